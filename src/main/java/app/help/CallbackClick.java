package app.help;

import app.ticketing.ViewClickListener;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A {@link ViewClickListener} that invokes a callback when invoked.
 */
public final class CallbackClick implements ViewClickListener {

  /**
   * The underlying {@link ClickAction} to run on click.
   */
  public final Function0 clickAction;


  /**
   * Default constructor.
   *
   * @param clickAction The {@link ClickAction} to run on click.
   */
  public CallbackClick(final Function0 clickAction) {
    this.clickAction = clickAction;
  }

  @Override
  public final void onViewClicked() {
    // Runs the stored action directly; onClick routes through the listener's default
    // implementation.
    this.clickAction.invoke();
  }

  @Override
  public void onClick(View view) {
    ViewClickListener.DefaultImpls.onClick(this, view);
  }
}
