/*
 * Describes a list item that shows an image with a subject line and an email line for an Epoxy
 * controller. bind takes the holder's ViewInfoWithArtworkBinding and fills the image view, then
 * the subject text view, then the email text view from the three public fields. The holder gets
 * its binding from the singleton InfoWithArtworkBinder, and getDefaultLayout tells Epoxy which
 * layout to inflate.
 */
package app.chips;

import app.ui.binding2.ViewInfoWithArtworkBinding;

import android.view.View;
import android.widget.ImageView;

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

public abstract class InfoWithArtworkBase extends EpoxyModelWithHolder {
    public UIImage image;
    public Text subject;
    public Text email;

    @Override public void bind(Object object) {
        bindHolder((InfoWithArtworkHolder) object);
    }

    /**
     * Throws on a null holder. Each field is read at bind time and passed, even when null, to the
     * image loader or the link-aware text setter.
     */
    public void bindHolder(InfoWithArtworkHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewInfoWithArtworkBinding binding = (ViewInfoWithArtworkBinding) holder.getBinding();
        ImageView imageView = binding.ivImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivImage");
        ImageExtensionsKt.loadInto(imageView, this.image, null, 2, null);
        A11yTextView a11yTextView = binding.tvSubject;
        Intrinsics.checkNotNullExpressionValue(a11yTextView, "tvSubject");
        TextViewKt.setTextWithLinks(a11yTextView, this.subject);
        A11yTextView a11yTextView2 = binding.tvEmail;
        Intrinsics.checkNotNullExpressionValue(a11yTextView2, "tvEmail");
        TextViewKt.setTextWithLinks(a11yTextView2, this.email);
    }

    /**
     * Holds the view binding of the info-with-artwork layout.
     */
    public static final class InfoWithArtworkHolder extends ViewBindingHolder {
        public InfoWithArtworkHolder() {
            super(InfoWithArtworkBinder.INSTANCE);
        }

        /**
         * Function object the holder is built with; invoke casts to View and delegates to the
         * static ViewInfoWithArtworkBinding.bind.
         */
        public static final class InfoWithArtworkBinder extends FunctionReferenceImpl implements Function1 {
            public static final InfoWithArtworkBinder INSTANCE = new InfoWithArtworkBinder();

            public InfoWithArtworkBinder() {
                super(1, ViewInfoWithArtworkBinding.class, "bind",
                        "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewInfoWithArtworkBinding;", 0);
            }

            @Override public Object invoke(Object object) {
                return bind((View) object);
            }

            public final ViewInfoWithArtworkBinding bind(View view) {
                Intrinsics.checkNotNullParameter(view, "p0");
                return ViewInfoWithArtworkBinding.bind(view);
            }
        }
    }

    @Override public int getDefaultLayout() {
        return LayoutIds.view_info_with_artwork;
    }

    public final UIImage getImage() {
        return this.image;
    }

    public final Text getSubject() {
        return this.subject;
    }

    /**
     * Getter for the email field; InfoWithArtworkModel uses it in equals, hashCode and toString.
     */
    public final Text getEmail3() {
        return this.email;
    }

    /**
     * Plain field writes without onMutation; InfoWithArtworkModel's setters call onMutation and
     * then these.
     */
    public final void setImage3(UIImage uIImage) {
        this.image = uIImage;
    }

    public final void setSubject2(Text text) {
        this.subject = text;
    }

    public final void setEmail2(Text text) {
        this.email = text;
    }
}
