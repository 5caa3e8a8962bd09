/*
 * Keeps two persisted string sets in AppPreferences up to date from typed requests: filter ids
 * governed by an expiry time and provider names governed by an enabled flag. handleRequest picks
 * the branch by request subclass; each branch reads the whole set, changes one entry in a fresh
 * copy and writes the whole set back.
 */
package app.preferences;

import kotlin.collections.CollectionsKt;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public class FilterPreferenceUpdater {
    public final AppPreferences localStorage;

    public FilterPreferenceUpdater(AppPreferences localStorage) {
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.localStorage = localStorage;
    }

    public final void handleRequest(FilterPreferenceRequest requestValues) {
        Intrinsics.checkNotNullParameter(requestValues, "requestValues");
        
        if (requestValues instanceof FilterPreferenceRequest.FilterRequest) {
            updateFilterExpiry((FilterPreferenceRequest.FilterRequest) requestValues);
        } else if (requestValues instanceof FilterPreferenceRequest.ProviderRequest) {
            updateProvider((FilterPreferenceRequest.ProviderRequest) requestValues);
        } else {
            // Any subclass other than these two ends in NoWhenBranchMatchedException, so a new
            // request type needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void updateFilterExpiry(FilterPreferenceRequest.FilterRequest request) {
        // toMutableSet makes a new set, so the preference's own set is never edited in place; the
        // change takes effect only through setSeenFilters below.
        Set<String> seenFilters = CollectionsKt.toMutableSet(this.localStorage.getSeenFilters());

        // A null expiry counts as expired. Example: with expiresAt one day ahead the id is added;
        // with expiresAt one hour ago, or null, it is removed, and removing an absent id changes
        // nothing.
        if (request.getExpiresAt() == null || request.getExpiresAt().isBefore(OffsetDateTime.now())) {
            seenFilters.remove(request.getFilterId());
        } else {
            seenFilters.add(request.getFilterId());
        }

        this.localStorage.setSeenFilters(seenFilters);
    }

    public final void updateProvider(FilterPreferenceRequest.ProviderRequest request) {
        Set<String> seenProviders = CollectionsKt.toMutableSet(this.localStorage.getSeenProviders());

        // Adding a provider already present, or removing one that is absent, leaves the set
        // unchanged but it is still written back.
        if (request.isEnabled()) {
            seenProviders.add(request.getProvider());
        } else {
            seenProviders.remove(request.getProvider());
        }

        this.localStorage.setSeenProviders(seenProviders);
    }

    public abstract static class FilterPreferenceRequest {
        public FilterPreferenceRequest() {}

        public FilterPreferenceRequest(DefaultConstructorMarker marker) {
            this();
        }

        public static final class FilterRequest extends FilterPreferenceRequest {
            public final String filterId;
            /**
             * Nullable, unlike filterId, which the constructor checks for null.
             */
            public final OffsetDateTime expiresAt;

            public FilterRequest(String filterId, OffsetDateTime expiresAt) {
                super(null);
                Intrinsics.checkNotNullParameter(filterId, "filterId");
                this.filterId = filterId;
                this.expiresAt = expiresAt;
            }

            public final String getFilterId() {
                return this.filterId;
            }

            public final OffsetDateTime getExpiresAt() {
                return this.expiresAt;
            }
        }

        public static final class ProviderRequest extends FilterPreferenceRequest {
            public final String provider;
            public final boolean enabled;

            public ProviderRequest(String provider, boolean enabled) {
                super(null);
                Intrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                this.enabled = enabled;
            }

            public final boolean isEnabled() {
                return this.enabled;
            }

            public final String getProvider() {
                return this.provider;
            }
        }
    }
}
