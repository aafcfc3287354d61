package versioning;

/**
 * Publishes the user agent built from the versions of the app's libraries.
 */
public interface AgentPublisher {
}
