/*
 * Template for screens. Subclasses give a layout id and override whichever no-op hooks they need,
 * while the base owns the view binding, the subscriptions and the activity's Back handler. The
 * Unbinder and backPressHandler are shared across lifecycle calls: onResume installs the handler
 * on a BaseActivity and onDestroyView removes it and unbinds. Most helpers reach the host through
 * instanceof checks, so under another host toolbar and drawer calls do nothing. getCurrentAlbum is
 * the exception: it casts.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.model.Album;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.ui.BaseActivity;
import io.reactivex.disposables.CompositeDisposable;
import navigation.BackPressHandler;

/**
 * Base of the app's screens inside MainActivity and its settings screens. It inflates
 * getLayoutId(), binds the views with ButterKnife, runs the set-up hooks once the view exists and
 * hands Back to the screen while it is resumed.
 *
 * <p>Hooks run in this order: state (initExtras, initRepository, createRepository, initViewModel,
 * initViewModels), toolbar (setupToolbar, setupTitle, initToolbar), views (initViews, initView,
 * setupAdapter, configureWebView, setUpViews), observers (observeViewModel, observeData), data
 * (setupFolderInfo, restoreSwitches, loadData, initData, loadNotes, loadInitialPage), listeners
 * (initListeners, initListener, bindListeners).
 */
public abstract class BaseFragment extends Fragment implements BackPressHandler {

    /**
     * Subscriptions added by subclasses. clear() disposes each one but leaves the container
     * usable, so a recreated view of the same fragment can add to it again.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in onCreateView and released in onDestroyView. Null means there is no binding to undo.
     */
    private Unbinder unbinder;
    /**
     * Optional override set by registerBackHandler. When null, this fragment's own onBackPressed
     * answers Back.
     */
    private BackPressHandler backPressHandler;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Hooks start only after the view exists and its fields are bound, so overrides may touch
        // bound views.
        super.onViewCreated(view, savedInstanceState);
        // initExtras runs first so argument fields are set before view-model and view hooks read
        // them, as NoteDetailFragment relies on.
        initExtras();
        initRepository();
        createRepository();
        initViewModel();
        initViewModels();
        setupToolbar();
        setupTitle();
        initToolbar();
        initViews();
        initView();
        setupAdapter();
        configureWebView();
        setUpViews();
        observeViewModel();
        observeData();
        setupFolderInfo();
        restoreSwitches();
        loadData();
        initData();
        loadNotes();
        loadInitialPage();
        // Listener hooks run after every data hook, so a listener attached here sees views that
        // are already filled.
        initListeners();
        initListener();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            // A registered handler wins over this fragment. The method reference is taken now,
            // which is why registerBackHandler re-runs onResume to swap it.
            BackPressHandler handler = backPressHandler != null ? backPressHandler : this;
            ((BaseActivity) activity).backHandler = handler::onBackPressed;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentActivity activity = getActivity();
        // Clearing the handler stops Back from reaching a fragment whose view is gone.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).backHandler = null;
        }
        disposables.clear();
        // The null check and the reset make a repeated call harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** Back: true lets the activity go back, false means the screen handled it. */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    /** Hands Back to handler instead of this screen's onBackPressed while it is resumed. */
    public void registerBackHandler(BackPressHandler handler) {
        backPressHandler = handler;
        // If the screen is resumed, onResume runs again now so the activity gets the new handler
        // at once. Otherwise the next onResume installs it.
        if (isResumed()) {
            onResume();
        }
    }

    /**
     * Every hook below is an empty default called by onViewCreated in the order the class comment
     * lists, so an override never needs to call super.
     */
    public void initExtras() {
    }

    public void initRepository() {
    }

    public void createRepository() {
    }

    public void initViewModel() {
    }

    public void initViewModels() {
    }

    public void setupToolbar() {
    }

    public void setupTitle() {
    }

    public void initToolbar() {
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void setupAdapter() {
    }

    public void configureWebView() {
    }

    public void setUpViews() {
    }

    public void observeViewModel() {
    }

    public void observeData() {
    }

    public void setupFolderInfo() {
    }

    public void restoreSwitches() {
    }

    public void loadData() {
    }

    public void initData() {
    }

    public void loadNotes() {
    }

    public void loadInitialPage() {
    }

    public void initListeners() {
    }

    public void initListener() {
    }

    public void bindListeners() {
    }

    /**
     * Does nothing when the host is not a BaseActivity or has no title view.
     */
    public void setToolbarTitle(String title) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            TextView titleView = ((BaseActivity) activity).getTitleView();
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }

    public void setToolbarVisible(boolean visible) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setActionBarShown(visible);
        }
    }

    /** An inner screen keeps the drawer closed while it is shown. */
    public void setDrawerLocked(boolean locked) {
        // Only MainActivity has a drawer, so other hosts ignore the call.
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setDrawerLocked(locked);
        }
    }

    public void enableOptionsMenu() {
        // The framework asks this fragment for menu items only after this flag is set.
        setHasOptionsMenu(true);
    }

    /** The vault folder that MainActivity has open. */
    public Album getCurrentAlbum() {
        // Precondition: the host must be MainActivity and the fragment attached. Otherwise the
        // cast throws ClassCastException, or requireActivity throws IllegalStateException.
        return ((MainActivity) requireActivity()).currentFolder;
    }

    public void navigate(int actionId) {
        // Uses the nearest NavHostFragment's controller. actionId must be valid from the current
        // destination, or navigate throws.
        NavHostFragment.findNavController(this).navigate(actionId);
    }

    public void navigate(int actionId, Bundle args) {
        NavHostFragment.findNavController(this).navigate(actionId, args);
    }

    public void navigateBack() {
        // The boolean popBackStack returns is ignored, including false when nothing is left to
        // pop.
        NavHostFragment.findNavController(this).popBackStack();
    }

    public void showToast(String message) {
        // requireContext throws if the fragment is detached, so call this only while attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
