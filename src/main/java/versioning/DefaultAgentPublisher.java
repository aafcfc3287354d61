/*
 * Holds the version entries and the registry by reference, so entries added to the set later are
 * visible here.
 */
package versioning;

import java.util.Set;

/**
 * Publishes the versions of the given entries and of the registry.
 */
public final class DefaultAgentPublisher implements AgentPublisher {
    public final Set<VersionEntry> entries;
    public final VersionRegistry registry;

    public DefaultAgentPublisher(Set<VersionEntry> entries, VersionRegistry registry) {
        this.entries = entries;
        this.registry = registry;
    }
}
