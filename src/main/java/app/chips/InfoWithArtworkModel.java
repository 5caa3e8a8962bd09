/*
 * Concrete Epoxy model for the info-with-artwork item that adds chainable setters, value equality
 * and bind-time checks on InfoWithArtworkBase. Every setter calls onMutation before writing
 * through the base setter and returns this; image, subject and email are short aliases for those
 * setters. equals and hashCode cover image, subject and email after the superclass part, so Epoxy
 * can see when an item's content changed. addTo and the pre- and post-bind hooks run Epoxy's
 * checks that the model was not changed after being added.
 */
package app.chips;

import android.view.ViewParent;

import app.ticketing.Text;
import app.ticketing.UIImage;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model of {@link InfoWithArtworkBase}, implements {@link InfoWithArtworkModelBuilder}.
 */
public class InfoWithArtworkModel extends InfoWithArtworkBase implements GeneratedModel, InfoWithArtworkModelBuilder {

    @Override
    public InfoWithArtworkModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public InfoWithArtworkModel id(CharSequence str) {
        super.id(str);
        return this;
    }

    /**
     * onMutation comes first so a change to a model already added to a controller is caught before
     * the field is written; the other setters keep this order.
     */
    @Override
    public InfoWithArtworkModel setSubject(Text subject) {
        onMutation();
        super.setSubject2(subject);
        return this;
    }

    @Override
    public InfoWithArtworkModel setEmail(Text text) {
        onMutation();
        super.setEmail2(text);
        return this;
    }

    @Override
    public InfoWithArtworkModel setImage(UIImage image) {
        onMutation();
        super.setImage3(image);
        return this;
    }

    /**
     * Passes the holder to the superclass unbind; unbind below routes through here.
     */
    public void bindInfoWithArtworkHolderSuper(InfoWithArtworkHolder holder) {
        super.unbind(holder);
    }


    @SuppressWarnings({"SimplifiableIfStatement", "CheckResult", "EqualsReplaceableByObjectsCall"})
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InfoWithArtworkModel)) return false;
        if (!super.equals(o)) return false;
        InfoWithArtworkModel that = (InfoWithArtworkModel) o;
        // Null-safe comparison in the order image, subject, email; the first differing field ends
        // it with false, and two nulls count as equal.
        if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null)
            return false;
        if (getSubject() != null ? !getSubject().equals(that.getSubject()) : that.getSubject() != null)
            return false;
        return getEmail3() != null ? getEmail3().equals(that.getEmail3()) : that.getEmail3() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with super.hashCode() of 0, an image hash of 5, and null subject and email, the
        // result goes 5, then 155, then 4805; int overflow wraps silently.
        result = 28629151 * result + (getImage() != null ? getImage().hashCode() : 0);
        result = 31 * result + (getSubject() != null ? getSubject().hashCode() : 0);
        result = 31 * result + (getEmail3() != null ? getEmail3().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The email value appears under the label text in this string.
        return "InfoWithArtworkModel_{" +
                "image=" + getImage() +
                ", subject=" + getSubject() +
                ", text=" + getEmail3() +
                "}" +
                super.toString();
    }

    @Override
    public InfoWithArtworkHolder createNewHolder(ViewParent parent) {
        return new InfoWithArtworkHolder();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController holder) {
        // Adds to the controller first, then records the model's hashCode for the later
        // unchanged-since-added checks.
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        checkNotChangedDuringBind((InfoWithArtworkHolder) object, position);
    }

    public void checkNotChangedDuringBind(InfoWithArtworkHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Object object) {
        bindInfoWithArtworkHolderSuper((InfoWithArtworkHolder) object);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        checkNotChangedBeforeBind(holder, (InfoWithArtworkHolder) object, position);
    }

    public void checkNotChangedBeforeBind(EpoxyViewHolder viewHolder, InfoWithArtworkHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Alias of setImage, including its onMutation call; subject and email below do the same for
     * their setters.
     */
    public InfoWithArtworkModel image(UIImage image) {
        return setImage(image);
    }

    public InfoWithArtworkModel subject(Text subject) {
        return setSubject(subject);
    }

    public InfoWithArtworkModel email(Text text) {
        return setEmail(text);
    }
}
