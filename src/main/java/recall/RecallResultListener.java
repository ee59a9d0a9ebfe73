package recall;

/** Told the outcome of recalling a message. */
public interface RecallResultListener {
}
