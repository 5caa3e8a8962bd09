/*
 * Lists the chainable setters of the special-action row model. Each returns a builder so calls can
 * chain, and BottomSheetSpecialActionModel returns itself from every one.
 */
package app.ui.models;

import app.account.ui.FontFamily;
import app.ticketing.Text;

import kotlin.jvm.functions.Function0;

public interface BottomSheetSpecialActionModelBuilder {

  BottomSheetSpecialActionModelBuilder clickable(boolean z);

  BottomSheetSpecialActionModelBuilder clickAction(Function0 clickAction);

  BottomSheetSpecialActionModelBuilder fontType(FontFamily textStyle);

  BottomSheetSpecialActionModelBuilder label(Text localizedText);

  BottomSheetSpecialActionModelBuilder id(CharSequence charSequence);

  BottomSheetSpecialActionModelBuilder imageRes(int i);

  BottomSheetSpecialActionModelBuilder imageTintColor(int i);
}
