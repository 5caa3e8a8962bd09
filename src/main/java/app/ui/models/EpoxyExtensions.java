/*
 * Helpers that turn a loading state plus optional data into Epoxy models on a ModelCollector.
 * addEmptyableContent and addLoadableContent make the decision: content when data exists,
 * otherwise a loading model, an error message with a retry action, or an empty state. The
 * ContentLoader variants read value, state and error from the loader and pass a retry lambda that
 * calls the loader's retry. The WithDefaults variants first set optional arguments to null
 * according to a bit mask. Small static wrappers such as listContentBuilder and
 * emptyableRetryHandler give the lambdas named targets.
 */
package app.ui.models;

import action.Action;
import action.ActionButtonConfiguration;
import action.ActionName;
import action.IntentAction;

import app.chips.ContentLoader;

import app.loading.Emptyable;
import app.loading.LoadState;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.BannerKt;
import app.ui.compose.ButtonStyle;

import app.ui.errors.ErrorStyle;

import com.airbnb.epoxy.ModelCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import error.ui.ErrorMapper;

public abstract class EpoxyExtensions {
    /**
     * Empty-state builder substituted when mask bit 0x10 is set. It adds nothing.
     */
    public static Unit defaultEmptyBuilder(ModelCollector controller) {
        return noOp(controller);
    }

    public static Unit listContentBuilder(Function1 emptyBuilder, Function2 contentBuilder, ModelCollector controller,
            Emptyable value) {
        return buildListContent(emptyBuilder, contentBuilder, controller, value);
    }

    public static boolean emptyableRetryHandler(Function0 retry, Action action) {
        return handleEmptyableRetry(retry, action);
    }

    public static boolean loadableRetryHandler(Function0 retry, Action action) {
        return handleLoadableRetry(retry, action);
    }

    /**
     * Drops a result value and always returns Unit.
     */
    public static final Unit discard(Object result) {
        return Unit.INSTANCE;
    }

    /**
     * Adds list content, an empty state, a loading state or an error state depending on the loading state.
     */
    public static final void addEmptyableContent(ModelCollector controller, Emptyable items, LoadState loadingState,
            Function1 loadingBuilder, Function2 errorBuilder, Throwable error, Function0 retry,
            ErrorStyle errorStyle, Function1 emptyBuilder, Function2 contentBuilder) {
        // Here "has items" means items is non-null and non-empty. LOADING shows the items if there
        // are any, else the loading builder or a default loading model. LOADED and EMPTY show the
        // items or the empty builder. ERROR shows a retry banner above the items, else the error
        // builder or a default error message. Example: ERROR with two items adds the banner, then
        // the two items.
        Unit result;
        switch (loadingState) {
            case LOADING:
                // Items already in hand take precedence over the spinner, so a reload keeps the
                // current list visible.
                if (items != null && !items.isEmpty()) {
                    contentBuilder.invoke(controller, items);
                } else if (loadingBuilder != null) {
                    loadingBuilder.invoke(controller);
                } else {
                    // Fallback loading model, registered under the fixed id "loading".
                    LoadingAnimationModel_ loadingModel = new LoadingAnimationModel_();
                    loadingModel.id("loading");
                    loadingModel.size(-1);
                    controller.add(loadingModel);
                }
                result = Unit.INSTANCE;
                break;
            case LOADED:
            case EMPTY:
                if (items != null && !items.isEmpty()) {
                    contentBuilder.invoke(controller, items);
                } else {
                    // emptyBuilder is called without a null check, so callers must pass one. The
                    // WithDefaults variant supplies a no-op when bit 0x10 is set.
                    emptyBuilder.invoke(controller);
                }
                result = Unit.INSTANCE;
                break;
            case ERROR:
                if (items != null && !items.isEmpty()) {
                    Text message = ErrorMapper.toGenericUiDataWithRetry$default(error, null, null, null, null, 15, null).getMessage();
                    // A null message becomes an empty Text, so the banner always has text.
                    Text bannerText = message == null ? TextViewKt.toText("") : message;
                    ErrorMessages.addBannerWithDefaults(controller, "error", ButtonStyle.ButtonError.INSTANCE, bannerText,
                            ActionButtonConfiguration.Companion.createRetry(retry), null, 16, null);
                    contentBuilder.invoke(controller, items);
                } else if (errorBuilder == null) {
                    ErrorMessages.addErrorMessage(controller,
                            ErrorMapper.toGenericUiDataWithRetry$default(error, null, null, null, null, 15, null), errorStyle,
                            action -> emptyableRetryHandler(retry, (Action) action));
                } else {
                    errorBuilder.invoke(controller, error);
                }
                result = Unit.INSTANCE;
                break;
            default:
                // Reached only for a LoadState value that none of the cases above handle.
                throw new NoWhenBranchMatchedException();
        }
        discard(result);
    }

    public static final void addLoaderContent(ModelCollector controller, ContentLoader content, Function1 loadingBuilder,
            Function2 errorBuilder, ErrorStyle errorStyle, Function2 contentBuilder) {
        // Retry goes back to the loader through retryLoadableContent, so callers need no retry
        // lambda of their own.
        addLoadableContent(controller, content.getValue(), content.getState(), loadingBuilder, errorBuilder,
                content.getError(), () -> retryLoadableContent(content), errorStyle, contentBuilder);
    }

    /**
     * Adds the loaded content, a loading state or an error state depending on the loading state.
     */
    public static final void addLoadableContent(ModelCollector controller, Object data, LoadState loadingState,
            Function1 loadingBuilder, Function2 errorBuilder, Throwable error, Function0 retry,
            ErrorStyle errorStyle, Function2 contentBuilder) {
        // Unlike addEmptyableContent, any non-null data counts as content, even empty data. With
        // data and ERROR, the banner is added before the content so it appears first. With null
        // data, every state except LOADING reaches the error branch, LOADED included.
        if (data != null) {
            if (loadingState == LoadState.ERROR) {
                Text message = ErrorMapper.toGenericUiDataWithRetry$default(error, null, null, null, null, 15, null).getMessage();
                Text bannerText = message == null ? TextViewKt.toText("") : message;
                ErrorMessages.addBannerWithDefaults(controller, "error", ButtonStyle.ButtonError.INSTANCE, bannerText,
                        ActionButtonConfiguration.Companion.createRetry(retry), null, 16, null);
            }
            contentBuilder.invoke(controller, data);
        } else if (loadingState == LoadState.LOADING) {
            if (loadingBuilder != null) {
                loadingBuilder.invoke(controller);
            } else {
                LoadingAnimationModel_ loadingModel = new LoadingAnimationModel_();
                loadingModel.id("loading");
                loadingModel.size(-1);
                controller.add(loadingModel);
            }
        } else if (errorBuilder == null) {
            ErrorMessages.addErrorMessage(controller,
                    ErrorMapper.toGenericUiDataWithRetry$default(error, null, null, null, null, 15, null), errorStyle,
                    action -> loadableRetryHandler(retry, (Action) action));
        } else {
            errorBuilder.invoke(controller, error);
        }
        discard(Unit.INSTANCE);
    }

    // Bits of the mask mark the optional arguments that fall back to their defaults.
    public static void addLoaderContentWithDefaults(ModelCollector controller, ContentLoader content,
            Function1 loadingBuilder, Function2 errorBuilder, ErrorStyle errorStyle, Function2 contentBuilder,
            int mask, Object marker) {
        // Example: mask 14 is 2|4|8, so loadingBuilder, errorBuilder and errorStyle all become
        // null, whatever was passed. Bit 1 is not read here.
        addLoaderContent(controller, content, (mask & 2) != 0 ? null : loadingBuilder,
                (mask & 4) != 0 ? null : errorBuilder, (mask & 8) != 0 ? null : errorStyle, contentBuilder);
    }

    /**
     * Retry loading of data
     */
    public static final Unit retryLoadableContent(ContentLoader content) {
        content.retry();
        return Unit.INSTANCE;
    }

    public static final boolean handleLoadableRetry(Function0 retry, Action action) {
        boolean handled;
        // Only an IntentAction whose id equals the RETRY name triggers retry. Any other action
        // returns false and invokes nothing.
        if (action instanceof IntentAction && ((IntentAction) action).getId().equals(ActionName.RETRY.getValue())) {
            retry.invoke();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public static final boolean handleEmptyableRetry(Function0 retry, Action action) {
        boolean handled;
        if (action instanceof IntentAction && ((IntentAction) action).getId().equals(ActionName.RETRY.getValue())) {
            retry.invoke();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public static final void addListLoaderContent(ModelCollector controller, ContentLoader content, Function2 contentBuilder,
            Function1 emptyBuilder) {
        // Mask 14 drops the loading builder, error builder and error style, so the defaults in
        // addLoadableContent apply. The loaded data must be an Emptyable, because the wrapper
        // lambda casts it before buildListContent chooses between the empty and content builders.
        addLoaderContentWithDefaults(controller, content, null, null, null,
                (receiver, value) -> listContentBuilder(emptyBuilder, contentBuilder, (ModelCollector) receiver,
                        (Emptyable) value),
                14, null);
    }

    public static final Unit buildListContent(Function1 emptyBuilder, Function2 contentBuilder, ModelCollector controller,
            Emptyable value) {
        // value must be non-null. addLoadableContent calls the content builder only when data is
        // non-null.
        if (value.isEmpty()) {
            emptyBuilder.invoke(controller);
        } else {
            contentBuilder.invoke(controller, value);
        }
        return Unit.INSTANCE;
    }

    public static final void addEmptyableLoaderContent(ModelCollector controller, ContentLoader content, ErrorStyle errorStyle,
            Function1 loadingBuilder, Function2 errorBuilder, Function1 emptyBuilder, Function2 contentBuilder) {
        // The loader's value is cast to Emptyable, so a loader holding another type fails here
        // with ClassCastException. A null value passes the cast.
        addEmptyableContent(controller, (Emptyable) content.getValue(), content.getState(), loadingBuilder,
                errorBuilder, content.getError(), () -> retryContent(content), errorStyle, emptyBuilder,
                contentBuilder);
    }

    // Bits of the mask mark the optional arguments that fall back to their defaults.
    public static void addEmptyableLoaderContentWithDefaults(ModelCollector controller, ContentLoader content,
            ErrorStyle errorStyle, Function1 loadingBuilder, Function2 errorBuilder, Function1 emptyBuilder,
            Function2 contentBuilder, int mask, Object marker) {
        // Example: mask 0x1E (2|4|8|0x10) sets errorStyle, loadingBuilder and errorBuilder to null
        // and replaces emptyBuilder with the no-op defaultEmptyBuilder. The bits map differently
        // from addLoaderContentWithDefaults because the parameters come in a different order.
        addEmptyableLoaderContent(controller, content, (mask & 2) != 0 ? null : errorStyle,
                (mask & 4) != 0 ? null : loadingBuilder, (mask & 8) != 0 ? null : errorBuilder,
                (mask & 0x10) != 0 ? (receiver -> defaultEmptyBuilder((ModelCollector) receiver)) : emptyBuilder,
                contentBuilder);
    }

    public static final Unit noOp(ModelCollector controller) {
        return Unit.INSTANCE;
    }

    /**
     * Retry loading of data
     */
    public static final Unit retryContent(ContentLoader content) {
        // Asks the loader to load again. The caller decides when this runs, through the retry
        // action of a banner or error message.
        content.retry();
        return Unit.INSTANCE;
    }

    /** [addLoaderContentWithDefaults] under the name the membership list calls it by. */
    public static void buildLoadable$default(ModelCollector controller, ContentLoader content, Function1 loadingBuilder,
            Function2 errorBuilder, ErrorStyle errorStyle, Function2 contentBuilder, int mask, Object marker) {
        addLoaderContentWithDefaults(controller, content, loadingBuilder, errorBuilder, errorStyle, contentBuilder, mask, marker);
    }
}
