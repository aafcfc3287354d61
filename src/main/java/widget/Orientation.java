/*
 * Has HORIZONTAL as its only constant, so no other direction can be chosen.
 */
package widget;

/**
 * The direction in which a WidgetConfig lays out its items.
 */
public enum Orientation {
	HORIZONTAL
}
