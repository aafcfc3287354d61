package recyclebin;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.q_2;

import app.events.MultiActionCallback;
import app.model.FileItem;
import app.scheduler.TemporaryFileSelectCallback;

import data.RecycleBinRepository;

import handlers.ObserverRegistration;
import handlers.ProgressListener;

import java.util.List;

import ob.j;
import ob.k_2;

import sources.StringFormat;

public final class RecycleBinViewModel extends AndroidViewModel {

    public final RecycleBinRepository repository;

    public final q_2<List<FileItem>> itemsLiveData;
    public final q_2<Boolean> progressLiveData;
    public final pb.a_2 disposables;

    public RecycleBinViewModel(Application application) {
        super(application);
        this.disposables = new pb.a_2();
        this.repository = new RecycleBinRepository(application);
        this.progressLiveData = new q_2<>();
        this.itemsLiveData = new q_2<>();
    }

    /**
     * Each call builds and subscribes a new chain.
     */
    public final void loadTrashFiles() {
        zb.f source = new zb.a_2<>(new StringFormat()).c(fc.a_2.a);
        j mainScheduler = nb.b_2.a();
        zb.e_2 observed = new zb.e_2<>(source, mainScheduler);
        // Each stage wraps the one before it, and the callbacks are bound to this view model.
        zb.c_2 firstStage = new zb.c_2<>(observed, new MultiActionCallback(this));
        zb.d_2 secondStage = new zb.d_2<>(firstStage, new TemporaryFileSelectCallback(this));
        k_2 lastStage = new zb.b_2<>(secondStage, new ObserverRegistration(5, this));
        vb.c_2 observer = new vb.c_2<>(new ProgressListener(2, this));
        lastStage.a(observer);
        // Kept here so onCleared reaches every observer made by loadTrashFiles; repeated calls add
        // one each.
        this.disposables.b(observer);
    }

    @Override
    public final void onCleared() {
        this.disposables.d();
    }
}
