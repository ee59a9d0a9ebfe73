package expression;

/** One cell of the emoji panel: the code put into the text and its icon. */
public final class ExpressionItem {
    public final String emojiCode;
    public final int iconRes;

    public ExpressionItem(String emojiCode, int iconRes) {
        this.emojiCode = emojiCode;
        this.iconRes = iconRes;
    }
}
