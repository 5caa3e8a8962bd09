/*
 * Republishes view ids from the generated R class as static ints under the same names.
 */
package app.email.resources;

public abstract class ViewIds {
  /**
   * Each field copies the R.id value of the same name once, at class initialization; reassigning a
   * field later changes what callers read, not the view's actual id.
   */
  public static int container = R.id.container;
  public static int emailInput = R.id.emailInput;
  public static int emailInputContainer = R.id.emailInputContainer;
  public static int view_settings_recyclerview = R.id.view_settings_recyclerview;
  public static int settings_item_parent = R.id.settings_item_parent;
  public static int settingsItem_textView = R.id.settingsItem_textView;
  public static int ivChevron = R.id.ivChevron;
  public static int settingsItem_badge = R.id.settingsItem_badge;
  public static int settingsItem_imageView = R.id.settingsItem_imageView;
  public static int errorText = R.id.errorText;
  public static int success_container = R.id.success_container;
  public static int error_container = R.id.error_container;
  public static int verifyEmailRecyclerView = R.id.verifyEmailRecyclerView;
  public static int progress_bar = R.id.progress_bar;
}
