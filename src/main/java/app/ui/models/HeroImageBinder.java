/*
 * A Kotlin function-reference object wrapping BottomSheetArtworkBinding.bind; its shared INSTANCE
 * is the view-binding factory of HeroImageModelBase.HeroImageHolder.
 */
package app.ui.models;

import app.ui.binding2.BottomSheetArtworkBinding;

import android.view.View;

public final class HeroImageBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

  public static final HeroImageBinder INSTANCE = new HeroImageBinder();

  public HeroImageBinder() {
    super(1, BottomSheetArtworkBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewHeroImageBinding;", 0);
  }

  @Override
  public Object invoke(Object o) {
    // Any argument that is not a View fails the cast.
    return bindView((View) o);
  }

  public final BottomSheetArtworkBinding bindView(View p0) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
    return BottomSheetArtworkBinding.bind(p0);
  }

}
