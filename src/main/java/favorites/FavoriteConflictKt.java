/*
 * Helpers for handling HTTP failures from favorite operations. handleFavoriteConflict rethrows
 * anything but an HttpException, asks recoverFavoriteId for the id named in a conflict body and
 * passes that id to the supplied create function. rethrowUnlessConflict lets only not-found
 * failures pass.
 */
package favorites;

import timber.log.Timber;

import app.ticketing.JsonUtil;

import at.mobility.core.network.data.HttpException;

public abstract class FavoriteConflictKt {
    /**
     * Reads the id of the already existing favorite from a conflict response;
     * any other failure rethrows the original exception.
     */
    public static final String recoverFavoriteId(HttpException httpException, JsonUtil jsonUtil) throws HttpException {
        // Anything other than a conflict is rethrown unchanged.
        if (!httpException.isConflict()) {
            throw httpException;
        }
        try {
            String message = httpException.getStatusMessage();
            // A missing status message becomes an empty string, which cannot decode, so the
            // original exception is rethrown.
            if (message == null) {
                message = "";
            }
            kotlinx.serialization.json.Json jsonFormat = jsonUtil.getJson();
            jsonFormat.getSerializersModule();
            FavoriteConflictError favoriteConflictError = (FavoriteConflictError) jsonFormat.decodeFromString(FavoriteConflictError.Companion.serializer(), message);
            // Only the code favorite_exists yields an id; any other code rethrows.
            if (kotlin.jvm.internal.Intrinsics.areEqual(favoriteConflictError.getError().getCode(), "favorite_exists")) {
                Timber.Forest.w("Recovered from favorite conflict favoriteID = %s", favoriteConflictError.getError().getFavoriteId());
                return favoriteConflictError.getError().getFavoriteId();
            }
            throw httpException;
        } catch (Exception ignored) {
            throw httpException;
        }
    }

    /**
     * Returns whatever create returns for the recovered id; create is not called when recovery
     * throws.
     */
    public static final Object handleFavoriteConflict(Throwable throwable, JsonUtil jsonUtil, kotlin.jvm.functions.Function1 create) throws Throwable {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(create, "create");
        if (throwable instanceof HttpException) {
            return create.invoke(recoverFavoriteId((HttpException) throwable, jsonUtil));
        }
        throw throwable;
    }

    /**
     * Returns normally only for an HttpException whose isNotFound() is true; every other
     * throwable, conflicts included, is rethrown.
     */
    public static final void rethrowUnlessConflict(Throwable throwable) throws Throwable {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "<this>");
        if (throwable instanceof HttpException) {
            if (((HttpException) throwable).isNotFound()) {
                return;
            }
            throw throwable;
        }
        throw throwable;
    }
}
