package favorites;

import Fi.a_2;

import app.ticketing.JsonUtil;

import at.mobility.core.network.data.HttpException;

/**
 * Helpers that turn server errors during favorite sync into results or rethrows.
 */
public abstract class FavoriteConflictKt {
    /**
     * Reads the id of the already existing favorite from a conflict response;
     * any other failure rethrows the original exception.
     */
    public static final String recoverFavoriteId(HttpException httpException, JsonUtil jsonUtil) throws HttpException {
        // Only a conflict response can hold an existing favorite id; every other status is
        // rethrown unchanged.
        if (!httpException.isConflict()) {
            throw httpException;
        }
        try {
            String message = httpException.getBody();
            if (message == null) {
                // A null body is parsed as an empty string, which fails to parse and so leads to
                // the original exception.
                message = "";
            }
            Rh.b_2 jsonFormat = jsonUtil.getJsonFormat();
            // Result ignored; removing the call changes nothing shown here.
            jsonFormat.a();
            FavoriteConflictError favoriteConflictError = (FavoriteConflictError) jsonFormat.b(FavoriteConflictError.Companion.serializer(), message);
            if (gh.t_2.a(favoriteConflictError.getError().getCode(), "favorite_exists")) {
                a_2.a.p("Recovered from favorite conflict favoriteID = %s", favoriteConflictError.getError().getFavoriteId());
                return favoriteConflictError.getError().getFavoriteId();
            }
            // This throw is caught just below and rethrown again, so the caller always receives
            // the original HttpException.
            throw httpException;
        } catch (Exception ignored) {
            throw httpException;
        }
    }

    /**
     * A conflict that names an existing favorite is handed to create with that id; any other
     * throwable propagates.
     */
    public static final Object handleFavoriteConflict(Throwable throwable, JsonUtil jsonUtil, fh.l_2 create) throws Throwable {
        gh.t_2.f(throwable, "<this>");
        gh.t_2.f(jsonUtil, "jsonUtil");
        gh.t_2.f(create, "create");
        if (throwable instanceof HttpException) {
            return create.h(recoverFavoriteId((HttpException) throwable, jsonUtil));
        }
        throw throwable;
    }

    /**
     * Despite the name, only a not-found HttpException is swallowed; everything else, conflicts
     * included, is rethrown.
     */
    public static final void rethrowUnlessConflict(Throwable throwable) throws Throwable {
        gh.t_2.f(throwable, "<this>");
        if (throwable instanceof HttpException) {
            if (((HttpException) throwable).isNotFound()) {
                return;
            }
            throw throwable;
        }
        throw throwable;
    }
}
