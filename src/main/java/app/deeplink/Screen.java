/*
 * Defines the destinations a deeplink can produce, as subclasses of Screen, which is itself a
 * DeeplinkResult. Most variants carry no data and expose a static INSTANCE built in a static
 * initializer. Except for Splash, these data-less variants override equals to accept any object of
 * the same class, return a fixed hashCode and return their simple name from toString, so a freshly
 * constructed instance still equals INSTANCE. Account, Payment, Category and Article each carry
 * one value read through a getter and override none of these methods.
 */
package app.deeplink;

import app.user.model.User;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screens that a deeplink can resolve to.
 */
public abstract class Screen extends DeeplinkResult {

    /**
     * The marker value is ignored, and the call goes straight to the no-argument constructor.
     * Subclasses reach this constructor through super(null), since null selects the one-argument
     * signature.
     */
    public Screen(DefaultConstructorMarker marker) {
        this();
    }

    public Screen() {
        // Passes a null marker, so DeeplinkResult is likewise built through its marker-taking
        // constructor.
        super((DefaultConstructorMarker) null);
    }

    /**
     * Destination tied to a specific user, who must be non-null; the check in the constructor
     * throws otherwise.
     */
    public static final class Account extends Screen {
        public final User user;
        public static final int USER_ID_TYPE = User.stableMask;

        public Account(User user) {
            super(null);
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
        }

        public final User getUser() {
            return this.user;
        }
    }

    /**
     * Data-less screen. Callers normally use INSTANCE, but the constructor is public, and equality
     * is by class rather than identity so that other instances still equal INSTANCE.
     */
    public static final class AppPreferences extends Screen {
        public static final AppPreferences INSTANCE;

        public AppPreferences() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any AppPreferences is equal to any other, since the class has no state to compare.
            if (!(other instanceof AppPreferences)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with the class-based equals, because every
            // equal instance hashes the same.
            return 1603631932;
        }

        @Override
        public String toString() {
            return "AppPreferences";
        }

        static {
            // Created once, when the class is first initialized, and shared by every caller that
            // reads INSTANCE.
            AppPreferences appPreferences = new AppPreferences();
            INSTANCE = appPreferences;
        }
    }

    /**
     * Data-less screen following the same pattern: a shared INSTANCE, class-based equality and a
     * fixed hash.
     */
    public static final class TravelPreferences extends Screen {
        public static final TravelPreferences INSTANCE;

        public TravelPreferences() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TravelPreferences)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 172935225;
        }

        @Override
        public String toString() {
            return "TravelPreferences";
        }

        static {
            TravelPreferences travelPreferences = new TravelPreferences();
            INSTANCE = travelPreferences;
        }
    }

    /**
     * Data-less screen; equality accepts any ConsentSettings, so it can be compared by equals or
     * by type check.
     */
    public static final class ConsentSettings extends Screen {
        public static final ConsentSettings INSTANCE;

        public ConsentSettings() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConsentSettings)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -732533288;
        }

        @Override
        public String toString() {
            return "ConsentSettings";
        }

        static {
            ConsentSettings consentSettings = new ConsentSettings();
            INSTANCE = consentSettings;
        }
    }

    /**
     * Data-less screen whose toString returns "WhatsNew", which is handy when logging which screen
     * a link resolved to.
     */
    public static final class WhatsNew extends Screen {
        public static final WhatsNew INSTANCE;

        public WhatsNew() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WhatsNew)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1542423082;
        }

        @Override
        public String toString() {
            return "WhatsNew";
        }

        static {
            WhatsNew whatsNew = new WhatsNew();
            INSTANCE = whatsNew;
        }
    }

    /**
     * Data-less screen with the same INSTANCE, equals, hashCode and toString arrangement as the
     * others.
     */
    public static final class DevSettings extends Screen {
        public static final DevSettings INSTANCE;

        public DevSettings() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DevSettings)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1812726701;
        }

        @Override
        public String toString() {
            return "DevSettings";
        }

        static {
            DevSettings devSettings = new DevSettings();
            INSTANCE = devSettings;
        }
    }

    /**
     * Data-less screen; its single INSTANCE is assigned in the static block below.
     */
    public static final class Quicklinks extends Screen {
        public static final Quicklinks INSTANCE;

        public Quicklinks() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Quicklinks)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1600818577;
        }

        @Override
        public String toString() {
            return "Quicklinks";
        }

        static {
            Quicklinks quicklinks = new Quicklinks();
            INSTANCE = quicklinks;
        }
    }

    /**
     * Unlike the other data-less screens, Splash overrides neither equals, hashCode nor toString,
     * so its equality, hash and string form are whatever its superclasses define.
     */
    public static final class Splash extends Screen {
        public static final Splash INSTANCE;

        public Splash() {
            super(null);
        }

        static {
            Splash splash = new Splash();
            INSTANCE = splash;
        }
    }

    /**
     * Carries a payment identifier, which must be non-null at construction.
     */
    public static final class Payment extends Screen {
        /**
         * Set once in the constructor and exposed read-only through getPaymentId.
         */
        public final String paymentId;

        public Payment(String paymentId) {
            super(null);
            Intrinsics.checkNotNullParameter(paymentId, "paymentId");
            this.paymentId = paymentId;
        }

        public final String getPaymentId() {
            return this.paymentId;
        }
    }

    /**
     * Carries a category identifier. Unlike paymentId, it is not null-checked, so it may be null.
     */
    public static final class Category extends Screen {
        public final String categoryId;

        public Category(String categoryId) {
            super(null);
            this.categoryId = categoryId;
        }

        /**
         * Kotlin default-argument constructor: when bit 1 of mask is set, categoryId is replaced
         * by null, so a Category can be built without an id.
         */
        public Category(String categoryId, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : categoryId);
        }

        public final String getCategoryId() {
            return this.categoryId;
        }
    }

    /**
     * Data-less screen; any Discounts instance equals INSTANCE.
     */
    public static final class Discounts extends Screen {
        public static final Discounts INSTANCE;

        public Discounts() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Discounts)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -539790579;
        }

        @Override
        public String toString() {
            return "Discounts";
        }

        static {
            Discounts discounts = new Discounts();
            INSTANCE = discounts;
        }
    }

    /**
     * Data-less screen with class-based equality and a fixed hash, so instances behave the same as
     * keys in hash-based collections.
     */
    public static final class Feedback extends Screen {
        public static final Feedback INSTANCE;

        public Feedback() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Feedback)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 626280554;
        }

        @Override
        public String toString() {
            return "Feedback";
        }

        static {
            Feedback feedback = new Feedback();
            INSTANCE = feedback;
        }
    }

    /**
     * Data-less screen following the shared singleton pattern.
     */
    public static final class About extends Screen {
        public static final About INSTANCE;

        public About() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof About)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 998602952;
        }

        @Override
        public String toString() {
            return "About";
        }

        static {
            About about = new About();
            INSTANCE = about;
        }
    }

    /**
     * Carries a slug, which is not null-checked and may therefore be null.
     */
    public static final class Article extends Screen {
        public final String slug;

        public Article(String slug) {
            super(null);
            this.slug = slug;
        }

        public final String getSlug() {
            return this.slug;
        }
    }

    /**
     * Data-less screen; its toString returns "Root".
     */
    public static final class Root extends Screen {
        public static final Root INSTANCE;

        public Root() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Root)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1418205255;
        }

        @Override
        public String toString() {
            return "Root";
        }

        static {
            Root root = new Root();
            INSTANCE = root;
        }
    }

    /**
     * Data-less screen; equality ignores identity and accepts any Login.
     */
    public static final class Login extends Screen {
        public static final Login INSTANCE;

        public Login() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Login)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1009140900;
        }

        @Override
        public String toString() {
            return "Login";
        }

        static {
            Login login = new Login();
            INSTANCE = login;
        }
    }

    /**
     * Data-less screen with the same INSTANCE and equality arrangement as the other data-less
     * variants.
     */
    public static final class TransportFilters extends Screen {
        public static final TransportFilters INSTANCE;

        public TransportFilters() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransportFilters)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -461620105;
        }

        @Override
        public String toString() {
            return "TransportFilters";
        }

        static {
            TransportFilters transportFilters = new TransportFilters();
            INSTANCE = transportFilters;
        }
    }

    /**
     * Data-less screen; its shared INSTANCE is created in the static block.
     */
    public static final class Profile extends Screen {
        public static final Profile INSTANCE;

        public Profile() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Profile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1529971676;
        }

        @Override
        public String toString() {
            return "Profile";
        }

        static {
            Profile profile = new Profile();
            INSTANCE = profile;
        }
    }

    /**
     * Data-less screen following the same pattern; its toString returns "Language".
     */
    public static final class Language extends Screen {
        public static final Language INSTANCE;

        public Language() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Language)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -795807683;
        }

        @Override
        public String toString() {
            return "Language";
        }

        static {
            Language language = new Language();
            INSTANCE = language;
        }
    }
}
