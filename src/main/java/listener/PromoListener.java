package listener;

/** Told which promo video row the user tapped, to play it there. */
public interface PromoListener {
    void playAt(int position);
}
