/*
 * Text view that also sets its accessibility content description to a lowercased copy of each text
 * it shows, using the device's default locale, so the description changes every time the text
 * does.
 */
package at.mobility.resources.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class A11yTextView extends AppCompatTextView {
    public A11yTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        super.setText(charSequence, bufferType);
        // String.valueOf gives "null" for null text, so the description then becomes "null";
        // lowercasing follows the default locale's rules.
        String valueOf = String.valueOf(charSequence);
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = valueOf.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        setContentDescription(lowerCase);
    }

    public A11yTextView(Context context, AttributeSet attributeSet, int i10) {
        super(context, attributeSet, i10);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
