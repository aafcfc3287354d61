/*
 * Holds one album's display data and lets Android pass it between components as a Parcel:
 * writeToParcel flattens the seven fields, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.midaza.privatephotovault.R;

public final class Album implements Parcelable
{
    public String name;
    public int coverResId;
    public String path;
    public int itemCount;
    public String tag;
    public int position;
    public int sortOrder;

    public static final Creator<Album> CREATOR = new Creator<Album>()
    {
        @Override
        public Album createFromParcel(Parcel parcel)
        {
            return new Album(parcel);
        }

        @Override
        public Album[] newArray(int i)
        {
            return new Album[i];
        }
    };

    public Album()
    {
        // A new album starts with the default cover picture and zero items, while name, path and
        // tag stay null until set.
        this.coverResId = R.drawable.ic_cover_picture;
        this.itemCount = 0;
    }

    /**
     * Reads must follow the exact order of writeToParcel (cover, name, path, count, position, tag,
     * sort order), because reordering either side shifts every later value.
     */
    public Album(Parcel parcel)
    {
        this.coverResId = parcel.readInt();
        this.name = parcel.readString();
        this.path = parcel.readString();
        this.itemCount = parcel.readInt();
        this.position = parcel.readInt();
        this.tag = parcel.readString();
        this.sortOrder = parcel.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(this.coverResId);
        parcel.writeString(this.name);
        parcel.writeString(this.path);
        parcel.writeInt(this.itemCount);
        parcel.writeInt(this.position);
        parcel.writeString(this.tag);
        parcel.writeInt(this.sortOrder);
    }
}
