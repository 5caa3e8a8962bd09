/*
 * Maps a Throwable to a FlowModel whose only screen is an error screen. Errors that
 * NetworkExceptionsKt.isNetworkError accepts get a retry action labelled with the retry text, and
 * all others get a close action.
 */
package app.product;

import action.ActionName;

import app.device.util.NetworkExceptionsKt;

import app.resources2.StringResourceIds;

import app.ticketing.TextViewKt;

import app.ticketing.screens.ErrorScreen;

import error.ui.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class FlowErrorMapperKt {
    public static final FlowModel toFlowModel(Throwable $this$toFlowModel) {
        ErrorScreen errorScreen;
        Intrinsics.checkNotNullParameter($this$toFlowModel, "<this>");
        // Mask 6 leaves the two null arguments at their defaults.
        if (NetworkExceptionsKt.isNetworkError($this$toFlowModel)) {
            errorScreen = new ErrorScreen(ErrorMapper.toGenericUiDataWithRetry$default($this$toFlowModel, TextViewKt.resourceText(StringResourceIds.action_retry), null, null, ActionName.RETRY, 6, null));
        } else {
            errorScreen = new ErrorScreen(ErrorMapper.toGenericUiDataWithRetry$default($this$toFlowModel, TextViewKt.resourceText(StringResourceIds.action_close), null, null, ActionName.CLOSE, 6, null));
        }
        // Empty flow id, not resumable, no stash; errorScreen is the ninth constructor argument,
        // so currentScreen of the result returns it.
        return new FlowModel("", false, null, null, null, null, null, null, errorScreen, null, null);
    }
}
