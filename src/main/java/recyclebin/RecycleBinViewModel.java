/*
 * Holds the Recycle Bin screen's data: a LiveData with the trash file list, one with a progress
 * flag, and the subscriptions that feed them. loadTrashFiles runs TrashListSource on the IO
 * scheduler and delivers on the main thread, handing this view model to helper callbacks so they
 * can update its LiveData. onCleared disposes all subscriptions together.
 */
package recyclebin;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.events.MultiActionCallback;
import app.model.FileItem;

import data.RecycleBinRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import observer.ObserverRegistration;
import observer.ProgressListener;

import java.util.List;

import format.TrashListSource;

public final class RecycleBinViewModel extends AndroidViewModel {

    public final RecycleBinRepository repository;

    public final MutableLiveData<List<FileItem>> itemsLiveData;
    public final MutableLiveData<Boolean> progressLiveData;
    public final CompositeDisposable disposables;

    public RecycleBinViewModel(Application application) {
        super(application);
        this.disposables = new CompositeDisposable();
        this.repository = new RecycleBinRepository(application);
        this.progressLiveData = new MutableLiveData<>();
        this.itemsLiveData = new MutableLiveData<>();
    }

    public final void loadTrashFiles() {
        // Each call builds a fresh Single, so repeated calls start independent loads and none
        // cancels the one before.
        Single<List<FileItem>> source = Single.create(new TrashListSource()).subscribeOn(Schedulers.io());
        // The loading flag goes on at subscribe and off at the end; the list goes to itemsLiveData.
        Disposable observer = source.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new MultiActionCallback(this))
                .doFinally(new ObserverRegistration(5, this))
                .subscribe(new ProgressListener(2, this));
        // Kept so that onCleared can cancel a load still running when the view model is cleared.
        this.disposables.add(observer);
    }

    /**
     * Called once the selection has been restored: those files have left Trash, so the list is
     * loaded again without them.
     */
    public final void deleteSelected() {
        loadTrashFiles();
    }

    @Override
    public final void onCleared() {
        // After dispose, the composite disposes anything added later at once, so a later
        // loadTrashFiles call never delivers.
        this.disposables.dispose();
    }
}
