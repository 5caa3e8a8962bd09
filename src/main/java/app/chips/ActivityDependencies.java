package app.chips;

/** What BaseActivityInjector hands to a BaseActivity; no activity reads anything from it. */
public final class ActivityDependencies {
}
