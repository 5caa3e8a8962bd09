/*
 * Assembles a Feedback request from the caller's origin, email, body and JSON context, plus
 * device, build, locale, time-zone, session and install data gathered at call time. buildRequest
 * reads the current session value once and fills a FeedbackContext. It then serializes that
 * context to a string with the shared Json instance, wraps it in a JsonPayload, and passes the
 * caller's payload to mergeContext on the new Feedback.
 */
package app.content;

import app.ticketing.JsonUtil;

import app.session.UserSession;
import app.session.SessionRepository;

import app.device.DeviceInfo;

import app.device.util.LocaleHelper;
import app.device.util.SerializationExtensionsKt;
import app.device.util.JsonPayload;

import app.user.model.User;

import android.os.Build;

import app.feedback.Feedback;
import app.feedback.FeedbackContext;

import app.flow2.FlowSettings;
import app.prefs.AppPreferences;
import app.logging2.SchemaBuilder;

import kotlinx.serialization.json.Json;

import kotlin.text.StringsKt;

import java.util.TimeZone;

public final class SupportRequestBuilder {
    public final FlowSettings buildConfig;
    public final AppPreferences keyValueDao;
    public final DeviceInfo systemProvider;
    public final JsonUtil jsonUtil;
    public final SchemaBuilder loggerManager;
    public final SessionRepository userSessionManager;

    public SupportRequestBuilder(FlowSettings buildConfig, AppPreferences keyValueDao, DeviceInfo systemProvider,
            JsonUtil jsonUtil, SchemaBuilder loggerManager, SessionRepository userSessionManager) {
        this.buildConfig = buildConfig;
        this.keyValueDao = keyValueDao;
        this.systemProvider = systemProvider;
        this.jsonUtil = jsonUtil;
        this.loggerManager = loggerManager;
        this.userSessionManager = userSessionManager;
    }

    /**
     * TimeZone.getDefault() and the Build fields are read on every call, so a time-zone change
     * between two calls shows up in the next request.
     */
    public final Feedback buildRequest(String origin, String emailOpt, String body, JsonPayload jsonContext) {
        String phoneVersion = Build.VERSION.RELEASE;
        String phoneModel = Build.MANUFACTURER + " " + Build.MODEL;
        String phoneApi = String.valueOf(Build.VERSION.SDK_INT);
        String localeTags = LocaleHelper.INSTANCE.getLanguageTags();
        String tz = TimeZone.getDefault().getID();
        String appVersion = buildConfig.getVersionName();
        String baseUrl = buildConfig.getBaseUrl();
        UserSession session = (UserSession) userSessionManager.getSessionFlow().getValue();
        User user;
        String sessionUserId;
        // A missing session and a session without a user both yield an empty user id rather than
        // null.
        if (session != null && (user = session.getUser()) != null) {
            sessionUserId = user.getId();
        } else {
            sessionUserId = null;
        }
        String userId = sessionUserId == null ? "" : sessionUserId;
        String installId = keyValueDao.getOrCreateInstallId();
        String androidId = systemProvider.getAndroidId();
        String trackingId = keyValueDao.getMatomoTrackingId();
        // As with the user id, an absent tracking id is sent as the empty string.
        String matomoId = trackingId == null ? "" : trackingId;
        String schemaVersion = loggerManager.getSchemaName();
        // Mask 1: the first constructor parameter takes its default value.
        FeedbackContext feedbackContext = new FeedbackContext(null, phoneVersion, phoneModel, phoneApi, localeTags, tz,
                schemaVersion, appVersion, baseUrl, userId, installId, androidId, matomoId, origin, 1, null);
        String email = emailOpt != null && !StringsKt.isBlank(emailOpt) ? emailOpt : null;

        Json json = jsonUtil.getJson();
        json.getSerializersModule();
        JsonPayload context = new JsonPayload(
                json.encodeToString(FeedbackContext.Companion.serializer(), feedbackContext));

        // The caller's jsonContext is applied only after the device context is built, via
        // mergeContext on the new Feedback, whose result is what the method returns.
        return new Feedback(email, body, context).mergeContext(jsonContext);
    }

}
