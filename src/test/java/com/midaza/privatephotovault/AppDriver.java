/*
 * Holds the running activities as a stack of ActivityControllers, with the visible one on top, and
 * acts on them the way a user and Android would. start() resets static state left by earlier tests
 * and opens the launcher intent. Every action (tap, type, back, menu, row) works on a showing
 * dialog or the top activity, then calls settle(). settle() runs the main looper, pushes
 * activities the app starts in its own package, records other apps' intents in external, and tears
 * down finishing activities, resuming the one beneath. find() turns id names into views, and
 * texts(), describe() and screenshot() report what is on screen.
 */
package com.midaza.privatephotovault;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import butterknife.internal.DebouncingOnClickListener;

import app.util.VaultConstants;
import androidx.core.content.FileProvider;
import com.midaza.privatephotovault.database.AppDataLocal;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Stream;
import repository.LocalRepository;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Drives the app as a user would, under Robolectric: starts it the way Android does (App, then
 * the launcher activity), taps views by id name, types, presses Back, picks menu items, follows
 * the activities the app starts, and reports or saves what the screen shows.
 */
public class AppDriver {

    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * open() pushes onto this stack, settle() removes finishing activities, and recreate()
     * replaces the top; peek() is always the current screen.
     */
    public final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents for other apps (viewer, mail, camera, settings) that the app started. */
    public final List<Intent> external = new ArrayList<>();

    /** Starts the app; the user has given the all-files access the vault asks for. */
    public AppDriver start() {
        freshProcess();
        ShadowEnvironment.addExternalDir("external");
        // Sets all-files access to allowed for this app's uid and package, so the app sees the
        // permission as already granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid,
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Sets up ProcessLifecycleOwner's initializer before any activity opens, so the process
        // lifecycle follows activities from the first start.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The package manager picks whichever activity the manifest marks as launcher, so the test
        // starts where a device would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        return settle();
    }

    /**
     * Robolectric builds a new App and files dir for each test but keeps static fields between
     * tests; a real start begins with none. Clears the app's singletons, FileProvider's root
     * cache, ButterKnife's click debounce and the process lifecycle's counts, and points the vault
     * folder fixed by the first test at this test's files dir.
     */
    private void freshProcess() {
        try {
            // Each test gets a new Application object, so the static instance is pointed at this
            // one.
            App.instance = (App) app;
            AppDataLocal.instance = null;
            // The private static singleton is cleared by reflection, so the next access builds it
            // against this test's app.
            Field question = LocalRepository.class.getDeclaredField("instance");
            question.setAccessible(true);
            question.set(null, null);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            // A ButterKnife click clears this flag until a posted reset runs. If a test ends right
            // after a tap, the next test's first click would be dropped.
            clicks.setBoolean(null, true);
            // Zero counters, pause and stop marked as sent, and state CREATED match a process with
            // no started activity. The first activity start is then seen as the app coming to the
            // foreground.
            ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
            for (String counter : new String[] {"mStartedCounter", "mResumedCounter"}) {
                Field field = ProcessLifecycleOwner.class.getDeclaredField(counter);
                field.setAccessible(true);
                field.setInt(owner, 0);
            }
            for (String sent : new String[] {"mPauseSent", "mStopSent"}) {
                Field field = ProcessLifecycleOwner.class.getDeclaredField(sent);
                field.setAccessible(true);
                field.setBoolean(owner, true);
            }
            ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
            Path vault = Paths.get(VaultConstants.hiddenDir);
            Path mine = app.getFilesDir().toPath().resolve(".hidefile");
            // Nothing changes when hiddenDir already is this test's folder or that folder is
            // itself a link. Otherwise an old link is removed, or a leftover real folder deleted,
            // and hiddenDir is linked to this test's .hidefile.
            if (!vault.equals(mine) && !Files.isSymbolicLink(mine)) {
                Files.createDirectories(mine);
                if (Files.isSymbolicLink(vault)) {
                    Files.delete(vault);
                } else if (Files.exists(vault)) {
                    try (Stream<Path> old = Files.walk(vault)) {
                        // Reverse order puts children before their parents, so each folder is
                        // already empty when its own delete runs.
                        old.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
                    }
                }
                Files.createSymbolicLink(vault, mine);
            }
        } catch (Exception e) {
            // Wraps reflection and file errors unchecked, so start() needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app and goes through the first run: PIN, recovery answer, into the vault. */
    public AppDriver startUnlocked(String pin) {
        // Confirms the dialog shown at start before the PIN is typed.
        start().tap("android:button1");
        // The PIN is typed twice, the second time as a confirmation. After each equals a showing
        // dialog, if any, is confirmed.
        for (int round = 0; round < 2; round++) {
            for (char digit : pin.toCharArray()) {
                tap("button" + digit);
            }
            tap("equals_button");
            if (dialog() != null) {
                tap("android:button1");
            }
        }
        // The recovery answer is always blue before btn_ok ends setup.
        return type("edt_answer", "blue").tap("btn_ok");
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(Intent intent) {
        try {
            // This needs an explicit component, or getComponent() is null. The launch intent has
            // one, and settle() passes only intents whose component is in the app's package.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                // The covered activity is paused and stopped before the new one is set up, as
                // Android does. settle() later relies on this when it resumes it.
                stack.peek().pause().stop();
            }
            // setup() takes the activity through create, start and resume and makes it visible.
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            stack.push(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity activity() {
        return stack.peek().get();
    }

    /** Runs the main looper (and lets background threads finish), then follows started activities. */
    public AppDriver settle() {
        // quiet counts rounds in a row with nothing new. The loop ends after 12 such rounds or 80
        // in all, so with the 25 ms sleep it waits about 0.3 s at least and 2 s at most, plus
        // looper time.
        int quiet = 0;
        for (int round = 0; round < 80 && quiet < 12; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet++;
            // One started intent is handled per round. The continue idles the new activity before
            // anything is checked for finishing.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() != null
                        && app.getPackageName().equals(next.getComponent().getPackageName())) {
                    open(next);
                } else {
                    external.add(next);
                }
                quiet = 0;
                continue;
            }
            // Iterates a copy, because controllers are removed from the stack inside the loop.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    // open() has already paused and stopped the activities below the top.
                    boolean top = controller == stack.peek();
                    stack.remove(controller);
                    (top ? controller.pause().stop() : controller).destroy();
                    if (top && !stack.isEmpty()) {
                        // The uncovered activity comes back into view, so it is restarted and
                        // resumed.
                        stack.peek().restart().resume();
                    }
                    quiet = 0;
                }
            }
            // Work still queued on the looper, such as messages posted by the steps above, keeps
            // the loop from counting this round as quiet.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = 0;
            }
            try {
                // The real-time pause lets background threads finish and post their results to the
                // main looper before the next idle.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** The latest dialog, while it shows over the current activity. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context context = dialog.getContext();
        // Unwraps ContextWrapper layers, such as a theme wrapper, down to the owning activity. A
        // dialog that belongs to an activity further down the stack gives null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == activity() ? dialog : null;
    }

    /**
     * A view by id name ("btn_ok", or "android:button1"), in a showing dialog first; "ROW/ID" is
     * the view ID inside the view ROW (a settings row's switch).
     */
    public View find(String name) {
        // The last slash splits the ID from its row: for "a/b/c" the ID is c and "a/b" is found by
        // recursion.
        int slash = name.lastIndexOf('/');
        String inner = name.substring(slash + 1);
        // For "android:button1" the 8-character prefix is dropped and button1 is looked up in the
        // android package.
        int id = inner.startsWith("android:")
                ? app.getResources().getIdentifier(inner.substring(8), "id", "android")
                : app.getResources().getIdentifier(inner, "id", app.getPackageName());
        // getIdentifier gives 0 for an unknown name.
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        View view;
        // A leading slash (slash 0) counts as no row, so the whole name is looked up on screen.
        if (slash > 0) {
            view = find(name.substring(0, slash)).findViewById(id);
        } else {
            Dialog dialog = dialog();
            // A showing dialog is searched first, so its view wins over one with the same ID in
            // the activity beneath.
            view = dialog != null ? dialog.getWindow().getDecorView().findViewById(id) : null;
            if (view == null) {
                view = activity().getWindow().getDecorView().findViewById(id);
            }
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on screen");
        }
        return view;
    }

    public AppDriver tap(String name) {
        find(name).performClick();
        return settle();
    }

    public AppDriver longTap(String name) {
        find(name).performLongClick();
        return settle();
    }

    public AppDriver type(String name, String text) {
        ((TextView) find(name)).setText(text);
        return settle();
    }

    public AppDriver back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            // Back goes to a showing dialog before the activity, as on a device.
            dialog.onBackPressed();
        } else {
            activity().onBackPressed();
        }
        return settle();
    }

    /**
     * Taps the row of a list (a RecyclerView's id name) that shows a text starting with row, or
     * with "#N" the row at position N; scrolls to it and lets the list load first.
     */
    public AppDriver row(String list, String row) {
        rowView(list, row).performClick();
        // later() rather than settle() lets loads that the click posts with a delay run too.
        return later();
    }

    public AppDriver longRow(String list, String row) {
        rowView(list, row).performLongClick();
        return later();
    }

    /** The row that row() taps; waits for the list to load. */
    public View rowView(String list, String row) {
        boolean byPosition = row.startsWith("#");
        // Up to 20 tries, each advancing looper time by 500 ms through later(), wait for the
        // adapter to fill.
        for (int attempt = 0; attempt < 20; attempt++) {
            RecyclerView rv = (RecyclerView) later().find(list);
            int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            // By position the loop starts at N and returns the first row, so "#3" gives position
            // 3. An N at or past count runs no loop and tries again.
            for (int pos = byPosition ? Integer.parseInt(row.substring(1)) : 0; pos < count; pos++) {
                View candidate = show(rv, pos);
                if (byPosition) {
                    return candidate;
                }
                for (View view : views(candidate)) {
                    // A row matches when any text in it starts with row, so "Trip" also matches a
                    // row showing "Trips".
                    if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(row)) {
                        return candidate;
                    }
                }
            }
        }
        throw new AssertionError("no row " + row + " in " + list + ": " + describe());
    }

    /** Scrolls a list to a position and lays it out; the row there. */
    public static View show(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        // Measuring and laying out at the list's own size binds the row at pos now rather than on
        // a later frame. If pos is still not laid out, findViewHolderForAdapterPosition gives null
        // and this throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Lets delayed work (the screens post their loads) run, then settles. */
    public AppDriver later() {
        // Moves the looper clock on 500 ms, running delayed messages that fall due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return settle();
    }

    /** The user leaves the app and comes back a second later. */
    public AppDriver home() {
        ActivityController<? extends Activity> top = stack.peek();
        top.pause().stop();
        // One second of looper time passes while the app is stopped, enough for
        // ProcessLifecycleOwner's delayed stop to be sent before it comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        top.restart().resume();
        return settle();
    }

    /**
     * Android ends the app while another app is in front, then brings the top activity back from
     * its saved state, with new view models.
     */
    public AppDriver recreate() {
        ActivityController<? extends Activity> top = stack.pop();
        Bundle saved = new Bundle();
        // The state is saved before stop and destroy, so the bundle holds what the old instance
        // had.
        top.pause().saveInstanceState(saved).stop().destroy();
        // A new instance of the same class gets the old intent and the saved bundle, and takes the
        // old controller's place on the stack.
        stack.push(Robolectric.buildActivity(top.get().getClass(), top.getIntent()).setup(saved));
        return settle();
    }

    /** The user allows what the app last asked for in the system permission dialog. */
    public AppDriver allow() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity()).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        return settle();
    }

    /** Picks a menu item: from a toolbar's or the drawer's menu when one holds it, else the options menu. */
    public AppDriver menu(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (View view : views(activity().getWindow().getDecorView())) {
            // && binds before ||, so a Toolbar must be shown, but a NavigationView counts even
            // while its drawer is closed.
            if (view instanceof Toolbar && view.isShown() || view instanceof NavigationView) {
                Menu menu = view instanceof Toolbar ? ((Toolbar) view).getMenu()
                        : ((NavigationView) view).getMenu();
                // performIdentifierAction gives false when the item is not handled, and the search
                // then moves on to the next menu.
                if (menu.findItem(id) != null && menu.performIdentifierAction(id, 0)) {
                    return settle();
                }
            }
        }
        // An unknown name gives id 0, which no menu above holds, so it ends here.
        shadowOf(activity()).clickMenuItem(id);
        return settle();
    }

    public static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        // Breadth-first: the list is also the queue and grows while it is walked, so the root
        // comes first and each child follows its parent.
        for (int i = 0; i < all.size(); i++) {
            View view = all.get(i);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int c = 0; c < group.getChildCount(); c++) {
                    all.add(group.getChildAt(c));
                }
            }
        }
        return all;
    }

    /** The texts a user sees: the showing dialog's, else the activity's. */
    public List<String> texts() {
        Dialog dialog = dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView()
                : activity().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            // isShown drops views that are hidden themselves or inside a hidden parent, and empty
            // texts are left out.
            if (view instanceof TextView && view.isShown()) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    texts.add(text.toString());
                }
            }
        }
        return texts;
    }

    /** The resumed fragments, innermost last. */
    public List<Fragment> fragments() {
        List<Fragment> found = new ArrayList<>();
        if (activity() instanceof FragmentActivity) {
            collect(((FragmentActivity) activity()).getSupportFragmentManager().getFragments(), found);
        }
        return found;
    }

    private static void collect(List<Fragment> fragments, List<Fragment> found) {
        for (Fragment fragment : fragments) {
            // A fragment that is not resumed is skipped along with all its children.
            if (fragment.isResumed()) {
                found.add(fragment);
                collect(fragment.getChildFragmentManager().getFragments(), found);
            }
        }
    }

    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("activity: ").append(activity().getClass().getSimpleName());
        for (Fragment fragment : fragments()) {
            sb.append(" > ").append(fragment.getClass().getSimpleName());
        }
        if (dialog() != null) {
            sb.append(" + dialog ").append(dialog().getClass().getSimpleName());
        }
        sb.append("\ntexts: ").append(String.join(" | ", texts()));
        return sb.toString();
    }

    /** Saves the screen (and a showing dialog over it) as a PNG. */
    public File screenshot(File file) throws Exception {
        View decor = activity().getWindow().getDecorView();
        // At least 1×1, since createBitmap rejects a zero size, which a decor view that has not
        // been laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            // The dialog is drawn centered over the activity. For a 1080 wide screen and a 600
            // wide dialog, the shift is 240.
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f,
                    (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
