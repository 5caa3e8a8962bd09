/*
 * Renders one settings row in Compose by hosting a ViewSettingsItemDefaultBinding view that fills
 * the width, handles clicks through a debounced clickable with ripple, and shows the given text
 * and image. SettingsMenuItem computes change flags and skips when nothing changed. Otherwise it
 * remembers the binding factory and an update callback, then hands both to AndroidViewBinding.
 * bindItem fills the inflated views, and restartSettingsMenuItem lets Compose run the function
 * again with the original arguments.
 */
package settings.ui;

import android.widget.ImageView;

import app.compose.bridge.SizeKtBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;

import at.mobility.resources.widget.A11yTextView;

import app.compose.bridge.UtilComposeKtBridge;

import databinding.ViewSettingsItemDefaultBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import app.compose.bridge.RippleKtBridge;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

public abstract class SettingsMenuItemKt {
    public static final void SettingsMenuItem(Text text, Modifier modifier, UIImage uIImage, boolean z10, Function0 clickAction, Composer composer, int i10, int i11) {
        int i12 = i10;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(clickAction, "onClick");
        Composer h10 = composer.startRestartGroup(-1049724282);
        // Each parameter owns a group of bits in the change flags; a set bit in i11 means "use the default value".
        if ((i11 & 1) != 0) {
            // A defaulted parameter gets both of its flag bits set, and since 6 & 3 is 2, the skip
            // test counts it as unchanged.
            i12 = i10 | 6;
        } else if ((i10 & 6) == 0) {
            // The composer compares the parameter with its last value only when the caller has not
            // already supplied its state: 4 means changed and 2 means unchanged.
            i12 = i10 | (h10.changed(text) ? 4 : 2);
        }
        int i13 = i11 & 2;
        Modifier modifier2;
        if (i13 != 0) {
            i12 |= 48;
            modifier2 = modifier;
        } else if ((i10 & 48) == 0) {
            modifier2 = modifier;
            i12 |= h10.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int i14 = i11 & 4;
        UIImage uIImage2;
        if (i14 != 0) {
            i12 |= 384;
            uIImage2 = uIImage;
        } else if ((i10 & 384) == 0) {
            uIImage2 = uIImage;
            i12 |= h10.changed(uIImage2) ? 256 : 128;
        } else {
            uIImage2 = uIImage;
        }
        int i15 = i11 & 8;
        boolean z12 = z10;
        if (i15 != 0) {
            i12 |= 3072;
        } else if ((i10 & 3072) == 0) {
            i12 |= h10.changed(z12) ? 2048 : 1024;
        }
        if ((i11 & 16) != 0) {
            i12 |= 24576;
        } else if ((i10 & 24576) == 0) {
            i12 |= h10.changedInstance(clickAction) ? 16384 : 8192;
        }
        // Nothing changed and recomposition may be skipped
        if ((i12 & 9363) == 9362 && h10.getSkipping()) {
            h10.skipToGroupEnd();
        } else {
            // Default values are filled in only on the composing path: an empty Modifier, no
            // image, and a false flag that bindItem turns into an invisible container.
            if (i13 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i14 != 0) {
                uIImage2 = null;
            }
            if (i15 != 0) {
                z12 = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1049724282, i12, -1, "at.mobility.settings.menuClean.epoxy.SettingsMenuItem (SettingsMenuItemModel.kt:22)");
            }
            // The caller's modifier is widened to full width before the debounced click handler is
            // added, so the click area spans the whole row.
            Modifier debounceClickableWithDefaults$default = UtilComposeKtBridge.debounceClickable$default(SizeKtBridge.fillMaxWidth$default(modifier2, 0.0F, 1, null), 0L, false, null, null, RippleKtBridge.rememberRipple(false, 0.0F, 0L, h10, 0, 7), null, clickAction, 47, null);
            h10.startReplaceableGroup(-1059162164);
            Object L10 = h10.rememberedValue();
            Composer.Companion aVar = Composer.Companion;
            // The inflater reference is stored once in the slot table and reused, so
            // AndroidViewBinding always receives the same factory instance.
            if (L10 == aVar.getEmpty()) {
                L10 = ItemBindingInflater.INSTANCE;
                h10.updateRememberedValue(L10);
            }
            Function3 bindingFactory = (Function3) ((KFunction) L10);
            h10.endReplaceableGroup();
            h10.startReplaceableGroup(-1059160149);
            // The binding callback is recreated when the image, the text or the visibility flag changed
            boolean P10 = ((i12 & 896) == 256) | ((i12 & 14) == 4) | ((i12 & 7168) == 2048);
            Object L11 = h10.rememberedValue();
            if (P10 || L11 == aVar.getEmpty()) {
                final UIImage uIImage4 = uIImage2;
                final boolean z13 = z12;
                // Captures the resolved text, image and flag, and AndroidViewBinding applies this
                // callback to the inflated binding.
                L11 = (Function1) viewBinding -> bindItem(text, uIImage4, z13, (ViewSettingsItemDefaultBinding) viewBinding);
                h10.updateRememberedValue(L11);
            }
            h10.endReplaceableGroup();
            AndroidViewBindingKt.AndroidViewBinding(bindingFactory, debounceClickableWithDefaults$default, (Function1) L11, h10, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope k10 = h10.endRestartGroup();
        if (k10 != null) {
            final Modifier modifier4 = modifier2;
            final boolean z14 = z12;
            final UIImage uIImage5 = uIImage2;
            // The restart lambda passes the original i10 and i11, so default handling runs the
            // same way, together with the resolved modifier, image and flag.
            k10.updateScope((composer2, changed) -> restartSettingsMenuItem(text, modifier4, uIImage5, z14, clickAction, i10, i11, composer2, changed));
        }
    }

    public static final Unit bindItem(Text text, UIImage uIImage, boolean z10, ViewSettingsItemDefaultBinding viewSettingsItemDefaultBinding) {
        // Runs with the inflated binding as receiver: it sets the text with links, loads the image
        // into the image view and then toggles the container.
        Intrinsics.checkNotNullParameter(viewSettingsItemDefaultBinding, "$this$AndroidViewBinding");
        A11yTextView a11yTextView = viewSettingsItemDefaultBinding.settingsItemTextView;
        Intrinsics.checkNotNullExpressionValue(a11yTextView, "settingsItemTextView");
        TextViewKt.setTextWithLinks(a11yTextView, text);
        ImageView imageView = viewSettingsItemDefaultBinding.settingsItemImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "settingsItemImageView");
        ImageExtensionsKt.loadInto$default(imageView, uIImage, null, 2, null);
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a false flag hides the container but keeps
        // its space in the layout.
        viewSettingsItemDefaultBinding.settingsItemContainer.setVisibility(z10 ? 0 : 4);
        return Unit.INSTANCE;
    }

    public static final Unit restartSettingsMenuItem(Text text, Modifier modifier, UIImage uIImage, boolean z10, Function0 clickAction, int i10, int i11, Composer composer, int i) {
        // Adds bit 0 to the caller's flags so the re-run cannot take the skip path, because the
        // masked check can no longer equal 9362.
        SettingsMenuItem(text, modifier, uIImage, z10, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(i10 | 1), i11);
        return Unit.INSTANCE;
    }
}
