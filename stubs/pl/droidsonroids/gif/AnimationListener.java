/* Stand-in for android-gif-drawable (see GifDrawable). */
package pl.droidsonroids.gif;

public interface AnimationListener {
    /** A loop of the animation has ended; loopNumber counts from 0. */
    void onAnimationCompleted(int loopNumber);
}
