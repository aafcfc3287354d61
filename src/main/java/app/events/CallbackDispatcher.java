/*
 * Routes callbacks from many interfaces to one target object, cast to whatever type each method
 * needs. kind is read only by onChanged and run; every other method ignores it. An instance is
 * built with a kind and a target, then handed to whichever API expects one of the implemented
 * interfaces. If the target has the wrong type, the cast throws ClassCastException only when that
 * callback fires. Data flows one way: cursor rows fill a caller's map, emitted lists reach a view
 * model or fragment adapter, task outcomes reach a completion source, and the remaining callbacks
 * restart or switch screens.
 */
package app.events;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.Observer;

import repository.MediaRepository;
import app.ui.listener.LanguageDialog;
import app.util.PrefsHelper;
import app.util.ShakeDetector;
import app.util.VaultConstants;
import viewmodel.VaultViewModel;
import com.midaza.privatephotovault.ui.activities.SettingsActivity;
import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;
import com.midaza.privatephotovault.ui.resetpass.SetRecoveryQuestionActivity;
import com.midaza.privatephotovault.ui.setting.IntruderSelfieFragment;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;
import com.midaza.privatephotovault.ui.vault.ListFileFragment;
import com.midaza.privatephotovault.ui.vault.adapter.FolderSortAdapter;
import com.midaza.privatephotovault.ui.vault.adapter.ItemFileAdapter;
import app.crash.NativeComponentProxy;
import components.DeferredHandler;
import components.Provider;
import tasks.TaskCompletionSource;
import tasks.TaskContinuation;
import tasks.TaskResult;
import tasks.TaskUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class CallbackDispatcher implements EventStore.Transaction, DeferredHandler, TaskContinuation, ShakeDetector.ShakeHost, LanguageDialog.Listener, Action, Observer, FolderSortAdapter.SortCallback, SingleOnSubscribe, Consumer {
    /**
     * Only onChanged (7 versus any other value) and run (5 versus any other value) branch on this.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfirm() {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        // Relaunch the activity with its own intent
        Intent intent = settingsActivity.getIntent();
        settingsActivity.finish();
        settingsActivity.startActivity(intent);
    }

    @Override
    public final void accept(Object obj) {
        ((VaultViewModel) this.target).items.setValue((List) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Groups metadata rows by event id
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Keys are boxed Long values, so readers must look up with Long keys; an Integer key
            // would miss.
            Set set = (Set) map.get(Long.valueOf(eventId));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(eventId), set);
            }
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        String str = VaultConstants.externalStorageRoot;
        // Runs on the subscribing scheduler and emits the folder list once. An exception thrown
        // here reaches subscribers through onError.
        emitter.onSuccess(MediaRepository.queryFolders(str));
    }

    @Override
    public final void handle(Provider provider) {
        NativeComponentProxy nativeCrashHandler = (NativeComponentProxy) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the provider's instance into the target's component holder once the deferred
        // provider resolves. The debug line is written only when its tag is loggable at DEBUG.
        nativeCrashHandler.component.set(provider.get());
    }

    @Override
    public final Object then(TaskResult task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskUtils.CONTINUATION_EXECUTOR;
        if (task.isSuccessful()) {
            // Copies the finished task's outcome into the completion source. On failure the
            // exception must be non-null, or requireNonNull throws NullPointerException. The
            // continuation itself returns null.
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
            case 7:
                DetailVaultFragment.updateFileList((DetailVaultFragment)this.target,(List) obj);
                break;
            // Any kind other than 7 treats the target as a ListFileFragment.
            default:
                ListFileFragment fragment = ((ListFileFragment) this.target);
                List listFolder = (List) obj;
                ItemFileAdapter itemFileAdapter = fragment.adapter;
                // The adapter takes the given list itself, not a copy, before it is redrawn.
                itemFileAdapter.items = listFolder;
                // notifyDataSetChanged redraws every row, since no difference between old and new
                // lists is computed.
                itemFileAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            // Clears the first-setup flag before opening the recovery-question screen. It then
            // finishes the calculator so it leaves the back stack.
            case 5:
                CalculatorActivity calculatorActivity = (CalculatorActivity) this.target;
                PrefsHelper.saveBoolean("first set pass", false);
                calculatorActivity.startActivity(new Intent(calculatorActivity, SetRecoveryQuestionActivity.class));
                calculatorActivity.finish();
                break;
            // Any kind other than 5 hides the loading state on an IntruderSelfieFragment target.
            default:
                IntruderSelfieFragment.hideLoading((IntruderSelfieFragment) this.target);
                break;
        }
    }
}
