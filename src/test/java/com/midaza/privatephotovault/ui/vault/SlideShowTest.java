/*
 * Works the slideshow under Robolectric, where the main looper's clock moves only when waitMs
 * idles it, so the play timings are exact. The setup writes three 4×4 PNGs into the vault's Images
 * folder, each with an old_path record of the outside path it came from. open() taps the Images
 * row and then one image. Each test then drives menus and taps through AppDriver and reads the
 * on-screen counter such as 2/3, the ViewPager's current item and the files left on disk.
 */
package com.midaza.privatephotovault.ui.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.util.AppUtils;
import app.util.MediaFileHelper;
import app.util.PrefsHelper;
import app.util.VaultConstants;

/** The slideshow, opened from an image of the Images album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1600dp")
public class SlideShowTest {

    /** The album as the app names its files, and where this test puts them before the start. */
    private final File images = new File(VaultConstants.hiddenDir, "Images");
    private final File vault = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".hidefile");
    /**
     * The outside folder recorded as each image's source; the details dialog shows these paths and
     * unhide puts files back here.
     */
    private final File outside = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");

    @Before
    public void threeHiddenImages() throws Exception {
        String[] names = {"a.png", "b.png", "c.png"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(vault, "Images/" + names[i]);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Gives a, b and c times of 1,000,000, 2,000,000 and 3,000,000 ms, so oldest first is
            // a, b, c and open(1) taps b.png.
            file.setLastModified(1_000_000L * (i + 1));
            // old_path/<name>.txt holds the absolute path of outside/<name>, which the details
            // dialog shows back.
            File record = new File(vault, "old_path/" + names[i] + ".txt");
            record.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(record)) {
                out.write(new File(outside, names[i]).getAbsolutePath().getBytes());
            }
        }
    }

    /** Unlocks, opens the Images album and taps its image number index (oldest first). */
    private static AppDriver open(int index) {
        AppDriver d = new AppDriver().startUnlocked("1234");
        // Only direct children of a RecyclerView whose tv_title reads Images are clicked, never a
        // nested view or another folder's row.
        for (View v : AppDriver.views(d.find("rcv_folder"))) {
            if (v.getParent() instanceof RecyclerView
                    && "Images".equals(((android.widget.TextView) v.findViewById(R.id.tv_title)).getText().toString())) {
                v.performClick();
            }
        }
        waitMs(d.settle(), 500);
        ((RecyclerView) d.find("rcv_file")).getChildAt(index).performClick();
        return d.settle();
    }

    private static AppDriver waitMs(AppDriver d, long ms) {
        // idleFor moves the fake clock on and runs what falls due; a wait whose target the clock
        // has already passed is clamped to zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, ms)));
        return d.settle();
    }

    private static ViewPager pager(AppDriver d) {
        return (ViewPager) ((ViewGroup) d.find("imageSlider")).getChildAt(0);
    }

    /** The page on screen. */
    private static View shown(AppDriver d) {
        ViewPager pager = pager(d);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page whose left edge equals the scroll offset fills the screen; mid-scroll none
            // matches and null comes back.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private static void swipeLeft(AppDriver d) {
        ViewPager pager = pager(d);
        pager.beginFakeDrag();
        // Seventy percent of the width leftwards is past the middle, so on release the pager
        // settles on the next page; the 1000 ms wait lets that scroll end.
        pager.fakeDragBy(-pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        waitMs(d, 1000);
    }

    @Test
    public void swipeGoesThroughTheAlbumFromTheTappedImage() {
        AppDriver d = open(1);
        assertTrue(d.texts().contains("2/3"));
        swipeLeft(d);
        assertTrue(d.texts().contains("3/3"));
    }

    @Test
    public void playTurnsPagesAtTheSetIntervalWithTheChosenTransitionUntilTapOrBack() {
        PrefsHelper.saveInt("slideshow time", 4);
        PrefsHelper.saveInt("slide show animation", VaultConstants.slideOptions[10].id);
        AppDriver d = open(0);
        ViewPager pager = pager(d);
        // The chosen transition applies from the start: only the shown page is opaque, and the
        // others are fully transparent.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            assertEquals(page == shown(d) ? 1f : 0f, page.getAlpha(), 0f);
        }

        // The pages start turning once the toolbar has faded out (300 ms).
        long play = SystemClock.uptimeMillis();
        d.menu("action_play_slide");
        waitMs(d, play + 400 - SystemClock.uptimeMillis());
        assertFalse(d.texts().contains("1/3"));
        // With a 4 s interval after the 300 ms fade, the first turn falls at play + 4300 ms: page
        // 0 at 4200, page 1 at 4500.
        waitMs(d, play + 4200 - SystemClock.uptimeMillis());
        assertEquals(0, pager.getCurrentItem());
        waitMs(d, play + 4500 - SystemClock.uptimeMillis());
        assertEquals(1, pager.getCurrentItem());

        // A tap on a page stops play: 9 s, over two intervals, pass with no turn, and the counter
        // is back.
        pager.getChildAt(0).performClick();
        waitMs(d, 9000);
        assertTrue(d.texts().contains("2/3"));
        assertEquals(1, pager.getCurrentItem());

        waitMs(d.menu("action_play_slide"), 400);
        // Back while playing only stops play; the slideshow stays open on the same page.
        waitMs(d.back(), 9000);
        assertTrue(d.fragments().stream().anyMatch(f -> f instanceof SlideShowFragment));
        assertTrue(d.texts().contains("2/3"));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void menuActionsWorkOnTheShownImage() {
        AppDriver d = open(0);
        // Moves to b.png so that each action must follow the shown page, not the tapped one.
        swipeLeft(d);
        File b = new File(images, "b.png");

        d.menu("action_detail");
        List<String> details = d.texts();
        assertTrue(details.contains("b.png"));
        assertTrue(details.contains("4*4"));
        assertTrue(details.contains(AppUtils.formatFileSize(b.length())));
        assertTrue(details.contains(b.getAbsolutePath()));
        // The former location, from b.png's old_path record.
        assertTrue(details.contains(new File(outside, "b.png").getAbsolutePath()));
        d.tap("tv_ok");

        d.menu("action_rotate");
        assertEquals(90f, shown(d).findViewById(R.id.im_item).getRotation(), 0f);

        d.menu("action_set_cover");
        assertEquals(b.getAbsolutePath(), MediaFileHelper.readCoverText("Images"));

        d.menu("action_share");
        // AppDriver queues started intents in external; taking each one out keeps the next at
        // index 0. Share comes wrapped, with the real intent in EXTRA_INTENT.
        Intent share = d.external.remove(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("b.png"));

        d.menu("action_open_with");
        Intent view = d.external.remove(0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("content://" + d.app.getPackageName() + ".provider/"));
    }

    @Test
    public void moveUnhideAndDeleteTakeTheShownImageOut() {
        AppDriver d = open(0);

        d.menu("action_move");
        pickFolder(d, "Images").tap("tv_ok");
        assertTrue(new File(images, "a.png").exists());
        // Moving to its own folder leaves a.png where it is; moving to Files takes tv_ok then
        // tv_cancel, and the counter drops to 1/2.
        pickFolder(d, "Files").tap("tv_ok").tap("tv_cancel");
        assertTrue(new File(VaultConstants.hiddenDir, "Files/a.png").exists());
        assertFalse(new File(images, "a.png").exists());
        assertTrue(d.texts().contains("1/2"));

        d.menu("action_unhide").tap("tv_cancel");
        // Unhide puts b.png back at the path its record names.
        assertTrue(new File(outside, "b.png").exists());
        assertFalse(new File(images, "b.png").exists());
        assertTrue(d.texts().contains("1/1"));

        d.menu("action_delete").tap("tv_cancel");
        assertTrue(new File(VaultConstants.trashDir, "c.png").exists());
        assertFalse(new File(images, "c.png").exists());
        assertTrue(d.texts().contains("0/0"));
    }

    @Test
    public void afterTheLastImageGoesTheMenuDoesNothing() {
        PrefsHelper.saveBoolean("recycle bin", false);
        AppDriver d = open(2);
        d.menu("action_delete");
        assertFalse(new File(images, "c.png").exists());
        assertFalse(new File(VaultConstants.trashDir, "c.png").exists());
        // Deleting c.png, the last of three, shows the one before as 2/2.
        assertTrue(d.texts().contains("2/2"));

        d.menu("action_delete");
        assertTrue(d.texts().contains("1/1"));
        d.menu("action_delete");
        assertTrue(d.texts().contains("0/0"));
        // In an empty album none of these actions opens a dialog or moves a file.
        d.menu("action_detail").menu("action_rotate").menu("action_set_cover").menu("action_unhide");
        assertNull(d.dialog());
        assertEquals(0, images.list().length);
    }

    private static AppDriver pickFolder(AppDriver d, String name) {
        for (View v : AppDriver.views(d.find("rcv_move_file"))) {
            // A folder is found by its RadioButton's text, and the row holding the button is what
            // gets clicked.
            if (v instanceof android.widget.RadioButton && name.equals(((android.widget.RadioButton) v).getText().toString())) {
                ((View) v.getParent()).performClick();
            }
        }
        return d.settle();
    }
}
