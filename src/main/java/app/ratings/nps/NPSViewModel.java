/*
 * Drives an NPS survey through three steps, intro, rating and success, held in observable state
 * together with the chosen score. buildModels renders the current step and createActionsProvider
 * sets its buttons. Each button handler changes the step, updates NPS preferences and the
 * analytics controls, or finishes the flow. Submitting pushes onto two subjects that
 * dispatchIntents wires to the rating manager's cancel and fallback calls; PublishSubject keeps no
 * past values, so emissions sent before dispatchIntents subscribes are lost. Scores 0 to 7 end the
 * flow, and higher scores go on to request a rating.
 */
package app.ratings.nps;

import io.reactivex.subjects.PublishSubject;

import androidx.compose.runtime.ComposerKt;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;

import app.flow2.FlowSettings;

import app.device.EventFlowSource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;

import app.ui.models.StateExtensionsKt;

import app.nps.NpsPreferences;

import io.reactivex.Observable;
import io.reactivex.SingleSource;

import player.PlayerControls;

import app.rating.RatingFlowHost;
import app.rating.RatingRequest;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.device.util.MainThreadRxKt;

import app.tracking.TrackingData;

import app.ui.compose.AppThemeKt;
import app.ui.compose.GenericUiKt;
import app.ui.compose.UtilComposeKt;

public final class NPSViewModel extends BaseScreenViewModel {

    public static final int stable = 8;

    public TrackingData screenInfo;

    /**
     * Used here only through control calls (next, stop, pause, previous, play, setVolume) made at
     * fixed points in the survey.
     */
    public final PlayerControls analytics;
    public final NpsPreferences npsStore;
    public final RatingFlowHost ratingManager;
    /**
     * Emits on every submit; dispatchIntents maps each emission to ratingManager.ratingFlowCancel.
     */
    public final PublishSubject actionSubject;
    /**
     * Emits only on submits with a score above 7; dispatchIntents maps each emission to
     * ratingManager.ratingFlowFallback.
     */
    public PublishSubject resultSubject;
    public final FlowSettings buildConfig;

    /**
     * Built by createActionsProvider, which reads the current step and selection.
     */
    public final ReadOnlyProperty actionsDelegate;

    public final ReadWriteProperty selectionState;

    public final ReadWriteProperty stepState;

    /**
     * Index 0 is the state, 1 the selection and 2 the actions; the accessors below pass the
     * matching entry to their delegate.
     */
    public static final KProperty[] delegatedProperties = new KProperty[] {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(NPSViewModel.class, "state", "getState()Lat/mobility/ratings/screen/NPSStepState;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(NPSViewModel.class, "selection", "getSelection()Ljava/lang/Integer;", 0)),
        Reflection.property1(new PropertyReference1Impl(NPSViewModel.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))
    };

    public NPSViewModel(
            PlayerControls analytics,
            NpsPreferences npsKeyValueStore,
            RatingFlowHost ratingManager,
            FlowSettings buildConfig
    ) {
        super(null);
        this.analytics = analytics;
        this.npsStore = npsKeyValueStore;
        this.ratingManager = ratingManager;
        this.buildConfig = buildConfig;
        this.resultSubject = PublishSubject.create();

        // The subscription is tied to the view model's disposables.
        io.reactivex.rxkotlin.DisposableKt.addTo(ratingManager.npsFlow().subscribe(), getDisposables());

        // Every survey starts at INTRO with no score selected.
        this.stepState = StateExtensionsKt.stateDelegate(this, NPSStepState.INTRO);
        this.selectionState = StateExtensionsKt.stateDelegate(this, null);

        this.actionSubject = PublishSubject.create();
        // The lambda receives the DialogActions to fill and sets the buttons for the current step.
        this.actionsDelegate = actionsProvider(null, null,
                (comp) -> createActionsProvider(this, (DialogActions) comp));
        updateUiErrorText(TextViewKt.plainText(""));

        // analytics.next runs once, when the view model is created.
        analytics.next();
    }

    public final NPSStepState getState() {
        return (NPSStepState) stepState.getValue(this, delegatedProperties[0]);
    }

    public final void setState(NPSStepState value) {
        stepState.setValue(this, delegatedProperties[0], value);
    }

    public final Integer getSelection() {
        return (Integer) selectionState.getValue(this, delegatedProperties[1]);
    }

    public final void setSelection(Integer value) {
        selectionState.setValue(this, delegatedProperties[1], value);
    }

    @Override
    public TrackingData getTrackingContext() {
        // Returns the screenInfo field as it stands.
        return screenInfo;
    }

    @Override
    public void onRetry() {
        // Shared exit used by the success close button and by low-score submits:
        // analytics.previous first, then the flow finishes.
        analytics.previous();
        handleEvent(FlowEvent.Finish.INSTANCE);
    }

    @Override
    public DialogActions getActions() {
        return (DialogActions) actionsDelegate.getValue(this, delegatedProperties[2]);
    }

    @Override
    public void buildModels(com.airbnb.epoxy.EpoxyController controller) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        switch ((NPSStepState) getState()) {
            case INTRO:
                UIImage npsGraphic = ImageExtensionsKt.resourceImage(DrawableIds.artwork_nps, 0);
                // The description is formatted with the country from the build settings.
                GenericUiKt.genericUI$default(controller, "tutorial_ui",
                        new Text.ResourceTitle(StringResourceIds.nps_rate_box_title, null, 2, null),
                        new Text.Formatted(StringResourceIds.nps_rate_box_description, buildConfig.getCountry()),
                        npsGraphic, 0, null, 0.0F, 112, null);
                break;
            case RATING:
                GenericUiKt.genericUI$default(controller, "tutorial_rating_ui",
                        new Text.Formatted(StringResourceIds.nps_rating_dialog_title, buildConfig.getCountry()),
                        new Text.ResourceTitle(StringResourceIds.nps_rating_dialog_rating_hint, null, 2, null),
                        null, 0, null, 0.0F, 112, null);
                Object[] props = new Object[1];
                Integer currentSelection = (Integer) getSelection();
                // A missing selection is passed as -1; for example, null gives props [-1] and a
                // score of 8 gives [8].
                props[0] = currentSelection != null ? currentSelection.intValue() : -1;
                app.compose.bridge.UtilComposeKtBridge.composableInterop$default(controller, "rating", props, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1553657797, true, new Function2() {
                            public final void render(androidx.compose.runtime.Composer composer, int changed) {
                                // Standard Compose skip: when the change bits show no input
                                // changed and the composer may skip, the group is left as it is.
                                if ((changed & 3) == 2 && composer.getSkipping()) {
                                    composer.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(1553657797, changed, -1,
                                                "at.mobility.ratings.screen.NPSViewModel.buildModels.<anonymous> (NPSViewModel.kt:166)");
                                    }
                                    // The selector itself is drawn by NpsRatingSelector inside the
                                    // app theme.
                                    AppThemeKt.AppTheme(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -954142436, true,
                                            new NpsRatingSelector(NPSViewModel.this)), composer, 6);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object o, Object o1) {
                                render((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                                return Unit.INSTANCE;
                            }
                        }), 4, null);
                break;
            case SUCCESS:
                UIImage trophy = ImageExtensionsKt.resourceImage(DrawableIds.artwork_thx_woman, 0);
                // Shows the score out of ten; for example, a selection of 9 gives "9/10".
                Text.Plain score = new Text.Plain(String.valueOf((Integer) getSelection()) + "/10");
                IntRange lowRange = new IntRange(0, 6);
                Integer selectedScore = (Integer) getSelection();
                // Scores 0 to 6 pick the negative result text formatted with the country; for
                // example, 6 is negative and 7 shows the regular result title.
                boolean isLowScore = selectedScore != null && lowRange.contains(selectedScore.intValue());
                GenericUiKt.genericUI$default(controller, "tutorial_success_ui", score, isLowScore
                                ? new Text.Formatted(StringResourceIds.nps_rating_result_negative, buildConfig.getCountry())
                                : new Text.ResourceTitle(StringResourceIds.nps_rating_result_title, null, 2, null),
                        trophy, 0, null, 0.0F, 112, null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public io.reactivex.disposables.Disposable dispatchIntents(EventFlowSource intents) {
        Intrinsics.checkNotNullParameter(intents, "intents");
        io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        // The base class's stream is kept alongside the two added here.
        io.reactivex.disposables.Disposable onRetryStream = super.dispatchIntents(intents);
        Function1<Unit, SingleSource> resetFn = (it) -> getResetCompletable(this, it);
        // Each submit emission becomes a ratingFlowCancel call; flatMapSingle lets several such
        // calls run at once.
        io.reactivex.disposables.Disposable onResetStream = actionSubject.flatMapSingle((value) -> applyIntentsMapper(resetFn, value)).subscribe();
        Observable resultStream = resultSubject;
        Function1<Unit, SingleSource> submitFn = (it) -> getRatingCompletable(this, it);
        // Each emission from resultSubject becomes a ratingFlowFallback call.
        io.reactivex.disposables.Disposable onSubmitStream = resultStream.flatMapSingle((value) -> applySubmitMapper(submitFn, value)).subscribe();
        // The three subscriptions are handed to addDisposables together with the new composite,
        // and its result is returned to the caller.
        return MainThreadRxKt.addDisposables(disposables, onRetryStream, onResetStream, onSubmitStream);
    }

    public static final SingleSource getResetCompletable(NPSViewModel instance, Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        return instance.ratingManager.ratingFlowCancel();
    }

    public static final SingleSource getRatingCompletable(NPSViewModel instance, Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        return instance.ratingManager.ratingFlowFallback();
    }

    public static final Unit onIntroNext(NPSViewModel instance) {
        // buildModels and the actions read the state, so they now show the score selector and its
        // buttons.
        instance.setState(NPSStepState.RATING);
        instance.analytics.stop();
        return Unit.INSTANCE;
    }

    public static final Unit onRatingDismissed(NPSViewModel instance) {
        // Stores the not-interested choice, pauses analytics, then finishes the flow.
        instance.npsStore.setNotInterested(true);
        instance.analytics.pause();
        instance.handleEvent(FlowEvent.Finish.INSTANCE);
        return Unit.INSTANCE;
    }

    public static final Unit onRatingSubmitted(NPSViewModel instance) {
        // Emitted before the selection check, so ratingFlowCancel is requested on every submit,
        // even with no score.
        instance.actionSubject.onNext(Unit.INSTANCE);
        Number currentSelection = (Number) instance.getSelection();
        // With no score selected, nothing more happens.
        if (currentSelection != null) {
            int score = currentSelection.intValue();
            // A score of zero is reported as 0.1
            float volume = score == 0 ? 0.1F : (float) score;
            // The raw score is stored, not the adjusted volume.
            instance.npsStore.setRatedValue(score);
            // The state moves to SUCCESS before the branch below, even when onRetry then finishes
            // the flow.
            instance.setState(NPSStepState.SUCCESS);
            instance.analytics.setVolume(volume);
            instance.analytics.play();
            // Scores 0 to 7 finish through onRetry; above 7, the fallback stream fires and a
            // rating request event is sent. For example, 7 finishes and 8 requests a rating.
            IntRange retryRange = new IntRange(0, 7);
            Integer selectedScore = (Integer) instance.getSelection();
            if (selectedScore != null && retryRange.contains(selectedScore)) {
                instance.onRetry();
            } else {
                instance.resultSubject.onNext(Unit.INSTANCE);
                instance.handleEvent(new FlowEvent.RequestTypeEvent(RatingRequest.RATING));
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit onSuccessClose(NPSViewModel instance) {
        instance.onRetry();
        return Unit.INSTANCE;
    }

    public final void resetRatingPromptIfNeeded() {
        // Only a stored rated value of exactly -1 marks the user as not interested; any other
        // value leaves the preferences unchanged.
        if (npsStore.getRatedValue() == -1) {
            npsStore.setNotInterested(true);
        }
    }

    /**
     * Static access that NpsRatingSelector uses to read and write the selection.
     */
    public static final Integer getSelectionStatic(NPSViewModel instance) {
        return instance.getSelection();
    }

    public static final void setSelectionStatic(NPSViewModel instance, Integer value) {
        instance.setSelection(value);
    }

    public static final Unit createActionsProvider(NPSViewModel instance, DialogActions actions) {
        Intrinsics.checkNotNullParameter(actions, "$this$actionsProvider");
        switch ((NPSStepState) instance.getState()) {
            case INTRO:
                // The intro button only advances the survey to RATING.
                DialogActionsKt.setPrimaryAction(actions,
                        new Text.ResourceTitle(StringResourceIds.tutorial_page_1_btn, null, 2, null),
                        false, false, 0, null, null, false,
                        () -> onIntroNext(instance), 126, null);
                break;
            case RATING:
                // The secondary "no interest" action ends the survey through onRatingDismissed.
                DialogActionsKt.setSecondaryAction$default(actions,
                        new Text.ResourceTitle(StringResourceIds.nps_rating_dialog_no_interest, null, 2, null),
                        false, false, 0, null, null,
                        () -> onRatingDismissed(instance), 62, null);
                // The third argument is true only once a score is selected, so the submit action's
                // flag follows the selection.
                DialogActionsKt.setPrimaryAction(actions,
                        new Text.ResourceTitle(StringResourceIds.action_submit, null, 2, null),
                        instance.getSelection() != null, false, 0, null, null, false,
                        () -> onRatingSubmitted(instance), 124, null);
                break;
            case SUCCESS:
                // Close goes through onRetry, the same exit a low score takes.
                DialogActionsKt.setPrimaryAction(actions,
                        new Text.ResourceTitle(StringResourceIds.action_close, null, 2, null),
                        false, false, 0, null, null, false,
                        () -> onSuccessClose(instance), 126, null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    public interface NpsViewModelFactory {
        NPSViewModel create();
    }

    public static final SingleSource applyIntentsMapper(Function1 fn, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Both mappers null-check the value, call the given function and cast its result to the
        // SingleSource that flatMapSingle needs.
        return (SingleSource) fn.invoke(p0);
    }

    public static final SingleSource applySubmitMapper(Function1 fn, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) fn.invoke(p0);
    }
}
