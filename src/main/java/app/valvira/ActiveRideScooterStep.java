/*
 * Screen model for a ride step that shows the end-ride content of a LocationStep and offers two
 * actions. buildModels lays out a top spacer and a generic block. The block's image, title and
 * text come from the step's EndRide, or from fallback resources when there is none. The primary
 * action launches actionEmitter, whose source asks the container model for a coordinate. Failures
 * go through handleError into an error step placed on actionsState, and an END response from that
 * step launches actionEmitter again. The secondary action sends a Dismiss flow event.
 */
package app.valvira;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;
import app.resources.DimenRes;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.screens.EndRide;
import app.tracking.Analytics;
import app.tracking.TrackingData;
import app.loading.ActionViewModel;
import app.loading.AsyncActionHandler;
import app.fragment.ResponseRelay;
import app.fragment.RideStepFragmentable;
import app.ride.steps.LocationStep;
import app.ui.compose.GenericUiKt;
import app.ui.models.VerticalSpaceModel;
import activeride.ActiveRideViewModel;
import activeride.RideState;
import at.mobility.ui.widget.ActionHandlerKt;
import com.airbnb.epoxy.r_2;
import Rg.H_2;
import jh.d_2;
import og.m_2;
import fh.l_2;
import gh.D_2;
import gh.t_2;
import nh.i_2;

public final class ActiveRideScooterStep extends BaseScreenViewModel {
    /**
     * Async action started by the primary button; its source is actionsFor and its errors go to
     * handleError.
     */
    public final AsyncActionHandler actionEmitter;
    public final d_2 actionsDelegate;
    public final app.ride.steps.LocationStep step;
    public final ActiveRideViewModel containerViewModel;
    /**
     * Read from step.getLocation() once at construction; null switches buildModels to the fallback
     * image and texts.
     */
    public final EndRide scooterRide;
    /**
     * Receives error steps from showError3, and responses come back through ResponseLambda to
     * handleResponse.
     */
    public final ResponseRelay actionsState;
    public static final int $stable;

    @Override
    public TrackingData getTrackingContext() {
        return null;
    }

    public static final i_2[] $$delegatedProperties = new i_2[]{gh.M_2.g(new D_2(ActiveRideScooterStep.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};


    @Override
    public DialogActions getActions() {
        // Returns the actions that buildActions builds, through the delegate created in the
        // constructor.
        return (DialogActions) this.actionsDelegate.a(this, $$delegatedProperties[0]);
    }

    @Override
    public void buildModels(r_2 $receiver) {
        t_2.f($receiver, "<this>");
        VerticalSpaceModel topSpace = new VerticalSpaceModel();
        topSpace.id("top_space");
        topSpace.height(DimenRes.space_border_50);
        $receiver.add(topSpace);
        EndRide it = this.scooterRide;
        String imageUrl;
        // A ride with an image URL gives a URL image; a missing ride or URL falls back to the
        // end_ride drawable.
        UIImage img = (it != null && (imageUrl = it.getImageUrl()) != null) ? ImageExtensionsKt.fromUrl$default(imageUrl, null, 1, null) : null;
        if (img == null) {
            img = ImageExtensionsKt.fromResource$default(DrawableIds.end_ride, 0, null, 3, null);
        }

        // With a ride, the title and text are its plain strings; without one, they are the cancel
        // headline and subline resources.
        GenericUiKt.genericUi$default($receiver, "generic_ui", this.scooterRide == null ? (Text) (new Text.ResourceTitle(StringResourceIds.active_ride_scooter_cancel_headline, null, 2, null)) : (Text) (new Text.Plain(this.scooterRide.getTitle())), this.scooterRide == null ? (Text) (new Text.ResourceTitle(StringResourceIds.active_ride_scooter_cancel_subline, null, 2, null)) : (Text) (new Text.Plain(this.scooterRide.getText())), img, 0, null, 0.0F, 112, null);
    }

    public final ResponseRelay getActionsState() {
        return this.actionsState;
    }

    public final void showError3(Throwable it) {
        // Asks the container for an error step tied to RideState.END; a null result leaves
        // actionsState untouched.
        RideStepFragmentable error = ActiveRideViewModel.createErrorDefault$default(this.containerViewModel, it, RideState.END, false, 4, null);
        if (error != null) {
            this.actionsState.exchange(error);
        }
    }

    private final H_2 buildActions(DialogActions $this$actionsProvider) {
        DialogActionsKt.secondaryAction$default($this$actionsProvider, TextViewKt.resourceText(StringResourceIds.active_ride_scooter_secondary_button), false, false, 0, null, null, new BlipHintLambda(this), 62, null);

        DialogActionsKt.primaryAction$default($this$actionsProvider, TextViewKt.resourceText(StringResourceIds.active_ride_scooter_primary_button), false, false, 0, this.actionEmitter.getStateValue(), null, false, new PrimaryActionLambda(this), 110, null);
        return H_2.a;
    }

    private final m_2 actionsFor(H_2 it) {
        t_2.f(it, "it");
        // Requests a coordinate from the container with the flag false and returns the converted
        // result as the action's source.
        m_2 observable = this.containerViewModel.fetchCoordinate(false).V();
        t_2.e(observable, "toObservable(...)");
        return observable;
    }

    private final H_2 handleResponse(RideState it) {
        t_2.f(it, "it");
        switch (it) {
            // END from the error step runs the primary action again.
            case END:
                (this.actionEmitter).launchCondition(H_2.a);
                return H_2.a;
            default:
                // Any other state only passes a message naming that state to Fi.a_2.a.p.
                Fi.a_2.a.p("Unexpected ResponseCode " + it + " from HelpScreen");
                return H_2.a;
        }
    }

    private final H_2 handleError(Throwable it) {
        t_2.f(it, "it");
        this.showError3(it);
        return H_2.a;
    }

    public ActiveRideScooterStep(Analytics analytics, app.ride.steps.LocationStep step, ActiveRideViewModel containerViewModel) {
        super(analytics);
        t_2.f(analytics, "analytics");
        t_2.f(step, "step");
        t_2.f(containerViewModel, "containerViewModel");
        this.step = step;
        this.containerViewModel = containerViewModel;
        this.scooterRide = this.step.getLocation();
        // Pairs this model with ResponseLambda, so each response for actionsState reaches
        // handleResponse.
        this.actionsState = ActionHandlerKt.createActionHandler(this, new ResponseLambda(this));
        AsyncActionHandler handler = ActionViewModel.asyncAction$default(this, false, new ActionSourceLambda(this), 1, null);

        this.actionEmitter = (handler).onError(new ErrorLambda(this));
        // Created after actionEmitter because buildActions, run by the provider, reads
        // actionEmitter's state value.
        this.actionsDelegate = BaseScreenViewModel.actionsProvider$default(this, null, null, new ActionsProviderLambda(this), 3, null);
    }

    static {
        $stable = 8;
    }

    private static final H_2 actionsDelegate$lambda$0(ActiveRideScooterStep this$0, DialogActions $this$actionsProvider) {
        t_2.f($this$actionsProvider, "$this$actionsProvider");
        return this$0.buildActions($this$actionsProvider);
    }

    /**
     * Secondary button action: sends FlowEvent.Dismiss for the step.
     */
    public static final class BlipHintLambda implements fh.a_2 {
        private final ActiveRideScooterStep scooter;

        public BlipHintLambda(ActiveRideScooterStep scooter) {
            this.scooter = scooter;
        }


        @Override
        public Object d() {
            scooter.sendEvent(FlowEvent.Dismiss.INSTANCE);
            return H_2.a;
        }
    }

    /**
     * Primary button action: launches actionEmitter.
     */
    public static final class PrimaryActionLambda implements fh.a_2 {
        private final ActiveRideScooterStep scooter;

        public PrimaryActionLambda(ActiveRideScooterStep scooter) {
            this.scooter = scooter;
        }

        @Override
        public Object d() {
            this.scooter.actionEmitter.launchCondition(H_2.a);
            return H_2.a;
        }
    }

    /**
     * Routes each RideState response to handleResponse.
     */
    public static final class ResponseLambda implements l_2 {
        private final ActiveRideScooterStep scooter;

        public ResponseLambda(ActiveRideScooterStep scooter) {
            this.scooter = scooter;
        }

        @Override
        public Object h(Object o) {
            scooter.handleResponse((RideState) o);
            return H_2.a;
        }
    }

    /**
     * Supplies the async action's source through actionsFor.
     */
    public static final class ActionSourceLambda implements l_2 {
        private final ActiveRideScooterStep scooter;

        public ActionSourceLambda(ActiveRideScooterStep scooter) {
            this.scooter = scooter;
        }

        @Override
        public Object h(Object it) {
            m_2 observable = scooter.actionsFor((H_2) it);
            return observable;
        }
    }

    /**
     * Routes action failures to handleError.
     */
    public static final class ErrorLambda implements l_2 {
        private final ActiveRideScooterStep scooter;

        public ErrorLambda(ActiveRideScooterStep scooter) {
            this.scooter = scooter;
        }

        @Override
        public Object h(Object it) {
            scooter.handleError((Throwable) it);
            return H_2.a;
        }
    }

    /**
     * Builds the dialog actions through buildActions when the delegate asks for them.
     */
    public static final class ActionsProviderLambda implements l_2 {
        private final ActiveRideScooterStep scooter;

        public ActionsProviderLambda(ActiveRideScooterStep scooter) {
            this.scooter = scooter;
        }

        @Override
        public Object h(Object it) {
            return actionsDelegate$lambda$0(scooter, (DialogActions) it);
        }
    }

    /**
     * Creates the step model from a LocationStep and its container model.
     */
    public interface Factory {
        ActiveRideScooterStep create(LocationStep step, ActiveRideViewModel containerViewModel);
    }
}
