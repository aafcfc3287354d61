/*
 * Immutable value object whose three fields are set once in the constructor; index is not checked
 * against any list size here.
 */
package app.model;

/**
 * One launcher icon choice: its place in the list, its drawable and the activity alias that shows
 * it.
 */
public final class AliasItem {
    public final int index;
    public final int iconRes;
    public final String alias;

    public AliasItem(int index, int iconRes, String alias) {
        this.index = index;
        this.iconRes = iconRes;
        this.alias = alias;
    }
}
