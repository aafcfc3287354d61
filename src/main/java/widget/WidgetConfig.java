/*
 * Plain mutable holder of widget settings. duration starts at 3 and currentIndex at -1. The
 * orientation and mode getters fill in HORIZONTAL and NONE on first read, so the fields show those
 * defaults afterward.
 */
package widget;

public class WidgetConfig {
	public int padding;
	public int spacing;
	public int columns;
	public int maxItems;
	public int startIndex;
	public int endIndex;
	public int minValue;
	public float alpha;
	public int maxValue;
	public int scaleMode;
	public boolean autoPlay;
	public boolean loop;
	public boolean enabled;
	public long delay;
	public int itemWidth;
	public int itemHeight;
	public int radius;
	public Orientation orientation;
	public AnimationType mode;
	public ConfigListener listener;
	public int duration;
	/**
	 * Starts at -1, not Java's default of 0.
	 */
	public int currentIndex = -1;

	public WidgetConfig() {
		this.duration = 3;
	}

	// Getters that store and return a default when the value is unset
	public Orientation getOrientation() {
		// Stores the default rather than only returning it, so later direct reads of the field see
		// HORIZONTAL too.
		if (orientation == null) {
			orientation = Orientation.HORIZONTAL;
		}
		return orientation;
	}
	public AnimationType getMode() {
		if (mode == null) {
			mode = AnimationType.NONE;
		}
		return mode;
	}
}
