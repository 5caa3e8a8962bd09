/*
 * Stores the given dependencies in the activity's public dependencies field, replacing any earlier
 * value.
 */
package app.chips;

public abstract class BaseActivityInjector {

	public static void injectActivityDependencies(BaseActivity baseActivity, ActivityDependencies dependencies) {
		baseActivity.dependencies = dependencies;
	}

}
