/*
 * A working calculator screen that also locks the vault. The number on the display is compared
 * with the stored PIN, and a match opens MainActivity. On a first run, operators are blocked and
 * the user sets a 4 to 8 character PIN by entering it twice with equals. Calculator is observed,
 * so every change to its display or error reaches update. tryUnlock checks the display after
 * whichever press type the settings choose: digit, equals, or long press. Wrong tries are counted
 * and can trigger a hidden front-camera photo. onResume may start fingerprint authentication.
 */
package com.midaza.privatephotovault.ui.calculator;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.resetpass.ResetPasswordActivity;

import app.scheduler.NavigationCallback;

import app.events.CallbackDispatcher;
import app.events.ErrorCallbackHandler;
import app.events.DispatchingCallback;
import app.events.ShimCallback;
import app.events.QuestionsSaveTask;
import app.events.MediaQueryLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Observable;
import java.util.Observer;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import app.util.PrefsHelper;
import app.util.VaultConstants;

import app.data.Password;

import app.calc.ArithmeticOperator;
import app.calc.Calculator;
import app.calc.ConfirmPasswordListener;
import app.calc.FingerprintCallback;
import app.calc.MinusOperator;
import app.calc.MultiplyOperator;
import app.calc.SetPasswordListener;
import app.data.Question;
import app.viewmodel.PasswordViewModel;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import repository.LocalRepository;

public class CalculatorActivity extends AppCompatActivity implements Observer {
    public KeyStore keyStore;
    public Cipher cipher;
    /**
     * First entry during PIN setup. It stays empty until equals is pressed with 4 to 8 characters,
     * and after that the next equals must match it.
     */
    public String pendingPassword;
    /**
     * Failed unlock tries since the last photo attempt. It is reset to zero each time it reaches
     * intruderEntries.
     */
    public int wrongAttempts;
    /**
     * Read only by the fixed reset code: the reset screen opens only when this is true.
     */
    public boolean securityQuestionSetup;
    /**
     * How many failures trigger a photo. It stays 1 unless onResume reads a saved count, so by
     * default every failure is enough.
     */
    public int intruderEntries;
    public PasswordViewModel viewModel;
    public Calculator calculator;
    public String[] securityQuestions;
    public boolean isFirstSetup;
    /**
     * When the intent extra sets this false, a correct PIN only closes this screen instead of also
     * opening MainActivity.
     */
    public boolean launchMain;
    public final CompositeDisposable disposables;
    public static final int ZERO = 0;

    @BindView(R.id.display)
    TextView tvDisplay;

    public CalculatorActivity() {
        wrongAttempts = ZERO;
        intruderEntries = 1;
        launchMain = true;
        disposables = new CompositeDisposable();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        ButterKnife.bind(this);
        calculator = new Calculator();
        calculator.addObserver(this);
        securityQuestions = getResources().getStringArray(R.array.arr_quest);
        if (getIntent() != null) {
            // Defaults to true when the extra is absent.
            launchMain = getIntent().getBooleanExtra("data reset main activity", true);
        }

        viewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
        // True until a PIN has been saved. It chooses between the set-PIN dialog and loading the
        // stored password.
        isFirstSetup = PrefsHelper.getBoolean("first set pass", true);

        Maybe<Question> stream = LocalRepository.getInstance().getQuestion().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Disposable observer = stream.subscribe(new MediaQueryLoader(3, this), new ErrorCallbackHandler(2), new DispatchingCallback(5));
        disposables.add(observer);
        if (isFirstSetup) {
            new AlertDialog.Builder(this).setTitle(getString(R.string.set_app_password)).setMessage(getString(R.string.set_app_password_content)).setPositiveButton(getString(R.string.ok), new SetPasswordListener()).create().show();
        } else {
            // Loaded off the main thread and delivered on it. tryUnlock cannot succeed while
            // viewModel.password is still null.
            Maybe<Password> passwordStream = viewModel.repository.getPassword().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Disposable passwordObserver = passwordStream.subscribe(new NavigationCallback(2, this), new ShimCallback(4), new QuestionsSaveTask(2));
            disposables.add(passwordObserver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so a key is generated and a new authentication is started
        // each time the screen returns.
        if (PrefsHelper.getBoolean("unlock finger", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    // Purpose 3 combines encrypt and decrypt. Because the key requires user
                    // authentication, the cipher can only be used after a fingerprint is accepted.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("key store name", 3).
                            setBlockModes("CBC").setUserAuthenticationRequired(true).setEncryptionPaddings("PKCS7Padding");
                    keyGen.init(builder.build());
                    keyGen.generateKey();
                } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException e) {
                    e.printStackTrace();
                }
                try {
                    cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                    throw new RuntimeException("Failed to get Cipher", e);
                }
                try {
                    keyStore.load(null);
                    SecretKey key = (SecretKey) keyStore.getKey("key store name", null);
                    cipher.init(Cipher.ENCRYPT_MODE, key);
                } catch (KeyPermanentlyInvalidatedException e) {
                    // Authenticate without a crypto object rather than with an uninitialised cipher
                    cipher = null;
                } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidKeyException e) {
                    throw new RuntimeException("Failed to init Cipher", e);
                }
            }
            // Below API 23 the cipher is never set, so the crypto object wraps null, as it does
            // after an invalidated key.
            FingerprintManagerCompat.CryptoObject cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
            CancellationSignal cancel = new CancellationSignal();
            FingerprintCallback authenticationCallback = new FingerprintCallback(this);
            // Flags are 0 and the handler is null. Results go to a FingerprintCallback built with
            // this activity.
            FingerprintManagerCompat.from(this).authenticate(cryptoObject, 0, cancel, authenticationCallback, null);
        }
        if (PrefsHelper.getBoolean("intruder selfie", false)) {
            // Defaults to the id of attemptOptions[1] when no count has been saved.
            intruderEntries = PrefsHelper.getInt("intruder selfie entries", VaultConstants.attemptOptions[1].id);
        }
    }

    @OnClick({R.id.clear_button, R.id.plus_button, R.id.minus_button, R.id.multiply_button, R.id.divide_button,
            R.id.decimal_button, R.id.equals_button, R.id.open_bracket, R.id.close_bracket, R.id.button0, R.id.button1,
            R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9})
    public void click(View v) {
        // Every calculator key lands here. During first setup, operator, decimal and bracket keys
        // only show a toast. After setup, operators are accepted only while the display holds a
        // plain number.
        switch (v.getId()) {
            case R.id.clear_button:
                // Clear empties the operand and operator, restores the bracket and decimal flags,
                // and passes "0" with the true flag. Setup uses the same sequence to restart
                // entry.
                calculator.setOperand(null);
                calculator.setOperator(null);
                calculator.appendInput("0", true);
                calculator.bracketOpen = false;
                calculator.decimalAllowed = true;
                break;

            case R.id.plus_button:
                if (isFirstSetup) {
                    showToast(getString(R.string.only_digits_allowed));
                } else if (tvDisplay.getText().toString().matches("[0-9.]+")) {
                    calculator.setOperator(new ArithmeticOperator(0));
                }
                break;

            case R.id.minus_button:
                if (isFirstSetup) {
                    showToast(getString(R.string.only_digits_allowed));
                } else if (tvDisplay.getText().toString().matches("[0-9.]+")) {
                    calculator.setOperator(new MinusOperator());
                }
                break;

            case R.id.multiply_button:
                if (isFirstSetup) {
                    showToast(getString(R.string.only_digits_allowed));
                } else if (tvDisplay.getText().toString().matches("[0-9.]+")) {
                    calculator.setOperator(new MultiplyOperator());
                }
                break;

            case R.id.divide_button:
                if (isFirstSetup) {
                    showToast(getString(R.string.only_digits_allowed));
                    return;
                } else {
                    if (tvDisplay.getText().toString().matches("[0-9.]+")) {
                        calculator.setOperator(new ArithmeticOperator(1));
                    }
                }
                break;

            case R.id.decimal_button:
                if (isFirstSetup) {
                    showToast(getString(R.string.only_digits_allowed));
                    return;
                } else {
                    // Allows one dot per display. Setting decimalAllowed false also makes a later
                    // equals calculate instead of trying the PIN.
                    if (!tvDisplay.getText().toString().contains(".")) {
                        calculator.decimalAllowed = false;
                        calculator.appendInput(".", false);
                    }
                }
                break;

            case R.id.open_bracket:
                if (isFirstSetup) {
                    showToast(getString(R.string.only_digits_allowed));
                } else if (!calculator.bracketOpen) {
                    calculator.appendInput("(", false);
                    calculator.bracketOpen = true;
                }
                break;

            case R.id.close_bracket:
                if (isFirstSetup) {
                    showToast(getString(R.string.only_digits_allowed));
                } else if (calculator.bracketOpen) {
                    calculator.appendInput(")", false);
                    calculator.bracketOpen = false;
                }
                break;

            case R.id.equals_button:
                if (isFirstSetup) {
                    String entered = tvDisplay.getText().toString();
                    // The check is on the raw display text. "123" and "123456789" are refused,
                    // while "1234" through "12345678" pass.
                    if (entered.length() >= 4 && entered.length() <= 8) {
                        // The first valid entry is stored and the display reset for confirmation.
                        // The next valid equals compares against it.
                        if (TextUtils.isEmpty(pendingPassword)) {
                            pendingPassword = entered;
                            calculator.setOperand(null);
                            calculator.setOperator(null);
                            calculator.appendInput("0", true);
                            calculator.bracketOpen = false;
                            calculator.decimalAllowed = true;

                            new AlertDialog.Builder(this).setTitle(getString(R.string.confirm_password))
                                    .setMessage(getString(R.string.enter_pass_again))
                                    .setPositiveButton(getString(R.string.ok), new ConfirmPasswordListener())
                                    .create()
                                    .show();
                        } else if (entered.equals(pendingPassword)) {
                            // Only a matching second entry is saved. CallbackDispatcher, given
                            // this activity, handles completion.
                            Completable completable = viewModel.repository.insertPassword(new Password(pendingPassword)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            Disposable disposable = completable.subscribe(new CallbackDispatcher(5, this));
                            disposables.add(disposable);

                        } else {
                            // pendingPassword is kept, so the user can retry the confirmation
                            // without entering the first PIN again.
                            showToast(getString(R.string.pass_not_match));
                        }
                    } else {
                        showToast(getString(R.string.please_enter_dihits));
                    }
                } else if (!TextUtils.isEmpty(tvDisplay.getText().toString())) {
                    // A pending operator means a sum to work out, not a PIN.
                    if (calculator.decimalAllowed && calculator.operator == null) {
                        // The PIN is tried here only when equals is the configured unlock press.
                        // With another press type configured, this call fails and the entry counts
                        // as a wrong attempt.
                        if (!tryUnlock(VaultConstants.pressOptions[1].id)) {
                            // Fixed code that opens the password reset screen
                            if (tvDisplay.getText().toString().equals("11223344")) {
                                // Without security questions, the code only shows a message and is
                                // not counted as a failure.
                                if (securityQuestionSetup) {
                                    startActivity(new Intent(this, ResetPasswordActivity.class));
                                    finish();
                                } else {
                                    showToast(getString(R.string.you_dont_setup_security_question));
                                }
                                return;
                            } else {
                                wrongAttempts++;
                                // For example, with intruderEntries 3, the third failure resets
                                // the count to 0 and tries to take a photo.
                                if (wrongAttempts >= intruderEntries) {
                                    wrongAttempts = ZERO;
                                    takeIntruderSelfie();
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    } else {
                        // A pending operator, or a dot already entered, makes equals evaluate the
                        // sum.
                        calculator.calculate();
                    }
                }
                break;

            default:
                // Digits append their button label. The display is then checked as a PIN when
                // digit unlocking is selected, so the vault opens as soon as the last digit
                // matches.
                calculator.appendInput(((Button) v).getText().toString(), false);
                tryUnlock(VaultConstants.pressOptions[ZERO].id);
        }
    }

    @OnLongClick(R.id.equals_button)
    public boolean longClick() {
        // Returns true either way, so the long press is consumed and no click follows. A failure
        // counts toward a photo just like a wrong equals.
        if (!tryUnlock(VaultConstants.pressOptions[2].id)) {
            wrongAttempts++;
            if (wrongAttempts >= intruderEntries) {
                wrongAttempts = ZERO;
                takeIntruderSelfie();
            }
            return true;
        }
        return true;
    }

    /**
     * With "intruder selfie" on, takes a picture with the front camera, without a preview on
     * screen, into VaultConstants.intruderSelfieDir, which the intruder selfie list shows.
     */
    public final void takeIntruderSelfie() {
        if (!PrefsHelper.getBoolean("intruder selfie", false)) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Uses the first front-facing camera found and returns after it, whether or not the photo
        // worked. With no front camera, nothing happens.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                Camera camera = null;
                try {
                    camera = Camera.open(id);
                    // takePicture needs a started preview, and a texture that is never displayed
                    // is enough for that.
                    camera.setPreviewTexture(new SurfaceTexture(0));
                    camera.startPreview();
                    camera.takePicture(null, null, (data, taken) -> {
                        File dir = new File(VaultConstants.intruderSelfieDir);
                        dir.mkdirs();
                        // Naming by the current milliseconds keeps names distinct unless two
                        // photos land in the same millisecond.
                        try (FileOutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + ".jpg"))) {
                            out.write(data);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The camera is released here once the JPEG has been handled. If opening
                        // or starting fails first, the catch releases it.
                        taken.release();
                    });
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    if (camera != null) {
                        camera.release();
                    }
                }
                return;
            }
        }
    }

    /**
     * Succeeds only if the saved unlock press type equals requiredOption (default pressOptions[1])
     * and the display text is exactly the stored PIN. It then opens MainActivity when launchMain
     * is set, closes this screen and returns true.
     */
    public final boolean tryUnlock(int requiredOption) {
        if (PrefsHelper.getInt("select press unlock", VaultConstants.pressOptions[1].id) == requiredOption) {
            if (viewModel.password != null) {
                String input = tvDisplay.getText().toString();
                if (viewModel.password.pin.equals(input)) {
                    if (launchMain) {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void update(Observable observable, Object data) {
        // Calculator calls this on each change. Clearing the error after showing it keeps the next
        // notification from repeating the toast.
        tvDisplay.setText(((Calculator) observable).display.text);

        String errorMessage = ((Calculator) observable).errorMessage;
        if (errorMessage != null) {
            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
            ((Calculator) observable).setErrorMessage(null);
        }
    }

    public final void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes every activity in the task, so back never returns to a screen
        // below this one.
        finishAffinity();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Drops the pending question, password and save subscriptions so their callbacks cannot
        // reach this screen after it stops. Unlike dispose, clear leaves the container usable.
        disposables.clear();
    }
}
