/*
 * Holds app-wide constants: folder paths under the app's private files directory, option tables
 * that pair localized labels with ints, and a list of launcher icon aliases. Every field is built
 * in the static initializer, so App.getInstance() must already return the application when this
 * class is first touched. Labels are read with getString at that moment and keep that locale for
 * the life of the process.
 */
package app.util;

import android.os.Environment;

import app.model.AliasItem;
import app.model.Tag;

import com.midaza.privatephotovault.App;
import com.midaza.privatephotovault.R;

import java.io.File;

public final class VaultConstants {

    /**
     * All folder paths are plain strings of the form <filesDir>/.hidefile[/sub]. Nothing in this
     * class creates the folders.
     */
    public static final String hiddenDir = App.getInstance().getFilesDir()+ File.separator+".hidefile";
    /**
     * Holds <name>.txt records of original paths for hidden files, written by HideFilesTask and
     * read by MediaFileHelper.readOldPath.
     */
    public static final String oldPathDir = App.getInstance().getFilesDir()+ File.separator+".hidefile"+ File.separator + "old_path";
    /**
     * Holds the same kind of records for trashed files, written by TrashFilesTask and deleted by
     * RestoreFilesTask.
     */
    public static final String oldPathTrashDir = App.getInstance().getFilesDir()+ File.separator+".hidefile"+ File.separator + "old_path_trash";
    public static final String trashDir = App.getInstance().getFilesDir()+ File.separator+".hidefile"+ File.separator + "Trash";
    /**
     * Cover text files written and read by MediaFileHelper.writeCoverText and readCoverText, named
     * after the caller's string plus ".txt".
     */
    public static final String coverDir = App.getInstance().getFilesDir()+ File.separator+".hidefile"+ File.separator + "Cover";
    public static final String sortDir = App.getInstance().getFilesDir()+ File.separator+".hidefile"+ File.separator + "Sort";
    public static final String intruderSelfieDir = App.getInstance().getFilesDir()+ File.separator+".hidefile"+ File.separator + "intruder_selfie";
    /**
     * Absolute path of the shared external storage root, fixed once at class load.
     */
    public static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();



    /**
     * Each Tag pairs a label with an int. Here the int equals the position, 0 to 2.
     */
    public static final Tag[] pressOptions = new Tag[]{
            new Tag(App.getInstance().getString(R.string.none),0),
            new Tag(App.getInstance().getString(R.string.short_press),1),
            new Tag(App.getInstance().getString(R.string.long_press),2)
    };

    /**
     * Three entries whose values 0 to 2 also equal their positions.
     */
    public static final Tag[] backOptions = new Tag[]{
            new Tag(App.getInstance().getString(R.string.no_action),0),
            new Tag(App.getInstance().getString(R.string.lock_again),1),
            new Tag(App.getInstance().getString(R.string.go_to_home),2)
    };

    /**
     * Two entries, with values 0 and 1 matching their positions.
     */
    public static final Tag[] lockOptions = new Tag[]{
            new Tag(App.getInstance().getString(R.string.after_app_locked),0),
            new Tag(App.getInstance().getString(R.string.after_exit_the_app),1),
    };

    /**
     * 22 entries whose values run from 0 to 21 and equal their positions. The comma after the last
     * entry is legal and adds no element.
     */
    public static final Tag[] slideOptions = new Tag[]{
            new Tag(App.getInstance().getString(R.string.slide_simple),0),
            new Tag(App.getInstance().getString(R.string.slide_anti_clock),1),
            new Tag(App.getInstance().getString(R.string.slide_clock),2),
            new Tag(App.getInstance().getString(R.string.slide_cubein_depth),3),
            new Tag(App.getInstance().getString(R.string.slide_cubein_roration),4),
            new Tag(App.getInstance().getString(R.string.slide_cubein_scaling),5),
            new Tag(App.getInstance().getString(R.string.slide_cubeout_depth),6),
            new Tag(App.getInstance().getString(R.string.slide_cubeout_roration),7),
            new Tag(App.getInstance().getString(R.string.slide_cubeout_scaling),8),
            new Tag(App.getInstance().getString(R.string.slide_depth),9),
            new Tag(App.getInstance().getString(R.string.slide_fade),10),
            new Tag(App.getInstance().getString(R.string.slide_fidget_spin),11),
            new Tag(App.getInstance().getString(R.string.slide_gate),12),
            new Tag(App.getInstance().getString(R.string.slide_hinge),13),
            new Tag(App.getInstance().getString(R.string.slide_horizontal_flip),14),
            new Tag(App.getInstance().getString(R.string.slide_pop),15),
            new Tag(App.getInstance().getString(R.string.slide_spinner),16),
            new Tag(App.getInstance().getString(R.string.slide_fan),17),
            new Tag(App.getInstance().getString(R.string.slide_toss),18),
            new Tag(App.getInstance().getString(R.string.slide_vertical_flip),19),
            new Tag(App.getInstance().getString(R.string.slide_vertical_shut),20),
            new Tag(App.getInstance().getString(R.string.slide_zoom_out),21),

    };

    /**
     * The values 1, 3 and 5 are not the positions: entry 1 holds 3, so a stored value and an index
     * are not interchangeable here.
     */
    public static final Tag[] attemptOptions = new Tag[]{
            new Tag(App.getInstance().getString(R.string.once),1),
            new Tag(App.getInstance().getString(R.string.times_3),3),
            new Tag(App.getInstance().getString(R.string.times_5),5),
    };


    /**
     * Nine AliasItem entries, each with an int from 0 to 8 equal to its position, a drawable, and
     * an activity class name that starts with a dot.
     */
    public static final AliasItem[] iconAliases = new AliasItem[]{
            new AliasItem(0, R.drawable.logo, ".ui.calculator.CalculatorActivity"),
            new AliasItem(1, R.drawable.logo_2, ".ui.calculator.CalculatorActivity_2"),
            new AliasItem(2, R.drawable.logo_3, ".ui.calculator.CalculatorActivity_3"),
            new AliasItem(3, R.drawable.logo_4, ".ui.calculator.CalculatorActivity_4"),
            new AliasItem(4, R.drawable.logo_5, ".ui.calculator.CalculatorActivity_5"),
            new AliasItem(5, R.drawable.logo_6, ".ui.calculator.CalculatorActivity_6"),
            new AliasItem(6, R.drawable.logo_7, ".ui.calculator.CalculatorActivity_7"),
            new AliasItem(7, R.drawable.logo_8, ".ui.calculator.CalculatorActivity_8"),
            new AliasItem(8, R.drawable.logo_9, ".ui.calculator.CalculatorActivity_9"),
    };
}
