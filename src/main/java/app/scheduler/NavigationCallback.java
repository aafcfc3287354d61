/*
 * Like DispatchCallback, one object serves several listener interfaces; kind picks the branch only
 * in accept, and every other method casts target to its own expected type. Between them, the
 * methods store a password or recovery question on UI objects and show the delete button after an
 * animation. They also reset client metrics inside a critical section, forward back presses to a
 * slideshow fragment and refresh the recycle-bin list from observed data.
 */
package app.scheduler;

import android.animation.Animator;

import androidx.lifecycle.Observer;

import com.daimajia.androidanimations.library.YoYo;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;
import com.midaza.privatephotovault.ui.note.NoteFragment;
import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment;
import com.midaza.privatephotovault.ui.resetpass.SetRecoveryQuestionActivity;
import com.midaza.privatephotovault.ui.setting.RecoveryQuestionFragment;
import com.midaza.privatephotovault.ui.vault.SlideShowFragment;
import com.midaza.privatephotovault.ui.vault.adapter.TrashFileAdapter;

import app.data.Question;
import app.data.Password;

import io.reactivex.functions.Consumer;
import navigation.BackPressHandler;

import java.util.ArrayList;
import java.util.List;

// Shared callback; kind selects the behaviour of accept.
public final class NavigationCallback implements SynchronizationGuard.CriticalSection, Consumer, YoYo.AnimatorCallback, Observer,
      BackPressHandler {
   public final int kind;
   public final Object target;

   public NavigationCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public void accept(Object value) {
      // Kind 2 stores a Password on the view model, and kind 5 restores a Question into the
      // activity. Any other kind shows the Question in RecoveryQuestionFragment.
      switch(this.kind) {
      case 2:
         ((CalculatorActivity) this.target).viewModel.password = (Password) value;
         break;
      case 5:
         SetRecoveryQuestionActivity.restoreState((SetRecoveryQuestionActivity) this.target, (Question) value);
         break;
      default:
         RecoveryQuestionFragment.showQuestion((RecoveryQuestionFragment) this.target, (Question) value);
      }

   }

   public void call(Animator animator) {
      NoteFragment.showDeleteButtonDelayed((NoteFragment) this.target);
   }

   public Object execute() {
      ((UploadCoordinator) this.target).metricsStore.resetClientMetrics();
      return null;
   }

   public boolean onBackPressed() {
      return ((SlideShowFragment) this.target).onBackPressed();
   }

   public void onChanged(Object value) {
      RecycleBinFragment fragment = (RecycleBinFragment) this.target;
      // Keeps the observed list on the fragment but copies its elements into the adapter's own
      // list, which is created if null, instead of sharing the reference. A null value throws at
      // addAll.
      List files = fragment.trashFiles = (List) value;
      TrashFileAdapter adapter = fragment.adapter;
      if (adapter.items == null) {
         adapter.items = new ArrayList<>();
      }
      adapter.items.clear();
      adapter.items.addAll(files);
      adapter.notifyDataSetChanged();
   }
}
