/*
 * Single-method callback, so the handler can be a lambda taking the provider.
 */
package components;

/**
 * Told once a deferred component becomes available, with the provider that gives it.
 */
public interface DeferredHandler<T> {
    void handle(Provider<T> provider);
}
