/*
 * Tests the private browser. It checks the four seeded search engines, filtering, browsing in the
 * details screen, bookmarks and clearing web data. Page loads are simulated by calling the WebView
 * client's started and finished callbacks by hand. The browser table is read directly, through
 * AppDataLocal, to check what was saved.
 */
package com.midaza.privatephotovault.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.database.AppDataLocal;
import com.midaza.privatephotovault.ui.browser.adapter.BrowserAdapter;
import com.midaza.privatephotovault.ui.browser.adapter.BrowserFilter;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/** The private browser from the drawer, on the real browser table; the WebView is Robolectric's. */
@RunWith(RobolectricTestRunner.class)
public class BrowserFragmentTest {
    /**
     * A fresh driver for each test, already unlocked and on the browser list.
     */
    private AppDriver driver;

    @Before
    public void openBrowser() {
        driver = new AppDriver().startUnlocked("1234");
        ((NavigationView) driver.find("nav_view")).getMenu().performIdentifierAction(R.id.nav_browser, 0);
        driver.settle();
    }

    /** base_url of every saved shortcut. */
    private List<String> saved() {
        // Runs the query on the io scheduler, and blockingGet waits for it, so the caller gets a
        // plain list.
        return Single.fromCallable(() -> {
            List<String> rows = new ArrayList<>();
            try (Cursor c = AppDataLocal.getInstance(driver.app).query("SELECT base_url FROM browser", null)) {
                while (c.moveToNext()) {
                    rows.add(c.getString(0));
                }
            }
            return rows;
        }).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Looks only at rows the RecyclerView has laid out, so a shortcut scrolled off screen counts
     * as missing. The error message includes the screen description.
     */
    private View row(String title) {
        RecyclerView list = (RecyclerView) driver.find("rcv_browser");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((android.widget.TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no shortcut " + title + " in " + driver.describe());
    }

    private WebView web() {
        return (WebView) driver.find("webview");
    }

    /** What the WebView engine reports for a page load: started, then finished. */
    private void pageLoads(String url) {
        // Pushing the URL into history first gives back and forward an entry. Started must show
        // the progress bar and finished must hide it again.
        shadowOf(web()).pushEntryToHistory(url);
        shadowOf(web()).getWebViewClient().onPageStarted(web(), url, null);
        driver.settle();
        assertEquals(View.VISIBLE, driver.find("progressbar").getVisibility());
        shadowOf(web()).getWebViewClient().onPageFinished(web(), url);
        driver.settle();
        assertEquals(View.GONE, driver.find("progressbar").getVisibility());
    }

    private void animate() {
        // Half a second on the main looper's clock lets the fullscreen animations run to their
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        driver.settle();
    }

    private void address(String text) {
        EditText edit = (EditText) driver.find("edt_address");
        edit.setText(text);
        // IME_ACTION_DONE submits the address as the keyboard's Done key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        driver.settle();
    }

    @Test
    public void seedsTheSearchEnginesWithIconsAndFiltersByTitle() {
        // Exactly these four rows are seeded; the set ignores their order.
        assertEquals(Set.of("https://www.google.com/", "https://duckduckgo.com/",
                "https://www.searchencrypt.com/", "https://www.qwant.com/"), new HashSet<>(saved()));
        for (String title : new String[] {"Google", "DuckDuckGo", "Search Encrypt", "Qwant"}) {
            assertNotNull(((ImageView) row(title).findViewById(R.id.im_icon)).getDrawable());
        }
        // The filter works on its own thread; the shown list changes only when it publishes.
        RecyclerView.Adapter adapter = ((RecyclerView) driver.find("rcv_browser")).getAdapter();
        // Filtering alone, without publishing results, leaves all four rows in the adapter.
        new BrowserFilter((BrowserAdapter) adapter).performFiltering("Duck");
        assertEquals(4, adapter.getItemCount());
        // Filtering through the search field publishes, so only the matching row stays on screen.
        driver.menu("action_search").type("edt_search", "Duck");
        assertTrue(driver.texts().contains("DuckDuckGo"));
        assertFalse(driver.texts().contains("Google"));
    }

    @Test
    public void opensAShortcutAndBrowses() {
        row("Google").performClick();
        driver.settle();
        assertTrue(driver.fragments().stream().anyMatch(f -> f instanceof BrowserDetailsFragment));
        assertEquals("https://www.google.com/", shadowOf(web()).getLastLoadedUrl());
        assertEquals("https://www.google.com/", ((EditText) driver.find("edt_address")).getText().toString());
        // Pages are never allowed to mix secure and insecure content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web().getSettings().getMixedContentMode());
        pageLoads("https://www.google.com/");

        address("127.0.0.1/a");
        assertEquals("https://127.0.0.1/a", shadowOf(web()).getLastLoadedUrl());
        pageLoads("https://127.0.0.1/a");
        driver.tap("im_previous");
        // Previous calls goBack exactly once.
        assertEquals(1, shadowOf(web()).getGoBackInvocations());
        pageLoads("https://www.google.com/");
        driver.tap("im_next");
        assertEquals("https://127.0.0.1/a", shadowOf(web()).getLastLoadedUrl());
        driver.tap("im_reload");
        assertEquals(1, shadowOf(web()).getReloadInvocations());

        // Fullscreen hides the control bar, shows the exit label and sets FLAG_FULLSCREEN on the
        // window. Exiting reverses all three.
        driver.tap("im_fullscreen");
        animate();
        assertTrue(driver.find("tv_exit_fullscreen").isShown());
        assertFalse(driver.find("ll_control").isShown());
        assertTrue((driver.activity().getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        driver.tap("tv_exit_fullscreen");
        animate();
        assertFalse(driver.find("tv_exit_fullscreen").isShown());
        assertTrue(driver.find("ll_control").isShown());
        assertTrue(driver.find("ll_toolbar").isShown());
        assertEquals(0, driver.activity().getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Closing asks for confirmation; the positive button returns to the shortcut list.
        driver.tap("im_close");
        assertTrue(driver.describe(), driver.texts().contains("Close the browser?"));
        driver.tap("android:button1");
        assertTrue(driver.fragments().stream().anyMatch(f -> f instanceof BrowserFragment));
        assertFalse(driver.fragments().stream().anyMatch(f -> f instanceof BrowserDetailsFragment));
    }

    @Test
    public void anIntentLinkWithNoAppOpensOnlyAWebFallback() {
        row("Google").performClick();
        driver.settle();
        WebViewClient client = shadowOf(web()).getWebViewClient();
        // An intent link with no app and no fallback is still consumed (true), and the page stays
        // where it was.
        assertTrue(client.shouldOverrideUrlLoading(web(), "intent://scan/#Intent;scheme=zxing;end"));
        assertEquals("https://www.google.com/", shadowOf(web()).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(web(),
                "intent://scan/#Intent;scheme=zxing;S.browser_fallback_url=https%3A%2F%2F127.0.0.1%2Fapp;end"));
        assertEquals("https://127.0.0.1/app", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void bookmarksAPageAsAShortcutAndLongPressDeletesIt() {
        row("Qwant").performClick();
        driver.settle();
        pageLoads("https://www.qwant.com/");
        ImageView star = (ImageView) driver.find("im_bookmark");
        // The star shows selected for a page that is already a saved shortcut.
        assertEquals(R.drawable.ic_dark_star_select, shadowOf(star.getDrawable()).getCreatedFromResId());

        address("127.0.0.1/page");
        pageLoads("https://127.0.0.1/page");
        // A new page shows an empty star. Tapping it saves the page, so the table grows from four
        // rows to five.
        assertEquals(R.drawable.ic_dark_star_unselect, shadowOf(star.getDrawable()).getCreatedFromResId());
        driver.tap("im_bookmark");
        assertEquals(R.drawable.ic_dark_star_select, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals("Added bookmark", ShadowToast.getTextOfLatestToast());
        assertEquals(5, saved().size());

        driver.tap("im_close").tap("android:button1");
        // The new shortcut is listed under its address as the title.
        View shortcut = row("127.0.0.1/page");
        shortcut.performLongClick();
        driver.settle();
        assertTrue(driver.describe(), driver.texts().contains("Delete this shortcut?"));
        driver.tap("android:button1");
        assertFalse(saved().contains("https://127.0.0.1/page"));
        // Deleting it leaves the four seeded engines.
        assertEquals(4, ((RecyclerView) driver.find("rcv_browser")).getAdapter().getItemCount());
    }

    @Test
    public void clearsWebDataAfterTheConfirm() throws Exception {
        // A file in the app's database folder stands for stored web data; createNewFile returning
        // true proves it did not exist before.
        File webData = driver.app.getDatabasePath("webview.db");
        webData.getParentFile().mkdirs();
        assertTrue(webData.createNewFile());
        driver.menu("action_clean_cache");
        assertTrue(driver.describe(), driver.texts().contains("Clean cache"));
        // Opening the dialog alone deletes nothing; only tv_ok clears the data and closes the
        // dialog.
        assertTrue(webData.exists());
        driver.tap("tv_ok");
        assertFalse(driver.describe(), webData.exists());
        assertNull(driver.dialog());
    }
}
