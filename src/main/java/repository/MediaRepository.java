/*
 * Collects document files from device storage. queryFolders walks a directory tree depth first and
 * builds a FileItem for each file, keeping it only when its mime type is known, its icon is not
 * the plain file icon and it is not audio. The method is static and does not use the context held
 * by instances.
 */
package repository;

import android.content.Context;

import com.midaza.privatephotovault.R;

import app.model.FileItem;
import app.util.MediaFileHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * Source of the device media lists: the loaders read the content resolver through context, and
 * queryFolders scans storage for documents.
 */
public final class MediaRepository {
    public final Context context;

    public MediaRepository(Context context) {
        this.context = context;
    }

    /**
     * Documents (PDF, Word, Excel, PowerPoint, text, archives) found in root and its folders,
     * skipping hidden ones.
     */
    public static ArrayList<FileItem> queryFolders(String root) {
        ArrayList<FileItem> items = new ArrayList<>();
        File[] files = new File(root).listFiles();
        // listFiles gives null for a missing path, a plain file or an unreadable folder; the
        // result is then an empty list, which also ends recursion there.
        if (files == null) {
            return items;
        }
        for (File file : files) {
            // Checked before the folder test, so hidden folders are not descended into either.
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                items.addAll(queryFolders(file.getAbsolutePath()));
                continue;
            }
            FileItem item = new FileItem();
            item.fileName = file.getName();
            item.filePath = file.getAbsolutePath();
            item.size = file.length();
            item.dateModified = file.lastModified();
            item.mimeType = MediaFileHelper.getMimeType(item.filePath);
            item.iconResId = item.getIconResource();
            // getIconResource gives the plain file icon to anything that is not a document.
            if (item.mimeType != null && item.iconResId != R.drawable.ic_file_new
                    && !item.mimeType.contains("audio")) {
                // For example, an audio file is dropped even when it got an icon other than the
                // plain one.
                items.add(item);
            }
        }
        return items;
    }
}
