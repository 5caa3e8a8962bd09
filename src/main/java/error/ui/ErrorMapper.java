/*
 * Turns any error into the GenericUiData an error screen shows, with one primary action that
 * retries by default. The mask-decoding entry points fill in missing arguments and forward to
 * toGenericUiDataWithRetry. That method unwraps ErrorDisplayable wrappers, supplies the retry
 * label when no title is given, and hands off to toGenericUiData. There the first match wins, in
 * this order: data carried by a GenericUiException, then a network error, then data in an
 * HttpException's error body, then the caller's current data. Only after all of these does it
 * build a "something went wrong" screen. The static debugEnabled flag, shared by every caller,
 * decides that screen's message.
 */
package error.ui;

import action.ActionName;
import action.ActionStyle;
import action.IntentAction;
import action.PartnerActions;

import app.device.util.ErrorMessagesKt;
import app.device.util.MobilityError;
import app.device.util.NetworkExceptionsKt;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import at.mobility.core.network.data.HttpException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;

public abstract class ErrorMapper {
    /**
     * Read on every mapping call, not captured once. While true, the built fallback screen shows
     * the error's full stack trace instead of the resolved user message.
     */
    public static boolean debugEnabled;

    public static final void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /**
     * Each mask bit replaces one argument with its default: 1 the action title, 2 the current
     * data, 4 the proposed data, 8 the action (RETRY). For example, mask 9 clears the title and
     * sets RETRY. The cleared title still ends up as the retry text, because the method called
     * next substitutes it.
     */
    public static GenericUiData toGenericUiDataWithRetry$default(Throwable throwable, Text actionTitle, GenericUiData currentGenericUiData, GenericUiData proposalErrorData, ActionName actionName, int mask, Object unused) {
        if ((mask & 1) != 0) {
            actionTitle = null;
        }
        if ((mask & 2) != 0) {
            currentGenericUiData = null;
        }
        if ((mask & 4) != 0) {
            proposalErrorData = null;
        }
        if ((mask & 8) != 0) {
            actionName = ActionName.RETRY;
        }
        return toGenericUiDataWithRetry(throwable, actionTitle, currentGenericUiData, proposalErrorData, actionName);
    }

    public static final GenericUiData toGenericUiDataWithRetry(Throwable throwable, Text actionTitle, GenericUiData currentGenericUiData, GenericUiData proposalErrorData, ActionName actionId) {
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        // A null throwable stays null instead of being unwrapped. A null title becomes the
        // action_retry resource text, so the built action always has a label.
        return toGenericUiData(throwable != null ? unwrapThrowable(throwable) : null, currentGenericUiData, proposalErrorData, actionTitle == null ? TextViewKt.resourceText(StringResourceIds.action_retry) : actionTitle, actionId);
    }

    // Descends through nested SheetEvent wrappers to the innermost error.
    public static final Throwable unwrapThrowable(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        if (throwable instanceof ErrorDisplayable) {
            Throwable wrapped = ((ErrorDisplayable) throwable).getError();
            if (wrapped != null) {
                // Recursion unwinds any depth of nesting. It stops at the first throwable that is
                // not an ErrorDisplayable, or at a wrapper whose getError is null; in that second
                // case the wrapper itself is returned.
                Throwable unwrapped = unwrapThrowable(wrapped);
                if (unwrapped != null) {
                    throwable = unwrapped;
                }
            }
        }
        return throwable;
    }

    public static final GenericUiData toGenericUiData(Throwable throwable, GenericUiData currentGenericUiData, GenericUiData proposalErrorData, Text actionTitle, ActionName actionId) {
        GenericUiData genericUiData;
        // Order matters: an exception that carries its own screen data beats every argument,
        // including proposalErrorData and currentGenericUiData.
        if (throwable instanceof GenericUiException) {
            genericUiData = ((GenericUiException) throwable).getGenericUiData();
        } else if (NetworkExceptionsKt.isNetworkError(throwable)) {
            // proposalErrorData is used only for network errors. Otherwise mask 7 keeps the
            // no-internet image, title and message defaults while passing on this call's action
            // title and action.
            genericUiData = proposalErrorData == null ? GenericUiData.Companion.createNoInternetError$default(GenericUiData.Companion, null, null, null, actionTitle, actionId, 7, null) : proposalErrorData;
        } else {
            boolean isHttpException = throwable instanceof HttpException;
            if (isHttpException) {
                HttpException httpException = (HttpException) throwable;
                ErrorDetail errorBody = httpException.getErrorBody();
                // Screen data sent in the HTTP error body is returned as-is and takes precedence
                // over currentGenericUiData. If the body has no such data, the body's title may
                // still be used further down.
                if ((errorBody != null ? errorBody.getGenericUiData() : null) != null) {
                    return httpException.getErrorBody().getGenericUiData();
                }
            }
            // Current data is returned unchanged, so actionTitle and actionId are not applied to
            // it.
            if (currentGenericUiData == null) {
                UIImage.Resource resource = new UIImage.Resource(DrawableIds.artwork_something_wrong, 0, UIImage.TintMode.AUTO);
                Text resourceText = null;
                if (isHttpException) {
                    HttpException httpException = (HttpException) throwable;
                    ErrorDetail errorBody = httpException.getErrorBody();
                    // A title from the HTTP error body replaces the generic error title resource;
                    // any other error, or a body without a title, falls back to that resource.
                    if ((errorBody != null ? errorBody.getTitle() : null) != null) {
                        resourceText = new Text.Plain(httpException.getErrorBody().getTitle());
                    }
                }
                if (resourceText == null) {
                    resourceText = new Text.ResourceTitle(StringResourceIds.details_popup_error_title, null, 2, null);
                }
                Text messageText;
                if (debugEnabled) {
                    // With no throwable, the details are null and the debug message becomes an
                    // empty plain text.
                    String details = throwable != null ? ExceptionsKt.stackTraceToString(throwable) : null;
                    messageText = TextViewKt.plainText(StringsKt.trimIndent(details == null ? "" : details));
                } else {
                    messageText = ErrorMessagesKt.resolveMessage$default(MobilityError.Companion.fromThrowable(throwable), null, 1, null);
                }
                // The one action uses actionId's value as its identifier and actionTitle as its
                // label. Mask 504 (8+16+32+64+128+256) lets the six trailing arguments passed as
                // null or false take their defaults.
                PartnerActions partnerActions = new PartnerActions(CollectionsKt.listOf(new IntentAction(actionId.getValue(), actionTitle, ActionStyle.PRIMARY, null, null, null, null, null, false, 504, null)));
                // Mask 17 (1+16) leaves pageTitle and inlineAction at their defaults, so the
                // screen has a title, message, image and the single action.
                genericUiData = new GenericUiData(null, resourceText, messageText, resource, null, partnerActions, 17, null);
            } else {
                genericUiData = currentGenericUiData;
            }
        }
        return genericUiData;
    }

    /** toGenericUiDataWithRetry$default under the name the transport filters call: the same arguments and mask. */
    public static GenericUiData mapError(Throwable throwable, Text actionTitle, GenericUiData currentGenericUiData, GenericUiData proposalErrorData, ActionName actionName, int mask, Object unused) {
        return toGenericUiDataWithRetry$default(throwable, actionTitle, currentGenericUiData, proposalErrorData, actionName, mask, unused);
    }

    /**
     * {@link #toGenericUiData}'s default-argument form: mask bits 1, 2, 4 and 8 default the current and proposed
     * data (null), the action title (the retry text) and the action (retry).
     */
    public static GenericUiData toGenericUiData$default(Throwable throwable, GenericUiData currentGenericUiData, GenericUiData proposalErrorData, Text actionTitle, ActionName actionId, int mask, Object unused) {
        // Bits are moved to the other parameter order: this method's bit 1 (current) becomes 2,
        // bit 2 (proposal) becomes 4, bit 4 (title) becomes 1, and bit 8 stays. For example, mask
        // 3 becomes 6. Going through this path also unwraps the throwable and turns a null title
        // into the retry text, whatever the mask.
        return toGenericUiDataWithRetry$default(throwable, actionTitle, currentGenericUiData, proposalErrorData, actionId,
                ((mask & 1) != 0 ? 2 : 0) | ((mask & 2) != 0 ? 4 : 0) | ((mask & 4) != 0 ? 1 : 0) | (mask & 8), unused);
    }

    /** {@link #toGenericUiData$default} under the name the route results call it by. */
    public static GenericUiData toUiData$default(Throwable throwable, GenericUiData currentGenericUiData, GenericUiData proposalErrorData, Text actionTitle, ActionName actionId, int mask, Object unused) {
        return toGenericUiData$default(throwable, currentGenericUiData, proposalErrorData, actionTitle, actionId, mask, unused);
    }
}
