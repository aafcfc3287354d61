/*
 * Loads the audio list or the document list into the list-file screen's view model, depending on
 * the fragment's "AUDIO" argument. Each branch sets the toolbar title and builds a loader over the
 * repository. It then runs the loader as a Single on the io scheduler and posts the list to
 * dataItems on the main thread. The subscription is kept with the view model's other disposables.
 */
package vault.listeners;

import android.os.Bundle;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.ListFileFragment;

import app.events.CallbackDispatcher;
import app.events.MultiActionCallback;
import app.model.FileItem;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;
import viewmodel.VaultViewModel;

import java.util.List;

public final class LoadListFilesRunnable implements Runnable {
   public final ListFileFragment fragment;

   public LoadListFilesRunnable(ListFileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      ListFileFragment fragment = this.fragment;
      Bundle arguments = fragment.getArguments();
      // With no arguments nothing loads and the title is left unchanged.
      if (arguments != null) {
         // getBoolean yields false for a missing key, so a bundle without "AUDIO" loads documents.
         if (arguments.getBoolean("AUDIO")) {
            fragment.setToolbarTitle(fragment.getResources().getString(R.string.audios));
            VaultViewModel viewModel = fragment.viewModel;
            MediaRepository repository = viewModel.repository;
            MultiActionCallback loader = new MultiActionCallback(repository);
            // Loading shows from subscribe to the end; the audios go to dataItems.
            Disposable observer = Single.create(loader).subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnSubscribe(d -> viewModel.loading.setValue(Boolean.TRUE))
                  .doFinally(() -> viewModel.loading.setValue(Boolean.FALSE))
                  .subscribe(items -> viewModel.dataItems.setValue((List<FileItem>) items));
            // Because the subscription is kept here, disposing the view model's disposables stops
            // a load that is still running.
            viewModel.disposables.add(observer);
         } else {
            fragment.setToolbarTitle(fragment.getResources().getString(R.string.document));
            VaultViewModel viewModel = fragment.viewModel;
            MediaRepository repository = viewModel.repository;
            // Same pipeline as the audio branch, but it uses a CallbackDispatcher in place of the
            // MultiActionCallback.
            CallbackDispatcher loader = new CallbackDispatcher(10, repository);
            Disposable observer = Single.create(loader).subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnSubscribe(d -> viewModel.loading.setValue(Boolean.TRUE))
                  .doFinally(() -> viewModel.loading.setValue(Boolean.FALSE))
                  .subscribe(items -> viewModel.dataItems.setValue((List<FileItem>) items));
            viewModel.disposables.add(observer);
         }
      }
   }
}
