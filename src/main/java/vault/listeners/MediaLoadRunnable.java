package vault.listeners;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.AddGalleryFragment;
import com.midaza.privatephotovault.ui.vault.SetCoverFragment;

import app.events.MediaQueryLoader;
import app.scheduler.DispatchCallback;
import base.BaseFragment;
import repository.MediaRepository;
import viewmodel.ImageError;
import viewmodel.ImageNext;
import viewmodel.ImageSubscriber;
import viewmodel.VaultViewModel;
import viewmodel.VideoError;
import viewmodel.VideoNext;
import viewmodel.VideoSubscriber;

/**
 * Runs one of two loads, chosen by mode. Mode 0 loads gallery media for an AddGalleryFragment; any
 * other value reloads files on a SetCoverFragment. The target must match the mode or the cast
 * fails.
 */
public final class MediaLoadRunnable implements Runnable {
   public final int mode;
   public final BaseFragment target;

   public MediaLoadRunnable(BaseFragment target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void run() {
      switch(this.mode) {
      case 0:
         AddGalleryFragment fragment = (AddGalleryFragment)this.target;
         // A missing GALLERY key reads as 0 and selects images; every other value selects videos.
         if (fragment.w.getInt("GALLERY") == 0) {
            // The title is set before the load starts, so it shows even if the load fails.
            fragment.setTitle(fragment.q().getString(R.string.images));
            VaultViewModel viewModel = fragment.viewModel;
            MediaRepository repository = viewModel.repository;
            DispatchCallback loader = new DispatchCallback(10, repository);
            zb.f subscribed = new zb.a_2<>(loader).c(fc.a_2.b);
            ob.j mainThread = nb.b_2.a();
            zb.e_2 observed = new zb.e_2<>(subscribed, mainThread);
            zb.c_2 withNext = new zb.c_2<>(observed, new ImageNext(viewModel));
            ob.k_2 withError = new zb.b_2<>(withNext, new ImageError(viewModel));
            vb.c_2 observer = new vb.c_2<>(new ImageSubscriber(viewModel, 1));
            withError.a(observer);
            // The observer goes to the view model's disposables only after subscribing, in both
            // branches.
            viewModel.disposables.b(observer);
         } else {
            // This branch mirrors the image branch with a different loader code and the video
            // handlers.
            fragment.setTitle(fragment.q().getString(R.string.videos));
            VaultViewModel viewModel = fragment.viewModel;
            MediaRepository repository = viewModel.repository;
            MediaQueryLoader loader = new MediaQueryLoader(11, repository);
            zb.f subscribed = new zb.a_2<>(loader).c(fc.a_2.b);
            ob.j mainThread = nb.b_2.a();
            zb.e_2 observed = new zb.e_2<>(subscribed, mainThread);
            zb.c_2 withNext = new zb.c_2<>(observed, new VideoNext(viewModel));
            ob.k_2 withError = new zb.b_2<>(withNext, new VideoError(viewModel));
            vb.c_2 observer = new vb.c_2<>(new VideoSubscriber(viewModel, 1));
            withError.a(observer);
            viewModel.disposables.b(observer);
         }
         return;
      default:
         ((SetCoverFragment)this.target).viewModel.loadFiles();
         return;
      }
   }
}
