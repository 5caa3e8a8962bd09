/*
 * Describes a list item with an icon, a title, a subtitle and an info line for an Epoxy
 * controller. bind takes the holder's TwoLinesComponentBinding and fills the icon, title, subtitle
 * and info views from the four public fields. The holder receives its binding from the singleton
 * TwoLinesBinder, and getDefaultLayout tells Epoxy which layout to inflate.
 */
package app.chips;

import app.ui.binding2.TwoLinesComponentBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ViewBindingHolder;

import at.mobility.resources.widget.A11yTextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class TwoLinesComponentBase extends EpoxyModelWithHolder {
    /**
     * Read only during bind, so changes show up the next time Epoxy binds the model; subtitle
     * feeds both the subtitle view and the icon's content description.
     */
    public UIImage image;
    public Text title;
    public Text subtitle;
    public Text info;

    @Override public void bind(Object object) {
        bindHolder((TwoLinesHolder) object);
    }

    /**
     * Throws on a null holder. The icon's content description is the subtitle resolved against the
     * root view's context, or null when there is no subtitle, and it is set before the image
     * loads. Title and subtitle go through setTextWithLinks, while info is the only field set with
     * setTextOrHide.
     */
    public void bindHolder(TwoLinesHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TwoLinesComponentBinding binding = (TwoLinesComponentBinding) holder.getBinding();
        View view=binding.icon;
        Text subtitle1 = this.subtitle;
        view.setContentDescription(subtitle1 != null ? subtitle1.resolve(binding.getRoot().getContext()) : null);
        ImageView imageView = binding.icon;
        Intrinsics.checkNotNullExpressionValue(imageView, "icon");
        ImageExtensionsKt.loadInto(imageView, this.image, null, 2, null);
        AppCompatTextView appCompatTextView = binding.title;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "titleTextView");
        TextViewKt.setTextWithLinks(appCompatTextView, this.title);
        A11yTextView a11yTextView = binding.subtitle;
        Intrinsics.checkNotNullExpressionValue(a11yTextView, "subtitleTextView");
        TextViewKt.setTextWithLinks(a11yTextView, this.subtitle);
        A11yTextView a11yTextView2 = binding.info;
        Intrinsics.checkNotNullExpressionValue(a11yTextView2, "tvInfo");
        TextViewKt.setTextOrHide(a11yTextView2, this.info);
    }

    /**
     * Holds the view binding of the two-lines component layout.
     */
    public static final class TwoLinesHolder extends ViewBindingHolder {
        public TwoLinesHolder() {
            super(TwoLinesBinder.INSTANCE);
        }

        /**
         * Function object passed to the holder; invoke casts its argument to View and calls the
         * static TwoLinesComponentBinding.bind.
         */
        public static final class TwoLinesBinder extends FunctionReferenceImpl implements Function1 {
            public static final TwoLinesBinder INSTANCE = new TwoLinesBinder();

            public TwoLinesBinder() {
                super(1, TwoLinesComponentBinding.class, "bind",
                        "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewTwoLinesComponentBinding;", 0);
            }

            @Override public Object invoke(Object object) {
                return bind((View) object);
            }

            public final TwoLinesComponentBinding bind(View view) {
                Intrinsics.checkNotNullParameter(view, "p0");
                return TwoLinesComponentBinding.bind(view);
            }
        }
    }

    /**
     * Layout id Epoxy inflates when it needs a new view for this model.
     */
    @Override public int getDefaultLayout() {
        return LayoutIds.view_two_lines_component;
    }

    public final UIImage getImage() {
        return this.image;
    }

    public final Text getInfo() {
        return this.info;
    }

    public final Text getSubtitle() {
        return this.subtitle;
    }

    public final Text getTitle() {
        return this.title;
    }

    /**
     * Plain field writes; TwoLinesComponentModel's setters call onMutation before delegating here.
     */
    public final void setImage2(UIImage uIImage) {
        this.image = uIImage;
    }

    public final void setInfo2(Text text) {
        this.info = text;
    }

    public final void setSubtitle2(Text text) {
        this.subtitle = text;
    }

    public final void setTitle2(Text text) {
        this.title = text;
    }
}
