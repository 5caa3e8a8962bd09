/*
 * Concrete Epoxy model for the two-lines item that adds chainable setters, value equality and
 * bind-time checks on TwoLinesComponentBase. Each setter calls onMutation and then writes through
 * the base setter, returning this for chaining. equals and hashCode cover title, subtitle, image
 * and info after the superclass part, which is how Epoxy decides whether an item changed and must
 * be rebound. addTo records the model's state, and the pre- and post-bind hooks check that the
 * model was not altered after being added or during bind.
 */
package app.chips;

import android.view.ViewParent;

import app.ticketing.Text;
import app.ticketing.UIImage;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model of {@link TwoLinesComponentBase}, implements {@link TwoLinesModelBuilder}.
 */
public class TwoLinesComponentModel extends TwoLinesComponentBase implements GeneratedModel, TwoLinesModelBuilder {

    @Override
    public TwoLinesComponentModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public TwoLinesComponentModel id(CharSequence str) {
        super.id(str);
        return this;
    }

    /**
     * onMutation runs before the write so changes to a model already added to a controller are
     * caught; the other three setters keep the same order.
     */
    @Override
    public TwoLinesComponentModel setTitle(Text title) {
        onMutation();
        super.setTitle2(title);
        return this;
    }

    @Override
    public TwoLinesComponentModel setSubtitle(Text subtitle) {
        onMutation();
        super.setSubtitle2(subtitle);
        return this;
    }

    @Override
    public TwoLinesComponentModel setImage(UIImage image) {
        onMutation();
        super.setImage2(image);
        return this;
    }

    @Override
    public TwoLinesComponentModel setInfo(Text info) {
        onMutation();
        super.setInfo2(info);
        return this;
    }

    /**
     * Forwards to the superclass unbind; unbind below calls it with the cast holder.
     */
    public void bindTwoLinesHolderSuper(TwoLinesHolder holder) {
        super.unbind(holder);
    }


    @SuppressWarnings({"SimplifiableIfStatement", "CheckResult", "EqualsReplaceableByObjectsCall"})
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TwoLinesComponentModel)) return false;
        if (!super.equals(o)) return false;
        TwoLinesComponentModel that = (TwoLinesComponentModel) o;
        // Null-safe checks in the order title, subtitle, image, info; two nulls match, and a null
        // against a value does not.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null)
            return false;
        if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null)
            return false;
        return getInfo() != null ? getInfo().equals(that.getInfo()) : that.getInfo() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with super.hashCode() of 0, a title hash of 2 and the rest null, the result
        // goes 2, 62, 1922, 59582; int overflow wraps silently.
        result = 28629151 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        result = 31 * result + (getInfo() != null ? getInfo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TwoLinesComponentModel_{" +
                "title=" + getTitle() +
                ", subtitle=" + getSubtitle() +
                ", image=" + getImage() +
                ", info=" + getInfo() +
                "}" +
                super.toString();
    }

    @Override
    public TwoLinesHolder createNewHolder(ViewParent parent) {
        return new TwoLinesHolder();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController holder) {
        // Adds first, then stores the hashCode used by the later unchanged-since-added checks.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        checkNotChangedDuringBind((TwoLinesHolder) object, position);
    }

    public void checkNotChangedDuringBind(TwoLinesHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Object object) {
        bindTwoLinesHolderSuper((TwoLinesHolder) object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Runs Epoxy's unchanged-since-added check before binding; the position only appears in
        // the error message.
        checkNotChangedBeforeBind(holder, (TwoLinesHolder) object, position);
    }

    public void checkNotChangedBeforeBind(EpoxyViewHolder viewHolder, TwoLinesHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
