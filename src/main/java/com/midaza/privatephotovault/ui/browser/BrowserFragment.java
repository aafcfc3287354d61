/*
 * Lists search-engine shortcuts stored in the local database in a RecyclerView, with a search bar
 * that filters the list and a menu entry that clears WebView data. observeData creates the view
 * model and observes the browser table. initData, which reads that view model, seeds four default
 * engines on the first open and builds the adapter. Taps open the details screen and long presses
 * delete after a confirm. setSearchMode is the one switch between normal and search state: it
 * toggles the search bar, toolbar, navigation icon, drawer lock and keyboard together. The back
 * handler and the menu call it.
 */
package com.midaza.privatephotovault.ui.browser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.BaseActivity;
import com.midaza.privatephotovault.ui.browser.adapter.BrowserAdapter;
import com.midaza.privatephotovault.ui.browser.adapter.BrowserFilter;
import com.midaza.privatephotovault.ui.vault.dialog.ConfirmClearCacheDialog;
import com.midaza.privatephotovault.widget.SearchViewComponent;

import java.util.ArrayList;

import actions.CompletionAction;
import base.BaseFragment;
import app.data.SearchEngine;
import database.LocalDatabase;
import dialog.CancelClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observers.DataObserver;
import app.util.PrefsHelper;
import viewmodel.BrowserViewModel;

public class BrowserFragment extends BaseFragment  {

    /**
     * Assigned in observeData; initData and the delete handler read its repository, so it must be
     * set before either runs.
     */
    public BrowserViewModel mViewModel;
    /**
     * Null until initData runs; every search text change wraps it in a new BrowserFilter.
     */
    public BrowserAdapter mAdapter;

    @BindView(R.id.rcv_browser)
    RecyclerView rcvBrowser;
    @BindView(R.id.searchViewComponent)
    SearchViewComponent mSearchViewComponent;

    /*
     ***********************************************************************************************
     * Init Views and Data
     ***********************************************************************************************
     */

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_browser;
    }

    @Override
    public final void initViews() {
        // Registers this fragment so back presses reach onBackPressed.
        registerBackHandler(this);
        mSearchViewComponent.setmSearchViewListener(new SearchViewComponent.SearchListener() {
            @Override
            public void onCloseSearch() {
                setSearchMode(false);
            }

            @Override
            public void onSearchTextChanged(String text) {
                // A new filter is built for each change, so no filter state carries over between
                // keystrokes here.
                new BrowserFilter(mAdapter).filter(text);
            }
        });
    }

    @Override
    public final void initData() {
        // add the default search engines on first open
        if (PrefsHelper.getBoolean("first open tab browser", true)) {
            //set false
            PrefsHelper.saveBoolean("first open tab browser", false);
            ArrayList<SearchEngine> engines = new ArrayList<>();
            // Each engine stores the drawable's resource name string, not its integer id.
            engines.add(new SearchEngine("https://www.google.com/", getString(R.string.google), getResources().getResourceName(R.drawable.ic_dark_browser_google)));
            engines.add(new SearchEngine("https://duckduckgo.com/", getString(R.string.duckduck), getResources().getResourceName(R.drawable.logo_duckduck)));
            engines.add(new SearchEngine("https://www.searchencrypt.com/", getString(R.string.search_encrypt), getResources().getResourceName(R.drawable.logo_search_encrypt)));
            engines.add(new SearchEngine("https://www.qwant.com/", getString(R.string.qwant), getResources().getResourceName(R.drawable.logo_qwant)));
            // Reads mViewModel, so observeData must already have run or this throws a
            // NullPointerException.
            LocalDatabase localDatabase = mViewModel.repository.localDatabase;
            // insert the engines into the browser table and keep the subscription
            disposables.add(localDatabase.insertBrowsers(engines)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletionAction(1)));
        }
        mAdapter = new BrowserAdapter(mViewModel.browserList, new BrowserAdapter.ItemListener() {
            // A tap opens the shortcut in the browser screen.
            @Override
            public void onItemClick(SearchEngine item) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("browser data", item);
                navigate(R.id.action_nav_browser_to_nav_browser_details, bundle);
            }

            // A long press deletes the shortcut from the browser table after a confirm.
            @Override
            public void onItemLongClick(SearchEngine item) {
                new AlertDialog.Builder(requireActivity())
                        .setMessage(getString(R.string.question_delete_shortcut))
                        .setPositiveButton(getString(R.string.delete), (dialog, which) ->
                                disposables.add(mViewModel.repository.localDatabase.deleteBrowser(item)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new CompletionAction(1))))
                        .setNegativeButton(getString(R.string.cancel), new CancelClickListener())
                        .show();
            }
        });
        rcvBrowser.setAdapter(mAdapter);
    }

    @Override
    public final void observeData() {
        // The provider is scoped to this fragment, so the same BrowserViewModel is returned while
        // the fragment's scope lives.
        mViewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        LocalDatabase localDatabase = mViewModel.repository.localDatabase;
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        localDatabase.getBrowsers().observe(getViewLifecycleOwner(), new DataObserver(2, this));
    }

    @Override
    public final void setupToolbar() {
        enableOptionsMenu();
        setToolbarTitle(getString(R.string.menu_browser));
    }

    /*
     ***********************************************************************************************
     * Private Function
     ***********************************************************************************************
     */

    private void setSearchMode(boolean searchMode) {
        // Search mode swaps the toolbar for the search component; leaving it restores both.
        mSearchViewComponent.setVisibility(searchMode ? View.VISIBLE : View.GONE);
        setToolbarVisible(!searchMode);
        // A back arrow in search mode and the menu icon otherwise.
        int homeIcon = searchMode ? R.drawable.ic_dark_menu_back : R.drawable.ic_dark_menu_base;
        // When getActivity() returns null the icon change is skipped. The cast requires the host to
        // be a BaseActivity.
        if (getActivity() != null)
            ((BaseActivity) getActivity()).setNavigationIconRes(homeIcon);
        // The drawer stays locked while searching, so the navigation icon acts only as the back
        // arrow.
        setDrawerLocked(searchMode);
        if (searchMode) {
            Activity activity = getActivity();
            if (activity != null && activity.getWindow() != null) {
                // Forces the soft keyboard open so the user can type at once.
                InputMethodManager imm = (InputMethodManager) (activity.getSystemService(Context.INPUT_METHOD_SERVICE));
                if (imm != null)
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        } else {
            // Clearing the query on close means the next search starts from an empty field.
            mSearchViewComponent.setEdtSearch("");
        }
    }

    /*
     ***********************************************************************************************
     * Override Functions
     ***********************************************************************************************
     */

    @Override
    public final boolean onBackPressed() {
        // isShown is true only when the component and all its ancestors are visible, so this
        // covers an open search bar.
        if (mSearchViewComponent.isShown()) {
            setSearchMode(false);
            // Returns false after closing the search and true otherwise. The handler registered in
            // initViews decides what each value means.
            return false;
        }
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_browser, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                setSearchMode(true);
                return true;
            // Only opens a confirm dialog; ClearWebDataCallback does the deletion on confirm.
            case R.id.action_clean_cache:
                ConfirmClearCacheDialog.ClearCacheParams params = new ConfirmClearCacheDialog.ClearCacheParams();
                params.title = getString(R.string.clean_cache);
                params.listener = new ClearWebDataCallback();
                new ConfirmClearCacheDialog(requireActivity(), params).show();
                return true;
            default:
                // Unknown ids return false so other handlers may process them.
                return false;
        }
    }
}
