package usage;

/**
 * Told of the app's use by the usage controller.
 */
public interface UsageListener {
}
