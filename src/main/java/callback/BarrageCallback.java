package callback;

/** Listener a barrage row keeps for its owner. */
public interface BarrageCallback {
}
