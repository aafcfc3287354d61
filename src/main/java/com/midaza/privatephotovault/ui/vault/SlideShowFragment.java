/*
 * Full-screen slideshow over image paths passed in the arguments, with a toolbar menu to show
 * details, rotate, share, open, set as cover, move, unhide or delete the current image. slides
 * pairs each path with a rotation in degrees, and currentPosition indexes it; onPageSelected keeps
 * the position and the "n/total" title current. Playback is tied to the toolbar: setAutoPlay(true)
 * starts the auto-cycle and fades the toolbar out, and setAutoPlay(false) stops it and fades the
 * toolbar in. onBackPressed, onPageSelected and resumeCycleIfHidden treat a hidden toolbar as
 * playback running. Unhide and delete run as RxJava tasks on an I/O thread with a progress dialog,
 * while the slide leaves the list at once.
 */
package com.midaza.privatephotovault.ui.vault;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogFileInfor;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.browser.DispatchCallback;
import com.midaza.privatephotovault.ui.browser.HideControlsCallback;
import com.midaza.privatephotovault.ui.browser.ShowControlsCallback;
import com.midaza.privatephotovault.ui.vault.adapter.SlideImageAdapter;
import com.smarteist.autoimageslider.SliderView;

import base.BaseFragment;
import observer.ValueObserver;
import app.events.DispatchingCallback;
import app.events.MediaQueryLoader;
import app.events.ShimCallback;
import listeners.AutoPlayRunnable;
import listeners.SlideShowDeleteObserver;
import vault.listeners.SlideShowUnhideObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.scheduler.FileOperationHandler;
import app.scheduler.NavigationCallback;
import app.util.MediaFileHelper;
import app.util.PrefsHelper;
import app.util.TrashFilesTask;
import app.util.VaultConstants;
import viewmodel.VaultViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class SlideShowFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.toolbar_frm)
    Toolbar mToolbar;
    @BindView(R.id.imageSlider)
    public SliderView mSliderView;
    /**
     * Index into slides of the image on screen; it is clamped back into range after each removal.
     */
    public int currentPosition = 0;
    public ArrayList<String> imagePaths;
    /**
     * Each entry is an image path and its accumulated rotation in degrees, starting at 0 and
     * raised by 90 per rotate action.
     */
    public final ArrayList<Pair<String, Integer>> slides = new ArrayList<>();
    public SlideImageAdapter imageAdapter;
    /**
     * Created in initViews; action_delete replaces it with one built on a different callback.
     */
    public DialogProgress progressDialog;
    public VaultViewModel viewModel;


    /**
     * Makes the toolbar visible only when shown is false; a true argument changes nothing.
     */
    public static void setToolbarShown(SlideShowFragment fragment, boolean shown) {
        if (!shown)
            fragment.mToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the toolbar only when hidden is true; false changes nothing.
     */
    public static void setToolbarHidden(SlideShowFragment fragment, boolean hidden) {
        if (hidden)
            fragment.mToolbar.setVisibility(View.GONE);
    }

    /**
     * The title is one-based: with 5 slides, index 4 shows "5/5". Reaching the last slide while
     * the toolbar is hidden calls setAutoPlay(false), which stops cycling there and brings the
     * toolbar back. With random play on, each page change picks one of the slideOptions transforms
     * at random.
     */
    public static void onPageSelected(SlideShowFragment fragment, int index) {
        fragment.updateTitle(index + 1);
        fragment.currentPosition = index;
        if (index == fragment.slides.size() - 1 && !fragment.mToolbar.isShown())
            fragment.setAutoPlay(false);
        if (PrefsHelper.getBoolean("slide show random play", false)) {
            Random random = new Random();
            int transformIndex = random.nextInt(VaultConstants.slideOptions.length);
            fragment.mSliderView.setSliderTransformAnimation(VaultConstants.slideOptions[transformIndex].id);
        }

    }


    /**
     * Calls setAutoPlay(false) only while the toolbar is hidden, so a visible toolbar leaves the
     * slider as it is.
     */
    public static void resumeCycleIfHidden(SlideShowFragment fragment) {
        if (!fragment.mToolbar.isShown())
            fragment.setAutoPlay(false);
    }

    /**
     * Takes a one-based position. An empty slides list shows "0/0" whatever position is passed, as
     * happens after the last slide is removed.
     */
    public final void updateTitle(int currentPosition) {
        if (slides.size() > 0)
            mToolbar.setTitle(currentPosition + "/" + slides.size());
        else
            mToolbar.setTitle("0/0");

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final boolean onBackPressed() {
        // A hidden toolbar means playback is on, so back stops it and returns false; otherwise
        // this returns true.
        if (!mToolbar.isShown()) {
            setAutoPlay(false);
            return false;
        }
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_slideshow;
    }

    @Override
    public final void initListeners() {
        registerBackHandler(this);
        // Two back handlers are registered: this fragment and a NavigationCallback built around
        // it.
        registerBackHandler(new NavigationCallback(8, this));
    }

    @Override
    public final void initViews() {
        progressDialog = new DialogProgress(requireContext(), new DispatchingCallback(8));
        setupToolbar();
        mToolbar.inflateMenu(R.menu.menu_slideshow);
        mToolbar.setNavigationOnClickListener(new VaultClickListener(this, 1));
        mToolbar.setOnMenuItemClickListener(this);


    }

    @Override
    public final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // LIST_IMAGE holds the paths, and "data path start" names the image to open at.
            imagePaths = bundle.getStringArrayList("LIST_IMAGE");
            String pathStart = bundle.getString("data path start", "");
            // The loop does not stop at a match, so with a repeated path the last occurrence wins;
            // with no match the position stays 0.
            for (int i = 0; i < imagePaths.size(); i++) {
                if (pathStart.equals(imagePaths.get(i))) {
                    currentPosition = i;
                }
            }

            for (String item : imagePaths) {
                slides.add(new Pair<>(item, 0));
            }


            if (imagePaths == null)
                return;
            mSliderView.setSliderTransformAnimation(PrefsHelper.getInt("slide show animation", VaultConstants.slideOptions[0].id));
            mSliderView.setAutoCycleDirection(0);
            // Seconds each slide stays up while auto-cycling, taken from preferences with a
            // default of 3.
            mSliderView.setScrollTimeInSec(PrefsHelper.getInt("slideshow time", 3));
            imageAdapter = new SlideImageAdapter(slides, new MediaQueryLoader(9, this));
            updateTitle(currentPosition + 1);
            mSliderView.setSliderAdapter(imageAdapter);
            mSliderView.setCurrentPagePosition(currentPosition - mSliderView.getCurrentPagePosition());
            mSliderView.setCurrentPageListener(new ValueObserver(7, this));
        }
    }

    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this).get(VaultViewModel.class);
        viewModel.folders.observe(getViewLifecycleOwner(), new DispatchCallback(4, this));


    }

    @Override
    public final void onStart() {
        super.onStart();
        setToolbarVisible(false);
    }


    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MediaFileHelper fileHelper = new MediaFileHelper(requireContext());
        // With every slide removed there is nothing left to act on.
        if (slides.isEmpty()) return false;
        switch (menuItem.getItemId()) {
            case R.id.action_detail: {
                DialogFileInfor fileInfo = new DialogFileInfor(requireContext());
                fileInfo.filePath = slides.get(currentPosition).first;
                fileInfo.show();
                return true;
            }

            case R.id.action_move:
                // Only asks the view model to load folders; nothing is moved here.
                viewModel.loadFolders();
                return true;

            case R.id.action_rotate: {
                // Rotate the current image by another 90 degrees
                String path = slides.get(currentPosition).first;
                // Rotation accumulates: 0 becomes 90, then 180, 270 and 360, and is never wrapped
                // back to 0.
                Integer rotation = slides.get(currentPosition).second + 90;
                slides.set(currentPosition, new Pair<>(path, rotation));
                imageAdapter.notifyDataSetChanged();
                // After the adapter refresh, the slider is put back on the rotated slide.
                mSliderView.setCurrentPagePosition(currentPosition);
                return true;
            }


            case R.id.action_play_slide:
                setAutoPlay(true);
                return true;

            case R.id.action_open_with:
                // Checks the index and that the path is non-empty before opening. An IOException
                // is only printed, and the item still counts as handled.
                if (slides.size() > currentPosition && !TextUtils.isEmpty(slides.get(currentPosition).first)) {
                    ((MainActivity) requireActivity()).skipCalculatorLock = true;
                    try {
                        MediaFileHelper.openFile(requireContext(), new File(slides.get(currentPosition).first));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return true;

            case R.id.action_set_cover:
                MediaFileHelper.writeCoverText(getCurrentAlbum().path, slides.get(currentPosition).first);
                return true;


            case R.id.action_share: {
                ((MainActivity) requireActivity()).skipCalculatorLock = true;
                Context context = requireActivity();
                String path = slides.get(currentPosition).first;
                // FileProvider needs an authority that matches a provider declared in the
                // manifest; here it is the package name plus ".provider".
                String authority = context.getApplicationContext().getPackageName() + ".provider";
                Uri uri = FileProvider.getUriForFile(context, authority, new File(path));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // The type is image/jpeg for every file. The read-permission flag lets the
                // receiving app open the content URI.
                intent.setType("image/jpeg");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_image)));
                return true;
            }


            case R.id.action_unhide: {
                ArrayList<Pair<File, File>> files = new ArrayList<>();
                File file = new File(slides.get(currentPosition).first);
                // The restore target comes from readOldPath, keyed by the file's name rather than
                // its full path.
                File newFile = new File(MediaFileHelper.readOldPath(file.getName()));
                files.add(new Pair<>(file, newFile));
                // If this image is the album cover, the cover text is cleared before the file is
                // moved out.
                if (slides.get(currentPosition).first.equals(MediaFileHelper.readCoverText(getCurrentAlbum().path))) {
                    MediaFileHelper.writeCoverText(getCurrentAlbum().path, "");
                }
                fileHelper.progress = 0;
                // The move runs on an I/O thread and reports to its observer on the main thread;
                // the observer is then added to disposables.
                Observable unhideTask = Observable.create(new FileOperationHandler(fileHelper, files))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                SlideShowUnhideObserver unhideObserver = new SlideShowUnhideObserver(this);
                unhideTask.subscribe(unhideObserver);
                disposables.add(unhideObserver);
                progressDialog.show();

                // The slide leaves the list at once, without waiting for the task to finish; the
                // position stays on an existing slide.
                slides.remove(currentPosition);
                // Example: with 3 slides at position 2, removal leaves 2 slides and position
                // min(2, 1) = 1. Removing the only slide gives position 0, and updateTitle(1) then
                // shows "0/0".
                currentPosition = Math.min(currentPosition, Math.max(0, slides.size() - 1));
                imageAdapter.notifyDataSetChanged();
                updateTitle(currentPosition + 1);
                return true;
            }


            case R.id.action_delete:
                // A fresh progress dialog is built on every delete, but only the recycle-bin
                // branch shows it.
                progressDialog = new DialogProgress(requireContext(), new ShimCallback(8));
                // The recycle bin is on unless the preference turns it off. When on, the file goes
                // into trashDir through a background task.
                if (PrefsHelper.getBoolean("recycle bin", true)) {
                    ArrayList<File> deletedFiles = new ArrayList<>();
                    File dest = new File(VaultConstants.trashDir);
                    deletedFiles.add(new File(slides.get(currentPosition).first));
                    if (slides.get(currentPosition).first.equals(MediaFileHelper.readCoverText(getCurrentAlbum().path))) {
                        MediaFileHelper.writeCoverText(getCurrentAlbum().path, "");
                    }

                    fileHelper.progress = 0;
                    Observable trashTask = Observable.create(new TrashFilesTask(fileHelper, deletedFiles, dest))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    SlideShowDeleteObserver trashObserver = new SlideShowDeleteObserver(this);
                    trashTask.subscribe(trashObserver);
                    disposables.add(trashObserver);
                    progressDialog.show();
                } else {
                    File file = new File(slides.get(currentPosition).first);
                    // Without the recycle bin, the file is deleted at once on the calling thread,
                    // with no progress dialog.
                    file.delete();
                }

                // The slide is removed from the list whichever branch ran above; the position stays
                // on an existing slide.
                slides.remove(currentPosition);
                currentPosition = Math.min(currentPosition, Math.max(0, slides.size() - 1));
                imageAdapter.notifyDataSetChanged();
                updateTitle(currentPosition + 1);
                return true;
        }
        // Menu ids not handled above are reported as not consumed.
        return false;
    }

    public final void setAutoPlay(boolean autoPlay) {
        // Moves the slider to currentPosition first, so cycling starts or stops on the slide the
        // user is on.
        mSliderView.setCurrentPagePosition(currentPosition);
        mSliderView.setAutoCycle(autoPlay);
        if (autoPlay) {
            // Restart the slider's auto-cycle timer
            mSliderView.startAutoCycle();
        } else {
            mSliderView.stopAutoCycle();
        }
        (autoPlay ? YoYo.with(Techniques.FadeOut) : YoYo.with(Techniques.FadeIn)).duration(300).onEnd(new HideControlsCallback(this, autoPlay, 2)).onStart(new ShowControlsCallback(this, autoPlay, 2)).playOn(mToolbar);
        // Posted with the same 300 ms as the fade, so it runs about when the animation ends.
        new Handler().postDelayed(new AutoPlayRunnable(this, autoPlay), 300);
    }

}
