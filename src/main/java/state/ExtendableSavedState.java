/*
 * Saved view state that carries named Bundles after the parent's super state. The parcel holds the
 * super state, then the entry count, then the keys as a string array, then the Bundles as a typed
 * array. The Parcel constructor must read them back in that same order, and CREATOR picks that
 * constructor with or without a class loader.
 */
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state that carries a map of {@link Bundle}s keyed by name, written after the super state.
 */
public final class ExtendableSavedState extends AbsSavedState {

  public final SimpleArrayMap<String, Bundle> states;

  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    this.states = new SimpleArrayMap<>();
  }
  public ExtendableSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    // The count written in writeToParcel sizes both arrays, so the key and Bundle arrays line up
    // by index.
    int size = in.readInt();
    String[] keys = new String[size];
    in.readStringArray(keys);
    Bundle[] states = new Bundle[size];
    in.readTypedArray(states, Bundle.CREATOR);

    // Presized to the entry count, so rebuilding the map does not grow it again.
    this.states = new SimpleArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      this.states.put(keys[i], states[i]);
    }
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Written first because super(in, loader) reads the super state before this class reads its
    // own fields.
    out.writeParcelable(getSuperState(), flags);
    SimpleArrayMap<String, Bundle> states = this.states;
    int size = states.size();
    out.writeInt(size);
    String[] keys = new String[size];
    Bundle[] values = new Bundle[size];
    // keyAt and valueAt share an index, so keys[i] stays paired with values[i] in the parcel.
    for (int i = 0; i < size; i++) {
      keys[i] = states.keyAt(i);
      values[i] = states.valueAt(i);
    }
    out.writeStringArray(keys);
    out.writeTypedArray(values, 0);
  }
  public static final Creator<ExtendableSavedState> CREATOR =
      new ClassLoaderCreator<ExtendableSavedState>() {

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
          return new ExtendableSavedState(in, null);
        }

        // The platform calls this overload for a ClassLoaderCreator, passing the loader on to the
        // super state; the other overload uses null.
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
          return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
          return new ExtendableSavedState[size];
        }
      };

  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + states
        + "}";
  }
}
