/*
 * Email step in a membership flow. requestEmailCheck hides the keyboard, clears the error and
 * sends a login email through the memberships data source. On success it stores the returned
 * Membership; on failure it shows a mapped error message. proceedWithEmail then chooses the next
 * steps: it shows the membership's content screens when the email matches a registered configured
 * user, and otherwise opens an email edit route with the membership id. Because both branches read
 * membership, a successful check must come first.
 */
package app.flow6;

import app.device.util.ErrorMessagesKt;
import app.device.util.MainThreadRxKt;
import app.device.util.MobilityError;

import app.flow5.FlowHelpers;

import app.flow7.EmailInputStep;
import app.flow7.ItemSource;
import app.flow7.ScreenAction;

import app.fragment.FragmentParcelable;

import app.memberships.MembershipsDataSource;

import app.model.EditEmailFactory;
import app.model.Email;

import app.payment.route.EmailEditRoute;
import app.payment.route.EmailRoute;

import app.remoteconfig.RemoteConfigRepository;

import app.resources2.StringResourceIds;

import app.session.SessionRepository;

import app.ticketing.Text;

import app.tracking.Analytics;

import app.user.model.User;

import error.ui.GenericUiData;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Single;

import at.mobility.core.memberships.Membership;

import screens.flows.ScreenListScreen;
import screens.flows.TitledScreen;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import java.util.List;

public final class EmailPresenter extends EmailInputStep {
  public final MembershipsDataSource dataSource;
  public final User account;
  public Membership membership;


  public EmailPresenter(Analytics analytics, MembershipsDataSource dataSource, EmailRoute step,
      ItemSource emailEditor, RemoteConfigRepository loadRemoteConfig, SessionRepository userSessionManager) {
    super(analytics, step, new Text.ResourceTitle(StringResourceIds.action_continue, null, 2, null), emailEditor, loadRemoteConfig, userSessionManager);
    this.dataSource = dataSource;
    // The route's configured user; when it is null, every email goes to the edit route.
    this.account = step.getConfig();
    setSubLine(new Text
        .ResourceTitle(StringResourceIds.prerequisite_b2b_email_enter_subline, null, 2, null));
  }

  @Override
  public void proceedWithEmail(String email) {
    User account = this.account;
    // Only an exact match with a registered user's email skips editing. For example, a different
    // address or an unregistered user falls through to the else branch.
    if (account != null && Intrinsics.areEqual(email, account.getEmail()) && account.isRegistered()) {
      ScreenListScreen uiDataList;
      GenericUiData uiData = membership.getUiData();
      if (uiData != null) {
        List components = CollectionsKt.listOf(uiData);
        uiDataList = new ScreenListScreen(components);
      } else {
        uiDataList = null;
      }
      int i = TitledScreen.VERSION;
      TitledScreen titledScreen = new TitledScreen(membership.getTitle(), null, membership.getMarkup(), 2, null);
      FragmentParcelable[] fragmentParcelableArr = {uiDataList, titledScreen};
      // CollectionsKt.listOfNotNull drops the null list screen, so the steps are either [list, titled] or [titled]
      // alone.
      FlowHelpers.sendSteps(this, (FragmentParcelable[]) CollectionsKt.listOfNotNull(fragmentParcelableArr).toArray(new FragmentParcelable[0]));
    } else {
      // Wraps the typed email and routes to editing it, carrying the checked membership's id.
      Email emailItem = EditEmailFactory.createEmail(email, false);
      FlowHelpers.sendSteps(this, new EmailEditRoute(emailItem, membership.getId()));
    }
  }

  @Override
  public io.reactivex.rxjava3.core.Observable requestEmailCheck(String email) {
    // The keyboard is hidden and any old error is cleared before the request, so a stale message
    // does not remain while the new check runs.
    dispatchAction(ScreenAction.HideKeyboard.INSTANCE);
    setError(null);
    Single single = MainThreadRxKt.mainThreadSingleWithFallback(app.memberships.MembershipsForms.sendLoginEmail(dataSource, email));
    // Failures become a MobilityError shown as the step's error text and still reach the returned
    // stream. A success is stored as membership and then mapped to Unit, so callers see only
    // completion.
    Observable map = single.doOnError(throwable -> {
          MobilityError error = MobilityError.Companion.from((Throwable) throwable);
          setError(ErrorMessagesKt.toErrorMessage(error, null, 1, null));
        })
            .doOnSuccess(it -> membership = (Membership) it)
            .toObservable()
            .map(companyResponse -> Unit.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(map, "map(...)");
      // Converts the RxJava 2 chain into the RxJava 3 Observable that this override returns.
      return app.flow7.EmailInputForms.toRx3(map);
  }

  public interface Factory {
    /**
     * Builds a presenter for one route and email editor; the implementation supplies the other
     * constructor arguments.
     */
    EmailPresenter create(EmailRoute step, ItemSource emailEditor);
  }
}
