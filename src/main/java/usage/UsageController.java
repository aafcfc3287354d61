/*
 * Holds what usage recording needs: a context, a key, the listener set and a Provider of the agent
 * publisher, all fixed at construction. The set is kept by reference, so changes its owner makes
 * later are seen here.
 */
package usage;

import android.content.Context;

import components.Provider;
import versioning.AgentPublisher;

import java.util.Set;

/**
 * Records the app's use, for the listeners and with the user agent of the given publisher.
 */
public final class UsageController {
    public final Context context;
    public final String key;
    public final Set<UsageListener> listeners;
    public final Provider<AgentPublisher> agentPublisher;

    public UsageController(Context context, String key, Set<UsageListener> listeners, Provider<AgentPublisher> agentPublisher) {
        this.context = context;
        this.key = key;
        this.listeners = listeners;
        this.agentPublisher = agentPublisher;
    }
}
