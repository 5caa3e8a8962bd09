/*
 * Describes one list row holding two inline features, each an image plus a label, as an Epoxy
 * model built on DoubleInlineFeatureBase. Each setter calls onMutation before storing its value
 * and returns this, so calls can be chained. addTo records the model for Epoxy's debug checks. The
 * pre- and post-bind hooks then check that the model's hash has not changed since it was added,
 * which is why equals and hashCode cover all four attributes. Unbinding goes to the base class
 * through bindBase.
 */
package app.chips;

import android.view.ViewParent;

import app.ticketing.Text;
import app.ticketing.UIImage;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DoubleInlineFeaturesModel extends DoubleInlineFeatureBase
    implements GeneratedModel,
        DoubleInlineFeatureModelBuilder {

  @Override
  public void handlePostBind(Object obj, int i) {
    // Runs after the bind call. If a setter was used inside bind, the hash no longer matches the
    // one recorded at addTo, and validation reports it with the position Epoxy passes in.
    changedDuringBind((DoubleInlineFeatureHolder) obj, i);
  }

  @Override
  public void unbind(Object obj) {
    // Routed through bindBase, which reaches the base class's unbind; this class does no cleanup
    // of its own.
    bindBase((DoubleInlineFeatureHolder) obj);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DoubleInlineFeaturesModel)) return false;
    // The base comparison runs first, so two models that differ there are unequal whatever their
    // features hold.
    if (!super.equals(obj)) return false;
    DoubleInlineFeaturesModel that = (DoubleInlineFeaturesModel) obj;
    // Each attribute is compared null-safely: two nulls count as equal, but a null and a non-null
    // do not.
    if ((getFirstImage() != null ? !getFirstImage().equals(that.getFirstImage())
            : that.getFirstImage() != null))
      return false;
    if ((getFirstLabel() != null ? !getFirstLabel().equals(that.getFirstLabel())
            : that.getFirstLabel() != null)) return false;
    if ((getSecondImage() != null ? !getSecondImage().equals(that.getSecondImage())
            : that.getSecondImage() != null))
      return false;
    if ((getSecondLabel() != null ? !getSecondLabel().equals(that.getSecondLabel())
            : that.getSecondLabel() != null)) return false;

    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
    changedBeforeBind(viewHolder, (DoubleInlineFeatureHolder) obj, i);
  }

  @Override
  public int hashCode() {
    // the base hash is weighted by 31^4 before the attributes are mixed in
    int result = super.hashCode() * 31 * 31 * 31 * 31;
    // A null attribute adds 0, so with all four null the result is the base hash times 31^8 in
    // wrapping int arithmetic.
    result = 31 * result + (getFirstImage() != null ? getFirstImage().hashCode() : 0);
    result = 31 * result + (getFirstLabel() != null ? getFirstLabel().hashCode() : 0);
    result = 31 * result + (getSecondImage() != null ? getSecondImage().hashCode() : 0);
    result = 31 * result + (getSecondLabel() != null ? getSecondLabel().hashCode() : 0);
    return result;
  }
  @Override
  public DoubleInlineFeatureHolder createNewHolder(ViewParent parent) {
    // The parent is not used; a new empty holder is returned on each call.
    DoubleInlineFeatureHolder holder = new DoubleInlineFeatureHolder();
    return holder;
  }
  @Override
  public DoubleInlineFeaturesModel  setFirstImage(UIImage image) {
    // Called before the write so Epoxy can flag a change made after the model was added to a
    // controller.
    onMutation();
        super.setFirstImage2(image);
    return this;
  }

  @Override
  public DoubleInlineFeaturesModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DoubleInlineFeaturesModel  setFirstLabel(Text label) {
    onMutation();
        super.setFirstLabel2(label);
    return this;
  }

  @Override
  public DoubleInlineFeaturesModel  setSecondImage(UIImage image) {
    onMutation();
        super.setSecondImage2(image);
    return this;
  }

  @Override
  public DoubleInlineFeaturesModel  setSecondLabel(Text label) {
    onMutation();
        super.setSecondLabel2(label);
    return this;
  }
  @Override
  public DoubleInlineFeaturesModel  id(long id) {
    super.id(id);
    return this;
  }
  public void bindBase(DoubleInlineFeatureHolder holder) {
    super.unbind(holder);
  }
  public void changedDuringBind(DoubleInlineFeatureHolder Feature,int previouslyBoundPosition) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed during the bind call.", previouslyBoundPosition
    );
  }
  public void  changedBeforeBind(EpoxyViewHolder viewHolder,DoubleInlineFeatureHolder Feature,int previouslyBoundPosition) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", previouslyBoundPosition
    );
  }
  @Override
  public void  addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state the bind hooks compare against, so any setter called after this point
    // makes them fail.
    addWithDebugValidation(controller);
  }
  @Override
  public String  toString() {
    // The printed keys differ from the getter names, and the base class's own text follows the
    // closing brace.
    return "DoubleInlineFeaturesModel_{"
        +"firstFeatureIcon="+getFirstImage()+", "
        
        +"firstFeatureLabel="+getFirstLabel()+", "
        
        +"secondFeatureIcon="+getSecondImage()+", "
        
        +"secondFeatureLabel="+getSecondLabel()
        +"}"
        + super.toString();
  }
 
}
