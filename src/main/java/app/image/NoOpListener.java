/*
 * Implements EventListener with an empty body and adds no members of its own.
 */
package app.image;

import events.EventListener;

public final class NoOpListener implements EventListener {
}
