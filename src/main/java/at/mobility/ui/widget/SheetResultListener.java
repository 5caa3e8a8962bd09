/*
 * Listener for sheet results, delivered as a FragmentParcelable with their request key; it is a
 * ResultHost, and its helper rejects a null key before passing the key, the result and the
 * listener to ResultHost.ResultHelper.putResultValue.
 */
package at.mobility.ui.widget;

import app.fragment.FragmentParcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface SheetResultListener extends ResultHost {
  void onSheetResult(FragmentParcelable result, @NotNull String requestKey);

  public abstract class SheetResultHelper {
    public static void listenForResult(
        SheetResultListener sheetResultListener,
        @NotNull String requestKey, Object result) {
      Intrinsics.checkNotNullParameter(requestKey, "requestKey");
      ResultHost.ResultHelper.putResultValue(sheetResultListener, requestKey, result);
    }
  }
}
