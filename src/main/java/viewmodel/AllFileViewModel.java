/*
 * Backs the file-browser screen with three LiveData values. loadPath reads one folder
 * synchronously on the calling thread and replaces the files list through setValue, so it must be
 * called on the main thread. It never changes currentPath or selectionMode; callers manage those.
 * collectFilePaths is a static recursive walk that flattens a folder into the paths of the files
 * under it.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.model.FileRecord;
import app.util.PrefsHelper;
import app.util.VaultConstants;

/**
 * State of the file browser: the folder shown, its entries and whether entries are being selected.
 * A record's path is the absolute path and name the file name; enabled marks the parent-folder row
 * and visible a folder.
 */
public class AllFileViewModel extends ViewModel {

    public final MutableLiveData<List<FileRecord>> files = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectionMode = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> currentPath = new MutableLiveData<>();

    /** Lists path: a row leading to the parent folder first (except at the storage root), then
     * folders and files by name. Hidden entries only with the "show file hidden" setting. */
    public final void loadPath(String path) {
        List<FileRecord> records = new ArrayList<>();
        File dir = new File(path);
        File parent = dir.getParentFile();
        // No up row is added at the storage root, or at the filesystem root where the parent is
        // null, so browsing cannot go above the storage root.
        if (parent != null && !dir.getAbsolutePath().equals(VaultConstants.externalStorageRoot)) {
            FileRecord up = record(parent);
            up.enabled = true;
            records.add(up);
        }
        // Null when path is not a readable folder; the list then holds only the up row, if there
        // is one.
        File[] content = dir.listFiles();
        if (content != null) {
            boolean showHidden = PrefsHelper.getBoolean("show file hidden", false);
            // false sorts before true, so folders come first, then names compared in lower case,
            // for example A (a folder), a.txt, b.jpg.
            Arrays.sort(content, Comparator.comparing((File f) -> !f.isDirectory())
                    .thenComparing(f -> f.getName().toLowerCase()));
            for (File file : content) {
                // The setting is read once per load, so a change takes effect only on the next
                // loadPath.
                if (showHidden || !file.getName().startsWith(".")) {
                    records.add(record(file));
                }
            }
        }
        // setValue throws off the main thread, and it replaces the whole list rather than
        // appending to it.
        files.setValue(records);
    }

    private static FileRecord record(File file) {
        FileRecord record = new FileRecord();
        record.path = file.getAbsolutePath();
        record.name = file.getName();
        record.visible = file.isDirectory();
        record.fileSize = file.length();
        record.dateAdded = file.lastModified();
        String[] children = file.isDirectory() ? file.list() : null;
        // For a folder, type holds its number of children, hidden ones included, so a folder with
        // 3 entries gives 3. Files and unreadable folders get 0.
        record.type = children == null ? 0 : children.length;
        return record;
    }

    /** Every file under path (path itself when it is a file). */
    public static List<String> collectFilePaths(String path) {
        List<String> paths = new ArrayList<>();
        File file = new File(path);
        File[] content = file.listFiles();
        // Null for a plain file, a missing path or an unreadable folder, and only an existing file
        // is added; an empty folder returns an empty array and so adds nothing.
        if (content == null) {
            if (file.isFile()) {
                paths.add(path);
            }
            return paths;
        }
        for (File child : content) {
            paths.addAll(collectFilePaths(child.getAbsolutePath()));
        }
        return paths;
    }
}
