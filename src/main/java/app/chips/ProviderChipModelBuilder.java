/*
 * Chaining setters that ProviderChipModel implements with narrower return types, so a chip's id,
 * text, image, selection, style and listener can be set in one expression.
 */
package app.chips;

import app.ticketing.Text;
import app.ticketing.UIImage;
import app.ticketing.ViewClickListener;

public interface ProviderChipModelBuilder
{
   ProviderChipModelBuilder setStyle2(ProviderChipModelBase.ChipStyle style);

   ProviderChipModelBuilder setIdString(CharSequence id);
   ProviderChipModelBuilder setText3(Text text);
   ProviderChipModelBuilder setImage4(UIImage image);
   ProviderChipModelBuilder setSelected2(boolean selected);
   ProviderChipModelBuilder setClickListener2(ViewClickListener clickListener);

}
