/*
 * Dispatches callbacks to a target whose type depends on the method and, for onChanged and accept,
 * on kind. As a Single source, it builds one Album per distinct video bucket in the media store.
 * As a task continuation, it copies a task's outcome into a completion source. The observer and
 * consumer branches push loaded albums, questions or selfie lists into fragments, activities or a
 * view model. All casts happen when the callback fires, so a mismatched kind and target fails
 * there with ClassCastException.
 */
package app.events;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.data.Question;
import app.model.Album;
import repository.MediaRepository;
import viewmodel.VaultViewModel;
import com.midaza.privatephotovault.ui.browser.BrowserWebViewClient;
import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;
import com.midaza.privatephotovault.ui.resetpass.ResetPasswordActivity;
import com.midaza.privatephotovault.ui.setting.IntruderSelfieFragment;
import com.midaza.privatephotovault.ui.vault.AddGalleryFragment;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;
import com.midaza.privatephotovault.ui.vault.MoveFileListener;
import com.midaza.privatephotovault.ui.vault.VaultFragment;
import com.midaza.privatephotovault.ui.vault.adapter.SlideImageAdapter;
import com.midaza.privatephotovault.ui.vault.dialog.MoveFileDialog;
import tasks.TaskCompletionSource;
import tasks.TaskContinuation;
import tasks.TaskResult;
import tasks.TaskUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * kind selects branches in onChanged (6, 7, default) and accept (3, 4, 5, default). subscribe, then and
 * run ignore it.
 */
public final class MediaQueryLoader implements TaskContinuation, Action, Consumer, Observer, SlideImageAdapter.SlideCallback, SingleOnSubscribe {
    public final int kind;
    public final Object target;

    public MediaQueryLoader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // One album per distinct video bucket, filled from that bucket's videos
        MediaRepository mediaResolver = (MediaRepository) this.target;
        // Collects one Album per distinct bucket, in the order each bucket is first seen in the
        // unordered scan.
        ArrayList albums = new ArrayList();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"bucket_id"};
        ArrayList bucketIds = new ArrayList();
        // The first query has no selection, so it reads bucket_id for every video. bucketIds
        // records buckets already seen so each bucket is queried once. Its contains() is linear,
        // so the cost grows with rows times distinct buckets.
        Cursor cursor = mediaResolver.context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(cursor.getColumnIndex(projection[0]));
                if (!bucketIds.contains(bucketId)) {
                    bucketIds.add(bucketId);
                    Uri albumUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    String[] albumProjection = {"_data", "bucket_display_name"};
                    // Sorted oldest first, so when the loop ends the album holds values from the
                    // bucket's newest video.
                    Cursor albumCursor = mediaResolver.context.getContentResolver().query(albumUri, albumProjection, "bucket_id =?", new String[]{bucketId}, "date_added ASC");
                    Album album = new Album();
                    if (albumCursor != null) {
                        int i = 0;
                        while (albumCursor.moveToNext()) {
                            String path = albumCursor.getString(albumCursor.getColumnIndex(albumProjection[0]));
                            // Each row overwrites these fields, so only the last row's values
                            // remain; tag is always the bucket id.
                            album.path = albumCursor.getString(albumCursor.getColumnIndex(albumProjection[1]));
                            album.name = path;
                            album.tag = bucketId;
                            i++;
                        }
                        // itemCount is the number of rows read. If albumCursor is null, the album
                        // is still added with its default field values.
                        album.itemCount = i;
                        albumCursor.close();
                    }
                    albums.add(album);
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        emitter.onSuccess(albums);
    }

    @Override
    public final Object then(TaskResult task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskUtils.CONTINUATION_EXECUTOR;
        if (task.isSuccessful()) {
            // On success the result is passed on as is; on failure a null exception makes
            // requireNonNull throw NullPointerException.
            taskCompletionSource.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            taskCompletionSource.setException(exception);
        }
        return null;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 6:
                ((AddGalleryFragment) target).setGalleryItems((List)obj);
                break;
            case 7:
                DetailVaultFragment detailVaultFragment = (DetailVaultFragment) this.target;
                List list = (List) obj;
                // Takes each album's path field in list order as the names offered by the move
                // dialog.
                ArrayList paths = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    paths.add(((Album) it.next()).path);
                }
                MoveFileDialog moveFileDialog = new MoveFileDialog(detailVaultFragment.requireContext());
                // The dialog is shown first, then given its listener and file names.
                moveFileDialog.show();
                moveFileDialog.listener =  new MoveFileListener(detailVaultFragment, moveFileDialog);
                moveFileDialog.setFiles(paths);
                break;
            // Any kind other than 6 or 7 passes the list to VaultFragment.updateFolders.
            default:
                VaultFragment.updateFolders((VaultFragment) this.target, (List) obj);
                break;
        }

    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 3:
                CalculatorActivity calculatorActivity = (CalculatorActivity) this.target;
                Question question = (Question) obj;
                // question.question indexes securityQuestions, so an id outside the array throws. Either
                // a non-empty question or a non-empty customQuestion sets the flag, and neither branch
                // clears it.
                if (!TextUtils.isEmpty(calculatorActivity.securityQuestions[question.question])) {
                    calculatorActivity.securityQuestionSetup = true;
                }
                // Example: securityQuestions[question.question] empty and customQuestion "pet"
                // still set the flag through this second check.
                if (!TextUtils.isEmpty(question.customQuestion)) {
                    calculatorActivity.securityQuestionSetup = true;
                    return;
                }
                return;
            case 4:
                ResetPasswordActivity.updateQuestion((ResetPasswordActivity) this.target, (Question) obj);
                return;
            case 5:
                IntruderSelfieFragment.showSelfies((IntruderSelfieFragment) this.target, (List)obj);
                return;
            // Any kind other than 3, 4 or 5 flags the view model as loading. setValue requires the
            // main thread.
            default:
                VaultViewModel vaultViewModel = (VaultViewModel) this.target;
                vaultViewModel.loading.setValue(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final void run() {
        BrowserWebViewClient.showUnbookmarked((BrowserWebViewClient) this.target);
    }
}
