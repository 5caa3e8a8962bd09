/*
 * Builds the content for addSectionHeaderWithBadge. From the optional ActionButtonConfiguration it
 * derives the action text and the click handler, then calls SectionHeaderWithAction with the
 * stored text, modifier and color. invoke adapts the Function2 call to renderTitle. Because a
 * missing handler is replaced by a remembered no-op, SectionHeaderWithAction always receives a
 * non-null click action from here.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import action.ActionButtonConfiguration;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SectionTitleContent implements Function2 {
    public final ActionButtonConfiguration action;
    public final Text text;
    public final Modifier modifier;
    public final long color;

    public SectionTitleContent(ActionButtonConfiguration actionButtonConfiguration, Text text, Modifier modifier, long color) {
        this.action = actionButtonConfiguration;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
    }

    private static final Unit noop() {
        return Unit.INSTANCE;
    }

    public final void renderTitle(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1838715784, changed, -1, "at.mobility.ui.compose.sectionHeader.<anonymous>.<anonymous> (SectionHeader.kt:46)");
            }
            ActionButtonConfiguration action2 = action;
            Function0 clickAction = null;
            // Without a configuration, orEmpty receives null, and the click action stays null
            // until it is replaced below.
            Text actionText = TextViewKt.orEmpty(action2 != null ? action2.getTitle() : null);
            ActionButtonConfiguration action3 = action;
            if (action3 != null) {
                clickAction = action3.getOnClick();
            }
            // The no-op is created once, on first composition, and reused afterwards. The outer
            // group keeps the slot layout the same whether or not the inner remember runs.
            composer.startReplaceableGroup(-2056583350);
            if (clickAction == null) {
                composer.startReplaceableGroup(-2056582172);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noop();
                    composer.updateRememberedValue(remembered);
                }
                clickAction = (Function0) remembered;
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // style is null, but defaults 8 marks it as defaulted, so SectionHeaderWithAction uses
            // the default style. changed 0 passes no precomputed fields.
            SectionHeader.SectionHeaderWithAction(text, actionText, modifier, null, color, clickAction, composer, 0, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderTitle((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
