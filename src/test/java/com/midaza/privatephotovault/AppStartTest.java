/*
 * Starts the app as Android does and checks what the first screen shows and which language the
 * first run saves. The calculator test confirms the opening dialog, then finds each key by id and
 * checks that it shows and carries its label, pairing keys[i] with labels[i]. The language tests
 * set the device locale through qualifiers and read the saved choice back through AppUtils.
 */
package com.midaza.privatephotovault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.AppUtils;

/** The app as Android starts it: App first, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsTheCalculatorWithAllItsKeys() {
        AppDriver driver = new AppDriver().start();
        assertTrue(driver.activity() instanceof CalculatorActivity);
        // Confirms the dialog that opens with the app, so the keys below are looked up in the
        // activity.
        driver.tap("android:button1");
        String[] keys = {"clear_button", "open_bracket", "close_bracket", "divide_button", "button7", "button8",
                "button9", "multiply_button", "button4", "button5", "button6", "minus_button", "button1",
                "button2", "button3", "plus_button", "button0", "decimal_button", "equals_button"};
        // The division, multiplication and minus labels are the Unicode signs, not ASCII. This
        // array must match keys in length and order.
        String[] labels = {"C", "(", ")", "÷", "7", "8", "9", "×", "4", "5", "6", "−", "1", "2", "3", "+", "0",
                ".", "="};
        for (int i = 0; i < keys.length; i++) {
            TextView key = (TextView) driver.find(keys[i]);
            assertTrue(keys[i], key.isShown());
            assertEquals(labels[i], key.getText().toString());
        }
    }

    @Test
    @Config(qualifiers = "ja")
    public void firstStartKeepsTheDeviceLanguageWhenTheAppHasIt() {
        AppDriver driver = new AppDriver().start();
        // A device language the app has, such as ja, is saved as it is.
        assertEquals("ja", AppUtils.getSavedLanguage(driver.app));
    }

    @Test
    @Config(qualifiers = "de")
    public void firstStartFallsBackToEnglishForAnyOtherLanguage() {
        AppDriver driver = new AppDriver().start();
        // A device language the app lacks, such as de, is saved as en.
        assertEquals("en", AppUtils.getSavedLanguage(driver.app));
    }
}
