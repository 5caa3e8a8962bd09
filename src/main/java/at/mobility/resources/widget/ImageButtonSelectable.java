/*
 * Image button that keeps its selected flag in its own field and merges it into the drawable
 * state, so selector drawables can show a selected look.
 */
package at.mobility.resources.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class ImageButtonSelectable extends AppCompatImageButton {
    public static final int[] DRAWABLE_STATE_SELECTED = {android.R.attr.state_selected};
    public boolean selected = false;

    public ImageButtonSelectable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the selected state merged below, because
        // mergeDrawableStates needs that free room in the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (selected) {
            mergeDrawableStates(drawableState, DRAWABLE_STATE_SELECTED);
        }

        return drawableState;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;

        refreshDrawableState();
    }
}
