/*
 * Reads one MediaStore bucket and pushes the result into the fragment's VaultViewModel. run takes
 * the bucket id and media type from the fragment's arguments, runs query on the IO scheduler and
 * delivers the list on the main thread. loading is set true on subscribe and false when the chain
 * ends, whether it succeeds or fails. query builds one FileItem per row, and the subscription is
 * kept in the view model's disposables, not the fragment's.
 */
package app.scheduler;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.midaza.privatephotovault.ui.vault.ListGalleryFragment;

import java.util.ArrayList;
import java.util.List;

import app.model.FileItem;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import viewmodel.VaultViewModel;

/**
 * Loads the media of the device album picked on the previous screen (arguments ID = bucket id,
 * GALLERY 0 = images, else videos) into the view model of a ListGalleryFragment: images to
 * mode0Items, videos to mode1Items.
 */
public final class LoadGalleryItemsRunnable implements Runnable {
    public final int kind;
    public final ListGalleryFragment fragment;

    public LoadGalleryItemsRunnable(int kind, ListGalleryFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Bundle arguments = fragment.getArguments();
        // Without arguments nothing is queried and loading is never set.
        if (arguments == null) {
            return;
        }
        String bucketId = arguments.getString("ID");
        // Bundle.getInt returns 0 for a missing key, so an absent GALLERY loads images.
        boolean images = arguments.getInt("GALLERY") == 0;
        // The background callable captures only the application context and plain values, not the
        // fragment.
        Context context = fragment.requireContext().getApplicationContext();
        VaultViewModel viewModel = fragment.viewModel;
        // On error the stack trace is printed and neither item list changes; doFinally still
        // clears loading.
        viewModel.disposables.add(Single.fromCallable(() -> query(context, bucketId, images))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> viewModel.loading.setValue(Boolean.TRUE))
                .doFinally(() -> viewModel.loading.setValue(Boolean.FALSE))
                .subscribe(items -> (images ? viewModel.mode0Items : viewModel.mode1Items).setValue(items),
                        Throwable::printStackTrace));
    }

    static List<FileItem> query(Context context, String bucketId, boolean images) {
        List<FileItem> items = new ArrayList<>();
        // Images and videos come from different MediaStore tables that share these column names.
        Uri uri = images ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_data", "_display_name", "_size", "date_modified", "mime_type"};
        // Only rows in the given bucket are returned, newest added first.
        Cursor cursor = context.getContentResolver().query(uri, projection, "bucket_id = ?",
                new String[]{bucketId}, "date_added DESC");
        if (cursor == null) {
            // A null cursor gives an empty list instead of an error.
            return items;
        }
        while (cursor.moveToNext()) {
            FileItem item = new FileItem();
            // Indexes 0 to 4 follow the projection order, so the two must change together.
            item.filePath = cursor.getString(0);
            item.fileName = cursor.getString(1);
            item.size = cursor.getLong(2);
            // Copied as MediaStore stores it, in seconds since the epoch.
            item.dateModified = cursor.getLong(3);
            item.mimeType = cursor.getString(4);
            items.add(item);
        }
        cursor.close();
        return items;
    }
}
