/*
 * Static helpers shared across the app's screens: pixel scaling, a home-screen shortcut to the
 * private camera, recursive file deletion, readable file sizes, an icon choice by file name,
 * keyboard hiding and the app language. The language helpers share one preferences file named
 * after the package, under the key KEY_LANGUAGE. saveLanguage writes that key, getSavedLanguage
 * reads it with "en" as default, and setLanguage applies a locale before saving it.
 * attachKeyboardHider walks a view tree and installs HideKeyboardOnTouchListener, which calls back
 * into hideKeyboard.
 */
package app.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.privatecamera.PrivateCameraActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Locale;

public final class AppUtils {
    /**
     * Index-aligned with languageNames: the code at position i belongs to the name at position i,
     * ten entries in each.
     */
    public static final String[] languageCodes = {"en", "pt", "vi", "ru", "zh", "hi", "in", "ja", "ko", "tr"};
    public static final String[] languageNames = {"English", "Português", "Tiếng Việt", "русский", "中文", "हिन्दी", "Indonesia", "日本語", "한국어", "Türk"};

    /**
     * Scales 200 by the density relative to the 160 dpi baseline, so a 480 dpi screen gives 3.0 ×
     * 200 = 600.
     */
    public static float getDensityScale(Context context) {
        return (context.getResources().getDisplayMetrics().densityDpi / 160.0f) * 200.0f;
    }

    public static void createCameraShortcut(Context context) {
        // Before Android O there is no pin API, so the shortcut is requested by broadcasting the
        // launcher install action with the legacy shortcut extras; the toast appears without any
        // confirmation that a launcher acted on it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent intent = new Intent(context, PrivateCameraActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(524288);
            Intent installIntent = new Intent();
            installIntent.putExtra("android.intent.extra.shortcut.INTENT", intent);
            installIntent.putExtra("android.intent.extra.shortcut.NAME", context.getString(R.string.camera));
            installIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(context, R.drawable.logo_private_camera));
            installIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            context.sendBroadcast(installIntent);
            Toast.makeText(context, context.getString(R.string.notification_created_shortcut), Toast.LENGTH_LONG).show();
            return;
        }
        // On O and later the launcher must support pin requests; otherwise the method returns
        // without doing anything.
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager.isRequestPinShortcutSupported()) {
            Intent cameraIntent = new Intent(context, PrivateCameraActivity.class);
            // ShortcutInfo requires its intent to carry an action, so MAIN is set here.
            cameraIntent.setAction("android.intent.action.MAIN");
            ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, "pinned-shortcut").setIcon(Icon.createWithResource(context, R.drawable.logo_private_camera)).setIntent(cameraIntent).setShortLabel(context.getString(R.string.camera)).build();
            Intent resultIntent = Build.VERSION.SDK_INT >= 31 ? shortcutManager.createShortcutResultIntent(shortcutInfo) : shortcutManager.createShortcutResultIntent(shortcutInfo);
            // Android 12 (S) requires an explicit mutability flag on a PendingIntent, so
            // FLAG_IMMUTABLE is added there; FLAG_UPDATE_CURRENT refreshes any existing
            // PendingIntent with request code 0.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, resultIntent, flags);
            if (broadcast != null) {
                shortcutManager.requestPinShortcut(shortcutInfo, broadcast.getIntentSender());
            }
        }
    }

    /**
     * Deletes depth first, because a directory must be empty before it can be deleted. Returns
     * false for null or for a path that is neither a file nor a directory, and stops at the first
     * child that fails, leaving the rest in place.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            for (String name : file.list()) {
                if (!deleteRecursively(new File(file, name))) {
                    return false;
                }
            }
            return file.delete();
        }
        return file != null && file.isFile() && file.delete();
    }

    public static String formatFileSize(long bytes) {
        if (bytes <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // Takes the unit as floor(log base 1024 of bytes): 1536 gives 3.186 / 3.010 ≈ 1.06, so
        // index 1 (KB), and 1536 / 1024 = 1.5 prints "1.5 KB"; 1023 gives index 0 and prints
        // "1,023 B".
        int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0d));
        StringBuilder sb = new StringBuilder();
        sb.append(new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0d, unitIndex)));
        sb.append(" ");
        sb.append(units[unitIndex]);
        return sb.toString();
    }

    public static String getSavedLanguage(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS).getString("KEY_LANGUAGE", "en");
    }

    /**
     * Matches by substring anywhere in the name, not by the final extension, so the order of the
     * checks decides: "a.pdf.mp3" gets the PDF icon, while "wave.doc" gets the audio icon, because
     * it contains "wav" and audio is tested before Word. Empty names and names matching nothing
     * get the generic document icon.
     */
    public static int getFileIconRes(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return R.drawable.ic_document_round;
        }
        if (fileName.contains(".pdf")) {
            return R.drawable.ic_pdf2;
        }
        if (fileName.contains(".txt")) {
            return R.drawable.ic_txt2;
        }
        if (!fileName.contains("mp3") && !fileName.contains("wma") && !fileName.contains("wav") && !fileName.contains("flac") && !fileName.contains("aac") && !fileName.contains("ogg") && !fileName.contains("aiff") && !fileName.contains("alac")) {
            return (fileName.contains(".xlsx") || fileName.contains(".xls") || fileName.contains(".xltx") || fileName.contains(".xlt")) ? R.drawable.ic_excel2 : (fileName.contains(".doc") || fileName.contains("docx")) ? R.drawable.ic_word2 : (fileName.contains("ppsm") || fileName.contains("ppsx") || fileName.contains("pptx") || fileName.contains("pptm")) ? R.drawable.ic_ppt2 : fileName.contains(".html") ? R.drawable.ic_html2 : (fileName.contains(".zip") || fileName.contains(".rar") || fileName.contains("apk") || fileName.contains(".xapk")) ? R.drawable.ic_zip2 : R.drawable.ic_document_round;
        }
        return R.drawable.ic_audio2;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager;
        if (activity == null || activity.getWindow() == null || (inputMethodManager = (InputMethodManager) activity.getSystemService("input_method")) == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void saveLanguage(Context context, String languageCode) {
        // Null or empty codes are ignored, so the stored language is never blanked.
        if (TextUtils.isEmpty(languageCode)) {
            return;
        }
        context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS).edit().putString("KEY_LANGUAGE", languageCode).apply();
    }

    /**
     * Changes the configuration of the given context's resources in place, then persists the code;
     * an empty code still changes the locale but is not saved.
     */
    public static void setLanguage(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
        saveLanguage(context, languageCode);
    }

    /**
     * Recurses through the whole tree, giving every view except an EditText a listener that hides
     * the keyboard on touch. Tapping outside a field therefore dismisses the keyboard, while
     * tapping a field does not. setOnTouchListener replaces any touch listener a view already had.
     */
    public static void attachKeyboardHider(FragmentActivity activity, View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new HideKeyboardOnTouchListener(activity));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                attachKeyboardHider(activity, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
