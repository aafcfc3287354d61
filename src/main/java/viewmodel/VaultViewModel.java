/*
 * Drives the vault screens from the app's hidden folder. Each load runs a static query on the
 * RxJava io scheduler and delivers the list to LiveData on the main thread, with loading switched
 * on and off around folder and file loads. currentAlbum, set by the screen, decides which loads
 * run, and requestMove sends the other folders as move targets through a LiveData that delivers
 * each list once. Every subscription goes into one CompositeDisposable that onCleared empties, so
 * no result reaches LiveData after the view model is cleared.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.Album;
import app.model.FileItem;
import app.util.BySortOrderComparator;
import app.util.MediaFileHelper;
import app.util.SortUtils;
import app.util.VaultConstants;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;

/**
 * State of the vault screens. Each screen gets its own instance: the vault home and the sort screen
 * read the folders, an album screen the files of currentAlbum, the add screens the device media.
 */
public class VaultViewModel extends AndroidViewModel {

    /** Vault folders that hold no album. */
    private static final List<String> SYSTEM_DIRS = java.util.Arrays.asList(
            "Trash", "old_path", "Cover", "old_path_trash", "Sort", "intruder_selfie");

    /**
     * Built on the Application in the constructor, so it holds no activity.
     */
    public final MediaRepository repository;
    /**
     * clear, unlike dispose, leaves the composite able to accept new subscriptions.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<List<Album>> folders = new MutableLiveData<>();
    public final MutableLiveData<Boolean> titleCounts = new MutableLiveData<>();
    /**
     * True while a folder or file load is running; requestMove never sets it.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> folderCreated = new MutableLiveData<>();
    /** Files of currentAlbum. */
    public final MutableLiveData<List<FileItem>> files = new MutableLiveData<>();
    /**
     * Folders a selection can be moved into: every album except currentAlbum. Each list opens the
     * move dialog once; a recreated album view does not get it again.
     */
    public final MutableLiveData<List<Album>> albumLiveData = new MutableLiveData<List<Album>>() {
        // Set by every setValue and cleared by the first wrapped observer that delivers the value,
        // so with two observers the first to run gets the list and the second stays silent.
        private boolean pending;

        @Override
        public void setValue(List<Album> value) {
            pending = true;
            super.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<? super List<Album>> observer) {
            // LiveData registers the wrapper, not observer, so removeObserver(observer) finds
            // nothing to remove; the wrapper goes away only with the owner's lifecycle.
            super.observe(owner, value -> {
                if (pending) {
                    pending = false;
                    observer.onChanged(value);
                }
            });
        }
    };
    /** Device albums (MediaStore buckets) and whether there are none. */
    public final MutableLiveData<List<Album>> albums = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noGallery = new MutableLiveData<>();
    /** Device audios or documents. */
    public final MutableLiveData<List<FileItem>> dataItems = new MutableLiveData<>();
    public final MutableLiveData<Boolean> callbackData = new MutableLiveData<>();
    /** Images (mode 0) or videos (mode 1) of one device album. */
    public final MutableLiveData<List<FileItem>> mode0Items = new MutableLiveData<>();
    public final MutableLiveData<List<FileItem>> mode1Items = new MutableLiveData<>();
    public final MutableLiveData<List> items = new MutableLiveData<>();

    /**
     * Set by the album screen before loading. Null means the vault home, where refresh loads
     * folders and loadFiles does nothing.
     */
    public Album currentAlbum;

    public VaultViewModel(Application application) {
        super(application);
        this.repository = new MediaRepository(application);
    }

    /** Reloads what the screen shows: the album's files when one is open, else the folders. */
    public final void refresh() {
        if (currentAlbum != null) {
            loadFiles();
        } else {
            loadFolders();
        }
    }

    public final void reload() {
        refresh();
    }

    public final void resetState() {
        // Loads files only, so with currentAlbum null nothing happens.
        loadFiles();
    }

    public final void loadFolders() {
        // doOnSubscribe runs on the caller's thread, so this must be called on the main thread.
        // doFinally runs after success, error or disposal, so loading always goes back to false,
        // and an error only prints and leaves folders unchanged.
        disposables.add(Single.fromCallable(VaultViewModel::queryFolders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> loading.setValue(Boolean.TRUE))
                .doFinally(() -> loading.setValue(Boolean.FALSE))
                .subscribe(folders::setValue, Throwable::printStackTrace));
    }

    /** Offers the folders other than the open album as move targets. */
    public final void requestMove() {
        // currentAlbum is read when the list arrives on the main thread, not when requestMove is
        // called.
        disposables.add(Single.fromCallable(VaultViewModel::queryFolders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    List<Album> targets = new ArrayList<>();
                    for (Album album : list) {
                        // Compared by folder name. With no album open every folder is a target;
                        // folders A, B and C with A open give B and C.
                        if (currentAlbum == null || !album.path.equals(currentAlbum.path)) {
                            targets.add(album);
                        }
                    }
                    albumLiveData.setValue(targets);
                }, Throwable::printStackTrace));
    }

    public final void loadFiles() {
        if (currentAlbum == null) {
            return;
        }
        // Captured now, so switching currentAlbum while the query runs still delivers the old
        // album's files.
        final String albumPath = currentAlbum.path;
        disposables.add(Single.fromCallable(() -> queryFiles(albumPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> loading.setValue(Boolean.TRUE))
                .doFinally(() -> loading.setValue(Boolean.FALSE))
                .subscribe(files::setValue, Throwable::printStackTrace));
    }

    /** Album folders under hiddenDir with their item counts and covers, in the saved order. */
    static List<Album> queryFolders() {
        List<Album> result = new ArrayList<>();
        // Runs on an io thread. A missing hiddenDir makes listFiles return null, which gives an
        // empty list rather than an error.
        File[] dirs = new File(VaultConstants.hiddenDir).listFiles();
        if (dirs == null) {
            return result;
        }
        for (File dir : dirs) {
            // Plain files and the vault's own system folders are left out; names must match
            // exactly, case included.
            if (!dir.isDirectory() || SYSTEM_DIRS.contains(dir.getName())) {
                continue;
            }
            Album album = new Album();
            // The bare folder name, relative to hiddenDir; queryFiles and readSortOrder build full
            // paths from it.
            album.path = dir.getName();
            File[] content = dir.listFiles();
            // Counts every entry, folders and hidden files included, so it can exceed the number
            // of files queryFiles returns for the album.
            album.itemCount = content == null ? 0 : content.length;
            String cover = MediaFileHelper.readCoverText(album.path);
            // No chosen cover leaves name null, so the sort screen shows coverResId.
            album.name = cover.isEmpty() ? null : cover;
            album.sortOrder = readSortOrder(album.path);
            result.add(album);
        }
        // Collections.sort is stable, so folders the comparator ranks equal keep the order
        // listFiles gave, which is unspecified.
        Collections.sort(result, new BySortOrderComparator());
        return result;
    }

    /** The index saved by the sort screen; folders never sorted go last. */
    private static int readSortOrder(String albumPath) {
        // For example, album Trip reads Trip.txt in sortDir.
        File file = new File(VaultConstants.sortDir, albumPath + ".txt");
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader(file))) {
            // Only the first line counts: " 2 " gives 2.
            return Integer.parseInt(reader.readLine().trim());
        } catch (Exception e) {
            // Reached for a missing file, an empty file (readLine returns null, so trim throws) or
            // text that is not a number.
            return Integer.MAX_VALUE;
        }
    }

    static List<FileItem> queryFiles(String albumPath) {
        ArrayList<FileItem> result = new ArrayList<>();
        File[] content = new File(VaultConstants.hiddenDir, albumPath).listFiles();
        if (content == null) {
            return result;
        }
        for (File file : content) {
            // Subfolders are skipped, so nothing below the album's top level is listed.
            if (!file.isFile()) {
                continue;
            }
            FileItem item = new FileItem();
            item.fileName = file.getName();
            item.filePath = file.getAbsolutePath();
            item.size = file.length();
            item.dateModified = file.lastModified();
            item.mimeType = MediaFileHelper.getMimeType(item.filePath);
            result.add(item);
        }
        SortUtils.sortItems(result);
        return result;
    }

    @Override
    public void onCleared() {
        // Disposing stops running queries and any pending delivery to LiveData; doFinally then
        // sets loading to false on this thread.
        disposables.clear();
    }
}
