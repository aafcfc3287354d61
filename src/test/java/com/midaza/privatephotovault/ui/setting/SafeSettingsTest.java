/*
 * Tests for Settings > Safe and the two screens it leads to. They check that the screen-off action
 * and temporary-file choices are saved, shown and acted on, and that a changed PIN is saved and
 * then opens the vault. They also check that bad PIN changes are refused field by field, and that
 * the recovery question can be swapped, refused when blank and set to custom text. Saved values
 * are read back from LocalRepository instead of from the screens, so the checks cover storage.
 */
package com.midaza.privatephotovault.ui.setting;

import static com.midaza.privatephotovault.ui.setting.SettingsDriver.drawer;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.pick;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.sub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.data.Question;
import io.reactivex.schedulers.Schedulers;
import app.util.PrefsHelper;
import app.util.VaultConstants;
import repository.LocalRepository;

/** Settings > Safe, with its change-PIN and recovery-question screens. */
@RunWith(RobolectricTestRunner.class)
public class SafeSettingsTest {

    private static AppDriver openSafe() {
        AppDriver d = new AppDriver().startUnlocked("1234");
        return drawer(d, "nav_setting").tap("inf_safe");
    }

    /**
     * Asserts that the topmost fragment is of the given type, using d.describe() as the failure
     * message.
     */
    private static void last(AppDriver d, Class<?> screen) {
        List<?> fragments = d.fragments();
        assertTrue(d.describe(), screen.isInstance(fragments.get(fragments.size() - 1)));
    }

    /**
     * Runs the repository query on the io scheduler and blocks the test thread until it yields the
     * stored password.
     */
    private static String savedPin() {
        return LocalRepository.getInstance().getPassword().subscribeOn(Schedulers.io()).blockingGet().pin;
    }

    /**
     * Same blocking read as savedPin, for the stored recovery question.
     */
    private static Question savedQuestion() {
        return LocalRepository.getInstance().getQuestion().subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void screenOffActionAndTemporaryFileTimeArePickedAndUsed() {
        AppDriver d = openSafe();
        // The screen-off row starts at backOptions[1].
        assertEquals(VaultConstants.backOptions[1].label, sub(d, "inf_screen_off"));

        d.tap("inf_screen_off");
        pick(d, 2).tap("tv_ok");
        d.tap("inf_temporary_file");
        pick(d, 1).tap("tv_ok");

        assertEquals(2, PrefsHelper.getInt("screen off action", 1));
        assertEquals(VaultConstants.backOptions[2].label, sub(d, "inf_screen_off"));
        // The key is spelled "temporary file deletetion time" because that is the key the value is
        // stored under.
        assertEquals(1, PrefsHelper.getInt("temporary file deletetion time", 0));
        assertEquals(d.app.getString(R.string.temporary_file_exiting),
                ((TextView) d.find("inf_temporary_file").findViewById(R.id.tv_description)).getText().toString());

        // With screen-off action 2 chosen, a screen-on broadcast must make the app start an intent
        // with CATEGORY_HOME, which is the last one recorded in d.external.
        d.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        d.settle();
        Intent home = d.external.get(d.external.size() - 1);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void changedPinIsSavedAndThenUnlocksTheVault() {
        // The old PIN is correct and the new one matches its confirmation, so the change must go
        // through.
        AppDriver d = openSafe().tap("inf_change_unlock_pin");
        d.type("edt_origin_pass", "1234").type("edt_new_pass", "5678").type("edt_confirm_pass", "5678");
        d.tap("btn_done");

        assertEquals("5678", savedPin());
        assertEquals(d.app.getString(R.string.setting_update_success), ShadowToast.getTextOfLatestToast());
        // A successful change returns to SafeSettingFragment.
        last(d, SafeSettingFragment.class);

        Activity vault = d.activity();
        // Relaunching from the launcher intent and entering 5, 6, 7, 8 on the keypad with
        // equals_button must open a new MainActivity, which proves the new PIN unlocks.
        d.open(d.app.getPackageManager().getLaunchIntentForPackage(d.app.getPackageName()));
        d.settle().tap("button5").tap("button6").tap("button7").tap("button8").tap("equals_button");
        assertTrue(d.activity() instanceof MainActivity);
        assertNotSame(vault, d.activity());
    }

    @Test
    public void changePinRefusesAWrongShortRepeatedOrUnconfirmedPin() {
        AppDriver d = openSafe().tap("inf_change_unlock_pin");
        // Each case holds the old PIN, the new PIN, the confirmation, the field that should carry
        // the error and the expected message. The four cases cover a wrong old PIN, a three-digit
        // PIN, reusing the same PIN and a mismatched confirmation.
        String[][] cases = {
                {"1111", "5678", "5678", "edt_origin_pass", d.app.getString(R.string.pass_invalid)},
                {"1234", "567", "567", "edt_new_pass", d.app.getString(R.string.please_enter_dihits)},
                {"1234", "1234", "1234", "edt_new_pass", d.app.getString(R.string.pass_ducpicate)},
                {"1234", "5678", "5679", "edt_confirm_pass", d.app.getString(R.string.pass_not_match)},
        };
        for (String[] c : cases) {
            d.type("edt_origin_pass", c[0]).type("edt_new_pass", c[1]).type("edt_confirm_pass", c[2]);
            d.tap("btn_done");
            // c[3] doubles as the failure message. The error is cleared afterwards so the next
            // case cannot pass on a stale error.
            assertEquals(c[3], c[4], String.valueOf(((EditText) d.find(c[3])).getError()));
            ((EditText) d.find(c[3])).setError(null);
        }
        // After four refusals the stored PIN is still 1234 and the change screen stays on top.
        assertEquals("1234", savedPin());
        last(d, ChangeUnlockPinFragment.class);
    }

    @Test
    public void recoveryQuestionIsShownChangedAndSaved() {
        AppDriver d = openSafe().tap("inf_password_question");
        String[] questions = d.app.getResources().getStringArray(R.array.arr_quest);
        // A fresh vault holds question 0 of arr_quest with the answer "blue".
        assertEquals(questions[0], ((TextView) d.find("tv_question")).getText().toString());
        assertEquals("blue", ((TextView) d.find("edt_answer")).getText().toString());

        d.tap("im_menu");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup listener is called directly with item id 2, which selects question index 2.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(2));
        // A blank answer is refused with the enter_answer error and the stored answer stays
        // "blue".
        d.settle().type("edt_answer", "").tap("btn_ok");
        assertEquals(d.app.getString(R.string.enter_answer),
                String.valueOf(((EditText) d.find("edt_answer")).getError()));
        assertEquals("blue", savedQuestion().answer);

        d.type("edt_answer", "green").tap("btn_ok");
        Question saved = savedQuestion();
        assertEquals(2, saved.question);
        assertEquals("green", saved.answer);
        last(d, SafeSettingFragment.class);

        d.tap("inf_password_question").tap("im_menu");
        menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item id -1 selects a custom question, which brings up edt_custom_question.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(-1));
        d.settle().type("edt_custom_question", "First pet?").type("edt_answer", "rex").tap("btn_ok");
        saved = savedQuestion();
        assertEquals("First pet?", saved.customQuestion);
        assertEquals("rex", saved.answer);
        // Reopening shows the custom text. Saving a new answer without retyping the question keeps
        // customQuestion.
        d.tap("inf_password_question");
        assertEquals("First pet?", ((TextView) d.find("tv_question")).getText().toString());
        d.type("edt_answer", "max").tap("btn_ok");
        assertEquals("First pet?", savedQuestion().customQuestion);
    }
}
