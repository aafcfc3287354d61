package core;

/**
 * The app instance the components belong to.
 */
public interface AppInstance {
    /**
     * The key under which this instance keeps its stored data.
     */
    String getKey();
}
