/*
 * Exposes a single static entry point that forwards every argument unchanged to TextKt.text.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The app's text composable (TextKt.text) under the name the upgrade section header draws its label by. */
public final class AppTextKt {
    private AppTextKt() {
    }

    /**
     * The argument order matches TextKt.text one for one, including the Compose composer, the
     * changed masks and the defaults mask. Callers must therefore pass these as the Compose
     * runtime expects for that function, because nothing here checks or adjusts them.
     */
    public static final void AppText(app.ticketing.Text text, Modifier modifier, boolean selectable, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Map inlineContent, Function1 onTextLayout, TextStyle style, boolean linksEnabled, Composer composer, int changed, int changed1, int defaults) {
        TextKt.text(text, modifier, selectable, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, inlineContent, onTextLayout, style, linksEnabled, composer, changed, changed1, defaults);
    }
}
