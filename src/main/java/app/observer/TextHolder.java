/*
 * Holds one mutable text value, which stays null until assigned.
 */
package app.observer;

public final class TextHolder {
    public String text;
}
