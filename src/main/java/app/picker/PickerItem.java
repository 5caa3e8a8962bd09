package app.picker;

import android.os.Parcelable;

/**
 * Parcelable row data for the picker: a label and a selected flag.
 */
public interface PickerItem extends Parcelable {
    String getLabel();

    boolean isSelected();
}
