/*
 * Has a single constant, so values() returns a one-element array.
 */
package widget;

/**
 * The animation a WidgetConfig runs between items; NONE runs none.
 */
public enum AnimationType {
	NONE
}
