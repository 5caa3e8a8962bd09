/*
 * Builds ResponseRelay objects for an ActionViewModel. When a handler function is given, it is
 * subscribed with subscribeReplay and the resulting subscription is added to the view model's
 * disposables, so it is held there. The For variants check their class argument for null and then
 * delegate to createBoundActionHandler.
 */
package at.mobility.ui.widget;

import app.fragment.ResponseRelay;

import io.reactivex.rxkotlin.DisposableKt;

import app.loading.ActionViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public abstract class ActionHandlerKt {

    /**
     * A null handler yields a relay with nothing subscribed; the caller keeps the returned relay
     * and can subscribe to it later.
     */
    public static final ResponseRelay createActionHandler(@NotNull ActionViewModel viewModel, Function1 handler) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        ResponseRelay createdHandler = new ResponseRelay();
        if (handler != null) {
            DisposableKt.addTo(createdHandler.subscribeReplay(handler), viewModel.getDisposables());
        }
        return createdHandler;
    }

    /**
     * Bit 1 of mask (value 2) marks the handler as omitted. With mask 2, function1 becomes null,
     * so createActionHandlerFor returns a relay with nothing subscribed. Other bits of mask have
     * no effect.
     */
    public static ResponseRelay createActionHandlerForWithDefaults(ActionViewModel actionViewModel, KClass clazz, Function1 function1, int mask, Object marker) {
        if ((mask & 2) != 0) {
            function1 = null;
        }
        return createActionHandlerFor(actionViewModel, clazz, function1);
    }

    @NotNull
    public static final ResponseRelay createBoundActionHandler(@NotNull ActionViewModel viewModel, Function1 handler) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        ResponseRelay boundHandler = new ResponseRelay();
        if (handler != null) {
            DisposableKt.addTo(boundHandler.subscribeReplay(handler), viewModel.getDisposables());
        }
        return boundHandler;
    }

    @NotNull
    public static final ResponseRelay createActionHandlerFor(@NotNull ActionViewModel viewModel, @NotNull KClass clazz, Function1 handler) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        return createBoundActionHandler(viewModel, handler);
    }
}
