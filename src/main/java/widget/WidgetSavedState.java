/*
 * Saves a view's selected index, scroll offset and item count after the base view state. The
 * Parcel constructor reads the three ints in exactly the order writeToParcel writes them. CREATOR
 * rebuilds instances from a Parcel through that constructor.
 */
package widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class WidgetSavedState extends View.BaseSavedState {
    /**
     * Creator used to rebuild the state from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<WidgetSavedState> CREATOR = new Parcelable.Creator<WidgetSavedState>() {
        @Override
        public WidgetSavedState createFromParcel(Parcel source) {
            return new WidgetSavedState(source);
        }

        @Override
        public WidgetSavedState[] newArray(int size) {
            return new WidgetSavedState[size];
        }
    };

    public int selectedIndex;
    public int scrollOffset;
    public int itemCount;

    public WidgetSavedState(Parcelable superState) {
        super(superState);
    }

    public WidgetSavedState(Parcel in) {
        // The base state is read first because it sits first in the parcel, ahead of the three
        // ints.
        super(in);
        this.selectedIndex = in.readInt();
        this.scrollOffset = in.readInt();
        this.itemCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Must come before the ints, matching the order the Parcel constructor reads them.
        super.writeToParcel(out, flags);
        out.writeInt(this.selectedIndex);
        out.writeInt(this.scrollOffset);
        out.writeInt(this.itemCount);
    }
}
