/*
 * Fetches a list of blips from a URL as an Observable. getBlips builds a BlipsRequest and hands it
 * to execute, which calls TransportApi.fetchBlips and wraps each response body in a BlipsHolder.
 * getBlips then reads the list back out through BlipsProperty, so callers receive plain lists.
 */
package transit;

import Ci.Response;

import app.api.TransportApi;

import app.device.util.MainThreadRxKt;

import app.loading.DataSource;

import fh.Function1;

import gh.Intrinsics;

import java.util.List;

import og.Observable;

public final class BlipsUseCase extends DataSource {
    public final TransportApi service;

    public BlipsUseCase(TransportApi transportApi) {
        Intrinsics.f(transportApi, "service");
        this.service = transportApi;
    }

    public final Observable getBlips(String url) {
        Intrinsics.f(url, "url");
        Observable observable = execute(new BlipsRequest(url));
        Function1 blipsGetter = BlipsProperty.INSTANCE;

        // Each BlipsHolder emitted by execute is turned into its list through BlipsProperty.
        Observable map = observable.s0(o -> invokeListMapper(blipsGetter, o));
        Intrinsics.e(map, "map(...)");
        return map;
    }

    public static final class BlipsRequest implements DataSource.Request {
        public final String url;

        public BlipsRequest(String str) {
            Intrinsics.f(str, "url");
            this.url = str;
        }

        public final String getUrl() {
            return this.url;
        }
    }

    public static final class BlipsHolder {
        public final List blips;

        public BlipsHolder(List list) {
            Intrinsics.f(list, "blips");
            this.blips = list;
        }

        public final List getBlips() {
            return this.blips;
        }
    }

    /**
     * Applies the given function and casts its result to List; if the function returns something
     * else, the cast throws ClassCastException.
     */
    public static final List invokeListMapper(Function1 function1, Object obj) {
        Intrinsics.f(obj, "p0");
        return (List) function1.h(obj);
    }

    public Observable execute(BlipsRequest requestValues) {
        Intrinsics.f(requestValues, "requestValues");
        // The request's URL is passed unchanged to fetchBlips.
        Observable observable = this.service.fetchBlips(requestValues.getUrl()).b1(Og.a_2.c());
        Function1 blipMapper = given0 -> wrapBlips((Response) given0);

        Observable result = observable.s0(o -> invokeBlipMapper(blipMapper, o));

        Intrinsics.e(result, "map(...)");
        return result;
    }

    /**
     * The body from requireBody is cast to List; BlipsHolder then rejects a null list through its
     * own null check.
     */
    public static final BlipsHolder wrapBlips(Response response) {
        Intrinsics.f(response, "it");
        return new BlipsHolder((List) MainThreadRxKt.requireBody(response));
    }

    public static final BlipsHolder invokeBlipMapper(Function1 function1, Object obj) {
        Intrinsics.f(obj, "p0");
        return (BlipsHolder) function1.h(obj);
    }
}
