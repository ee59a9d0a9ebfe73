/*
 * Mutable position and radius of one circle in the water-drop view.
 */
package ui.waterdrop;

public final class DropState {
    public float y;
    public float x;
    public float radius;
}
