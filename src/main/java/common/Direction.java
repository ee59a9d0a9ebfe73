package common;

/** The way barrage items travel across the view; value is the dm_direction attribute's number. */
public enum Direction {
    RIGHT_LEFT(1), LEFT_RIGHT(2), UP_DOWN(3), DOWN_UP(4);

    public final int value;

    Direction(int value) {
        this.value = value;
    }
}
