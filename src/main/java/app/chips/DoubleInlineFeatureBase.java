/*
 * Describes a list item with two image-and-label pairs side by side for an Epoxy controller. The
 * four public fields hold the images and labels. bind takes the holder's
 * DoubleInlineFeatureViewBinding and writes each pair into its image and text views. The holder
 * obtains that binding through the singleton DoubleInlineFeatureBinder, and getDefaultLayout names
 * the layout Epoxy inflates for it.
 */
package app.chips;

import android.view.View;
import android.widget.ImageView;

import at.mobility.resources.widget.A11yTextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ViewBindingHolder;

import app.ui.binding2.DoubleInlineFeatureViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class DoubleInlineFeatureBase extends EpoxyModelWithHolder {

    /**
     * Values read at bind time; the first pair fills the first icon and label, and the second pair
     * fills the second ones.
     */
    public UIImage firstImage;
    public Text firstLabel;
    public UIImage secondImage;
    public Text secondLabel;

    @Override public void bind(Object object) {
        bindHolder((DoubleInlineFeatureHolder) object);
    }

    /**
     * Throws if the holder is null. It then loads the first image and sets the first label with
     * links, and repeats both steps in the same order for the second pair. A null field is passed
     * on to the helper as is.
     */
    public void bindHolder(DoubleInlineFeatureHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DoubleInlineFeatureViewBinding binding = (DoubleInlineFeatureViewBinding) holder.getBinding();
        ImageView imageView = binding.firstIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivFirstIcon");
        ImageExtensionsKt.loadInto(imageView, this.firstImage, null, 2, null);
        A11yTextView a11yTextView = binding.firstFeatureLabel;
        Intrinsics.checkNotNullExpressionValue(a11yTextView, "tvFirstFeatureLabel");
        TextViewKt.setTextWithLinks(a11yTextView, this.firstLabel);
        ImageView imageView2 = binding.secondIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivSecondIcon");
        ImageExtensionsKt.loadInto(imageView2, this.secondImage, null, 2, null);
        A11yTextView a11yTextView2 = binding.secondFeatureLabel;
        Intrinsics.checkNotNullExpressionValue(a11yTextView2, "tvSecondFeatureLabel");
        TextViewKt.setTextWithLinks(a11yTextView2, this.secondLabel);
    }

    /**
     * Holds the view binding of the double inline feature layout.
     */
    public static final class DoubleInlineFeatureHolder extends ViewBindingHolder {

        public DoubleInlineFeatureHolder() {
            super(DoubleInlineFeatureBinder.INSTANCE);
        }

        /**
         * Function object given to the holder constructor; invoke casts the argument to View and
         * calls the static DoubleInlineFeatureViewBinding.bind.
         */
        public static final class DoubleInlineFeatureBinder extends FunctionReferenceImpl implements Function1 {
            public static final DoubleInlineFeatureBinder INSTANCE = new DoubleInlineFeatureBinder();

            public DoubleInlineFeatureBinder() {
                super(1, DoubleInlineFeatureViewBinding.class, "bind",
                        "bind(Landroid/view/View;)Lat/mobility/ui/databinding/DoubleInlineFeatureViewBinding;", 0);
            }

            @Override public Object invoke(Object object) {
                return bind((View) object);
            }

            public final DoubleInlineFeatureViewBinding bind(View view) {
                Intrinsics.checkNotNullParameter(view, "p0");
                return DoubleInlineFeatureViewBinding.bind(view);
            }

        }

    }

    /**
     * Layout id Epoxy inflates when it creates a view for this model.
     */
    @Override public int getDefaultLayout() {
        return LayoutIds.double_inline_feature_view;
    }

    public final UIImage getFirstImage() {
        return this.firstImage;
    }

    public final Text getFirstLabel() {
        return this.firstLabel;
    }

    public final UIImage getSecondImage() {
        return this.secondImage;
    }

    public final Text getSecondLabel() {
        return this.secondLabel;
    }

    /**
     * The setters with the 2 suffix only write their field and do not call onMutation, so they
     * bypass Epoxy's mutation check.
     */
    public final void setFirstImage2(UIImage uIImage) {
        this.firstImage = uIImage;
    }

    public final void setFirstLabel2(Text text) {
        this.firstLabel = text;
    }

    public final void setSecondImage2(UIImage uIImage) {
        this.secondImage = uIImage;
    }

    public final void setSecondLabel2(Text text) {
        this.secondLabel = text;
    }
}
