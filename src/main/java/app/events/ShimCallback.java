/*
 * Combines callbacks for several interfaces, with kind choosing the branch in apply and create.
 * apply either wraps a Throwable in a SynchronizationException or joins blob columns from a
 * cursor, and create builds a UsageController or a DefaultAgentPublisher from a Container. The
 * other methods parse a JSON element, print a throwable, read the installer package name or save a
 * preference.
 */
package app.events;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import app.util.PrefsHelper;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.widget.MenuItemInformation;

import components.Container;
import components.Factory;
import core.AppInstance;
import io.reactivex.functions.Consumer;
import reports.ReportJson;
import usage.UsageController;
import usage.UsageListener;
import versioning.AgentPublisher;
import versioning.DefaultAgentPublisher;
import versioning.VersionComponent;
import versioning.VersionEntry;
import versioning.VersionRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

// Shared callback; which branch runs depends on kind.
public final class ShimCallback implements EventStore.Transaction, VersionComponent.Extractor, ReportJson.Parser, Consumer, MenuItemInformation.ActionListener, DialogProgress.OnResultListener, Factory {
    /**
     * 0 selects the exception and UsageController branches; any other value selects the
     * blob-joining and DefaultAgentPublisher branches.
     */
    public final int kind;

    public ShimCallback(int kind) {
        this.kind = kind;
    }

    @Override // app.events.EventStore.Transaction
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 never returns a value. obj must be a Throwable, and it becomes the cause
                // of the thrown exception.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) obj);
            default:
                // concatenates the blobs of all rows into one array
                ArrayList blobs = new ArrayList();
                Cursor cursor = (Cursor) obj;
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    // Lengths are added up first so the output array can be allocated only once;
                    // blobs of 3 and 5 bytes give an 8-byte array.
                    totalLength += blob.length;
                }
                byte[] bytes = new byte[totalLength];
                int offset = 0;
                // Chunks are copied in cursor order, each at the running offset: offset 0 for the
                // first 3 bytes, then offset 3 for the next 5.
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] chunk = (byte[]) blobs.get(index);
                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                    offset += chunk.length;
                }
                return bytes;
        }
    }

    @Override
    public Object create(Container container) {
        switch (this.kind) {
            case 0:
                return new UsageController(container.get(Context.class), container.get(AppInstance.class).getKey(), container.setOf(UsageListener.class), container.getProvider(AgentPublisher.class));
            default:
                Set entries = container.setOf(VersionEntry.class);
                VersionRegistry registry = VersionRegistry.instance;
                // The unsynchronized read avoids taking the lock once the shared registry exists.
                // The second read inside the lock stops two threads from each creating one.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            VersionRegistry created = new VersionRegistry();
                            VersionRegistry.instance = created;
                            registry = created;
                        }
                    }
                }
                // All VersionEntry values in the container are passed in together with the single
                // shared registry.
                return new DefaultAgentPublisher(entries, registry);
        }
    }

    @Override
    public Object parseEvent(JsonReader jsonReader) throws IOException {
        return ReportJson.parseElement(jsonReader);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
        }
        ((Throwable) obj).printStackTrace();
    }

    @Override
    public String extract(Context context) {
        // getInstallerPackageName returns null when no installer is recorded, and that gives an
        // empty string. Otherwise spaces and slashes become underscores, so "a b/c" becomes
        // "a_b_c".
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    @Override
    public void onResult(boolean checked) {
    }

    @Override
    public void onItemChecked(boolean checked) {
        PrefsHelper.saveBoolean("go home when unlock finger error", checked);
    }
}
