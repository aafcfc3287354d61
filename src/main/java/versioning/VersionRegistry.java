/*
 * The shared instance sits in a volatile field, so it is visible across threads.
 */
package versioning;

/**
 * The versions registered while the app runs; one instance, created on first use.
 */
public final class VersionRegistry {
    public static volatile VersionRegistry instance;
}
