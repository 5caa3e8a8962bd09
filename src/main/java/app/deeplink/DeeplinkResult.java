/*
 * Defines the results a URI parser can produce. Each nested class is an immutable carrier for the
 * values one kind of link needs, such as tokens, payment or membership codes, links, payloads and
 * ids. Required fields are null-checked in the constructors; optional ones are left unchecked.
 * Only TopLevelEntryPoint defines value equality. Every other result here compares by identity, so
 * two results built from the same link are equal only if they are the same instance.
 */
package app.deeplink;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import model.MembershipResponse;

import java.net.URL;
import java.util.List;

public abstract class DeeplinkResult {
    public DeeplinkResult() {

    }

    /**
     * Ignores the marker; subclasses call super(null) to reach the no-argument constructor through
     * it.
     */
    public DeeplinkResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class HomeResult extends DeeplinkResult {
        /**
         * Shared instance; the public constructor still allows other instances, which compare
         * unequal to it.
         */
        public static final HomeResult INSTANCE = new HomeResult();

        public HomeResult() {
            super(null);
        }
    }

    public static final class KeyValueResult extends DeeplinkResult {
        public final String key;
        public final String value;
        public final boolean flag;

        /**
         * key and value must be non-null; flag is unconstrained.
         */
        public KeyValueResult(String key, String value, boolean flag) {
            super(null);
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            this.key = key;
            this.value = value;
            this.flag = flag;
        }

        public final String getKey() {
            return this.key;
        }

        public final boolean getFlag() {
            return this.flag;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static final class FlagResult extends DeeplinkResult {
        public final String key;
        public final boolean enabled;
        public final boolean visible;

        /**
         * Only key is checked; enabled and visible are independent booleans.
         */
        public FlagResult(String key, boolean enabled, boolean visible) {
            super(null);
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
            this.enabled = enabled;
            this.visible = visible;
        }

        public final String getKey() {
            return this.key;
        }

        public final boolean isVisible() {
            return this.visible;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }
    }

    public static final class UrlResult extends DeeplinkResult {
        public final URL link;

        public UrlResult(URL link) {
            super(null);
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        public final URL getLink() {
            return this.link;
        }
    }

    public static final class LinkResult extends DeeplinkResult {
        public final URL link;
        public final String title;

        /**
         * title is not null-checked, so a link may arrive without a title.
         */
        public LinkResult(URL link, String title) {
            super(null);
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
            this.title = title;
        }

        public final URL getLink() {
            return this.link;
        }

        public final String getTitle() {
            return this.title;
        }
    }

    public static final class PaymentOptionResult extends DeeplinkResult {
        public final String paymentOptionId;

        /**
         * paymentOptionId is required, and the class holds no other state.
         */
        public PaymentOptionResult(String paymentOptionId) {
            super(null);
            Intrinsics.checkNotNullParameter(paymentOptionId, "paymentOptionId");
            this.paymentOptionId = paymentOptionId;
        }

        public final String getPaymentOptionId() {
            return this.paymentOptionId;
        }
    }

    public static final class MembershipResult extends DeeplinkResult {
        /**
         * Copied from MembershipResponse.STABILITY when the class is initialised.
         */
        public static final int MEMBERSHIP_LABEL = MembershipResponse.STABILITY;

        public final MembershipResponse membership;

        /**
         * Stores the given response object itself; no copy is made.
         */
        public MembershipResult(MembershipResponse membership) {
            super(null);
            Intrinsics.checkNotNullParameter(membership, "membership");
            this.membership = membership;
        }

        public final MembershipResponse getMembership() {
            return this.membership;
        }
    }

    public static final class MembershipCodeResult extends DeeplinkResult {
        public final String membershipId;
        public final String code;

        /**
         * Both membershipId and code are required.
         */
        public MembershipCodeResult(String membershipId, String code) {
            super(null);
            Intrinsics.checkNotNullParameter(membershipId, "membershipId");
            Intrinsics.checkNotNullParameter(code, "code");
            this.membershipId = membershipId;
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getMembershipId() {
            return this.membershipId;
        }
    }

    /**
     * AccessTokenResult and TokenResult hold the same single token field, so receivers can tell
     * them apart only by type.
     */
    public static final class AccessTokenResult extends DeeplinkResult {
        public final String token;

        public AccessTokenResult(String token) {
            super(null);
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
        }

        public final String getToken() {
            return this.token;
        }
    }

    public static final class TokenResult extends DeeplinkResult {
        public final String token;

        public TokenResult(String token) {
            super(null);
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
        }

        public final String getToken() {
            return this.token;
        }
    }

    public static final class PaymentResult extends DeeplinkResult {
        public final String paymentId;
        public final String code;

        /**
         * Both paymentId and code are required.
         */
        public PaymentResult(String paymentId, String code) {
            super(null);
            Intrinsics.checkNotNullParameter(paymentId, "paymentId");
            Intrinsics.checkNotNullParameter(code, "code");
            this.paymentId = paymentId;
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getPaymentId() {
            return this.paymentId;
        }
    }

    /**
     * ticketId is required and read through getTicketId.
     */
    public static final class TicketResult extends DeeplinkResult {
        public final String ticketId;

        public TicketResult(String ticketId) {
            super(null);
            Intrinsics.checkNotNullParameter(ticketId, "ticketId");
            this.ticketId = ticketId;
        }

        public final String getTicketId() {
            return this.ticketId;
        }
    }

    public static final class BookingResult extends DeeplinkResult {
        public final String id;

        public BookingResult(String id) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        /**
         * Concatenates without adding a separator: base "api/" and id "b1" give
         * "api/v1/bookings/b1". id has no getter, so this URL and the public field are the only
         * ways to read it.
         */
        public final String buildUrl(String baseURL) {
            Intrinsics.checkNotNullParameter(baseURL, "baseURL");
            return baseURL + "v1/bookings/" + this.id;
        }
    }

    public static final class TopLevelEntryPoint extends DeeplinkResult {
        /**
         * Raw list held as given; equality and hashing follow its contents.
         */
        public final List alerts;

        public TopLevelEntryPoint(List alerts) {
            super(null);
            Intrinsics.checkNotNullParameter(alerts, "alerts");
            this.alerts = alerts;
        }

        public final List getAlerts() {
            return this.alerts;
        }

        /**
         * Two entry points are equal when their alerts lists are equal, for example two instances
         * over separate lists [a, b] and [a, b]. Element order counts.
         */
        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof TopLevelEntryPoint)) {
                return false;
            }
            // areEqual also accepts two nulls, though alerts is never null after the constructor
            // check.
            if(!Intrinsics.areEqual(this.alerts, ((TopLevelEntryPoint)other).alerts)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: equal lists give equal hashes.
            return this.alerts.hashCode();
        }

        @Override
        public String toString() {
            // Prints the list through its own toString, for example TopLevelEntryPoint(alerts=[a,
            // b]).
            return "TopLevelEntryPoint(alerts=" + this.alerts + ")";
        }
    }

    /**
     * Single-id result; id is required.
     */
    public static final class IdResult extends DeeplinkResult {
        public final String id;

        public IdResult(String id) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }
    }

    public static final class PayloadResult extends DeeplinkResult {
        public final JsonObject payload;

        /**
         * payload must be non-null, and the JSON object is stored as given.
         */
        public PayloadResult(JsonObject payload) {
            super(null);
            Intrinsics.checkNotNullParameter(payload, "payload");
            this.payload = payload;
        }

        public final JsonObject getPayload() {
            return this.payload;
        }
    }

    public static final class CodeResult extends DeeplinkResult {
        public final String code;
        /**
         * active has no getter, so callers read the public field.
         */
        public final boolean active;

        public CodeResult(String code, boolean active) {
            super(null);
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
            this.active = active;
        }

        public CodeResult(String code, boolean active, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask forces active to true, so mask 2 with active false still yields true.
            // Other bits are not read.
            this(code, (mask & 2) != 0 ? true : active);
        }

        public final String getCode() {
            return this.code;
        }
    }
}
