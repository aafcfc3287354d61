/*
 * Tests the calculator that works as the app's lock screen. It covers real arithmetic, first-run
 * PIN setup with its refusals, the unlock modes and relocking. It also covers fingerprint unlock
 * and the intruder selfie taken after wrong PINs. Keys are pressed by view id and the main looper
 * is idled after each one. Fingerprint tests need an AndroidKeyStore, which Robolectric lacks, so
 * a small in-memory provider is added and then removed after each test.
 */
package com.midaza.privatephotovault.ui.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.widget.TextView;

import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.resetpass.SetRecoveryQuestionActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import app.util.VaultConstants;
import io.reactivex.schedulers.Schedulers;
import repository.LocalRepository;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    @After
    public void removeKeyStore() {
        // Security providers are JVM-wide, so removing this one keeps a test that adds it from
        // affecting the next.
        Security.removeProvider("AndroidKeyStore");
    }

    @Test
    public void calculatorComputes() {
        // Reopening after setup shows the calculator with a PIN already saved.
        AppDriver driver = reopen(unlocked());
        // Whole results show without a decimal part: 2*(1.5) displays "3", and 9/4 displays
        // "2.25".
        keys(driver, "2*(1.5)=");
        assertEquals("3", display(driver));
        keys(driver, "9/4=");
        assertEquals("2.25", display(driver));
        // C clears a partly typed entry back to "0".
        keys(driver, "7-C");
        assertEquals("0", display(driver));
    }

    @Test
    public void firstRunSetsPinAndOpensRecoveryQuestion() {
        AppDriver driver = new AppDriver().start();
        driver.find("android:button1").performClick();
        press(driver, "1234=");
        driver.find("android:button1").performClick();
        keys(driver, "1234=");
        assertTrue(driver.activity() instanceof SetRecoveryQuestionActivity);
        // The saved PIN is read from the repository on the io scheduler.
        assertEquals("1234", LocalRepository.getInstance().getPassword().subscribeOn(Schedulers.io()).blockingGet().pin);
    }

    @Test
    public void firstRunRefusesOperatorsShortPinAndMismatch() {
        AppDriver driver = new AppDriver().start().tap("android:button1");
        // An operator while setting the PIN is refused with a toast.
        keys(driver, "+");
        assertEquals(driver.app.getString(R.string.only_digits_allowed), ShadowToast.getTextOfLatestToast());
        // A three-digit PIN is refused; the next "4=" completes four digits and leads to the
        // confirmation.
        keys(driver, "123=");
        assertEquals(driver.app.getString(R.string.please_enter_dihits), ShadowToast.getTextOfLatestToast());
        keys(driver, "4=");
        driver.tap("android:button1");
        keys(driver, "5678=");
        assertEquals(driver.app.getString(R.string.pass_not_match), ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof CalculatorActivity);
        // A mismatched confirmation keeps the lock open and saves no password.
        assertNull(LocalRepository.getInstance().getPassword().subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void savedPinWithEqualsOpensVault() {
        AppDriver driver = reopen(unlocked());
        // A wrong PIN and then the right digits without "=" keep the lock closed; "=" opens the
        // vault.
        keys(driver, "9999=C1234");
        assertTrue(driver.activity() instanceof CalculatorActivity);
        keys(driver, "=");
        assertTrue(driver.activity() instanceof MainActivity);
    }

    @Test
    public void pressUnlockModesWhileTypingAndLongEquals() {
        AppDriver driver = reopen(unlocked());
        // In mode 0 the vault opens as soon as the digits match; in mode 2 plain "=" does nothing
        // and a long press on "=" unlocks.
        PrefsHelper.saveInt("select press unlock", 0);
        keys(driver, "1234");
        assertTrue(driver.activity() instanceof MainActivity);

        PrefsHelper.saveInt("select press unlock", 2);
        reopen(driver);
        keys(driver, "1234=");
        assertTrue(driver.activity() instanceof CalculatorActivity);
        driver.longTap("equals_button");
        assertTrue(driver.activity() instanceof MainActivity);
    }

    @Test
    public void relockOnlyClosesTheLock() {
        AppDriver driver = unlocked();
        // With this extra false the lock only guards the session: the right PIN finishes it and
        // starts no new activity.
        driver.open(new Intent(driver.app, CalculatorActivity.class).putExtra("data reset main activity", false));
        driver.settle();
        press(driver, "1234=");
        assertTrue(driver.activity().isFinishing());
        assertNull(shadowOf(driver.app).getNextStartedActivity());
    }

    @Test
    public void fingerprintUnlocksAndItsErrorGoesHome() throws Exception {
        AppDriver driver = unlocked();
        // The provider must be in place before the lock starts, since fingerprint unlock generates
        // its key through it.
        Security.addProvider(new DeviceKeyStore());
        shadowOf(driver.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(driver.app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(true);
        PrefsHelper.saveBoolean("unlock finger", true);

        reopen(driver);
        // The shadow keeps the lock's callback in a private static field; reading it lets the test
        // deliver a lockout error.
        Field pending = ShadowFingerprintManager.class.getDeclaredField("pendingCallback");
        pending.setAccessible(true);
        ((FingerprintManager.AuthenticationCallback) pending.get(null))
                .onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_LOCKOUT, "Too many attempts");
        driver.settle();
        // A lockout error sends the user to the home screen through a HOME-category intent.
        assertTrue(driver.external.get(0).hasCategory(Intent.CATEGORY_HOME));

        sensor.authenticationSucceeds();
        driver.settle();
        assertTrue(driver.activity() instanceof MainActivity);
    }

    @Test
    public void wrongPinCountTakesIntruderSelfie() {
        // Camera 0 faces back and camera 1 faces front, so opening id 1 shows that the selfie uses
        // the front camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        AppDriver driver = reopen(unlocked());
        File dir = new File(VaultConstants.intruderSelfieDir);
        // With the selfie setting off, a wrong PIN saves nothing.
        keys(driver, "C1111=");
        assertTrue(dir.list() == null || dir.list().length == 0);

        PrefsHelper.saveBoolean("intruder selfie", true);
        // With a limit of 3, two wrong PINs save nothing and the third saves one picture.
        PrefsHelper.saveInt("intruder selfie entries", 3);
        reopen(driver);
        keys(driver, "C1111=C2222=");
        assertTrue(dir.list() == null || dir.list().length == 0);
        keys(driver, "C3333=");
        assertEquals(1, dir.list().length);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void backOnTheLockLeavesTheApp() {
        unlocked();
        AppDriver driver = new AppDriver().start();
        driver.back();
        // Back on the lock screen closes every activity the driver tracks.
        assertTrue(driver.stack.isEmpty());
    }

    /** First run as the user goes through it: PIN 1234 twice, recovery answer, into the vault. */
    private static AppDriver unlocked() {
        // After confirming the PIN, the recovery question asks for an answer, and OK enters the
        // vault.
        AppDriver driver = new AppDriver().start();
        driver.find("android:button1").performClick();
        press(driver, "1234=");
        driver.find("android:button1").performClick();
        keys(driver, "1234=");
        ((TextView) driver.find("edt_answer")).setText("blue");
        return driver.tap("btn_ok");
    }

    /** The user starts the app again from the launcher: the lock shows. */
    private static AppDriver reopen(AppDriver driver) {
        // Settling lets the lock screen appear before the caller presses keys.
        driver.open(driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName()));
        return driver.settle();
    }

    /** Presses calculator keys (each click re-arms on the main looper), then lets the app act. */
    private static void keys(AppDriver driver, String keys) {
        press(driver, keys);
        driver.settle();
    }

    private static void press(AppDriver driver, String keys) {
        for (char key : keys.toCharArray()) {
            // Operators are looked up by their place in this string: '*' at index 2 is
            // multiply_button. Digits are not found (-1) and map to "button" plus the digit, e.g.
            // "button7".
            int at = "+-*/.()=C".indexOf(key);
            driver.find(at < 0 ? "button" + key : new String[]{"plus_button", "minus_button", "multiply_button",
                    "divide_button", "decimal_button", "open_bracket", "close_bracket", "equals_button",
                    "clear_button"}[at]).performClick();
            // Idling after each click runs the key's posted work, so the next click is handled in
            // order.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String display(AppDriver driver) {
        return ((TextView) driver.find("display")).getText().toString();
    }

    /** The device's AndroidKeyStore, which Robolectric lacks: AES keys kept under their alias. */
    public static final class DeviceKeyStore extends Provider {
        /**
         * Shared by the generator and the store, and kept across tests in the same JVM.
         */
        static final Map<String, Key> KEYS = new HashMap<>();

        public DeviceKeyStore() {
            super("AndroidKeyStore", "1", "AndroidKeyStore for tests");
            // These entries name the classes that java.security creates when the app asks for an
            // AndroidKeyStore store or an AES key generator.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int size, SecureRandom random) { }
        @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            // Only this init form sets the alias; the other two leave it as it was, null until a
            // spec arrives.
            alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
        }
        @Override protected SecretKey engineGenerateKey() {
            // A fixed 128-bit AES key is saved under the alias, so the store can hand it back
            // later.
            SecretKey key = new SecretKeySpec(new byte[16], "AES");
            DeviceKeyStore.KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * Returns the key the generator saved, or null for an alias it never saw.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return DeviceKeyStore.KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Entries set directly are ignored; only the generator fills the map.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
        @Override public void engineDeleteEntry(String alias) { }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(DeviceKeyStore.KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return DeviceKeyStore.KEYS.containsKey(alias); }
        @Override public int engineSize() { return DeviceKeyStore.KEYS.size(); }
        /**
         * Every known alias counts as a key entry, and none as a certificate.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return engineContainsAlias(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
