/*
 * An AbsSavedState subclass whose CREATOR rebuilds instances through the Parcel constructor. The
 * no-argument constructor passes EMPTY_STATE as the superstate, and writeToParcel defers wholly to
 * the superclass, so what is written and what is read back match.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Adds no fields of its own, so the parcel carries only what AbsSavedState writes.
 */
public final class ParcelablePayload extends AbsSavedState {
   public static final Parcelable.Creator<ParcelablePayload> CREATOR = new Parcelable.Creator<ParcelablePayload>() {
      @Override
      public ParcelablePayload createFromParcel(Parcel source) {
         return new ParcelablePayload(source);
      }

      @Override
      public ParcelablePayload[] newArray(int size) {
         return new ParcelablePayload[size];
      }
   };

   public ParcelablePayload(Parcel source) {
      super(source);
   }

   public ParcelablePayload() {
      super(EMPTY_STATE);
   }

   /**
    * Returns 0 because the parcel holds no special objects such as file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
   }
}
