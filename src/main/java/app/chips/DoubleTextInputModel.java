/*
 * Epoxy model for a row of two text inputs, left and right, on top of DoubleTextInputModelBase,
 * which stores the fields and binds them. Each setter calls onMutation, stores the value through
 * the base's matching method and returns this for chaining. addTo records the model's state, and
 * the pre- and post-bind hooks check that this state is unchanged. That check is why equals and
 * hashCode take in every attribute, listeners and watchers included. Unbinding goes through
 * unbindListeners so that text watchers come off the recycled view.
 */
package app.chips;

import android.text.TextWatcher;
import android.view.ViewParent;

import app.ticketing.Text;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DoubleTextInputModel extends DoubleTextInputModelBase
    implements GeneratedModel,
        DoubleTextInputSetters {

  @Override
  public void handlePostBind(Object obj, int i) {
    // Fails validation if bind itself changed an attribute, passing Epoxy's position along for the
    // error message.
    changedDuringBind((DoubleTextInputHolder) obj, i);
  }

  @Override
  public void unbind(Object obj) {
    // Goes to unbindListeners rather than the plain Epoxy unbind, so the watchers this model added
    // during bind are removed.
    unbindListeners((DoubleTextInputHolder) obj);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DoubleTextInputModel)) return false;
    // The base comparison runs first; only then are the two rows' own attributes compared.
    if (!super.equals(obj)) return false;
    DoubleTextInputModel that = (DoubleTextInputModel) obj;
    // Unlike ==, Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f.
    if (Float.compare(that.getPercentageRatio(), getPercentageRatio()) != 0) return false;
    if ((getLeftText() != null ? !getLeftText().equals(that.getLeftText())
            : that.getLeftText() != null))
      return false;
    if ((getLeftHint() != null ? !getLeftHint().equals(that.getLeftHint())
            : that.getLeftHint() != null)) return false;
    // Int and boolean attributes are compared with plain ==.
    if (getLeftImeAction() != that.getLeftImeAction()) return false;
    if (getLeftInputType() != that.getLeftInputType()) return false;
    if (getLeftToggleMode() != that.getLeftToggleMode()) return false;
    if (getLeftRequestFocus() != that.getLeftRequestFocus()) return false;
    if (getLeftFocusable() != that.getLeftFocusable()) return false;
    if (getLeftCustomEndIconDrawable() != that.getLeftCustomEndIconDrawable()) return false;
    // Listeners and watchers are compared with their own equals, so a fresh instance makes the
    // models unequal unless its class defines equality.
    if ((getLeftOnClickListener() != null ? !getLeftOnClickListener().equals(that.getLeftOnClickListener()) : that.getLeftOnClickListener() != null))
      return false;
    if ((getLeftTextWatcher() != null ? !getLeftTextWatcher().equals(that.getLeftTextWatcher()) : that.getLeftTextWatcher() != null))
      return false;
    // Autofill hints are compared by content. Two distinct arrays holding the same strings count
    // as equal, and so do two null arrays.
    if (!java.util.Arrays.equals(getLeftAutofillHints(), that.getLeftAutofillHints()))
      return false;
    if ((getRightText() != null ? !getRightText().equals(that.getRightText()) : that.getRightText() != null))
      return false;
    if ((getRightHint() != null ? !getRightHint().equals(that.getRightHint()) : that.getRightHint() != null))
      return false;
    if (getRightImeAction() != that.getRightImeAction()) return false;
    if (getRightInputType() != that.getRightInputType()) return false;
    if (getRightToggleMode() != that.getRightToggleMode()) return false;
    if (getRightRequestFocus() != that.getRightRequestFocus()) return false;
    if (getRightFocusable() != that.getRightFocusable()) return false;
    if (getRightCustomEndIconDrawable() != that.getRightCustomEndIconDrawable()) return false;
    if ((getRightOnClickListener() != null ? !getRightOnClickListener().equals(that.getRightOnClickListener()) : that.getRightOnClickListener() != null))
      return false;
    if ((getRightTextWatcher() != null ? !getRightTextWatcher().equals(that.getRightTextWatcher()) : that.getRightTextWatcher() != null))
      return false;
    if (!java.util.Arrays.equals(getRightAutofillHints(), that.getRightAutofillHints()))
      return false;

    return true;
  }


  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
    // Fails validation if any setter ran between addTo and this bind.
    changedBeforeBind(viewHolder, (DoubleTextInputHolder) obj, i);
  }


  @Override
  public int hashCode() {
    // the base hash is weighted by 31^4 before the attributes are mixed in
    int result = super.hashCode() * 31 * 31 * 31 * 31;
    // -0.0f compares equal to +0.0f here, so both hash to 0; any other value uses its raw bits,
    // e.g. the default 0.5f adds 1056964608 (0x3F000000).
    result = 31 * result + (getPercentageRatio() != +0.0f ? Float.floatToIntBits(getPercentageRatio()) : 0);
    result = 31 * result + (getLeftText() != null ? getLeftText().hashCode() : 0);
    result = 31 * result + (getLeftHint() != null ? getLeftHint().hashCode() : 0);
    // Int attributes are added as they are, and booleans as 1 or 0.
    result = 31 * result + getLeftImeAction();
    result = 31 * result + getLeftInputType();
    result = 31 * result + getLeftToggleMode();
    result = 31 * result + (getLeftRequestFocus() ? 1 : 0);
    result = 31 * result + (getLeftFocusable() ? 1 : 0);
    result = 31 * result + getLeftCustomEndIconDrawable();
    result = 31 * result + (getLeftOnClickListener() != null ? getLeftOnClickListener().hashCode() : 0);
    result = 31 * result + (getLeftTextWatcher() != null ? getLeftTextWatcher().hashCode() : 0);
    // Arrays.hashCode hashes by content and gives 0 for null, matching the content comparison in
    // equals.
    result = 31 * result + java.util.Arrays.hashCode(getLeftAutofillHints());
    result = 31 * result + (getRightText() != null ? getRightText().hashCode() : 0);
    result = 31 * result + (getRightHint() != null ? getRightHint().hashCode() : 0);
    result = 31 * result + getRightImeAction();
    result = 31 * result + getRightInputType();
    result = 31 * result + getRightToggleMode();
    result = 31 * result + (getRightRequestFocus() ? 1 : 0);
    result = 31 * result + (getRightFocusable() ? 1 : 0);
    result = 31 * result + getRightCustomEndIconDrawable();
    result = 31 * result + (getRightOnClickListener() != null ? getRightOnClickListener().hashCode() : 0);
    result = 31 * result + (getRightTextWatcher() != null ? getRightTextWatcher().hashCode() : 0);
    result = 31 * result + java.util.Arrays.hashCode(getRightAutofillHints());
    return result;
  }

  @Override
  public DoubleTextInputHolder createNewHolder(ViewParent parent) {
    // The parent view is not used.
    DoubleTextInputHolder holder = new DoubleTextInputHolder();
    return holder;
  }

  @Override
  public DoubleTextInputModel setPercentageRatio(float value) {
    // Every setter below follows the same order: onMutation first, then the store, then return
    // this.
    onMutation();
        super.setPercentageRatio2(value);
    return this;
  }

  @Override
  public DoubleTextInputModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DoubleTextInputModel setLeftText(Text value) {
    onMutation();
        super.setLeftText2(value);
    return this;
  }

  @Override
  public DoubleTextInputModel setLeftHint(Text value) {
    onMutation();
        super.setLeftHint2(value);
    return this;
  }

  /**
   * The left and right setters mirror each other, and each writes only its own side's field.
   */
  @Override
  public DoubleTextInputModel setLeftImeAction(int action) {
    onMutation();
        super.setLeftImeAction2(action);
    return this;
  }

  @Override
  public DoubleTextInputModel setLeftToggleMode(int value) {
    onMutation();
        super.setLeftToggleMode2(value);
    return this;
  }

  @Override
  public DoubleTextInputModel setLeftCustomEndIconDrawable(int value) {
    onMutation();
        super.setLeftCustomEndIconDrawable2(value);
    return this;
  }

  /**
   * The watcher stored here is the one bindFields attaches to the left field and unbindListeners
   * later removes.
   */
  @Override
  public DoubleTextInputModel setLeftTextWatcher(TextWatcher value) {
    onMutation();
        super.setLeftTextWatcher2(value);
    return this;
  }

  /**
   * The array is stored as passed; bindFields hands the view a copy of it.
   */
  @Override
  public DoubleTextInputModel setLeftAutofillHints(String[] value) {
    onMutation();
        super.setLeftAutofillHints2(value);
    return this;
  }

  @Override
  public DoubleTextInputModel setRightText(Text value) {
    onMutation();
        super.setRightText2(value);
    return this;
  }

  @Override
  public DoubleTextInputModel setRightHint(Text value) {
    onMutation();
        super.setRightHint2(value);
    return this;
  }

  @Override
  public DoubleTextInputModel setRightImeAction(int action) {
    onMutation();
        super.setRightImeAction2(action);
    return this;
  }

  @Override
  public DoubleTextInputModel setRightToggleMode(int value) {
    onMutation();
        super.setRightToggleMode2(value);
    return this;
  }

  @Override
  public DoubleTextInputModel setRightCustomEndIconDrawable(int value) {
    onMutation();
        super.setRightCustomEndIconDrawable2(value);
    return this;
  }

  @Override
  public DoubleTextInputModel setRightTextWatcher(TextWatcher value) {
    onMutation();
        super.setRightTextWatcher2(value);
    return this;
  }

  @Override
  public DoubleTextInputModel setRightAutofillHints(String[] value) {
    onMutation();
        super.setRightAutofillHints2(value);
    return this;
  }
  /**
   * Numeric id overload, also returning this for chaining.
   */
  @Override
  public DoubleTextInputModel id(long id) {
    super.id(id);
    return this;
  }
  /**
   * Only forwards to the base, which runs the Epoxy unbind and removes this model's watchers.
   */
  @Override
  public void unbindListeners(DoubleTextInputHolder holder) {
    super.unbindListeners(holder);
  }
  /**
   * The holder argument is not used; only the position reaches the check.
   */
  public void changedDuringBind(DoubleTextInputHolder DoubleTextInput,int previouslyBoundPosition) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed during the bind call.", previouslyBoundPosition
    );
  }
  public void  changedBeforeBind(EpoxyViewHolder viewHolder,DoubleTextInputHolder DoubleTextInput,int previouslyBoundPosition) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", previouslyBoundPosition
    );
  }
  /**
   * super.addTo adds the model to the controller, and addWithDebugValidation then records the
   * state that the bind hooks compare against.
   */
  @Override
  public void  addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
  @Override
  public String  toString() {
    // The hint arrays print as their type and identity hash, not their contents. The base class's
    // text follows the closing brace.
    return "DoubleTextInputModel_{"
        +"percentageRatio="+getPercentageRatio()+", "
        
        +"leftText="+getLeftText()+", "
        
        +"leftHint="+getLeftHint()+", "
        
        +"leftImeAction="+getLeftImeAction()+", "
        
        +"leftInputType="+getLeftInputType()+", "
        
        +"leftToggleMode="+getLeftToggleMode()+", "
        
        +"leftRequestFocus="+getLeftRequestFocus()+", "
        
        +"leftFocusable="+getLeftFocusable()+", "
        
        +"leftCustomEndIconDrawable="+getLeftCustomEndIconDrawable()+", "
        
        +"leftOnClickListener="+getLeftOnClickListener()+", "
        
        +"leftTextWatcher="+getLeftTextWatcher()+", "
        
        +"leftAutofillHints="+getLeftAutofillHints()+", "
        
        +"rightText="+getRightText()+", "
        
        +"rightHint="+getRightHint()+", "
        
        +"rightImeAction="+getRightImeAction()+", "
        
        +"rightInputType="+getRightInputType()+", "
        
        +"rightToggleMode="+getRightToggleMode()+", "
        
        +"rightRequestFocus="+getRightRequestFocus()+", "
        
        +"rightFocusable="+getRightFocusable()+", "
        
        +"rightCustomEndIconDrawable="+getRightCustomEndIconDrawable()+", "
        
        +"rightOnClickListener="+getRightOnClickListener()+", "
        
        +"rightTextWatcher="+getRightTextWatcher()+", "
        
        +"rightAutofillHints="+getRightAutofillHints()
        +"}"
        + super.toString();
  }
}
