/*
 * Main vault screen listing folders in a RecyclerView that switches between a one-column list and
 * a three-column grid, with the choice kept in the "is_grid" preference. initViews colors the
 * toggle icons from that preference, builds the progress dialog and asks the host activity for
 * permissions through InitFoldersCallable. initViewModel wires VaultViewModel's LiveData: folders
 * go to MediaQueryLoader, title counts to the adapter, loading to the progress bar, and creation
 * results to a reload or a toast. updateFolders rebuilds the adapter and the star listeners from a
 * given list. Toolbar icons open folder creation, settings, about and a share chooser.
 */
package com.midaza.privatephotovault.ui.vault;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ads.InterstitialManager;
import base.BaseFragment;
import app.events.MediaQueryLoader;
import app.events.UiCallbackDispatcher;
import app.util.PrefsHelper;

import com.midaza.privatephotovault.App;
import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.BaseActivity;
import com.midaza.privatephotovault.ui.activities.AboutsActivity;
import com.midaza.privatephotovault.ui.activities.SettingsActivity;
import com.midaza.privatephotovault.ui.vault.adapter.FolderAdapter;
import com.midaza.privatephotovault.ui.vault.dialog.CreateFolderDialog;
import com.midaza.privatephotovault.ui.vault.dialog.EditFolderDialog;

import viewmodel.VaultViewModel;

import java.util.ArrayList;
import java.util.List;

import vault.listeners.OneStarFeedbackClickListener;
import vault.listeners.TwoStarFeedbackClickListener;
import vault.listeners.ThreeStarFeedbackClickListener;
import vault.listeners.InitFoldersCallable;
import vault.listeners.FourStarRateClickListener;
import vault.listeners.FiveStarRateClickListener;

public class VaultFragment extends BaseFragment {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rcv_folder)
    RecyclerView rcvFolder;
    @BindView(R.id.imv_create)
    ImageView imvCreate;
    @BindView(R.id.imv_list)
    ImageView imvList;
    @BindView(R.id.imv_grid)
    ImageView imvGrid;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_infor)
    ImageView imgInfor;
    @BindView(R.id.img_settings)
    ImageView imgSettings;
    @BindView(R.id.img_rate1)
    ImageView imgRate1;
    @BindView(R.id.img_rate2)
    ImageView imgRate2;
    @BindView(R.id.img_rate3)
    ImageView imgRate3;
    @BindView(R.id.img_rate4)
    ImageView imgRate4;
    @BindView(R.id.img_rate5)
    ImageView imgRate5;

    /**
     * Replaced on each updateFolders call and null until the first one, which is why setGridMode
     * checks it before notifying.
     */
    public FolderAdapter folderAdapter;
    public VaultViewModel viewModel;
    /**
     * Copy of the last list given to updateFolders; the adapter receives the list object itself,
     * not this copy.
     */
    public final ArrayList folders = new ArrayList<>();
    public CreateFolderDialog createFolderDialog;
    public EditFolderDialog editFolderDialog;
    public DialogProgress progressDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_vault;
    }

    @Override
    public final void initData() {}

    @Override
    public final void initViews() {
        enableOptionsMenu();
        setToolbarTitle(getResources().getString(R.string.vault));
        // The active layout icon gets the highlight color and the other gets grey; the default
        // false means a fresh install starts in list mode.
        if (PrefsHelper.prefs.getBoolean("is_grid", false)) {
            imvGrid.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvList.setColorFilter(getResources().getColor(R.color.color_828282));
        } else {
            imvList.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvGrid.setColorFilter(getResources().getColor(R.color.color_828282));
        }
        // The dialog closes itself; a finished task reloads the folders.
        progressDialog = new DialogProgress(requireContext(), new UiCallbackDispatcher(0, this));

        // Any exception from the activity casts or the permission request is only printed, and
        // initViews returns normally.
        try {
            ((MainActivity) requireActivity()).skipCalculatorLock = true;
            ((BaseActivity) requireActivity()).checkPermissions(new InitFoldersCallable(VaultFragment.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void initViewModel() {
        // Scoped to this fragment, so the ViewModel outlives configuration changes but not the
        // fragment itself.
        viewModel = new ViewModelProvider(this).get(VaultViewModel.class);
        viewModel.folders.observe(getViewLifecycleOwner(), new MediaQueryLoader(10, this));
        // folderAdapter is dereferenced here, so a title update must arrive after updateFolders
        // has built the adapter.
        viewModel.titleCounts.observe(getViewLifecycleOwner(), containsItemDisplayNames -> {
            folderAdapter.setItemDisplayNames(containsItemDisplayNames);
            folderAdapter.notifyDataSetChanged();
        });
        // showLoading tolerates a null progress bar, which is the state after the view binding is
        // unbound.
        viewModel.loading.observe(getViewLifecycleOwner(), isLoading -> showLoading(this, isLoading));
        // An existing name (an empty one names the vault itself) is refused with its message.
        viewModel.folderCreated.observe(getViewLifecycleOwner(), created -> {
            // A successful create reloads the whole folder list rather than inserting one row.
            if (created) viewModel.loadFolders();
            else showToast(getString(R.string.file_exists));
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // adsEnabled acts as a one-shot reload flag: when set, folders reload on this resume and
        // the flag is cleared, so the next resume skips the reload.
        if (App.getInstance().adsEnabled) {
            viewModel.loadFolders();
            App.getInstance().adsEnabled = false;
        }
    }

    @OnClick({R.id.imv_create, R.id.imv_list, R.id.imv_grid, R.id.img_share, R.id.img_infor, R.id.img_settings})
    public void onClick(View view) {
        // intent stays null on every branch that returns early; only settings and about break out
        // to the shared startActivity below.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.imv_list:
                setGridMode(false);
                return;
            case R.id.imv_grid:
                setGridMode(true);
                return;
            case R.id.imv_create:
                // The new dialog's listener is bound to this fragment, and the dialog is kept in
                // createFolderDialog.
                CreateFolderDialog.FolderParams params = new CreateFolderDialog.FolderParams();
                params.title = getString(R.string.new_folder);
                params.listener = new CreateFolderListener(VaultFragment.this);
                createFolderDialog = new CreateFolderDialog(requireActivity(), params);
                createFolderDialog.show();
                return;
            case R.id.img_settings:
                intent = new Intent(requireActivity(), SettingsActivity.class);
                break;
            case R.id.img_share:
                // Share sends plain text with the app name as subject through a chooser, and any
                // failure is swallowed silently.
                try {
                    Intent intentShare = new Intent(Intent.ACTION_SEND);
                    intentShare.setType("text/plain");
                    intentShare.putExtra(Intent.EXTRA_SUBJECT, requireActivity().getString(R.string.app_name));
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.midaza.privatephotovault\n\n";
                    intentShare.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(intentShare, "choose one"));
                } catch (Exception e) {
                }
                return;
            case R.id.img_infor:
                intent = new Intent(requireActivity(), AboutsActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    public final void setGridMode(Boolean isGrid) {
        // Grid mode is already active
        if (isGrid == true && PrefsHelper.getBoolean("is_grid", false) == true) {
            return;
        }

        if (isGrid) {
            // Three columns, matching the grid that updateFolders builds.
            rcvFolder.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            imvGrid.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvList.setColorFilter(getResources().getColor(R.color.color_828282));
        } else {
            rcvFolder.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
            imvList.setColorFilter(getResources().getColor(R.color.color_FE792D));
            imvGrid.setColorFilter(getResources().getColor(R.color.color_828282));
        }
        // Null before the first updateFolders call, when there are no rows to redraw.
        if (folderAdapter != null) {
            folderAdapter.notifyDataSetChanged();
        }
        // The preference is saved after the layout is applied; updateFolders reads it when it
        // builds the next layout manager.
        PrefsHelper.saveBoolean("is_grid", isGrid);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start shows the toolbar and unlocks the drawer, whatever a previous screen left.
        setToolbarVisible(true);
        setDrawerLocked(false);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_vault, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The like item is consumed with no action, sort opens the sort-folder screen, and
        // anything else returns false so other handlers can take it.
        if (item.getItemId() == R.id.action_like) {
            return true;
        }
        if (item.getItemId() == R.id.action_sort_folder) {
            navigate(R.id.action_nav_vault_to_nav_sort_folder);
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the folder screen from a freshly loaded list. It copies the list into folders,
     * builds a new adapter over list itself, in the grid or list the "is_grid" preference holds.
     */
    public static void updateFolders(VaultFragment fragment, List list) {
        fragment.folders.clear();
        fragment.folders.addAll(list);

        // Every call replaces both the adapter and the layout manager instead of updating the
        // existing adapter in place.
        fragment.folderAdapter = new FolderAdapter(fragment.requireActivity(), list, new FolderItemClickListener(fragment));
        // Same three-column grid as setGridMode; the list branch uses LinearLayoutManager's
        // default vertical orientation.
        fragment.rcvFolder.setLayoutManager(PrefsHelper.getBoolean("is_grid", false)
                ? new GridLayoutManager(fragment.requireContext(), 3) : new LinearLayoutManager(fragment.requireContext()));
        fragment.rcvFolder.setAdapter(fragment.folderAdapter);

        // Each call sets new star listeners, replacing earlier ones, since a view holds a single
        // click listener.
        fragment.imgRate1.setOnClickListener(new OneStarFeedbackClickListener(fragment));
        fragment.imgRate2.setOnClickListener(new TwoStarFeedbackClickListener(fragment));
        fragment.imgRate3.setOnClickListener(new ThreeStarFeedbackClickListener(fragment));
        fragment.imgRate4.setOnClickListener(new FourStarRateClickListener(fragment));
        fragment.imgRate5.setOnClickListener(new FiveStarRateClickListener(fragment));

        // The label is the version string resource followed by a fixed literal.
        fragment.tvVersion.setText(fragment.getString(R.string.version) + "1.1.0");
    }

    /**
     * Static so callbacks holding only the fragment can call it; the null check covers an unbound
     * view.
     */
    public static void showLoading(VaultFragment fragment, Boolean isLoading) {
        if (fragment.loading != null) {
            fragment.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    public static void rateApp(VaultFragment fragment) {
        // The market: scheme needs an installed store app; NO_HISTORY keeps the store screen off
        // the back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
        Uri uri = Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            // Only ActivityNotFoundException leads to the browser fallback; other failures
            // propagate to the caller.
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app installed, open the store page in a browser instead
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName())));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The banner is loaded only once the view exists, because it is given the root view.
        InterstitialManager.getInstance().loadBanner(requireActivity(), view);
    }
}
