package recyclebin;

import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment.ActionCallback;

public final class InnerRefreshRunnable implements Runnable {

    public final ActionCallback owner;

    public InnerRefreshRunnable(ActionCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Reaches the enclosing fragment through the callback's this$0 to reload the trash list.
        this.owner.this$0.viewModel.loadTrashFiles();
    }
}
