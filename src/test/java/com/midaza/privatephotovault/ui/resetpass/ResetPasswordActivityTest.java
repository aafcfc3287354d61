/*
 * Runs the calculator lock's first setup and its PIN recovery through the UI. firstPin confirms
 * the setup dialogs and enters the PIN twice to reach the recovery question screen. The tests then
 * save a question and answer, relaunch the app as from the launcher and type 11223344= on the
 * calculator. That opens the reset screen only when a question was saved. Stored results are read
 * back through LocalRepository on the io scheduler.
 */
package com.midaza.privatephotovault.ui.resetpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.data.Question;
import io.reactivex.schedulers.Schedulers;
import repository.LocalRepository;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @Test
    public void customRecoveryQuestionIsSavedAndVaultOpens() {
        AppDriver driver = firstPin("1234");
        // Item id -1 picks the option that lets the user write their own question.
        pickQuestion(driver, -1);
        driver.type("edt_custom_question", "Name of my bike?").type("edt_answer", "rocket").tap("btn_ok");
        // Saving the question ends setup and opens the vault.
        assertTrue(driver.activity() instanceof MainActivity);
        // blockingGet on the io scheduler waits for the stored question so its fields can be
        // checked.
        Question saved = LocalRepository.getInstance().getQuestion().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("Name of my bike?", saved.customQuestion);
        assertEquals("rocket", saved.answer);
    }

    @Test
    public void recoveryAnswerResetsThePin() {
        AppDriver driver = firstPin("1234");
        // Item 2 picks a preset question, which the reset screen must later show as arr_quest[2].
        pickQuestion(driver, 2);
        driver.type("edt_answer", "Paris").tap("btn_ok");
        reopen(driver);
        keys(driver, "11223344=");
        // The code opens the reset screen in place of the vault.
        assertTrue(driver.activity() instanceof ResetPasswordActivity);
        assertEquals(driver.app.getResources().getStringArray(R.array.arr_quest)[2], text(driver, "tv_question"));

        driver.type("edt_answer", "Rome").tap("btn_ok");
        // A wrong answer sets an error on the field and keeps the screen open.
        assertEquals(driver.app.getString(R.string.wrong_answer), ((TextView) driver.find("edt_answer")).getError());
        driver.type("edt_answer", "Paris").tap("btn_ok");
        // The right answer reveals the new-PIN fields.
        assertEquals(View.VISIBLE, driver.find("ll_new_password").getVisibility());
        driver.type("edt_new_pass", "5678").type("edt_confirm_pass", "5678").tap("btn_ok");
        // After a valid new PIN the app returns to the calculator, where the new PIN opens the
        // vault.
        assertEquals(driver.app.getString(R.string.setting_update_success), ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof CalculatorActivity);
        keys(driver, "5678=");
        assertTrue(driver.activity() instanceof MainActivity);
    }

    @Test
    public void newPinChecksKeepTheOldPin() {
        AppDriver driver = firstPin("1234");
        // Without a pick, the answer goes with whichever question the screen already shows.
        driver.type("edt_answer", "blue").tap("btn_ok");
        reopen(driver);
        keys(driver, "11223344=");
        driver.type("edt_answer", "blue").tap("btn_ok");

        // Each step hits one check in turn: an empty new PIN, a 3-digit new PIN, a 3-digit
        // confirmation, then two 4-digit PINs that differ.
        driver.tap("btn_ok");
        assertEquals(driver.app.getString(R.string.pass_mandatory), error(driver, "edt_new_pass"));
        driver.type("edt_new_pass", "123").type("edt_confirm_pass", "123").tap("btn_ok");
        assertEquals(driver.app.getString(R.string.please_enter_dihits), error(driver, "edt_new_pass"));
        driver.type("edt_new_pass", "1234").type("edt_confirm_pass", "123").tap("btn_ok");
        assertEquals(driver.app.getString(R.string.please_enter_dihits), error(driver, "edt_confirm_pass"));
        driver.type("edt_confirm_pass", "4321").tap("btn_ok");
        assertEquals(driver.app.getString(R.string.pass_not_match), error(driver, "edt_confirm_pass"));
        assertTrue(driver.activity() instanceof ResetPasswordActivity);
        // Every attempt failed, so the stored PIN is still 1234 and the reset screen stays open.
        assertEquals("1234", LocalRepository.getInstance().getPassword().subscribeOn(Schedulers.io()).blockingGet().pin);
    }

    @Test
    public void resetCodeWithoutQuestionOnlyWarns() {
        AppDriver driver = firstPin("1234");
        // firstPin stops at the question screen without saving a question.
        reopen(driver);
        keys(driver, "11223344=");
        // With no question saved, the code only shows a toast and stays on the calculator.
        assertEquals(driver.app.getString(R.string.you_dont_setup_security_question), ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof CalculatorActivity);
    }

    /** First run up to the recovery question screen. */
    private static AppDriver firstPin(String pin) {
        AppDriver driver = new AppDriver().start();
        // android:button1 is the positive button of the first-run dialog.
        driver.find("android:button1").performClick();
        // The first entry is pressed without a settle. The second dialog's button is clicked next,
        // and the repeated entry is settled so the question screen is up on return.
        press(driver, pin + "=");
        driver.find("android:button1").performClick();
        keys(driver, pin + "=");
        return driver;
    }

    private static void pickQuestion(AppDriver driver, int itemId) {
        // im_menu opens a PopupMenu. Its click listener is then called directly with the item of
        // the given id, as a tap on that item would.
        driver.tap("im_menu");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        driver.settle();
    }

    private static void reopen(AppDriver driver) {
        // The package's launch intent reopens the app the way the launcher icon does, which shows
        // the calculator again.
        driver.open(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()));
        driver.settle();
    }

    /** Presses calculator keys (each click re-arms on the main looper), then lets the app act. */
    private static void keys(AppDriver driver, String keys) {
        press(driver, keys);
        driver.settle();
    }

    private static void press(AppDriver driver, String keys) {
        for (char key : keys.toCharArray()) {
            // '=' maps to equals_button and every other character to "button" followed by it, so
            // keys should hold only digits and '='.
            driver.find(key == '=' ? "equals_button" : "button" + key).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    private static CharSequence error(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getError();
    }
}
