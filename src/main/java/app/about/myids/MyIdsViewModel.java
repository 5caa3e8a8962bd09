/*
 * Gathers the signed-in user's id and the stored tracking id into labelled pairs and drops the
 * blank ones. On copyIdsToClipboard it sends a copy event carrying the joined text, plus a toast.
 * The text is built lazily: createClipboardAction captures the pairs, and only joinItemsText, run
 * once a Context is supplied, resolves the label strings. Construction needs the flow step in
 * saved state.
 */
package app.about.myids;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.session.SessionRepository;
import app.session.UserSession;

import app.settings.flows.MyIdsFlow;

import app.logging2.SchemaBuilder;

import app.prefs.AppPreferences;

import app.resources2.StringResourceIds;

import app.fragment.FragmentParcelable;

import app.flow5.BaseFlowFragment;
import app.flow5.ViewEvent;

import app.user.model.User;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import app.compose.bridge.CollectionsKtBridge;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.List;

public final class MyIdsViewModel extends BaseFlowFragment {
    public final AppPreferences keyValueDao;
    public final MyIdsFlow flowStep;
    public final SessionRepository userSessionManager;
    public final SchemaBuilder loggerManager;

    /**
     * Fails with IllegalArgumentException when the saved state lacks KEY_FLOW_STEP, and with a
     * ClassCastException when the stored value is not a MyIdsFlow.
     */
    public MyIdsViewModel(SavedStateHandle savedStateHandle, SessionRepository sessionRepository, AppPreferences appPreferences, SchemaBuilder schemaBuilder) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(sessionRepository, "userSessionManager");
        Intrinsics.checkNotNullParameter(appPreferences, "keyValueDao");
        Intrinsics.checkNotNullParameter(schemaBuilder, "loggerManager");
        this.userSessionManager = sessionRepository;
        this.keyValueDao = appPreferences;
        this.loggerManager = schemaBuilder;
        Object flowStepValue = savedStateHandle.get("KEY_FLOW_STEP");
        if (flowStepValue == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.flowStep = (MyIdsFlow) ((FragmentParcelable) flowStepValue);
    }

    public final AppPreferences getKeyValueDao() {
        return this.keyValueDao;
    }

    public static final CharSequence formatItemText(Context context, Pair item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The pair's first value is a string resource id and the second the raw id, so (label id,
        // "42") becomes "<label>: 42".
        String string = context.getString(((Number) item.getFirst()).intValue());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string + ": " + ((String) item.getSecond());
    }

    public static final CharSequence joinItemsText(List<Pair<Integer, String>> list, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each pair becomes one line and lines are joined with a newline, so two pairs give "A:
        // 1\nB: 2", while an empty list gives an empty string.
        return CollectionsKtBridge.joinToString$default(list, "\n", null, null, 0, null, item -> formatItemText(context, (Pair) item), 30, null);
    }

    private final List<Pair<Integer, String>> collectIdItems() {
        Integer userIdLabel = StringResourceIds.about_my_ids_label_user_id;
        // Reads the session's current value once, so the list reflects the session at the moment
        // of copying; a missing session or user yields an empty id.
        UserSession session = (UserSession) this.userSessionManager.getSessionFlow().getValue();
        User user;
        String userId;
        if (session != null && (user = session.getUser()) != null) {
            userId = user.getId();
        } else {
            userId = null;
        }
        Pair userIdItem = TuplesKt.to(userIdLabel, userId == null ? "" : userId);
        Integer matomoIdLabel = StringResourceIds.about_my_ids_label_matomo_id;
        String matomoId = this.keyValueDao.getMatomoTrackingId();
        // Missing ids become empty strings here so the blank filter below removes them; with no
        // user and tracking id "abc", only the tracking pair remains.
        Iterable listOf = CollectionsKt.listOf((Object[]) new Pair[]{userIdItem, TuplesKt.to(matomoIdLabel, matomoId != null ? matomoId : "")});
        ArrayList arrayList = new ArrayList();
        for (Object item : listOf) {
            if (!StringsKt.isBlank((CharSequence) ((Pair) item).getSecond())) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    public final void copyIdsToClipboard() {
        // The pairs are collected now, but their labels are resolved only when the receiver
        // supplies a Context.
        Text.ContextText textContextText = createClipboardAction(collectIdItems());
        sendEvent(new ViewEvent.LabelTextEvent(TextViewKt.resourceText(StringResourceIds.about_my_ids_snackbar_copied_to_clipboard), textContextText));
        // The same confirmation text goes out twice, first with the copy payload and then as a
        // toast.
        sendEvent(new ViewEvent.ShowToast(TextViewKt.resourceText(StringResourceIds.about_my_ids_snackbar_copied_to_clipboard), 1));
    }

    public final Text.ContextText createClipboardAction(List<Pair<Integer, String>> list) {
        return new Text.ContextText(0, context -> joinItemsText(list, (Context) context), 1, null);
    }

    public final SessionRepository getUserSessionManager() {
        return this.userSessionManager;
    }
}
