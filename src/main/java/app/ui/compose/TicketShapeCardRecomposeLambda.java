package app.ui.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of TicketShapeCard: holds its arguments and masks and recomposes the card with
 * them.
 */
public final class TicketShapeCardRecomposeLambda implements Function2 {
    private final Function0 onClick;
    private final Function3 header;
    private final Function3 content;
    private final Modifier modifier;
    private final long containerColor;
    private final boolean shuffleSide;
    private final BorderStroke focusRequester;
    private final CardElevation elevation;
    private final MutableInteractionSource commandSink;
    private final float earSize;
    private final Function2 dividerContent;
    private final int changed;
    private final int changed1;
    private final int defaultBits;

    public TicketShapeCardRecomposeLambda(Function0 onClick, Function3 header, Function3 content, Modifier modifier, long containerColor, boolean shuffleSide, BorderStroke focusRequester, CardElevation elevation, MutableInteractionSource commandSink, float earSize, Function2 dividerContent, int changed, int changed1, int defaultBits) {
        this.onClick = onClick;
        this.header = header;
        this.content = content;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.shuffleSide = shuffleSide;
        this.focusRequester = focusRequester;
        this.elevation = elevation;
        this.commandSink = commandSink;
        this.earSize = earSize;
        this.dividerContent = dividerContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return TicketShapeCardKt.TicketShapeCardUpdate(onClick, header, content, modifier, containerColor, shuffleSide, focusRequester, elevation, commandSink, earSize, dividerContent, changed, changed1, defaultBits, (Composer) composer, ((Number) force).intValue());
    }
}
