/*
 * Copies bikes, pets and allowed options, in that constructor order, from default passengers into
 * a picker item.
 */
package app.passenger;

import extraspicker.PassengerPickerItem;
import app.product.PassengersInfo;

public abstract class PassengerMapper {

  public static final PassengerPickerItem toUiModel(PassengersInfo.PassengersDefault $this$toUiModel) {

    return new PassengerPickerItem($this$toUiModel.getBikes(), $this$toUiModel.getPets(), $this$toUiModel.getAllowedOptions());
  }
}
