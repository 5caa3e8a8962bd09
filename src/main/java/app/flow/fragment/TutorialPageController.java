/*
 * Drives one mode tutorial page, built from a TutorialStep whose mode decides everything shown.
 * The constructor sets the header text from resolveTitle, disables the model, and installs an
 * actions delegate that configures the primary button. buildModels delegates to the per-mode page
 * builder, passes openWebsite as the tap callback, and always appends a spacer. resolveTitle,
 * addModeContent and openWebsite switch on the same mode: UNKNOWN gives an empty title, no content
 * and the site's root address. Pressing the primary button sends the step's saved state as a
 * result when there is one, then finishes the flow.
 */
package app.flow.fragment;

import app.filter2.Intro;
import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;
import app.flow5.FlowHelpers;
import app.resources2.StringResourceIds;
import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.tracking.TrackingData;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;

import com.airbnb.epoxy.ModelCollector;

import kotlin.Unit;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadOnlyProperty;

import kotlin.NoWhenBranchMatchedException;

import kotlin.reflect.KProperty;

public final class TutorialPageController extends BaseScreenViewModel {
    public static final int MAX_STEPS = 8;
    /**
     * Holds the delegate that supplies the DialogActions; it is read through getActions with the
     * single delegatedProperties entry.
     */
    public final ReadOnlyProperty actionsProvider;
    public final TutorialStep step;

    /**
     * Stays null until something assigns it; getTrackingContext returns it unchanged.
     */
    public TrackingData trackingData;

    @Override
    public TrackingData getTrackingContext() {
        return this.trackingData;
    }

    @Override
    public DialogActions getActions() {
        // Reads the actions from the delegate, using the first delegatedProperties entry as the
        // property handle. The lambda given in the constructor applies configureActions to them.
        return (DialogActions) this.actionsProvider.getValue(this, delegatedProperties[0]);
    }

    public interface ControllerFactory {
        /**
         * Builds a controller for a given step; the factory is what fragments receive through
         * TutorialFragmentFactoryBinder.
         */
        TutorialPageController create(TutorialStep step);
    }

    /**
     * A single-entry handle array; index 0 is the one getActions passes, so the two must stay in
     * step.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(TutorialPageController.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};

    public TutorialPageController(TutorialStep step) {
        super(null);
        Intrinsics.checkNotNullParameter(step, "step");
        this.step = step;
        // The configure lambda captures this controller, so the primary button's click can read
        // step and send events when pressed.
        this.actionsProvider = actionsProvider(null, null, dialogActions -> configureActions(this, (DialogActions) dialogActions));
        // This must come after step is assigned, because resolveTitle reads step.getMode().
        updateUiErrorText(resolveTitle());
        setEnabled(false);
    }

    @Override
    public void buildModels(com.airbnb.epoxy.EpoxyController controller) {
        Intrinsics.checkNotNullParameter(controller, "<this>");

        // The callback wraps openWebsite and returns Unit to fit the Function0 the page builders
        // take. It runs only when the website row is tapped.
        addModeContent(controller, step.getMode(), () -> {
            TutorialPageController.this.openWebsite();
            return Unit.INSTANCE;
        });
        // The spacer is added after the mode content, so it is the last model even for UNKNOWN,
        // where no content is added.
        SeparatorKt.addSeparator(controller, "bottom_space", SeparatorStyle.Companion.getLargeSpacer());
    }

    /**
     * Maps the step's mode to its page title resource. For example, BIKES gives the bike page
     * title and UNKNOWN gives empty plain text. A mode value outside the listed ones throws
     * NoWhenBranchMatchedException.
     */
    public final Text resolveTitle() {
        Text plainText;

        switch (this.step.getMode()) {
            case ESCOOTERS:
                plainText = TextViewKt.resourceText(StringResourceIds.tutorial_scooter_pagetitle);
                break;

            case BIKES:
                plainText = TextViewKt.resourceText(StringResourceIds.tutorial_bike_pagetitle);
                break;

            case TAXI:
                plainText = TextViewKt.resourceText(StringResourceIds.tutorial_taxi_pagetitle);
                break;

            case CARSHARING:
                plainText = TextViewKt.resourceText(StringResourceIds.tutorial_carsharing_pagetitle);
                break;

            case UNKNOWN:
                plainText = TextViewKt.plainText("");
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return plainText;
    }

    /**
     * Dispatches to the page builder for the mode. TAXI goes through
     * ExtendRentalAction.addTaxiTutorial and UNKNOWN adds nothing. An unlisted mode throws, so
     * adding a mode needs a branch here as well as in resolveTitle and openWebsite.
     */
    public final void addModeContent(ModelCollector modelController, Intro.IntroId mode, kotlin.jvm.functions.Function0 clickAction) {
        switch (mode) {
            case ESCOOTERS:
                ScooterTutorialPage.addScooterTutorial(modelController, clickAction);
                break;
            case BIKES:
                BikeTutorialPage.addBikeTutorial(modelController, clickAction);
                break;
            case TAXI:
                ExtendRentalAction.addTaxiTutorial(modelController, clickAction);
                break;
            case CARSHARING:
                CarsharingTutorialPage.addCarsharingTutorial(modelController, clickAction);
                break;
            case UNKNOWN:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Picks the campaign-tagged tutorial address for the mode and opens it through FlowHelpers
     * with this controller. UNKNOWN opens the bare site address without tags.
     */
    public final void openWebsite() {
        String url = null;

        switch (this.step.getMode()) {
            case ESCOOTERS:
                url = "https://routes.example/escooter?mtm_campaign=mode-tutorial&mtm_source=in-app&mtm_content=escooter";
                break;
            case BIKES:
                url = "https://routes.example/bikesharing?mtm_campaign=mode-tutorial&mtm_source=in-app&mtm_content=bikesharing";
                break;
            case TAXI:
                url = "https://routes.example/taxi-shuttle?mtm_campaign=mode-tutorial&mtm_source=in-app&mtm_content=taxi-shuttle";
                break;
            case CARSHARING:
                url = "https://routes.example/carsharing/rail-and-drive?mtm_campaign=mode-tutorial&mtm_source=in-app&mtm_content=carsharing";
                break;
            case UNKNOWN:
                url = "https://routes.example";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        FlowHelpers.openUrl(this, url);
    }

    /**
     * Configures the primary button. Its label is the tutorial button text, and its click sends a
     * result and a finish event. The constant 126 and the trailing null choose which of the listed
     * arguments fall back to defaults; the label and the click handler are the values set here.
     */
    public static final Unit configureActions(TutorialPageController pageController, DialogActions $this$actionsProvider) {
        Intrinsics.checkNotNullParameter($this$actionsProvider, "$this$actionsProvider");
        DialogActionsKt.setPrimaryActionDefaults(
                $this$actionsProvider,
                TextViewKt.resourceText(StringResourceIds.tutorial_page_1_btn),
                false,
                false,
                0,
                null,
                null,
                false,
                () -> {
                    // With a saved state, the result event is sent before Finish. With none, only
                    // Finish is sent.
                    if (pageController.step.getSavedState()!= null) {
                        pageController.sendEvent(new FlowEvent.ResultEvent(null, pageController.step.getSavedState()));
                    }
                    pageController.sendEvent(FlowEvent.Finish.INSTANCE);
                    return Unit.INSTANCE;
                },
                126,
                null
        );
        return Unit.INSTANCE;
    }
}
