package widget;

/**
 * Listens to a WidgetConfig.
 */
public interface ConfigListener {
}
