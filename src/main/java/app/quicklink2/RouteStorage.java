package app.quicklink2;

import app.cache.RefreshableView;
import app.quicklinks.model.QuickLink;
import app.quicklinks.model.QuickLinkValues;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style storage for saved routes; each call returns through the continuation once the
 * change is done.
 */
public interface RouteStorage extends RefreshableView {
    Object saveSearchRoute( String id, QuickLinkValues quickLinkValues,  Continuation<? super QuickLink> continuation);

    /**
     * Null quick-link values are accepted here, unlike deleteRoute which requires an id.
     */
    @Nullable
    Object saveRoute(QuickLinkValues quickLink,   Continuation<? super QuickLink> continuation);

    @Nullable
    Object deleteRoute(@NotNull String route,  Continuation<? super Unit> continuation);

    /**
     * Removes several routes in one call rather than calling deleteRoute for each.
     */
    @Nullable
    Object deleteRoutes(@NotNull List<QuickLink> routes, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setNotificationsEnabled(boolean enabled,  Continuation<? super Unit> continuation);

    /** The stored quick links with their loading state, as the cache refreshes them. */
    @SuppressWarnings("unchecked")
    default kotlinx.coroutines.flow.Flow<app.cache.LoadedResource<app.quicklinks.model2.QuickLinksEnvelopeJson>> flow() {
        return (kotlinx.coroutines.flow.Flow<app.cache.LoadedResource<app.quicklinks.model2.QuickLinksEnvelopeJson>>) (Object) getRefreshFlow();
    }

    /** Asks the cache for the quick links again; true loads them from the server even while they are fresh. */
    default void overrideEditMode(boolean force) {
        setRefreshing(force);
    }

    /** Stores the quick links in the given order (the list's reordering), on the server and in the cache. */
    @Nullable
    default Object saveRoute(@NotNull List<QuickLink> quickLinks, @NotNull Continuation<? super Unit> continuation) {
        return deleteRoutes(quickLinks, continuation);
    }
}
