/*
 * Wraps a title TextView and a NumberPicker, inflated from a binding, as one view. The constructor
 * applies XML attributes (title, minimum, maximum, wheel wrapping), and the accessors forward
 * straight to the picker or title.
 */
package at.mobility.ui.widget;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.chips.StyleableAttrs;

import app.ui.binding2.TimePickerBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

public final class TimePickerView extends ConstraintLayout {
    public final TimePickerBinding binding;

    public TimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * Defaults when attributes are absent: minimum 0, maximum 0, wrapping on and no title. The
     * typed array is recycled once all values are read.
     */
    public TimePickerView(Context context, AttributeSet attr, int defStyleAttr, int style) {
        super(context, attr, defStyleAttr, style);

        // Inflated without a parent and then added as this layout's only child.
        TimePickerBinding inflatedBinding = TimePickerBinding.inflate(LayoutInflater.from(context));

        this.binding = inflatedBinding;
        this.addView(inflatedBinding.getRoot());

        // Resolve the XML attributes
        final TypedArray a = context.obtainStyledAttributes(attr, StyleableAttrs.TimePickerView, defStyleAttr, style);

        TextView titleView = this.binding.tvTitle;

        String title = a.getString(StyleableAttrs.TimePickerView_title);

        // A present title is upper-cased in the default locale; a missing one leaves the title
        // text null.
        if (title != null) {
            Locale locale = Locale.getDefault();

            title = title.toUpperCase(locale);
        } else {
            title = null;
        }

        titleView.setText(title);

        final NumberPicker hourPicker = this.binding.numberPicker;

        // The minimum is set before the maximum; with both defaults the picker offers the single
        // value 0.
        hourPicker.setMinValue(a.getInteger(StyleableAttrs.TimePickerView_minValue, 0));
        hourPicker.setMaxValue(a.getInteger(StyleableAttrs.TimePickerView_maxValue, 0));
        hourPicker.setWrapSelectorWheel(a.getBoolean(StyleableAttrs.TimePickerView_wrapSelectorWheel, true));

        a.recycle();
    }

    public final String[] getDisplayedValues() {
        return this.binding.numberPicker.getDisplayedValues();
    }

    public final int getMaxValue() {
        return this.binding.numberPicker.getMaxValue();
    }

    public final int getMinValue() {
        return this.binding.numberPicker.getMinValue();
    }

    public final int getValue() {
        return this.binding.numberPicker.getValue();
    }

    public final boolean getWrapSelectorWheel() {
        return this.binding.numberPicker.getWrapSelectorWheel();
    }

    /**
     * The maximum follows the label count, e.g. 3 labels give a maximum of 2 with the minimum
     * unchanged; an empty array leaves the maximum as it was.
     */
    public final void setDisplayedValues(String[] values) {
        this.binding.numberPicker.setDisplayedValues(values);

        if (values.length != 0) {
            this.setMaxValue(values.length - 1);
        }
    }

    public final void setMaxValue(int value) {
        this.binding.numberPicker.setMaxValue(value);
    }

    public final void setMinValue(int value) {
        this.binding.numberPicker.setMinValue(value);
    }

    public final void setOnValueChangedListener(NumberPicker.OnValueChangeListener listener) {
        this.binding.numberPicker.setOnValueChangedListener(listener);
    }

    /**
     * Takes a string resource id.
     */
    public final void setTitle(int text) {
        this.binding.tvTitle.setText(text);
    }

    public final void setTitle(String value) {
        this.binding.tvTitle.setText(value);
    }

    /**
     * Text values go through setTextWithLinks rather than a plain setText.
     */
    public final void setTitle(Text value) {
        TextView titleView = this.binding.tvTitle;

        TextViewKt.setTextWithLinks(titleView, value);
    }

    public final void setValue(int value) {
        this.binding.numberPicker.setValue(value);
    }

    public final void setWrapSelectorWheel(boolean value) {
        this.binding.numberPicker.setWrapSelectorWheel(value);
    }
}
