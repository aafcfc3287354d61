/*
 * Runs a deferred load chosen by mode. Mode 0 loads image or video albums for the add-from-gallery
 * screen, and every other mode reloads the set-cover screen's files. Album loads run as a Single
 * on the io scheduler, with the loading flag set while subscribed. The result goes to the view
 * model's albums on the main thread, and the subscription is kept in its disposables.
 */
package vault.listeners;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.AddGalleryFragment;
import com.midaza.privatephotovault.ui.vault.SetCoverFragment;

import app.events.MediaQueryLoader;
import app.model.Album;
import app.scheduler.DispatchCallback;
import base.BaseFragment;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;
import viewmodel.VaultViewModel;

import java.util.List;

public final class MediaLoadRunnable implements Runnable {
   /**
    * mode also fixes the type target must have: an AddGalleryFragment for 0 and a SetCoverFragment
    * otherwise, or the cast throws.
    */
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
         // The screen may have been left before the post ran.
         if (!fragment.isAdded()) return;
         // Arguments must be present here; a "GALLERY" of 0, or none, loads images, and any other
         // value loads videos.
         if (fragment.getArguments().getInt("GALLERY") == 0) {
            fragment.setToolbarTitle(fragment.getResources().getString(R.string.images));
            VaultViewModel viewModel = fragment.viewModel;
            MediaRepository repository = viewModel.repository;
            DispatchCallback loader = new DispatchCallback(10, repository);
            // Loading shows from subscribe to the end; the image albums go to albums.
            Disposable observer = Single.create(loader).subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnSubscribe(d -> viewModel.loading.setValue(Boolean.TRUE))
                  .doFinally(() -> viewModel.loading.setValue(Boolean.FALSE))
                  .subscribe(items -> viewModel.albums.setValue((List<Album>) items));
            // Kept so that disposing the view model's disposables stops a pending album load.
            viewModel.disposables.add(observer);
         } else {
            fragment.setToolbarTitle(fragment.getResources().getString(R.string.videos));
            VaultViewModel viewModel = fragment.viewModel;
            MediaRepository repository = viewModel.repository;
            // Same pipeline as the image branch, with a MediaQueryLoader built with 11.
            MediaQueryLoader loader = new MediaQueryLoader(11, repository);
            Disposable observer = Single.create(loader).subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnSubscribe(d -> viewModel.loading.setValue(Boolean.TRUE))
                  .doFinally(() -> viewModel.loading.setValue(Boolean.FALSE))
                  .subscribe(items -> viewModel.albums.setValue((List<Album>) items));
            viewModel.disposables.add(observer);
         }
         return;
      // Any mode other than 0, negatives included, takes this branch.
      default:
         ((SetCoverFragment)this.target).viewModel.loadFiles();
         return;
      }
   }
}
