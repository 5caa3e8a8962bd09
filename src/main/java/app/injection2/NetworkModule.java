/*
 * Builds the networking objects handed out by the provider factories: a configured kotlinx Json
 * instance, a Retrofit converter factory around it, two Retrofit clients and a StringResolver. The
 * Json goes into the converter factory. That factory, together with the OkHttpClient, the settings
 * and the RxJava2 call adapter factory, feeds each Retrofit builder.
 */
package app.injection2;

import retrofit2.Converter;
import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import android.content.Context;

import app.device.util.AndroidStringResolver;
import app.device.util.StringResolver;

import app.flow2.FlowSettings;

import app.retrofit.converter.ConverterFactoryKt;
import okhttp3.MediaType;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule {
    public final Json provideGson() {
        // Starts from Json.Default and applies configureJson to the builder, so the defaults hold
        // for any setting not changed there.
        return JsonKt.Json(Json.Default,input -> NetworkModule.configureJson((JsonBuilder) input));
    }
    public static final Unit configureJson(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        // Null properties are omitted when encoding and missing nullable fields decode as null.
        // Unknown JSON keys are skipped, and lenient parsing accepts input such as unquoted
        // strings.
        $this$Json.setExplicitNulls(false);
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setLenient(true);
        return Unit.INSTANCE;
    }
    public final Converter.Factory provideGsonConverterFactory(Json gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Bodies are read and written with media type application/json.
        return ConverterFactoryKt.asConverterFactory(gson, MediaType.Companion.get("application/json"));
    }
    public final Retrofit provideRetrofit(OkHttpClient okHttpClient, FlowSettings buildConfig, Converter.Factory converterFactory, RxJava2CallAdapterFactory rxJavaCallAdapterFactory) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
        Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
        Intrinsics.checkNotNullParameter(rxJavaCallAdapterFactory, "rxJavaCallAdapterFactory");
        // The base URL comes from getLocale(). Retrofit rejects a value that is not a valid HTTP
        // URL or whose path does not end in a slash.
        Retrofit retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(buildConfig.getLocale())
                .addConverterFactory(converterFactory).addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }
    /**
     * Uses the same builder steps as provideRetrofit, so the two clients differ only by the
     * arguments passed in.
     */
    public final Retrofit provideSecondRetrofit(OkHttpClient okHttpClient, FlowSettings buildConfig, Converter.Factory converterFactory, RxJava2CallAdapterFactory rxJavaCallAdapterFactory) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
        Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
        Intrinsics.checkNotNullParameter(rxJavaCallAdapterFactory, "rxJavaCallAdapterFactory");
        Retrofit retrofit = new Retrofit.Builder().client(okHttpClient)
                .baseUrl(buildConfig.getLocale())
                .addConverterFactory(converterFactory).addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    public final StringResolver provideAppService(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext,  "appContext");
        // Wraps the given context, creating a new resolver on each call.
        return new AndroidStringResolver(appContext);
    }
}
