package app.events;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.media.MediaResolver;
import app.ui.listener.LanguageDialog;
import app.util.PrefsHelper;
import app.util.ShakeDetector;
import app.util.VaultConstants;
import app.viewmodel.VaultViewModel;
import com.midaza.privatephotovault.ui.activities.SettingsActivity;
import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;
import com.midaza.privatephotovault.ui.resetpass.SetRecoveryQuestionActivity;
import com.midaza.privatephotovault.ui.setting.IntruderSelfieFragment;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;
import com.midaza.privatephotovault.ui.vault.ListFileFragment;
import com.midaza.privatephotovault.ui.vault.adapter.FolderSortAdapter;
import com.midaza.privatephotovault.ui.vault.adapter.ItemFileAdapter;
import app.events.a0_2;
import u8.m0_2;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * kind is read only by onChanged and run. Every other method casts target to one fixed type, so an
 * instance is only usable through the method that matches its target.
 */
public final class CallbackDispatcher implements a0_2.a_2, k9.a_2.a_3, h7.a_2, ShakeDetector.ShakeHost, LanguageDialog.Listener, rb.a_2, Observer, FolderSortAdapter.SortCallback, ob.m_2, rb.b_2 {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfirm() {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        int i = SettingsActivity.REQUEST_CODE;
        // Relaunch the activity with its own intent
        Intent intent = settingsActivity.getIntent();
        settingsActivity.finish();
        settingsActivity.startActivity(intent);
    }

    @Override
    public final void accept(Object obj) {
        ((VaultViewModel) this.target).items.i((List) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Groups metadata rows by event id
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // A set is created for the first row of an id, and later rows with that id add to it.
            // apply returns null; the result is the filled map.
            Set set = (Set) map.get(Long.valueOf(eventId));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(eventId), set);
            }
            set.add(new a0_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void b(zb.a_2.a_3 emitter) {
        String str = VaultConstants.externalStorageRoot;
        emitter.a(MediaResolver.queryFolders(str));
    }

    @Override
    public final void c(k9.b_2 provider) {
        r8.c_2 nativeCrashHandler = (r8.c_2) this.target;
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeCrashHandler.b.set((r8.a_2) provider.get());
    }

    @Override
    public final Object d(h7.i_2 task) {
        h7.j taskCompletionSource = (h7.j) this.target;
        ExecutorService executorService = m0_2.a;
        // The task outcome is copied onto the completion source. Success passes the result and
        // failure passes the exception. requireNonNull throws here if a failed task has no
        // exception, instead of failing the source with null.
        if (task.m()) {
            taskCompletionSource.c(task.j());
        } else {
            Exception exception = task.i();
            Objects.requireNonNull(exception);
            taskCompletionSource.b(exception);
        }
        return null;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 7:
                DetailVaultFragment.updateFileList((DetailVaultFragment)this.target,(List) obj);
                break;
            default:
                ListFileFragment fragment = ((ListFileFragment) this.target);
                List listFolder = (List) obj;
                int i = ListFileFragment.DEFAULT_MODE;
                ItemFileAdapter itemFileAdapter = fragment.adapter;
                // The adapter takes the given list itself, not a copy, before refresh() redraws
                // it.
                itemFileAdapter.items = listFolder;
                itemFileAdapter.refresh();
                break;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                CalculatorActivity calculatorActivity = (CalculatorActivity) this.target;
                int i = CalculatorActivity.REQUEST_CODE;
                // The flag is cleared before the recovery question screen opens. finish() runs
                // after startActivity, so back does not return here.
                PrefsHelper.saveBoolean("first set pass", false);
                calculatorActivity.startActivity(new Intent(calculatorActivity, SetRecoveryQuestionActivity.class));
                calculatorActivity.finish();
                break;
            default:
                IntruderSelfieFragment.hideLoading((IntruderSelfieFragment) this.target);
                break;
        }
    }
}
