package logging;

import timber.log.Timber;

/**
 * The app's log: every call goes to Timber, whose planted trees decide where it ends up.
 */
public final class Logger {
    /** The untagged log as an object, for callers that log through an instance (DeeplinkTracker). */
    public static final Logger DEFAULT = new Logger();

    /** Timber's log itself, for callers that log through the tree (the card scanner's camera). */
    public static final Timber.Forest tree = Timber.Forest;

    private Logger() {
    }

    public void info(String message) {
        Timber.Forest.i(message);
    }

    public static void d(Throwable throwable) {
        Timber.Forest.d(throwable);
    }

    public static void debug(String message) {
        Timber.Forest.d(message);
    }

    public static void log(String message) {
        Timber.Forest.i(message);
    }

    public static void warn(String message) {
        Timber.Forest.w(message);
    }

    public static void warning(String message) {
        Timber.Forest.w(message);
    }

    public static void e(Throwable throwable, String message) {
        Timber.Forest.e(throwable, message);
    }

    public static void error(String message) {
        Timber.Forest.e(message);
    }

    public static void error(Throwable throwable, String message) {
        Timber.Forest.e(throwable, message);
    }

    /** A log whose every line carries the given tag. */
    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static final class Tagged {
        public final String tag;

        public Tagged(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            Timber.Forest.tag(tag).d(message);
        }

        public void debug(String message) {
            Timber.Forest.tag(tag).d(message);
        }

        public void log(String message) {
            Timber.Forest.tag(tag).i(message);
        }

        public void e(Throwable throwable, String message) {
            Timber.Forest.tag(tag).e(throwable, message);
        }
    }

    /** The logger under the Kotlin object's name (Logger.INSTANCE.log in the decompiled callers). */
    public static final Logger INSTANCE = DEFAULT;

    /** The logger under the name the rental offer screens read it by (Logger.instance.warn). */
    public static final Logger instance = DEFAULT;

    /** A failure worth reporting that the caller recovers from (the flow stash's refresh). */
    public static void report(String message, Throwable throwable) {
        Timber.Forest.w(throwable, message);
    }
}
