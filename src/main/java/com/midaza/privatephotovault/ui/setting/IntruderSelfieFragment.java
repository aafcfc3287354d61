/*
 * Lists File objects in a RecyclerView with a progress bar and an empty-state label. The toolbar
 * menu lets the user pick an incorrect-entry count or delete every listed file. loadData builds an
 * RxJava Single that runs on the io scheduler and delivers on the main thread. Callback objects
 * built around this fragment hook in at subscribe, at finish and on the result. The static helpers
 * take the fragment as an argument and drive its views; showSelfies replaces the contents of
 * selfieFiles and the adapter, and the empty action later deletes whatever selfieFiles holds.
 */
package com.midaza.privatephotovault.ui.setting;

import android.app.Dialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogSelectItem;
import com.midaza.privatephotovault.ui.setting.adapter.SelfieAdapter;
import com.midaza.privatephotovault.ui.vault.dialog.ConfirmClearCacheDialog;

import app.scheduler.DispatchCallback;

import app.events.CallbackDispatcher;
import app.events.DispatchingCallback;
import events.ItemActionCallback;
import app.events.MediaQueryLoader;
import app.events.ErrorCallbackHandler;

import app.util.PrefsHelper;
import app.util.VaultConstants;

import base.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IntruderSelfieFragment extends BaseFragment {

    @BindView(R.id.prg_loading)
    ProgressBar prgLoading;
    @BindView(R.id.rcv_data)
    RecyclerView rcvData;
    @BindView(R.id.tv_nodata)
    TextView tvNoData;

    public SelfieAdapter adapter;
    /**
     * Backing list for the adapter; showSelfies refills it in place, and the empty action deletes
     * each file it holds before clearing it.
     */
    public final ArrayList<File> selfieFiles = new ArrayList<>();

    public static void showSelfies(IntruderSelfieFragment fragment, List<File> list) {
        // A null or empty list shows the no-data label and hides the list; a list with any entries
        // swaps them.
        if (list != null && list.size() != 0) {
            fragment.tvNoData.setVisibility(View.GONE);
            fragment.rcvData.setVisibility(View.VISIBLE);
        } else {
            fragment.tvNoData.setVisibility(View.VISIBLE);
            fragment.rcvData.setVisibility(View.GONE);
        }
        ArrayList<File> selfieFiles = fragment.selfieFiles;
        selfieFiles.clear();
        selfieFiles.addAll(list);
        // A fresh adapter is built on every call, always over the same selfieFiles instance.
        SelfieAdapter adapter = fragment.adapter = new SelfieAdapter(selfieFiles, new ItemActionCallback(6, fragment));
        fragment.rcvData.setAdapter(adapter);
    }

    public static void hideLoading(IntruderSelfieFragment fragment) {
        fragment.prgLoading.setVisibility(View.GONE);
    }

    public static void showLoading(IntruderSelfieFragment fragment) {
        fragment.prgLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_intruder_selfie;
    }

    @Override
    public final void setupToolbar() {
        enableOptionsMenu();
        setToolbarTitle(getResources().getString(R.string.intruder_selfie));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_setting_selfie, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Dialog clearDialog = null;

        switch (item.getItemId()) {
            case R.id.action_incorrect_password:

                DialogSelectItem.SelectOptions selectOptions = new DialogSelectItem.SelectOptions();
                selectOptions.title = getString(R.string.incorrect_password_entries);
                selectOptions.items = VaultConstants.attemptOptions;

                // With no count stored under this key, the second attempt option is preselected.
                int defaultCode = selectOptions.items[1].id;

                selectOptions.selectedId = PrefsHelper.getInt("intruder selfie entries", defaultCode);

                DialogSelectItem.SelectOptions.OnItemSelectedListener listener = new ErrorCallbackHandler(4);

                selectOptions.listener = listener;
                DialogSelectItem countDialog = new DialogSelectItem(requireContext(), selectOptions);
                countDialog.show();
                break;

            case R.id.action_empty:

                ConfirmClearCacheDialog.ClearCacheParams clearParams = new ConfirmClearCacheDialog.ClearCacheParams();
                clearParams.title = getString(R.string.empty_selfie);
                clearParams.listener = new ConfirmClearCacheDialog.ClearCacheParams.ClearCacheListener() {

                    @Override
                    public void onConfirm() {
                        // Runs only after the user confirms, and needs adapter to be set already,
                        // so it relies on showSelfies having run. Files are deleted first; then
                        // the list is cleared and the adapter notified, so the list and the view
                        // agree.
                        for (File selfieFile : selfieFiles) {
                            selfieFile.delete();
                        }
                        selfieFiles.clear();
                        adapter.notifyDataSetChanged();
                        tvNoData.setVisibility(View.VISIBLE);
                        rcvData.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {

                    }
                };
                clearDialog = new ConfirmClearCacheDialog(requireActivity(), clearParams);
                clearDialog.show();
                break;

            default:
                // Unhandled ids return false so Android keeps looking for another handler; handled
                // ones reach the true below.
                return false;
        }

        return true;
    }

    @Override
    public final void loadData() {
        Single<List<File>> source = Single.create(new DispatchingCallback(7)).subscribeOn(Schedulers.io());
        Single<List<File>> observed = source.observeOn(AndroidSchedulers.mainThread());
        // doOnSubscribe runs its hook when the subscription starts, and doFinally runs its hook
        // after success, error or disposal, so each fires once per load.
        Single<List<File>> withStart = observed.doOnSubscribe(new DispatchCallback(6, this));
        Single<List<File>> withEnd = withStart.doFinally(new CallbackDispatcher(6, this));
        Disposable observer = withEnd.subscribe(new MediaQueryLoader(5, this));
        // Kept in disposables so it can be disposed along with the fragment's other subscriptions.
        disposables.add(observer);
    }

    @Override
    public final void initRepository() {

    }

}
