/*
 * Resolves a deep link by building a JSON body from it and posting that body to the link's own URL
 * through PinApiService. Code links send their code and QR links send their data.
 */
package pin.service;

import app.filter.DeepLink;
import app.filter.Resolver;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceRequestHandler implements Resolver {
    @NotNull
    public final PinApiService service;

    public ServiceRequestHandler(@NotNull PinApiService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Nullable
    @Override
    public Object resolve(@Nullable DeepLink deepLink, @NotNull Continuation continuation) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        // A code link puts its code under the key pin, and a QR link puts its data under the key
        // data. Any other link type sends an empty object.
        if (deepLink instanceof DeepLink.CodeLink) {
            JsonElementBuildersKt.put(builder, "pin", ((DeepLink.CodeLink) deepLink).getCode());
        } else if (deepLink instanceof DeepLink.QrLink) {
            JsonElementBuildersKt.put(builder, "data", ((DeepLink.QrLink) deepLink).getQrData());
        } else {
            Unit unit = Unit.INSTANCE;
        }

        // The body is built before the null check, so a null link still builds an empty object
        // that is then discarded.
        JsonObject body = builder.build();
        // deepLink is marked nullable; a missing link resolves to null.
        if (deepLink == null) {
            return null;
        }
        // The suspend call may return the coroutine suspended marker instead of the list, and the
        // caller's continuation receives the final result.
        return this.service.submitRequest(deepLink.getUrl(), body, continuation);
    }
}
