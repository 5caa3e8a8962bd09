package pin.service;

import app.filter.DeepLink;
import app.filter.Resolver;

import Rg.Unit;

import Rh.JsonElementBuildersKt;
import Rh.JsonObject;
import Rh.JsonObjectBuilder;

import Vg.Continuation;

import gh.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceRequestHandler implements Resolver {
    @NotNull
    public final PinApiService service;

    public ServiceRequestHandler(@NotNull PinApiService service) {
        Intrinsics.f(service, "service");
        this.service = service;
    }

    @Nullable
    @Override
    public Object resolve(@Nullable DeepLink deepLink, @NotNull Continuation continuation) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        if (deepLink instanceof DeepLink.CodeLink) {
            JsonElementBuildersKt.put(builder, "pin", ((DeepLink.CodeLink) deepLink).getCode());
        } else if (deepLink instanceof DeepLink.QrLink) {
            JsonElementBuildersKt.put(builder, "data", ((DeepLink.QrLink) deepLink).getQrData());
        } else {
            Unit unit = Unit.a;
        }

        JsonObject body = builder.a();
        // deepLink is marked nullable, yet getUrl is called on it without a null check.
        return this.service.submitRequest(deepLink.getUrl(), body, continuation);
    }
}
