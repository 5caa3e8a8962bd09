/*
 * Holds the state of a two-field text input row and writes it onto the views of
 * view_splitted_text_input through a TextInputBinding. Every Epoxy bind overload ends in
 * bindFields. A first bind passes no previous model; a rebind passes the earlier model when it is
 * of this type. bindFields swaps text watchers from the previous model to this one and sets each
 * field's focusability, hint, IME options, input type, text and focus. It also posts the end-icon
 * styling, moves the guideline and sets the autofill state. unbindListeners undoes the watcher
 * part on unbind.
 */
package app.chips;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.autofill.AutofillManager;

import app.account.ui.TextFocusUtils;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.ViewBindingHolder;
import app.ui.binding2.TextInputBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public abstract class DoubleTextInputModelBase extends EpoxyModelWithHolder {

  @Override
  public void bind(Object holder, EpoxyModel previouslyBoundModel) {
    // Both previous-model overloads go to bindWithPrevious, which drops a previous model of any
    // other type.
    bindWithPrevious((DoubleTextInputHolder) holder, previouslyBoundModel);
  }

  @Override
  public int getDefaultLayout() {
    return LayoutIds.view_splitted_text_input;
  }

  @Override
  public void bind(EpoxyHolder holder, EpoxyModel previouslyBoundModel) {
    bindWithPrevious((DoubleTextInputHolder) holder, previouslyBoundModel);
  }

  @Override
  public void bind(Object holder) {
    // A first bind has nothing to diff against, so every field is set and focus is always applied.
    bindFresh((DoubleTextInputHolder) holder);
  }

  /**
   * Fraction of the row given to the left field through the guideline; the default 0.5 splits the
   * row evenly.
   */
  public float percentageRatio = 0.5F;
  /**
   * Defaults to empty plain text, so a model with no text set still binds.
   */
  public Text leftText = new Text.Plain("");


  public final Text getLeftText() {
    return this.leftText;
  }

  public final void setLeftText2(Text text){
    this.leftText = text;
  }

  /**
   * bindFields calls resolve on the hint without a null check, so a null hint fails at bind time.
   */
  public Text leftHint = new Text.Plain("");


  public final Text getLeftHint() {
    return this.leftHint;
  }

  public final void setLeftHint2(Text text){
    this.leftHint = text;
  }

  public int leftImeAction = 6;


  public final int getLeftImeAction() {
    return this.leftImeAction;
  }

  public final void setLeftImeAction2(int action){
    this.leftImeAction = action;
  }

  /**
   * bindFields ORs an extra flag onto this value, so it holds only the caller's input type; the
   * default 1 reaches the view as 524289.
   */
  public int leftInputType = 1;


  public final int getLeftInputType() {
    return this.leftInputType;
  }

  /**
   * Applied to the view only on a first bind or when it differs from the previous model's value.
   */
  public boolean leftRequestFocus;


  public final boolean getLeftRequestFocus() {
    return this.leftRequestFocus;
  }

  /**
   * Sets both focusable and focusable-in-touch-mode on the left field.
   */
  public boolean leftFocusable = true;


  public final boolean getLeftFocusable() {
    return this.leftFocusable;
  }

  /**
   * Passed, together with leftCustomEndIconDrawable, to setEndIconMode when the posted styling
   * runs.
   */
  public int leftToggleMode;


  public final int getLeftToggleMode() {
    return this.leftToggleMode;
  }

  public final void setLeftToggleMode2(int mode){
    this.leftToggleMode = mode;
  }

  public int leftCustomEndIconDrawable;


  public final int getLeftCustomEndIconDrawable() {
    return this.leftCustomEndIconDrawable;
  }

  public final void setLeftCustomEndIconDrawable2(int icon){
    this.leftCustomEndIconDrawable = icon;
  }

  public View.OnClickListener leftOnClickListener;


  public final View.OnClickListener getLeftOnClickListener() {
    return this.leftOnClickListener;
  }

  public TextWatcher leftTextWatcher;


  public final TextWatcher getLeftTextWatcher() {
    return this.leftTextWatcher;
  }

  public final void setLeftTextWatcher2(TextWatcher textWatcher) {
    this.leftTextWatcher = textWatcher;
  }

  /**
   * A null or empty array turns autofill hints off for the left field at bind time.
   */
  public String[] leftAutofillHints;


  public final String[] getLeftAutofillHints() {
    return this.leftAutofillHints;
  }

  public final void setLeftAutofillHints2(String[] autofillHints) {
    this.leftAutofillHints = autofillHints;
  }

  public Text rightText = new Text.Plain("");


  public final Text getRightText() {
    return this.rightText;
  }

  public final void setRightText2(Text text){
    this.rightText = text;
  }

  public Text rightHint = new Text.Plain("");


  public final Text getRightHint() {
    return this.rightHint;
  }

  public final void setRightHint2(Text text){
    this.rightHint = text;
  }

  public int rightImeAction = 6;


  public final int getRightImeAction() {
    return this.rightImeAction;
  }

  public final void setRightImeAction2(int action){
    this.rightImeAction = action;
  }

  public int rightInputType = 1;


  public final int getRightInputType() {
    return this.rightInputType;
  }

  public boolean rightRequestFocus;


  public final boolean getRightRequestFocus() {
    return this.rightRequestFocus;
  }

  public boolean rightFocusable = true;


  public final boolean getRightFocusable() {
    return this.rightFocusable;
  }


  public int rightToggleMode;


  public final int getRightToggleMode() {
    return this.rightToggleMode;
  }

  public final void setRightToggleMode2(int mode){
    this.rightToggleMode = mode;
  }

  public int rightCustomEndIconDrawable;


  public final int getRightCustomEndIconDrawable() {
    return this.rightCustomEndIconDrawable;
  }

  public final void setRightCustomEndIconDrawable2(int icon){
    this.rightCustomEndIconDrawable = icon;
  }

  public View.OnClickListener rightOnClickListener;


  public final View.OnClickListener getRightOnClickListener() {
    return this.rightOnClickListener;
  }

  public TextWatcher rightTextWatcher;


  public final TextWatcher getRightTextWatcher() {
    return this.rightTextWatcher;
  }

  public final void setRightTextWatcher2(TextWatcher textWatcher){
    this.rightTextWatcher = textWatcher;
  }

  public String[] rightAutofillHints;


  public final String[] getRightAutofillHints() {
    return this.rightAutofillHints;
  }

  public final void setRightAutofillHints2(String[] autofillHints){
    this.rightAutofillHints = autofillHints;
  }

  public final float getPercentageRatio() {
    return this.percentageRatio;
  }

  public final void setPercentageRatio2(float percentage)
  {
    this.percentageRatio = percentage;
  }

  /**
   * Must run with the same model that was bound, because it removes this model's own watchers;
   * null watchers are skipped.
   */
  public void unbindListeners(DoubleTextInputModelBase.DoubleTextInputHolder holder) {
    super.unbind(holder);
    TextInputBinding binding = (TextInputBinding)holder.getBinding();
    TextWatcher leftToRemove = this.leftTextWatcher;
    if (leftToRemove != null) {
      binding.tvLeftText.removeTextChangedListener(leftToRemove);
    }
    TextWatcher rightToRemove = this.rightTextWatcher;
    if (rightToRemove != null) {
      binding.tvRightText.removeTextChangedListener(rightToRemove);
    }

  }
  @Override
  public void unbind(Object holder) {
    unbindListeners((DoubleTextInputModelBase.DoubleTextInputHolder) holder);
  }

  public  void  bindFresh(DoubleTextInputModelBase.DoubleTextInputHolder holder) {
    bindFields(holder, (DoubleTextInputModelBase)null);
  }

  public  void  bindWithPrevious(DoubleTextInputModelBase.DoubleTextInputHolder holder, EpoxyModel previouslyBoundModel) {
    // Only a previous model of this base type is used for diffing; anything else is treated as a
    // fresh bind.
    bindFields(holder, previouslyBoundModel instanceof DoubleTextInputModelBase ? (DoubleTextInputModelBase)previouslyBoundModel : null);
  }


  public final void bindFields(DoubleTextInputModelBase.DoubleTextInputHolder holder, DoubleTextInputModelBase previousModel) {
    TextInputBinding binding = (TextInputBinding)holder.getBinding();
    // The previous model's watchers come off first, so a rebound view does not keep reporting to a
    // model that no longer owns it.
    if (previousModel != null && previousModel.leftTextWatcher != null) {
      binding.tvLeftText.removeTextChangedListener(previousModel.leftTextWatcher);
    }
    if (previousModel != null && previousModel.rightTextWatcher != null) {
      binding.tvRightText.removeTextChangedListener(previousModel.rightTextWatcher);
    }
    // This model's watchers are attached next; unbindListeners removes exactly these.
    if (this.leftTextWatcher != null) {
      binding.tvLeftText.addTextChangedListener(this.leftTextWatcher);
    }
    if (this.rightTextWatcher != null) {
      binding.tvRightText.addTextChangedListener(this.rightTextWatcher);
    }
    final TextInputLayout leftlayout = binding.leftTextContainer;
    final DoubleTextInputModelBase model = this;
    // The end-icon styling is posted to the layout's message queue. It runs after this bind
    // returns and uses the model captured here.
    leftlayout.post(new Runnable() {
      public final void run() {
        applyLeftLayoutStyle(leftlayout, model);
      }
    });
    TextInputEditText leftEditText = binding.tvLeftText;
    leftEditText.setFocusable(this.leftFocusable);
    leftEditText.setFocusableInTouchMode(this.leftFocusable);
    Text leftHintText = this.leftHint;
    Context leftContext = leftEditText.getContext();
    leftEditText.setHint(leftHintText.resolve(leftContext));
    leftEditText.setImeOptions(this.leftImeAction);
    // For example, an input type of 1 goes to the view as 1 | 524288 = 524289.
    leftEditText.setInputType(this.leftInputType | 524288);
    TextViewKt.setTextWithLinks(leftEditText, this.leftText);

    // Focus is pushed only when it changes, so a rebind that alters just the text or hints leaves
    // the current focus alone.
    if(previousModel == null || this.leftRequestFocus != previousModel.leftRequestFocus){
       TextFocusUtils.setFocusState(leftEditText, this.leftRequestFocus);
    }




      final TextInputLayout rightlayout = binding.rightTextContainer;
      rightlayout.post(new Runnable() {
        public final void run() {
          applyRightLayoutStyle(rightlayout, model);
        }
      });
      TextInputEditText rightEditText = binding.tvRightText;
      rightEditText.setFocusable(this.rightFocusable);
      rightEditText.setFocusableInTouchMode(this.rightFocusable);
      Text rightHintText = this.rightHint;
      Context rightContext = rightEditText.getContext();
      rightEditText.setHint(rightHintText.resolve(rightContext));
      rightEditText.setImeOptions(this.rightImeAction);
      rightEditText.setInputType(this.rightInputType | 524288);
      TextViewKt.setTextWithLinks(rightEditText, this.rightText);

    if(previousModel == null || this.rightRequestFocus != previousModel.rightRequestFocus){
       TextFocusUtils.setFocusState(rightEditText, this.rightRequestFocus);
    }




    // A ratio of 0.3 places the guideline at 30% of the row.
    binding.guideline.setGuidelinePercent(this.percentageRatio);


      // An empty array is handled the same as null.
      if (this.leftAutofillHints != null && this.leftAutofillHints.length != 0) {
        binding.tvLeftText.setImportantForAutofill(1);
        // The view gets its own copy, so later changes to the model's array do not reach it.
        binding.tvLeftText.setAutofillHints(Arrays.copyOf(this.leftAutofillHints, this.leftAutofillHints.length));
        binding.tvLeftText.setOnFocusChangeListener((v, hasFocus) -> {
                onLeftFocusChanged(v,hasFocus);
        });
      } else {
        // Resets importance, hints and the focus listener, so a recycled view keeps none of these
        // from an earlier model.
        binding.tvLeftText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_AUTO);
        binding.tvLeftText.setAutofillHints((String[]) null);
        binding.tvLeftText.setOnFocusChangeListener(null);
      }

      if (this.rightAutofillHints != null && this.rightAutofillHints.length != 0) {
        binding.tvRightText.setImportantForAutofill(1);
        binding.tvRightText.setAutofillHints(Arrays.copyOf(this.rightAutofillHints, this.rightAutofillHints.length));
        binding.tvRightText.setOnFocusChangeListener((v, hasFocus) -> {
              onRightFocusChanged(v,hasFocus);
        });
      } else {
        binding.tvRightText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_AUTO);
        binding.tvRightText.setAutofillHints((String[]) null);
        binding.tvRightText.setOnFocusChangeListener(null);
      }

  }



  /**
   * Static and given the model explicitly, so the posted Runnable can call it after bind; the
   * right-hand version reads the right-hand fields.
   */
  public static final void applyLeftLayoutStyle(TextInputLayout container, DoubleTextInputModelBase model) {
    TextInputModelsKt.setEndIconMode(container, model.leftToggleMode, model.leftCustomEndIconDrawable);
  }

  public static final void applyRightLayoutStyle(TextInputLayout container, DoubleTextInputModelBase model) {
    TextInputModelsKt.setEndIconMode(container, model.rightToggleMode, model.rightCustomEndIconDrawable);
  }


  public static final void onLeftFocusChanged(View v, boolean hasFocus){
    if (hasFocus) {
      // the autofill service is only looked up here, its result is not used
      v.getContext().getSystemService(AutofillManager.class);
    }
  }

  public static final void onRightFocusChanged(View v, boolean hasFocus){
    if (hasFocus) {
      // the autofill service is only looked up here, its result is not used
      v.getContext().getSystemService(AutofillManager.class);
    }
  }


  public static final class DoubleTextInputHolder extends ViewBindingHolder {
    /**
     * DoubleTextInputBinder turns the inflated view into the TextInputBinding that bindFields and
     * unbindListeners get by casting getBinding.
     */
    public DoubleTextInputHolder() {
      super(DoubleTextInputBinder.INSTANCE);
    }
  }
}
