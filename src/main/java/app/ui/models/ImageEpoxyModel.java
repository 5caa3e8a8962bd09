/*
 * Epoxy row model for one image, built on ImageModel, with an image source, width and height specs
 * and a float bias. Each builder setter calls onMutation, stores the value through the base setter
 * and returns this, so calls can be chained. After addTo, the pre-bind and post-bind hooks check
 * that none of the values changed since the model was added. equals and hashCode cover all four
 * values, so diffing treats models as equal only when every value matches.
 */
package app.ui.models;

import android.view.ViewParent;

import app.assets.Dimension;
import app.ticketing.UIImage;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ImageEpoxyModel extends ImageModel implements GeneratedModel, ImageEpoxyModelBuilder {
    @Override
    public void handlePostBind(Object holder, int position) {
        reportChangedDuringBind((ImageHolder) holder, position);
    }

    @Override
    public void unbind(Object holder) {
        // Epoxy passes the holder untyped. It is cast to ImageHolder and sent to bindHolder, which
        // runs the base unbind.
        bindHolder((ImageHolder) holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ImageEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        ImageEpoxyModel that = (ImageEpoxyModel) o;
        // Each spec is compared with null in mind: two nulls match, and a null never matches a
        // value.
        if (getImageSource() != null ? !getImageSource().equals(that.getImageSource()) : that.getImageSource() != null)
            return false;
        if (getWidthSpec() != null ? !getWidthSpec().equals(that.getWidthSpec()) : that.getWidthSpec() != null)
            return false;
        if (getHeightSpec() != null ? !getHeightSpec().equals(that.getHeightSpec()) : that.getHeightSpec() != null)
            return false;
        // Float.compare tells 0.0f from -0.0f and counts NaN as equal to NaN, which == does not.
        return Float.compare(that.getBias(), getBias()) == 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        reportChangedBeforeBind(viewHolder, (ImageHolder) holder, position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The image source's hash seeds the chain, and each later value is folded in with the
        // multiplier 31.
        result = 28629151 * result + (getImageSource() != null ? getImageSource().hashCode() : 0);
        result = 31 * result + (getWidthSpec() != null ? getWidthSpec().hashCode() : 0);
        result = 31 * result + (getHeightSpec() != null ? getHeightSpec().hashCode() : 0);
        // A nonzero bias adds its raw bits; for example, 0.5f adds 1056964608. -0.0f compares
        // equal to +0.0f here, so it adds 0 as well. This keeps models that equals treats as equal
        // on the same hash.
        result = 31 * result + (getBias() != +0.0f ? Float.floatToIntBits(getBias()) : 0);
        return result;
    }

    @Override
    public ImageEpoxyModel setBias2(float bias) {
        // Calling onMutation before the write lets Epoxy flag a change made after the model joined
        // a controller.
        onMutation();
        super.setBias(bias);
        return this;
    }

    @Override
    public ImageHolder createNewHolder(ViewParent parent) {
        return new ImageHolder();
    }

    public void reportChangedDuringBind(ImageHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void reportChangedBeforeBind(EpoxyViewHolder viewHolder, ImageHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "ImageEpoxyModel_{" +
                "image=" + getImageSource() +
                ", imageWidth=" + getWidthSpec() +
                ", imageHeight=" + getHeightSpec() +
                ", bias=" + getBias() +
                "}" + super.toString();
    }

    @Override
    public ImageEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ImageEpoxyModel setKey(CharSequence key) {
        // The CharSequence key becomes the model id through the base id(CharSequence).
        super.id(key);
        return this;
    }

    @Override
    public ImageEpoxyModel setImageSource2(UIImage image) {
        // The image is stored only after onMutation, the same as every other builder setter.
        onMutation();
        super.setImageSource(image);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ImageEpoxyModel setStartTransformation(Dimension dimension) {
        onMutation();
        // The dimension is stored as the height spec, which equals, hashCode and toString report
        // as imageHeight.
        super.setHeightSpec(dimension);
        return this;
    }

    @Override
    public ImageEpoxyModel setEndTransformation(Dimension dimension) {
        onMutation();
        // The dimension is stored as the width spec, which toString reports as imageWidth.
        super.setWidthSpec(dimension);
        return this;
    }

    public void bindHolder(ImageHolder holder) {
        // This is the base unbind, and it is the path that unbind(Object) takes.
        super.unbind(holder);
    }
}
