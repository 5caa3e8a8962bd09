/*
 * Loads the current user and the membership list as soon as it is constructed, and routes on its
 * own when the list is empty or holds exactly one entry. Otherwise it renders one activation
 * button per membership, plus a link-company action. The constructor wires two loaders: an async
 * handler that stores the fetched user in a state-backed property, and a content loader over the
 * memberships data source whose results feed buildModels. getCurrentUser, setCurrentUser and
 * getActions go through Kotlin property delegates keyed by the properties array, so the indexes
 * there must match the delegates. activateMembership serves both the automatic route and button
 * clicks; the two differ only in whether the route is shown as a widget or sent as a step.
 */
package app.flow6;

import action.ActionType;

import app.chips.ContentLoader;
import app.chips.ContentLoaderKt;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowHelpers;
import app.flow5.ViewEvent;

import app.loading.ActionViewModel;
import app.loading.AsyncActionHandler;

import logging.Logger;

import app.memberships.MembershipsDataSource;

import at.mobility.core.memberships.Membership;

import app.payment.route.MarkupRoute;
import app.payment.route.TextRoute;

import app.resources.ColorRes;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.session.UserSessionApi;

import app.fragment.FragmentParcelable;

import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;

import app.ticketing.DialogActions;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.BooleanSettingKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.TertiaryActionKt;

import app.ui.models.EpoxyExtensions;
import app.ui.models.StateExtensionsKt;

import app.user.model.User;
import app.user.model.UserStatus;

import androidx.compose.ui.Modifier;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;

import content.blocks.Markup;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.List;

public final class MembershipScreen extends BaseScreenViewModel {
    /**
     * Property metadata for the two delegates: index 0 is the read/write currentUser and index 1
     * is the read-only actions, passed to every getValue/setValue call below.
     */
    public static final KProperty[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(MembershipScreen.class, "currentUser", "getCurrentUser()Lat/mobility/core/data/remote/user/User;", 0)), Reflection.property1(new PropertyReference1Impl(MembershipScreen.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
    public static final int $stable = 8;
    public final TrackingData analyticsScreen;
    public final ReadOnlyProperty actionsDelegate;
    public final ReadWriteProperty currentUserDelegate;
    public final AsyncActionHandler reloader;
    public final ContentLoader membershipsLoader;
    public final MembershipsDataSource membershipsDataSource;
    public final UserSessionApi userDataSource;

    public MembershipScreen(Analytics analytics, MembershipsDataSource membershipsDataSource, UserSessionApi iUserDataSource) {
        super(analytics);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(membershipsDataSource, "membershipsDataSource");
        Intrinsics.checkNotNullParameter(iUserDataSource, "userDataSource");
        this.membershipsDataSource = membershipsDataSource;
        this.userDataSource = iUserDataSource;
        // The user starts as null; buildModels treats null as no user yet, which grays out the
        // link-company action and removes its click handler.
        this.currentUserDelegate = StateExtensionsKt.stateDelegate(this, (User) null);
        // The reloader requests the user from the session API (argument true) and, when finished,
        // stores the result through setCurrentUser so the state delegate holds the loaded user.
        AsyncActionHandler asyncActionHandler = ActionViewModel.createAsyncHandler$default(this, false, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return (io.reactivex.ObservableSource) this.userDataSource.createRequest(true);
        }, 1, null).onFinished(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            setCurrentUser((User) it);
            return Unit.INSTANCE;
        });
        this.reloader = asyncActionHandler;
        // The memberships loader backs buildModels; its doOnNext side effect navigates before any
        // choice is needed.
        this.membershipsLoader = ContentLoaderKt.bindLoader(this, () -> {
            Observable observableDoOnNext = MembershipsDataSource.DefaultImpls.getMemberships$default(this.membershipsDataSource, false, 1, null);
            return observableDoOnNext.doOnNext(value -> {
                List memberships = (List) value;
                // With no memberships, the text route is sent as a step. With exactly one, it is
                // activated without widget presentation. With two or more, nothing happens here
                // and the user picks from the rendered list.
                if (memberships.isEmpty()) {
                    FlowHelpers.sendSteps(this, new TextRoute(null));
                } else if (memberships.size() == 1) {
                    activateMembership((Membership) memberships.get(0), false);
                }
            });
        });
        updateUiErrorText(TextViewKt.resourceText(StringResourceIds.settings_label_b2b));
        // Starts the user reload at construction, independently of the memberships load.
        asyncActionHandler.launchCondition(Unit.INSTANCE);
        this.analyticsScreen = new TrackingData(Screens.INSTANCE.getMembershipsList(), "membership", null, 4, null);
        // The actions delegate is built over the memberships loader and is read through
        // properties[1] in getActions.
        this.actionsDelegate = actionsProvider(this.membershipsLoader, null, null);
    }

    /**
     * Returns null until the reloader has finished and stored a user.
     */
    private final User getCurrentUser() {
        return (User) this.currentUserDelegate.getValue(this, properties[0]);
    }

    private final void setCurrentUser(User user) {
        this.currentUserDelegate.setValue(this, properties[0], user);
    }

    @Override
    public TrackingData getTrackingContext() {
        return this.analyticsScreen;
    }

    @Override
    public DialogActions getActions() {
        return (DialogActions) this.actionsDelegate.getValue(this, properties[1]);
    }

    @Override
    public void buildModels(EpoxyController epoxyController) {
        Intrinsics.checkNotNullParameter(epoxyController, "<this>");
        // The content lambda runs only with loaded memberships; it receives the model collector
        // and the list.
        EpoxyExtensions.buildLoadable$default(epoxyController, this.membershipsLoader, null, null, null, (receiver, loaded) -> {
            ModelCollector collector = (ModelCollector) receiver;
            List<Membership> memberships = (List<Membership>) loaded;
            Intrinsics.checkNotNullParameter(collector, "$this$loadableContent");
            Intrinsics.checkNotNull(memberships);
            // Each membership gets its own button, and a click activates it with showAsWidget
            // true, so its route opens as a widget rather than as a step.
            for (Membership membership : memberships) {
                TertiaryActionKt.tertiaryActionButton(collector, membership.getName(), TextViewKt.plainText(membership.getDescription()), null, null, null, ImageExtensionsKt.resourceImage(DrawableIds.tertiary_activate_b2b, ColorRes.primary_ticket), null, null, null, ActionType.INTERNAL, null, null, null, null, null, () -> {
                    activateMembership(membership, true);
                    return Unit.INSTANCE;
                }, 32204, null);
            }
            // z is the grayscale flag passed to the link-company button and starts as true.
            boolean z = true;
            // The separator and link-company action are added only when at least one membership
            // exists; the empty case is already routed by the loader's doOnNext.
            if (!memberships.isEmpty()) {
                SeparatorKt.addSeparator(collector, "link_company_space", SeparatorStyle.Companion.getLargeDivider());
                UIImage imageResourceImage = ImageExtensionsKt.resourceImage(DrawableIds.linked, ColorRes.primary_ticket);
                Text text = TextViewKt.resourceText(StringResourceIds.action_activate_b2b);
                ActionType actionType = ActionType.INTERNAL;
                Modifier.Companion companion = Modifier.Companion;
                // Grayed out unless a user is loaded and not pending deletion
                if (getCurrentUser() != null) {
                    User currentUser2 = getCurrentUser();
                    if ((currentUser2 != null ? currentUser2.getStatus() : null) != UserStatus.PENDING_DELETION) {
                        z = false;
                    }
                }
                // With no user loaded the click handler is null. The lambda re-reads the user at
                // click time, so it acts on whatever user is current then, not on the one seen at
                // build time.
                TertiaryActionKt.tertiaryActionButton(collector, "link_company_action", text, null, BooleanSettingKt.grayscaleIfWithDefaults$default(companion, z, false, 2, null), null, imageResourceImage, null, null, null, actionType, null, null, null, null, null, getCurrentUser() == null ? null : () -> {
                    User currentUser3 = getCurrentUser();
                    // A user pending deletion gets an info dialog instead of the link flow; any
                    // other status opens the text route as a widget.
                    if ((currentUser3 != null ? currentUser3.getStatus() : null) == UserStatus.PENDING_DELETION) {
                        sendEvent(new ViewEvent.ShowMessageDialog(TextViewKt.resourceText(StringResourceIds.delete_account_pending_info_b2b), null, null, null, null, null, 62, null));
                    } else {
                        FlowHelpers.showStepsWidgetDefaults$default(this, new FragmentParcelable[]{new TextRoute(null)}, null, 2, null);
                    }
                    return Unit.INSTANCE;
                }, 32212, null);
            }
            return Unit.INSTANCE;
        }, 14, null);
    }

    /**
     * Opens the membership's markup as a MarkupRoute titled with the markup title, or empty text
     * if it has none. showAsWidget picks widget presentation over a plain step.
     */
    public final void activateMembership(Membership membership, boolean showAsWidget) {
        Markup markup = membership.getMarkup();
        if (markup != null) {
            Text textOrEmpty = TextViewKt.orEmpty(markup.getTitle());
            MarkupRoute route = new MarkupRoute(textOrEmpty, markup);
            if (showAsWidget) {
                FlowHelpers.showStepsWidgetDefaults$default(this, new FragmentParcelable[]{route}, null, 2, null);
                return;
            } else {
                FlowHelpers.sendSteps(this, route);
                return;
            }
        }
        // Without markup nothing is shown: the missing markup is only logged as an error, wrapped
        // in a NullPointerException, and the call returns normally.
        Logger.error(new NullPointerException("The `membership.markup == null."), "The membership: " + membership.getName() + " was not verified.");
    }

    /**
     * create takes no arguments, so an implementation must supply the constructor's analytics,
     * memberships and session dependencies itself.
     */
    public interface Factory {
        MembershipScreen create();
    }
}
