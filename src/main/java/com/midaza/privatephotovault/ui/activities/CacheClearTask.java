/*
 * Callable that clears the settings screen's cache and writes the remaining size into its
 * clear-cache row; SettingsActivity calls it directly on click.
 */
package com.midaza.privatephotovault.ui.activities;

import com.midaza.privatephotovault.widget.MenuItemInformation;

import java.io.File;
import java.util.concurrent.Callable;

import app.util.AppUtils;

// Empties the cache directory, then shows the size of what is left.
public final class CacheClearTask implements Callable {

    public final SettingsActivity activity;

    public CacheClearTask(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        AppUtils.deleteRecursively(activity.getCacheDir());
        activity.infCleanCache.setTextSub(AppUtils.formatFileSize(getDirSize()));
        return null;
    }

    /**
     * Sums File.length of direct children only, so files inside subfolders are not added.
     */
    private long getDirSize() {
        long result = 0;
        for (File file : activity.getCacheDir().listFiles()) {
            result += file.length();
        }
        return result;
    }
}
