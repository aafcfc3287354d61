/*
 * Wraps SettingFragment.cleanCache as a Callable so it can be passed around and run later. call
 * returns null because the type is Void.
 */
package callback;

import com.midaza.privatephotovault.ui.setting.SettingFragment;

import java.util.concurrent.Callable;

/**
 * Work handed to BaseActivity.runAction by SettingFragment (kind 2, the only one used): clears
 * the cache.
 */
public final class ClearCacheAction implements Callable<Void> {
    public final int kind;
    public final SettingFragment fragment;

    public ClearCacheAction(int kind, SettingFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Void call() {
        // The fragment stays strongly referenced for as long as this object is held.
        SettingFragment.cleanCache(fragment);
        return null;
    }
}
