/*
 * Listener for changes to a selection list that is also a ResultHost; its helper rejects a null
 * request key, then passes the key, the result and the listener to
 * ResultHost.ResultHelper.putResultValue.
 */
package at.mobility.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface SelectionListener extends ResultHost {
  void onSelectionChanged(@NotNull List result);

  public abstract class SelectionListenerHelper {
    public static void listenForResult(
        SelectionListener selectionListener,
        @NotNull String requestKey, Object result) {
          Intrinsics.checkNotNullParameter(requestKey, "requestKey");
          ResultHost.ResultHelper.putResultValue(selectionListener, requestKey, result);
        }
  }
}
