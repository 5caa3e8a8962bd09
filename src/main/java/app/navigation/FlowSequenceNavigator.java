/*
 * Implements PairCallback by turning the URL and optional flow id it receives into navigation
 * arguments, then launching the flow-sequence activity from the context supplied at construction.
 */
package app.navigation;

import android.content.Context;

import app.nav.args.NavArgs;
import app.nav.args.NavTarget;

import at.mobility.ui.widget.FlowSequenceActivity;

import kotlin.jvm.internal.Intrinsics;

import app.callback.PairCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Navigator that hands the given URL and flow id to {@link FlowSequenceActivity}.
 */
public final class FlowSequenceNavigator implements PairCallback {
    @NotNull
    public final Context context;

    public FlowSequenceNavigator(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void onValues(@NotNull String url, @Nullable String flowId) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The URL is wrapped as a URL target, and a null flow id is passed through unchanged into
        // the arguments.
        FlowSequenceActivity.Companion.start(context, new NavArgs(new NavTarget.UrlTarget(url), flowId));
    }
}
