/*
 * Turns each AlertFeature model into one row holding two icon-and-label pairs, left and right. The
 * generic createView override narrows the model to AlertFeature and builds that row from a newly
 * inflated layout.
 */
package at.mobility.ui.widget;

import app.ticketing.TextViewKt;
import app.ticketing.ImageExtensionsKt;

import app.model.AlertFeature;

import app.ui.binding2.DoubleInlineFeatureViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import at.mobility.resources.widget.A11yTextView;

public final class FeaturePairsView extends ModelListLayout {
    public FeaturePairsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public View createView(Object obj) {
        // A model that is not an AlertFeature fails here with a ClassCastException.
        return createView((AlertFeature) obj);
    }

    public View createView(AlertFeature alertFeature) {
        Intrinsics.checkNotNullParameter(alertFeature, "model");
        // Inflated with no parent, so the root is returned unattached for the caller to add.
        DoubleInlineFeatureViewBinding inflate = DoubleInlineFeatureViewBinding.inflate(LayoutInflater.from(getContext()));
        ImageView imageView = inflate.firstIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivFirstIcon");
        // The left image and text fill the first slot, and the right image and text fill the
        // second.
        ImageExtensionsKt.loadInto$default(imageView, alertFeature.getLeftImage(), null, 2, null);
        A11yTextView a11yTextView = inflate.firstFeatureLabel;
        Intrinsics.checkNotNullExpressionValue(a11yTextView, "tvFirstFeatureLabel");
        TextViewKt.setTextWithLinks(a11yTextView, alertFeature.getLeftText());
        ImageView imageView2 = inflate.secondIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivSecondIcon");
        ImageExtensionsKt.loadInto$default(imageView2, alertFeature.getRightImage(), null, 2, null);
        A11yTextView a11yTextView2 = inflate.secondFeatureLabel;
        Intrinsics.checkNotNullExpressionValue(a11yTextView2, "tvSecondFeatureLabel");
        TextViewKt.setTextWithLinks(a11yTextView2, alertFeature.getRightText());
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
