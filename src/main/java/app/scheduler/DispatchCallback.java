/*
 * One callback object serves many listener interfaces: each instance holds a kind number and a
 * target, and each interface method casts target to the type it expects. Only accept and onChanged
 * branch on kind. The other methods rely on the caller pairing the instance with a suitable
 * target; a mismatch fails with ClassCastException when the method runs. The work ranges from
 * event-store cleanup and dropped-event logging, through a media-store album scan emitted to an
 * RxJava Single and the release of a task latch, to UI updates on fragments and a view model.
 */
package app.scheduler;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.Observer;

import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.browser.BrowserWebViewClient;
import com.midaza.privatephotovault.ui.note.NoteFragment;
import com.midaza.privatephotovault.ui.setting.ChangeUnlockPinFragment;
import com.midaza.privatephotovault.ui.setting.IntruderSelfieFragment;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;
import com.midaza.privatephotovault.ui.vault.ListFileFragment;
import com.midaza.privatephotovault.ui.vault.SortFolderFragment;
import com.midaza.privatephotovault.ui.vault.adapter.ItemFileAdapter;

import app.events.EventStore;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.data.Password;
import app.model.Album;
import repository.MediaRepository;
import viewmodel.VaultViewModel;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import navigation.BackPressHandler;
import tasks.TaskContinuation;
import tasks.TaskResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

// Shared callback; kind selects the behaviour of the methods that switch on it.
public final class DispatchCallback implements SynchronizationGuard.CriticalSection, EventStore.Transaction, TaskContinuation,
      Consumer, BackPressHandler, DialogProgress.OnResultListener, Observer, SingleOnSubscribe, Action {
   /**
    * Read only by accept (3, 5, otherwise the default branch) and by onChanged (8, otherwise the
    * default branch).
    */
   public final int kind;
   /**
    * The receiver for every method; each method casts it without checking, so its runtime type
    * must match the interface method that is invoked.
    */
   public final Object target;

   public DispatchCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public void accept(Object value) {
      switch(this.kind) {
      case 3:
         BrowserWebViewClient.showBookmarked((BrowserWebViewClient) this.target);
         break;
      case 5:
         ((ChangeUnlockPinFragment) this.target).savedPin = (Password) value;
         break;
      default:
         IntruderSelfieFragment.showLoading((IntruderSelfieFragment) this.target);
      }

   }

   /**
    * Column 0 of each cursor row is the count and column 1 the name; a row holding 4 records 4
    * events dropped under that name with reason MESSAGE_TOO_OLD. The method returns null.
    */
   public Object apply(Object value) {
      EventStore store = (EventStore) this.target;
      Cursor cursor = (Cursor) value;

      while(cursor.moveToNext()) {
         int count = cursor.getInt(0);
         String name = cursor.getString(1);
         store.recordDroppedEvent(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, name);
      }

      return null;
   }

   /**
    * Builds one Album per distinct bucket_id among external images and emits the list through the
    * Single. Each new id triggers a second query for that bucket ordered by date_added ascending.
    * The inner loop overwrites the album fields on every row, so they end up taken from the last
    * row, and itemCount counts all rows.
    */
   public void subscribe(SingleEmitter emitter) {
      MediaRepository repository = (MediaRepository) this.target;
      ArrayList albums = new ArrayList<>();
      Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      String[] projection = {"bucket_id"};
      ArrayList bucketIds = new ArrayList<>();
      Context context = repository.context;
      Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
      if (cursor != null) {
         while (cursor.moveToNext()) {
            String bucketId = cursor.getString(cursor.getColumnIndex(projection[0]));
            // bucketIds removes duplicates: images in buckets A, A and B run two inner queries and
            // build two albums.
            if (!bucketIds.contains(bucketId)) {
               bucketIds.add(bucketId);
               Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
               String[] albumProjection = {"_data", "bucket_display_name"};
               Cursor albumCursor = context.getContentResolver()
                     .query(imagesUri, albumProjection, "bucket_id =?", new String[]{bucketId}, "date_added ASC");
               Album album = new Album();
               // A null album cursor still adds an Album, with itemCount and the other fields left
               // at their defaults.
               if (albumCursor != null) {
                  int count = 0;
                  while (albumCursor.moveToNext()) {
                     String path = albumCursor.getString(albumCursor.getColumnIndex(albumProjection[0]));
                     album.path = albumCursor.getString(albumCursor.getColumnIndex(albumProjection[1]));
                     album.name = path;
                     album.tag = bucketId;
                     count++;
                  }
                  album.itemCount = count;
                  albumCursor.close();
               }
               albums.add(album);
            }
         }
      }
      if (cursor != null) {
         cursor.close();
      }
      // Emits even when the outer query returned null, in which case the list is empty.
      emitter.onSuccess(albums);
   }

   /**
    * The latch is counted down whatever the result holds, so a thread waiting on it wakes in every
    * case.
    */
   public Object then(TaskResult result) {
      ((CountDownLatch) this.target).countDown();
      return null;
   }

   /**
    * Runs as the kind-0 critical section in NetworkRetryTask and returns whatever cleanUp returns.
    */
   public Object execute() {
      return ((EventStore) this.target).cleanUp();
   }

   public boolean onBackPressed() {
      return ((NoteFragment) this.target).handleBack();
   }

   public void onChanged(Object value) {
      switch(this.kind) {
      // Kind 8 puts the observed list itself into the adapter, not a copy, and redraws every row.
      // Any other kind treats the value as a Boolean loading flag.
      case 8: {
         ListFileFragment fragment = (ListFileFragment) this.target;
         ItemFileAdapter adapter = fragment.adapter;
         adapter.items = (List) value;
         adapter.notifyDataSetChanged();
         break;
      }
      default:
         SortFolderFragment.setLoading((SortFolderFragment) this.target, (Boolean) value);
      }

   }

   public void onResult(boolean confirmed) {
      DetailVaultFragment fragment = (DetailVaultFragment) this.target;
      // Only a confirmed result reloads the view model; an unconfirmed one does nothing.
      if (confirmed) {
         fragment.viewModel.reload();
      }

   }

   /**
    * Sets the view model's loading value to false when this runs as an RxJava Action.
    */
   public void run() {
      ((VaultViewModel) this.target).loading.setValue(Boolean.FALSE);
   }
}
