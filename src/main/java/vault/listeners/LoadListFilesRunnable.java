package vault.listeners;

import android.os.Bundle;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.ListFileFragment;

import app.events.CallbackDispatcher;
import app.events.MultiActionCallback;
import repository.MediaRepository;
import viewmodel.DocumentError;
import viewmodel.DocumentNext;
import viewmodel.ListFilesHandler;
import viewmodel.VaultViewModel;
import viewmodel.VideoError;
import viewmodel.VideoNext;

/**
 * Loads audios or documents into a ListFileFragment, depending on the AUDIO argument.
 */
public final class LoadListFilesRunnable implements Runnable {
   public final ListFileFragment fragment;

   public LoadListFilesRunnable(ListFileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      ListFileFragment fragment = this.fragment;
      Bundle arguments = fragment.w;
      // Without arguments nothing loads and the title is left unchanged.
      if (arguments != null) {
         // A missing AUDIO key reads as false and selects documents.
         if (arguments.getBoolean("AUDIO")) {
            // The title is set before the load starts, so it shows even if the load fails.
            fragment.setTitle(fragment.q().getString(R.string.audios));
            VaultViewModel viewModel = fragment.viewModel;
            MediaRepository repository = viewModel.repository;
            MultiActionCallback loader = new MultiActionCallback(repository);
            zb.f subscribed = new zb.a_2<>(loader).c(fc.a_2.b);
            ob.j mainThread = nb.b_2.a();
            zb.e_2 observed = new zb.e_2<>(subscribed, mainThread);
            zb.c_2 withNext = new zb.c_2<>(observed, new ListFilesHandler(viewModel, 0));
            ob.k_2 withError = new zb.b_2<>(withNext, new VideoNext(viewModel));
            vb.c_2 observer = new vb.c_2<>(new VideoError(viewModel));
            withError.a(observer);
            // The observer goes to the view model's disposables only after subscribing, in both
            // branches.
            viewModel.disposables.b(observer);
         } else {
            fragment.setTitle(fragment.q().getString(R.string.document));
            VaultViewModel viewModel = fragment.viewModel;
            MediaRepository repository = viewModel.repository;
            CallbackDispatcher loader = new CallbackDispatcher(10, repository);
            zb.f subscribed = new zb.a_2<>(loader).c(fc.a_2.b);
            ob.j mainThread = nb.b_2.a();
            zb.e_2 observed = new zb.e_2<>(subscribed, mainThread);
            zb.c_2 withNext = new zb.c_2<>(observed, new DocumentNext(viewModel));
            ob.k_2 withError = new zb.b_2<>(withNext, new DocumentError(viewModel));
            vb.c_2 observer = new vb.c_2<>(new ListFilesHandler(viewModel, 1));
            withError.a(observer);
            viewModel.disposables.b(observer);
         }
      }
   }
}
