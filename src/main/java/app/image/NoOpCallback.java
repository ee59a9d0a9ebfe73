/*
 * Implements BitmapLoader with an empty body and adds no members of its own.
 */
package app.image;

import imaging.BitmapLoader;

public final class NoOpCallback implements BitmapLoader {
}
