/*
 * Works with CoverSwitchTouchListener through fragment.coverChecked: a touch sets the flag, and
 * this listener acts only while the flag is set and then clears it, so one touch accounts for one
 * change.
 */
package listeners;

import android.widget.CompoundButton;

import com.midaza.privatephotovault.ui.vault.SetCoverFragment;

import app.util.MediaFileHelper;

/**
 * Turning the default-cover switch on by hand drops the folder's chosen cover.
 */
public final class CoverSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SetCoverFragment fragment;

    public CoverSwitchCheckedListener(SetCoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Changes the screen makes itself (setFiles, a file tap) are not the user's choice.
        if (!fragment.coverChecked) {
            return;
        }
        fragment.coverChecked = false;
        if (isChecked) {
            // Writes empty cover text for the album and clears the file grid's selection;
            // switching the default cover off by hand only resets the flag.
            MediaFileHelper.writeCoverText(fragment.getCurrentAlbum().path, "");
            fragment.fileAdapter.clearSelection();
        }
    }
}
