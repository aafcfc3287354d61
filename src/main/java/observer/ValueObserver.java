/*
 * Shared callback whose kind field is never read. Each interface method always casts target to one
 * fixed type, so a method must only be called on an instance built for that type. It serves Back
 * in the browser, a notes animation callback, a saved PIN, a folder's loading flag and slide page
 * changes.
 */
package observer;

import android.animation.Animator;

import androidx.lifecycle.Observer;

import com.daimajia.androidanimations.library.YoYo;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.browser.BrowserDetailsFragment;
import com.midaza.privatephotovault.ui.note.NoteFragment;
import com.midaza.privatephotovault.ui.setting.ChangeUnlockPinFragment;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;
import com.midaza.privatephotovault.ui.vault.SlideShowFragment;
import com.smarteist.autoimageslider.SliderView;

import io.reactivex.functions.Action;

import navigation.BackPressHandler;

/**
 * Shared callback; each method casts target to the type its kind uses.
 * 1: Back in the browser; 2: delete button of the notes shown; 3: PIN saved; 5: loading flag of
 * a vault folder; 7: slide page changed.
 */
public final class ValueObserver implements BackPressHandler, YoYo.AnimatorCallback, Action, Observer,
        SliderView.OnSliderPageListener {
    public final int kind;
    public final Object target;

    public ValueObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onBackPressed() {
        // The browser screen's own answer is returned unchanged.
        return ((BrowserDetailsFragment) target).onBackPressed();
    }

    @Override
    public final void call(Animator animator) {
        // As a YoYo animator callback, it shows the notes delete button.
        NoteFragment.showDeleteButton((NoteFragment) target);
    }

    @Override
    public final void run() {
        // The new PIN is saved: confirm and leave the screen
        ChangeUnlockPinFragment fragment = (ChangeUnlockPinFragment) target;
        fragment.showToast(fragment.getString(R.string.setting_update_success));
        fragment.navigateBack();
    }

    @Override
    public final void onChanged(Object value) {
        DetailVaultFragment.setLoadingVisible((DetailVaultFragment) target, (Boolean) value);
    }

    @Override
    public final void onSliderPageChanged(int position) {
        // Passes the new page position straight on.
        SlideShowFragment.onPageSelected((SlideShowFragment) target, position);
    }
}
