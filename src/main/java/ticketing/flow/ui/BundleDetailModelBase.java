/*
 * Binds a Product into the view_bundle_detail layout for an Epoxy list. BundleDetailHolder gets
 * its FeaturesBinding through BindViewFunction, which calls FeaturesBinding.bind on the item view.
 * bind() then fills the title, price, from and to lines, feature list and provider image from the
 * product field. A null product leaves the texts empty or label-only and hides the features and
 * the provider image.
 */
package ticketing.flow.ui;

import app.product.Product;

import app.ticketing.ImageViewsKt;
import app.ticketing.ViewBindingHolder;

import app.resources2.StringResourceIds;

import app.ui.binding.FeaturesBinding;

import at.mobility.ui.widget.FeatureViewContainer;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BundleDetailModelBase extends EpoxyModelWithHolder<BundleDetailModelBase.BundleDetailHolder> {
    /**
     * Read fresh on every bind and may be null; BundleDetailModel.product() sets it through
     * setProduct after onMutation.
     */
    public Product product;

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_bundle_detail;
    }

    public void bindProductDetails(BundleDetailHolder bundleDetailHolder) {
        Intrinsics.checkNotNullParameter(bundleDetailHolder, "holder");
        FeaturesBinding featuresBinding = (FeaturesBinding) bundleDetailHolder.getBinding();
        TextView titleView = featuresBinding.tvTitle;
        Product product0 = this.product;
        titleView.setText(product0 != null ? product0.getName() : null);
        TextView textView = featuresBinding.tvPrice;
        Product product = this.product;
        textView.setText(product != null ? product.getFormattedPrice() : null);
        TextView textView1 = featuresBinding.tvFrom;
        StringBuilder sb = new StringBuilder();
        sb.append(featuresBinding.getRoot().getContext().getString(StringResourceIds.my_trips_key_from));
        // Two spaces separate the label from the value. With label L and route start X the text is
        // "L  X", and with no product or route it is "L  ".
        sb.append("  ");
        Product entity = this.product;
        String str = null;
        String str1 = "";
        if (entity != null) {
            Product.Route route = entity.getRoute();
            if (route != null) {
                str1 = route.getFrom();
            }
        }
        sb.append(str1);
        textView1.setText(sb.toString());
        TextView textView2 = featuresBinding.tvTo;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(featuresBinding.getRoot().getContext().getString(StringResourceIds.my_trips_key_to));
        sb2.append("  ");
        Product product3 = this.product;
        String str2 = "";
        if (product3 != null) {
            Product.Route product4 = product3.getRoute();
            if (product4 != null) {
                str2 = product4.getTo();
            }
        }
        sb2.append(str2);
        textView2.setText(sb2.toString());
        FeatureViewContainer featureViewContainer = featuresBinding.featuresContainer;
        Product product5 = this.product;
        featureViewContainer.setFeatureList(product5 != null ? product5.getFeatures() : null);
        View featuresView = featuresBinding.featuresContainer;
        Product product7 = this.product;
        // 0 is View.VISIBLE and 8 is View.GONE; the container shows only when hasFeatures() is
        // true, whatever getFeatures() returned.
        featuresView.setVisibility(product7 != null && product7.hasFeatures() ? 0 : 8);
        Product product6 = this.product;
        // The provider image shows only for a non-null, non-empty getImage(), which is called
        // again for each check.
        featuresBinding.ivProvider.setVisibility((product6 != null ? product6.getImage() : null) != null && product6.getImage().length() > 0 ? 0 : 8);
        ImageView imageView = featuresBinding.ivProvider;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivProvider");
        // loadImage runs whatever the visibility, with null when there is no product.
        ImageViewsKt.loadImage$default(imageView, product6 != null ? product6.getImage() : str, 0, 0, 6, null);
    }

    public final Product getProduct() {
        return this.product;
    }

    public final void setProduct(Product product) {
        this.product = product;
    }

    public static final class BundleDetailHolder extends ViewBindingHolder {

        public static final
        class BindViewFunction
        extends FunctionReferenceImpl
        implements Function1 {

            /**
             * One shared instance serves every holder, since the reference holds no state.
             */
            public static final BindViewFunction INSTANCE = new BindViewFunction();

            public BindViewFunction() {
                super(1, FeaturesBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ticketing_flow/databinding/ViewBundleDetailBinding;", 0);
            }

            @Override
            public Object invoke(Object obj) {
                // The generic entry casts its argument to View, so any other type throws
                // ClassCastException.
                return invoke((View) obj);
            }

            public final FeaturesBinding invoke(View p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return FeaturesBinding.bind(p0);
            }
        }

        public BundleDetailHolder() {
            super(BindViewFunction.INSTANCE);
        }
    }

    @Override
    public void bind(BundleDetailHolder obj) {
        bindProductDetails(obj);
    }
}
