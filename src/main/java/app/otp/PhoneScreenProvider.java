package app.otp;

/**
 * A provider which enables dependencies to configure the component.
 */
public interface PhoneScreenProvider {

  /**
   * The configured phone entry presenter.
   */
  PhoneEntryPresenter getPresenter();
}
