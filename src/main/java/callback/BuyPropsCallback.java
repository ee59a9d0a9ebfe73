package callback;

/**
 * Told when goods bought or used in the mall's detail dialog are ready; screens override what they need.
 */
public interface BuyPropsCallback {
    default void onBuySuccess() {
    }
}
