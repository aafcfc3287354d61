/*
 * Holds the Application given at construction, as a public final field for recycle-bin code.
 */
package data;

import android.app.Application;

/**
 * Holds the application for the recycle bin; the trash list itself is read by the view model's
 * source.
 */
public final class RecycleBinRepository {
    public final Application application;

    public RecycleBinRepository(Application application) {
        this.application = application;
    }
}
