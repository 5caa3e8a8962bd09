/*
 * Composable body that loads branding zones from an app asset and shows WelcomeScreenContent with
 * one chosen zone in its state. Each run that is not skipped reads the local Android Context,
 * opens the asset at the path given by MockFiles and decodes it as UTF-8. It then parses the text
 * into map features and takes the first one whose id matches a fixed string. That result seeds a
 * remembered MutableState, next to a remembered DialogState.DEFAULT, and both are passed along
 * with an empty immutable list and the plain Modifier. Any failure, checked I/O exceptions
 * included, leaves the method unchanged through sneakyThrow.
 */
package tutorial.welcome;

import app.area.BrandingZoneProperties;
import app.area.BrandingZonePropertiesParser;
import app.area.GeoJsonFeatureParser;
import app.area.MapFeature;

import app.loading.Optional2;

import app.resources2.MockFiles;

import app.ticketing.DialogState;
import app.ticketing.JsonUtil;

import androidx.compose.ui.Modifier;

import kotlin.collections.CollectionsKt;

import action.IntentAction;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Charsets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;

public final class WelcomeScreenLambda4 implements Function2 {
    public static final WelcomeScreenLambda4 INSTANCE = new WelcomeScreenLambda4();

    public final void Content(Composer composer, int i) {
        try {
            if ((i & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1655276402, i, -1, "at.mobility.tutorial.welcome.ComposableSingletons$WelcomeScreenKt.lambda-4.<anonymous> (WelcomeScreen.kt:456)");
                }
                // The parser is built with JsonUtil's default JSON configuration on every run,
                // before the asset is opened.
                GeoJsonFeatureParser brandingZonePropertiesParser = new BrandingZonePropertiesParser(JsonUtil.Companion.getDefault());
                // consume reads the Context from the LocalContext composition local, so this needs
                // a composition that provides it. AssetManager.open throws if nothing exists at
                // the path.
                InputStream open = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getAssets().open(MockFiles.INSTANCE.getMockBrandingZones().getPath());
                Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                InputStreamReader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
                List parseFeatures;
                // The reader is closed on both paths. On failure, closeFinally closes it, attaches
                // any close error to the original throwable, and that throwable is rethrown. On
                // success, it is closed with no cause.
                try {
                    parseFeatures = brandingZonePropertiesParser.parseFeatures(TextStreamsKt.readText(inputStreamReader));
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStreamReader, th);
                    throw th;
                }
                CloseableKt.closeFinally(inputStreamReader, (Throwable) null);
                Optional2.Factory factory = Optional2.FACTORY;
                Iterator it = parseFeatures.iterator();
                Object matchingFeature;
                // Linear search that keeps the first feature whose properties id equals the fixed
                // string. With no match, or an empty list, matchingFeature stays null. Properties
                // are cast to BrandingZoneProperties, so a feature carrying another properties
                // type throws ClassCastException.
                while (true) {
                    if (!it.hasNext()) {
                        matchingFeature = null;
                        break;
                    }
                    Object feature = it.next();
                    if (Intrinsics.areEqual(((BrandingZoneProperties) ((MapFeature) feature).getProperties()).getId(), "innsbruck")) {
                        matchingFeature = feature;
                        break;
                    }
                }
                Optional2 ofNullable = factory.ofNullable(matchingFeature);
                composer.startReplaceableGroup(-1889696536);
                Object rememberedValue = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                Object obj = rememberedValue;
                // The state is built from this search result only on the first composition. Later
                // runs still read and parse the asset, but the remembered state keeps its first
                // value.
                if (rememberedValue == companion.getEmpty()) {
                    Object mutableStateOf$default = SnapshotStateKt.mutableStateOf$default(ofNullable, null, 2, null);
                    composer.updateRememberedValue(mutableStateOf$default);
                    obj = mutableStateOf$default;
                }
                MutableState mutableState = (MutableState) obj;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1889694337);
                Object rememberedValue2 = composer.rememberedValue();
                Object obj2 = rememberedValue2;
                if (rememberedValue2 == companion.getEmpty()) {
                    DialogState dialogState = DialogState.DEFAULT;
                    composer.updateRememberedValue(dialogState);
                    obj2 = dialogState;
                }
                DialogState dialogState2 = (DialogState) obj2;
                composer.endReplaceableGroup();
                WelcomeScreenKt.WelcomeScreenContent(mutableState, dialogState2, ExtensionsKt.toImmutableList((Iterable) CollectionsKt.emptyList()), Modifier.Companion, null, composer, IntentAction.FIELD_COUNT << 6 | 0xc36, 16);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        } catch (Throwable throwable) {
            // Catching Throwable and rethrowing it through sneakyThrow lets the checked exceptions
            // of the asset read leave a method that declares none, with their type unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions (such as the IOException of AssetManager.open) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast checks nothing at runtime, so the original throwable is
        // thrown as is. The RuntimeException return type exists only so the caller can write
        // throw.
        throw (T) thrown;
    }
}
