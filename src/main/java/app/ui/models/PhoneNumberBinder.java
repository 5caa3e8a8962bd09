/*
 * A Kotlin function-reference object wrapping InputFieldBinding.bind; its shared INSTANCE is the
 * view-binding factory of PhoneNumberInputWithSublineModelBase.PhoneNumberHolder.
 */
package app.ui.models;

import app.ui.binding2.InputFieldBinding;

import android.view.View;

public final class PhoneNumberBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

  public static final PhoneNumberBinder INSTANCE = new PhoneNumberBinder();

  public PhoneNumberBinder() {
    super(1, InputFieldBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewPhoneNumberWithSublineBinding;", 0);
  }

  @Override
  public Object invoke(Object o) {
    return bindView((View) o);
  }

  public final InputFieldBinding bindView(View p0) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
    // Throws on a null view, then delegates to the binding's static bind.
    return InputFieldBinding.bind(p0);
  }

}
