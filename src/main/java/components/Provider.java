/*
 * Lets a consumer defer obtaining an instance until it calls get.
 */
package components;

/**
 * Gives an instance when asked.
 */
public interface Provider<T> {
    T get();
}
