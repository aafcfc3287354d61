/*
 * Runs RestoreFilesTask and TrashFilesTask as Observable sources on real files in a JUnit
 * temporary folder, with Robolectric supplying the Application that MediaFileHelper needs. Each
 * test uses the TestObserver returned by test() to check progress values and completion, then
 * inspects the file system: what was copied, what was deleted and which old-path records exist.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.Observable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The copy rules of the tasks that move files into Trash and back out of it. */
@RunWith(RobolectricTestRunner.class)
public class TrashRestoreTasksTest {

    @Rule
    public final TemporaryFolder dir = new TemporaryFolder();

    /**
     * One helper for all tests, built on the Robolectric application.
     */
    private final MediaFileHelper helper = new MediaFileHelper(RuntimeEnvironment.getApplication());

    @Test
    public void restoreCountsFilesNotBytes() throws IOException {
        ArrayList<Pair<File, File>> pairs = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            File file = dir.newFile(name);
            // Each file holds 5000 bytes, so progress that counted bytes would not read (1, 2) and
            // (2, 2).
            Files.write(file.toPath(), new byte[5000]);
            // The back folder does not exist yet, so the task has to create it.
            pairs.add(new Pair<>(file, new File(dir.getRoot(), "back/" + name)));
        }

        // Progress is a (done, total) pair, emitted once per file.
        Observable.create(new RestoreFilesTask(helper, pairs)).test()
                .assertValues(new Pair<>(1, 2), new Pair<>(2, 2)).assertComplete();
        assertEquals(5000, new File(dir.getRoot(), "back/b.jpg").length());
    }

    @Test
    public void restoreRecreatesAFolderRemovedWithItsParent() throws IOException {
        File photo = write(dir.newFolder("Trash"), "photo.jpg");
        // Neither DCIM nor Trip exists under the temporary root, as if the original folder had
        // been deleted along with its parent.
        File back = new File(dir.getRoot(), "DCIM/Trip/photo.jpg");
        ArrayList<Pair<File, File>> pairs = new ArrayList<>();
        pairs.add(new Pair<>(photo, back));

        Observable.create(new RestoreFilesTask(helper, pairs)).test().assertComplete();

        assertEquals("photo.jpg", read(back));
        // Restoring is a move: the Trash copy is gone once the data is written back.
        assertFalse(photo.exists());
    }

    @Test
    public void failedCopyIntoTrashKeepsTheSourceAndWritesNoRecord() throws IOException {
        File trash = dir.newFolder("Trash");
        File kept = write(dir.newFolder("Images"), "kept.jpg");
        // Relies on the Images folder created on the previous line.
        File moved = write(new File(dir.getRoot(), "Images"), "moved.jpg");
        // Trash already holds a folder of that name, so the copy cannot be written.
        new File(trash, "kept.jpg").mkdir();
        // The record folder is a fixed location outside the temporary folder, so the test creates
        // it and deletes stale records from earlier runs before checking.
        new File(VaultConstants.oldPathTrashDir).mkdirs();
        File keptRecord = new File(VaultConstants.oldPathTrashDir, "kept.jpg.txt");
        File movedRecord = new File(VaultConstants.oldPathTrashDir, "moved.jpg.txt");
        keptRecord.delete();
        movedRecord.delete();

        // kept comes first in the list, so this also shows that one failed copy neither stops the
        // remaining files nor fails the stream.
        Observable.create(new TrashFilesTask(helper, new ArrayList<>(Arrays.asList(kept, moved)), trash))
                .test().assertComplete();

        assertEquals("kept.jpg", read(kept));
        assertFalse(keptRecord.exists());
        assertFalse(moved.exists());
        assertEquals("moved.jpg", read(new File(trash, "moved.jpg")));
        // A trashed file's record, named after the file plus .txt, holds the file's original
        // absolute path.
        assertEquals(moved.getAbsolutePath(), read(movedRecord));
        // Removes the record from the shared folder; assertTrue also confirms that it existed.
        assertTrue(movedRecord.delete());
    }

    private static File write(File folder, String name) throws IOException {
        File file = new File(folder, name);
        // Each file's content is its own name, so reading a file back shows which source ended up
        // where.
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
