/*
 * Carries one picked image's file path through a Parcel, for example inside Intent extras.
 * writeToParcel writes only the path and CREATOR reads it back, so any new field must be written
 * and read in the same order in both places.
 */
package result;

import android.os.Parcel;
import android.os.Parcelable;

/** An image returned by the picker (request 553, extra "selectedImages"): its file path. */
public final class PickedImage implements Parcelable {

    public final String path;

    public PickedImage(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<PickedImage> CREATOR = new Creator<PickedImage>() {
        @Override
        public PickedImage createFromParcel(Parcel in) {
            return new PickedImage(in.readString());
        }

        @Override
        public PickedImage[] newArray(int size) {
            return new PickedImage[size];
        }
    };
}
