/*
 * Holds a provider chip's state and draws it onto the chip layout through view binding. Epoxy
 * calls bind(Object), which casts to ProviderChipHolder and fills the card, icon, background,
 * label and check mark from the text, image, selected flag, click listener and ChipStyle fields.
 * ChipStyle sets the deselected background, the elevation and whether a selected chip shows its
 * check mark. ProviderChipStyle is the default, while SeatChipStyle hides the check and uses
 * elevation 0. The setters here write fields directly; mutation tracking lives in the generated
 * subclass.
 */
package app.chips;

import android.view.View;
import app.permission.ColorUtils;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ViewBindingHolder;
import app.ticketing.ViewClickListener;
import app.ui.binding2.ProviderChipBinding;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public  abstract class ProviderChipModelBase extends EpoxyModelWithHolder
{
   public  Text text;
   public  UIImage image;
   public  boolean selected;
   public  ViewClickListener clickListener;
   /**
    * bind dereferences style without a null check, so it must stay non-null.
    */
   public  ChipStyle style = ChipStyle.ProviderChipStyle.PROVIDER_STYLE;

  @Override
  public  int getDefaultLayout() {
    return LayoutIds.view_provider_chip_item;
  }

  public void bind(ProviderChipHolder holder) {
    // The cast relies on the holder's binding being made by ProviderChipBindFunction, which
    // returns a ProviderChipBinding.
    ProviderChipBinding binder = (ProviderChipBinding) holder.getBinding();
    binder.cardView.setOnClickListener(clickListener);
    // The int is widened to the card's float elevation: 5 for provider chips and 0 for seat chips,
    // which sit flat.
    binder.cardView.setCardElevation(style.getElevation());
    // Loads the image into the icon view, leaving the remaining optional parameter at its Kotlin
    // default.
    ImageExtensionsKt.loadInto$default(binder.icon, image, null, 2, null);
    // Only the deselected background depends on style; for example, an unselected seat chip gets
    // seat_chip_background_deselected, and once selected it switches to the shared provider
    // selected background.
    binder.providerChipBackground.setBackground(ColorUtils.getDrawable(
      binder.getRoot().getContext(),isSelected() ? DrawableIds.provider_chip_background_selected : style.getDeselectedBackground()));
    TextViewKt.setTextWithLinks(binder.label,text);
    // The check shows only when both conditions hold, so seat chips never show it. GONE also
    // removes it from the layout.
    binder.checkMark.setVisibility(isSelected() && style.isCheckVisible() ? View.VISIBLE : View.GONE);
  }

  public final ViewClickListener getClickListener() {
    return clickListener;
  }

  public final UIImage getImage() {
    return image;
  }

  public final ChipStyle getStyle() {
    return style;
  }

  public final Text getText() {
    return text;
  }

  /**
   * Left open for the subclass override, which its equals, hashCode and toString go through.
   */
  public boolean isSelected() {
    return selected;
  }

  public final void setClickListener(ViewClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public final void setImage(UIImage image) {
    this.image = image;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public final void setStyle(ChipStyle style) {
    this.style = style;
  }

  public final void setText(Text text) {
    this.text = text;
  }

  @Override
  public void bind(Object holder) {
    bind((ProviderChipHolder) holder);
  }

  /**
   * Visual style of a chip: whether the check mark shows when selected, the background used
   * when deselected and the card elevation.
   */
  public abstract static class ChipStyle {
    public final boolean checkVisible;
    public final int deselectedBackground;
    public final int elevation;

    public ChipStyle(boolean checkVisible, int deselectedBackground, int elevation) {
      this.checkVisible = checkVisible;
      this.deselectedBackground = deselectedBackground;
      this.elevation = elevation;
    }

    public final int getDeselectedBackground() {
      return deselectedBackground;
    }

    public final int getElevation() {
      return elevation;
    }

    public final boolean isCheckVisible() {
      return checkVisible;
    }

    public static final class ProviderChipStyle extends ChipStyle {
      /**
       * The fields are final, so this one instance serves as the default style of every model.
       */
      public static final ChipStyle.ProviderChipStyle PROVIDER_STYLE = new ChipStyle.ProviderChipStyle();

      public ProviderChipStyle() {
        super(true, DrawableIds.provider_chip_background_deselected, 5);
      }
    }

    public static final class SeatChipStyle extends ChipStyle {
      public static final ChipStyle.SeatChipStyle SEAT_STYLE = new ChipStyle.SeatChipStyle();

      public SeatChipStyle() {
        super(false, DrawableIds.seat_chip_background_deselected, 0);
      }
    }
  }
  
  public static final class ProviderChipHolder extends ViewBindingHolder {
    public ProviderChipHolder() {
      // Hands the holder the function that turns the inflated chip view into its binding.
      super(ProviderChipBindFunction.INSTANCE);
    }

    /**
     * Function reference to {@code ProviderChipBinding.bind}, used to create the holder's binding.
     */
    public static final class ProviderChipBindFunction
            extends FunctionReferenceImpl implements Function1 {
      public static final ProviderChipBindFunction INSTANCE = new ProviderChipBindFunction();
      
      public ProviderChipBindFunction() {
        // Describes the referenced function to Kotlin: arity 1, owner class, name and JVM
        // signature, with flags 0.
        super(1, ProviderChipBinding.class, "bind","bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewProviderChipItemBinding;",0);
      }

      @Override
      public Object invoke(Object view) {
        // Bridges the untyped Function1 call to the typed overload; the argument must be a View or
        // the cast throws.
        return invoke((View) view);
      }
      
      public final ProviderChipBinding invoke(View p1) {
        return ProviderChipBinding.bind(p1);
      }
    }
  }
}
