package app.account.ui;

import action.Action;
import action.ActionStyle;
import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import partner.PartnerActionExecutor;

import java.util.Iterator;

/**
 * Wires the first SECONDARY and first PRIMARY partner action into a dialog's two buttons; later
 * actions of the same style are ignored.
 */
public abstract class PartnerActions {
    /**
     * Bit 2 drops the executor to null and bit 4 supplies a custom handler that never claims the
     * action, so only the executor runs it.
     */
    public static void executeActions$default(DialogActions dialogActions, action.PartnerActions partnerActions, PartnerActionExecutor partnerActionExecutor, Function1 function1, int mask, Object marker) {
        if ((mask & 2) != 0) {
            partnerActionExecutor = null;
        }
        if ((mask & 4) != 0) {
            function1 = given -> noCustomExecution((Action) given);
        }
        executeActions(dialogActions, partnerActions, partnerActionExecutor, function1);
    }

    public static final boolean noCustomExecution(Action it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return false;
    }

    public static final void executeActions(DialogActions dialogActions, action.PartnerActions partnerActions, final PartnerActionExecutor executor, final Function1 customPartnerActionExecutor) {
        Intrinsics.checkNotNullParameter(dialogActions, "<this>");
        Intrinsics.checkNotNullParameter(partnerActions, "actions");
        Intrinsics.checkNotNullParameter(customPartnerActionExecutor, "customPartnerActionExecutor");
        // The actions are searched twice, so the collection must support iterating more than once.
        Iterator secondaryIterator = partnerActions.iterator();
        Object match = null;
        while(true) {
            if(!secondaryIterator.hasNext()) {
                match = null;
                break;
            }
            Object candidate = secondaryIterator.next();
            if(((Action)candidate).getStyle() == ActionStyle.SECONDARY) {
                match = candidate;
                break;
            }
        }
        Object secondaryAction = match;
        // With no secondary action the dialog's secondary button is left untouched, not cleared.
        if(((Action)secondaryAction) != null) {
            DialogActionsKt.setSecondaryAction$default(dialogActions, ((Action)secondaryAction).getDisplayTitle(), false, false, 0, null, null, () -> PartnerActions.runSecondary(customPartnerActionExecutor, ((Action)secondaryAction), executor), 62, null);
        }
        Iterator primaryIterator = partnerActions.iterator();
        while(true) {
            if(!primaryIterator.hasNext()) {
                match = null;
                break;
            }
            Object candidate = primaryIterator.next();
            if(((Action)candidate).getStyle() == ActionStyle.PRIMARY) {
                match = candidate;
                break;
            }
        }
        Object primaryAction = match;
        if(((Action)primaryAction) != null) {
            DialogActionsKt.setPrimaryAction$default(dialogActions, ((Action)primaryAction).getDisplayTitle(), false, false, 0, null, null, false, () -> PartnerActions.runPrimary(customPartnerActionExecutor, ((Action)primaryAction), executor), 126, null);
        }
    }

    /**
     * The custom handler runs first; returning true consumes the action. With a null executor an
     * unclaimed click does nothing.
     */
    public static final Unit runSecondary(Function1 customExecutor, Action action, PartnerActionExecutor executor) {
        if(((Boolean)customExecutor.invoke(action)).booleanValue()) {
            return Unit.INSTANCE;
        }
        if(executor == null) {
            return Unit.INSTANCE;
        }
        executor.dispatchAction(action);
        return Unit.INSTANCE;
    }

    public static final Unit runPrimary(Function1 customExecutor, final Action action, final PartnerActionExecutor partnerActionExecutor) {
        if(((Boolean)customExecutor.invoke(action)).booleanValue()) {
            return Unit.INSTANCE;
        }
        if(partnerActionExecutor == null) {
            return Unit.INSTANCE;
        }
        partnerActionExecutor.dispatchAction(action);
        return Unit.INSTANCE;
    }

    /** executeActions$default under the name the scanner step calls it by. */
    public static void executeActionsDefaults$default(DialogActions dialogActions, action.PartnerActions partnerActions, PartnerActionExecutor partnerActionExecutor, Function1 function1, int mask, Object marker) {
        executeActions$default(dialogActions, partnerActions, partnerActionExecutor, function1, mask, marker);
    }
}
