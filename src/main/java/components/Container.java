package components;

import java.util.Set;

/**
 * The components a factory can ask for while it creates its own.
 */
public interface Container {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);

    <T> Provider<T> getProvider(Class<T> type);
}
