/*
 * Holds one shared reference that threads can set and read atomically; it starts out null.
 */
package app.crash;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands for the native crash component until it becomes available, then holds it.
 */
public final class NativeComponentProxy {
    public final AtomicReference<Object> component = new AtomicReference<>();
}
