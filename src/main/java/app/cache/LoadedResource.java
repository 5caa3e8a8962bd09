/*
 * Immutable holder of an optional value, a loading flag and an optional error. It provides value
 * equality, copies and a conversion to Resource. getStatus and toDataState both derive a LoadState
 * but rank the fields differently: getStatus lets isLoading win, and toDataState lets a present
 * value win. With no value, no error and not loading, both report LOADING.
 */
package app.cache;

import app.loading.LoadState;
import app.loading.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadedResource<T> {
    /** The Compose stability flags of this class (unstable, as its value and error are), as Kotlin callers name them. */
    public static final int $stable = 8;
    private final Object value;
    private final boolean isLoading;
    @Nullable
    private final Throwable error;

    /**
     * The forms Kotlin callers use with the data class's defaults: no value, not loading, no error.
     */
    public LoadedResource() {
        this(null, false, null);
    }

    public LoadedResource(Object value, boolean isLoading) {
        // The error is always null in this form.
        this((T) value, isLoading, null);
    }

    public LoadedResource(T value, boolean isLoading, Throwable error) {
        this.value = value;
        this.isLoading = isLoading;
        this.error = error;
    }

    public LoadedResource(Object value, boolean isLoading, Throwable error, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask clears the value and bit 4 clears the error. Bit 2 is not read, so
        // isLoading is always taken as given. Example: mask 5 yields (null, isLoading, null).
        this((mask & 1) != 0 ? null : (T) value, isLoading, (mask & 4) != 0 ? null : error);
    }

    @Nullable
    public final Throwable getError() {
        return this.error;
    }

    @NotNull
    public final LoadState getStatus() {
        // Example: a present value with isLoading true and an error set gives LOADING here but
        // LOADED in toDataState.
        return this.isLoading ? LoadState.LOADING : this.error != null ? LoadState.ERROR : this.value != null ? LoadState.LOADED : LoadState.LOADING;
    }

    @Nullable
    public final T getValue() {
        return (T) this.value;
    }

    /** The value under the name the rental ticket detail reads it by. */
    @Nullable
    public final T getData() {
        return getValue();
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @NotNull
    public final Resource toDataState() {
        LoadState resource;
        Object currentValue = this.value;
        Throwable currentError = this.error;
        if (currentValue != null) {
            resource = LoadState.LOADED;
        } else if (this.isLoading) {
            resource = LoadState.LOADING;
        } else if (currentError != null) {
            resource = LoadState.ERROR;
        } else {
            resource = LoadState.LOADING;
        }
        // The Resource carries the value and error as they are, whatever state was chosen, so a
        // LOADED state can still come with an error.
        return new Resource(currentValue, currentError, resource);
    }

    /** {@link #toDataState} under the name the departures card reads it by. */
    @NotNull
    public final Resource getResource() {
        return toDataState();
    }

    @NotNull
    public final LoadedResource<T> copy(Object value, boolean isLoading, Throwable error) {
        return new LoadedResource(value, isLoading, error);
    }

    public static LoadedResource copyDefaults(LoadedResource loadedResource, Object value, boolean isLoading, Throwable error, int mask, Object ignored) {

        // Here a set bit keeps the receiver's field instead: bit 1 the value, bit 2 isLoading, bit
        // 4 the error. Example: mask 6 replaces only the value.
        return loadedResource.copy((mask & 1) != 0 ? loadedResource.value : value
                , (mask & 2) != 0 ? loadedResource.isLoading : isLoading
                , (mask & 4) != 0 ? loadedResource.error : error);
    }

    @NotNull
    public final LoadedResource mapValue(@NotNull final Function1 transform) {

        Object value = this.value;
        // A null value skips transform, so the mapping never sees null. Loading and error carry
        // over unchanged.
        Object mapped = value != null ? transform.invoke(value) : null;
        return new LoadedResource(mapped, this.isLoading, this.error);
    }

    @NotNull
    public String toString() {
        // Builds text such as LoadedResource(value=null, isLoading=true, error=null).
        StringBuilder stringBuilder = new StringBuilder().append("LoadedResource(value=").append(this.value).append(", isLoading=");

        StringBuilder stringBuilder2 = new StringBuilder().append(stringBuilder).append(this.isLoading).append(", error=").append(this.error).append(")");

        return stringBuilder2.toString();
    }

    public int hashCode() {

        int result = this.value != null ? this.value.hashCode() : 0;
        int iBooleanValue = Boolean.hashCode(this.isLoading);
        Throwable th = this.error;
        // Example: value null, isLoading true and error null give (0 * 31 + 1231) * 31 + 0 =
        // 38161.
        return ((result * 31) + iBooleanValue) * 31 + (th != null ? th.hashCode() : 0);
    }

    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise all three fields must match, compared
        // null-safely.
        if (this != other) {
            if (!(other instanceof LoadedResource)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((LoadedResource) other).value)) {
                return false;
            }
            if (this.isLoading != ((LoadedResource) other).isLoading) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, ((LoadedResource) other).error)) {
                return false;
            }
        }
        return true;
    }

    /** [value] loaded; a null value gives a resource that holds none. */
    public static <T> LoadedResource<T> of(T value) {
        return new LoadedResource<>(value, false);
    }
}
