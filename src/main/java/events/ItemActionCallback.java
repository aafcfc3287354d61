/*
 * Holds a kind number and a target object for the intruder selfie list's item callbacks, both
 * fixed at construction.
 */
package events;

import com.midaza.privatephotovault.ui.setting.adapter.SelfieAdapter;

/**
 * The intruder selfie list's item callback (kind 6, target IntruderSelfieFragment).
 */
public final class ItemActionCallback implements SelfieAdapter.Listener {
    public final int kind;
    public final Object target;

    public ItemActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
