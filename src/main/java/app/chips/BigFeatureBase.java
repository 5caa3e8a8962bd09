/*
 * Describes one list item for an Epoxy controller that shows an icon next to a text. The model
 * keeps the icon and text in public fields. bind receives the holder Epoxy created, takes its
 * IconTextBinding, and pushes the text into the text view and the icon into the image view. The
 * holder gets its binding through the singleton BigFeatureBinder, which turns the inflated item
 * view into an IconTextBinding, and getDefaultLayout tells Epoxy which layout to inflate.
 */
package app.chips;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import at.mobility.resources.widget.A11yTextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ViewBindingHolder;

import app.ui.binding2.IconTextBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class BigFeatureBase extends EpoxyModelWithHolder {

    public UIImage icon;
    public Text text;

    @Override public void bind(Object object) {
        bindHolder((BigFeatureHolder) object);
    }

    /**
     * Throws if the holder is null, then writes the current text, with links, before loading the
     * icon. Both fields are read as they are at bind time, so a null text or icon is passed on
     * unchanged.
     */
    public void bindHolder(BigFeatureHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        IconTextBinding binding = (IconTextBinding) holder.getBinding();
        A11yTextView a11yTextView = binding.textView;
        Intrinsics.checkNotNullExpressionValue(a11yTextView, "textView");
        TextViewKt.setTextWithLinks(a11yTextView, this.text);
        AppCompatImageView appCompatImageView = binding.iconView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "iconView");
        ImageExtensionsKt.loadInto(appCompatImageView, this.icon, null, 2, null);
    }

    /**
     * Holds the view binding of the big feature item layout.
     */
    public static final class BigFeatureHolder extends ViewBindingHolder {

        public BigFeatureHolder() {
            super(BigFeatureBinder.INSTANCE);
        }

        /**
         * Function object handed to the holder constructor; invoke casts its argument to View and
         * delegates to the static IconTextBinding.bind.
         */
        public static final class BigFeatureBinder extends FunctionReferenceImpl implements Function1 {
            public static final BigFeatureBinder INSTANCE = new BigFeatureBinder();

            public BigFeatureBinder() {
                super(1, IconTextBinding.class, "bind",
                        "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewBigFeatureItemBinding;", 0);
            }

            @Override public Object invoke(Object object) {
                return bind((View) object);
            }

            public final IconTextBinding bind(View view) {
                Intrinsics.checkNotNullParameter(view, "p0");
                return IconTextBinding.bind(view);
            }
        }

    }

    @Override public int getDefaultLayout() {
        return LayoutIds.view_big_feature_item;
    }

    public final UIImage getIcon() {
        return this.icon;
    }

    public final Text getText() {
        return this.text;
    }

    /**
     * Writes the field only; the chainable setIcon in BigFeatureModel calls onMutation before
     * delegating here.
     */
    public final void setIcon2(UIImage uIImage) {
        this.icon = uIImage;
    }

    public final void setText2(Text text) {
        this.text = text;
    }
}
