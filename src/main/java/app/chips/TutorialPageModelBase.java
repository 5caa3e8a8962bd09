/*
 * Binds a TutorialPage's headline, body and image into a tutorial page layout through
 * DescriptionImageTitleBinding. bind casts its argument to TutorialPageHolder and calls
 * bindTutorialPage. The holder creates its binding with TutorialPageBindingFunction, a
 * one-argument reference to DescriptionImageTitleBinding.bind.
 */
package app.chips;

import action.TutorialPage;

import app.ticketing.ImageViewsKt;
import app.ticketing.ViewBindingHolder;
import app.ui.binding2.DescriptionImageTitleBinding;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class TutorialPageModelBase extends EpoxyModelWithHolder {
    public TutorialPage page;

    public int getDefaultLayout() {
        return LayoutIds.view_tutorial_page;
    }

    public void bindTutorialPage(TutorialPageHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast relies on the holder's binding having come from TutorialPageBindingFunction.
        DescriptionImageTitleBinding binding = (DescriptionImageTitleBinding) holder.getBinding();
        // With a null page, the title and description are set to null and the image loader
        // receives a null image.
        binding.title.setText(page != null ? page.getHeadline() : null);
        binding.description.setText(page != null ? page.getBody() : null);
        ImageView image = binding.image;
        // Checked before loading, so a layout without the image view fails here with the view's
        // label.
        Intrinsics.checkNotNullExpressionValue(image, "image");
        ImageViewsKt.loadImage$default(image, page != null ? page.getImage() : null, 0, 0, 6, null);
    }

    public final TutorialPage getPage() {
        return page;
    }

    public final void setPage(TutorialPage page) {
        this.page = page;
    }

    @Override
    public void bind(Object obj) {
        bindTutorialPage((TutorialPageHolder) obj);
    }

    public static final class TutorialPageHolder extends ViewBindingHolder {
        public TutorialPageHolder() {
            super(TutorialPageBindingFunction.INSTANCE);
        }

        public static final class TutorialPageBindingFunction extends FunctionReferenceImpl implements Function1 {
            /**
             * A single shared instance serves every holder.
             */
            public static final TutorialPageBindingFunction INSTANCE = new TutorialPageBindingFunction();

            public TutorialPageBindingFunction() {
                super(1, DescriptionImageTitleBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewTutorialPageBinding;", 0);
            }

            /**
             * Bridges the untyped Function1 call to the typed overload below.
             */
            @Override public Object invoke(Object object) {
                return invoke((View) object);
            }

            public final DescriptionImageTitleBinding invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "p0");
                return DescriptionImageTitleBinding.bind(view);
            }
        }
    }
}
