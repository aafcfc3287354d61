package recyclebin;

import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment.DeleteCallback;

public final class InnerRefreshRunnable implements Runnable {

    public final DeleteCallback owner;

    public InnerRefreshRunnable(DeleteCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Reaches the fragment through the callback to reload the trash list.
        this.owner.fragment.viewModel.loadTrashFiles();
    }
}
