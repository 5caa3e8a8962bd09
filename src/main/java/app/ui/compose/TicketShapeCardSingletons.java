/*
 * Holds the card's three content lambdas as shared static instances created once at class
 * initialisation with tracking off. lambda1 is the divider (Function2), and lambda2 and lambda3
 * are the header and body (Function3), which receive a layout scope first.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: TicketShapeCard.kt */
public final class TicketShapeCardSingletons {
    public static final TicketShapeCardSingletons INSTANCE = new TicketShapeCardSingletons();

    /* renamed from: lambda-1 */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1570410774, false, TicketShapeCardDividerContent.INSTANCE);

    /* renamed from: lambda-2 */
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1880978476, false, TicketShapeCardHeaderContent.INSTANCE);

    /* renamed from: lambda-3 */
    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1626380675, false, TicketShapeCardBodyContent.INSTANCE);

    /**
     * Only lambda1 has a getter in this class; lambda2 and lambda3 are public static fields.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }
}
