/*
 * Drives the notes screen of an unlocked app through the drawer and checks it against the notes
 * table itself. Notes are seeded straight into the repository on the io scheduler and read back
 * with a raw SQL query, so each check compares what the list shows with what was stored. The
 * @Before step must unlock the app before openNotes can reach the drawer. The tests then tap, type
 * and settle in turn, and look up list rows by adapter position.
 */
package com.midaza.privatephotovault.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.database.AppDataLocal;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.Note;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import repository.LocalRepository;

/** The notes screen from the drawer, on the real notes table. */
@RunWith(RobolectricTestRunner.class)
public class NoteFragmentTest {
    /**
     * One hour in milliseconds, 3,600,000. The seeded timestamps are built from it so the relative
     * labels are predictable.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private AppDriver driver;

    @Before
    public void unlock() {
        // Each test starts from an app already unlocked with this PIN, so the drawer and its notes
        // item are reachable at once.
        driver = new AppDriver().startUnlocked("1234");
    }

    /**
     * Opens the notes screen the way a user does, by firing the drawer's nav_note item. It returns
     * the settled driver so a call such as tap can be chained.
     */
    private AppDriver openNotes() {
        ((NavigationView) driver.find("nav_view")).getMenu().performIdentifierAction(R.id.nav_note, 0);
        return driver.settle();
    }

    private static void seed(String title, String content, long time) {
        Note note = new Note(title, content);
        // The timestamp is set after construction so a seeded note gets a chosen age instead of
        // the time of the call.
        note.timestamp = time;
        // blockingAwait holds the test until the row is written on the io thread, so the screen
        // can see it on the next settle.
        LocalRepository.getInstance().localDatabase.insertNote(note).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** title|content of every saved note, newest id first. */
    private List<String> saved() {
        // The query runs on the io scheduler and blockingGet waits for it, which keeps database
        // work off the main looper Robolectric drives. The try-with-resources closes the cursor
        // even if a read fails.
        return Single.fromCallable(() -> {
            List<String> rows = new ArrayList<>();
            try (Cursor c = AppDataLocal.getInstance(driver.app)
                    .query("SELECT title, content FROM notes ORDER BY noteId DESC", null)) {
                while (c.moveToNext()) {
                    // Each row becomes "title|content", so an emptied content reads as "Shopping|"
                    // and whole lists can be compared.
                    rows.add(c.getString(0) + "|" + c.getString(1));
                }
            }
            return rows;
        }).subscribeOn(Schedulers.io()).blockingGet();
    }

    private View row(int position) {
        RecyclerView list = (RecyclerView) driver.find("rcv_note");
        // The position must already be laid out. findViewHolderForAdapterPosition gives null for
        // one that is not, and this line then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean onNotes() {
        // True while any fragment the driver reports is a NoteFragment, which is how the tests
        // tell they are still on the notes screen.
        return driver.fragments().stream().anyMatch(f -> f instanceof NoteFragment);
    }

    @Test
    public void listsNewestFirstWithTimesAndRemembersTheLayout() {
        openNotes();
        // With the table empty the screen shows its empty text. describe is the failure message.
        assertTrue(driver.describe(), driver.texts().contains("No notes yet"));

        long now = System.currentTimeMillis();
        // "Old" is three days old and "New" two hours and one minute old, which the list should
        // label "3 days ago" and "2 hours ago".
        seed("Old", "a", now - 3 * 24 * HOUR);
        seed("New", "b", now - 2 * HOUR - 60000);
        // Seeding bypasses the screen, so a settle is needed before the new rows show.
        driver.settle();
        List<String> texts = driver.texts();
        assertFalse(texts.contains("No notes yet"));
        // New has the later timestamp, so it must come before Old in the visible texts.
        assertTrue(texts.indexOf("New") < texts.indexOf("Old"));
        assertTrue(texts.contains("2 hours ago"));
        assertTrue(texts.contains("3 days ago"));

        // Switching to the list layout, leaving for the vault and coming back checks that the
        // choice outlives the fragment being rebuilt.
        driver.tap("imv_list");
        ((NavigationView) driver.find("nav_view")).getMenu().performIdentifierAction(R.id.nav_vault, 0);
        driver.settle();
        openNotes();
        RecyclerView list = (RecyclerView) driver.find("rcv_note");
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
    }

    @Test
    public void createsAndEditsANote() {
        openNotes().tap("fab_creat_note");
        driver.type("edt_title", "Shopping").type("edt_content", "milk");
        // The counter counts the content only: "milk" is 4 characters, while the title "Shopping"
        // would give 8.
        assertTrue(driver.describe(), driver.texts().contains("4 characters"));
        driver.tap("fab_save");
        // Saving returns to the notes screen and writes exactly one row.
        assertTrue(onNotes());
        assertEquals(List.of("Shopping|milk"), saved());
        assertTrue(driver.describe(), driver.texts().contains("Shopping"));

        // Tapping the only row opens it in the editor, which shows the title and a "Created ..."
        // line.
        row(0).performClick();
        driver.settle();
        assertTrue(driver.describe(), driver.texts().contains("Shopping"));
        assertTrue(driver.describe(), driver.texts().stream().anyMatch(t -> t.startsWith("Created ")));
        // An emptied content replaces the row, and the list row no longer shows the old text.
        driver.type("edt_content", "").tap("fab_save");
        // There is still one row, now with empty content, so the save updated the note instead of
        // adding another.
        assertEquals(List.of("Shopping|"), saved());
        assertTrue(driver.describe(), driver.texts().contains("Shopping"));
        assertFalse(driver.describe(), driver.texts().contains("milk"));
    }

    @Test
    public void searchMatchesTitleOrContentAndSurvivesEmptyNotes() {
        long now = System.currentTimeMillis();
        seed("Shopping", "milk", now - 3 * HOUR);
        seed("Ideas", "Buy a Boat", now - 2 * HOUR);
        // A note with null title and content sits in the list, so the search filter must cope with
        // nulls without failing.
        seed(null, null, now - HOUR);
        openNotes().menu("action_search");
        // "shop" matches "Shopping" despite the case. "Boat" below matches only the content of
        // "Ideas", so both fields are searched.
        driver.type("edt_search", "shop");
        assertTrue(driver.describe(), driver.texts().contains("Shopping"));
        assertFalse(driver.describe(), driver.texts().contains("Ideas"));
        driver.type("edt_search", "Boat");
        assertTrue(driver.describe(), driver.texts().contains("Ideas"));
        assertFalse(driver.describe(), driver.texts().contains("Shopping"));

        // The first back closes the search bar and restores the full list, leaving the screen
        // itself open.
        driver.back();
        assertFalse(driver.find("searchViewComponent").isShown());
        assertTrue(driver.describe(), driver.texts().contains("Shopping"));
        assertTrue(onNotes());
    }

    @Test
    public void deletesTheSelectedNotesById() {
        long now = System.currentTimeMillis();
        seed("C", "c", now - 3 * HOUR);
        seed("B", "b", now - 2 * HOUR);
        // A is seeded last with the newest time, so it sits at position 0 and C, the oldest, at
        // position 2.
        seed("A", "a", now - HOUR);
        openNotes();
        // A long press puts the list into selection mode and shows the delete button.
        row(0).performLongClick();
        // Let the delete button's zoom-in finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        driver.settle();
        assertTrue(driver.find("fab_confirm_delete").isShown());
        // One row by a tap on the row, the other by a tap on its radio button.
        row(0).performClick();
        driver.settle();
        row(2).findViewById(R.id.rd_select).performClick();
        driver.settle().tap("fab_confirm_delete");
        // The delete button asks for confirmation first, and tv_ok confirms.
        assertTrue(driver.describe(), driver.texts().contains("Delete the selected notes?"));
        driver.tap("tv_ok");
        // Only B is left, so rows 0 and 2, A and C, were the two selected.
        assertEquals(List.of("B|b"), saved());
        assertFalse(driver.describe(), driver.texts().contains("A"));
        assertTrue(driver.describe(), driver.texts().contains("B"));
    }

    @Test
    public void backLeavesSelectionThenSearchThenTheScreen() {
        seed("A", "a", System.currentTimeMillis() - HOUR);
        openNotes();
        row(0).performLongClick();
        driver.settle();
        assertTrue(driver.find("toolbar_frm").isShown());
        // Each back undoes one layer: selection mode first, then the search bar, and only the
        // third back leaves the notes screen.
        driver.back();
        assertFalse(driver.find("toolbar_frm").isShown());
        assertTrue(onNotes());

        driver.menu("action_search");
        assertTrue(driver.find("searchViewComponent").isShown());
        driver.back();
        assertFalse(driver.find("searchViewComponent").isShown());
        assertTrue(onNotes());

        driver.back();
        assertFalse(onNotes());
        // Leaving the screen does not touch the stored note.
        assertEquals(List.of("A|a"), saved());
    }
}
