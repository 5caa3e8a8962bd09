/*
 * Stores the given object in the fragment's public fragmentDependencies field, replacing any
 * earlier value.
 */
package app.chips;

public abstract class BaseFragmentInjector {

	public static void injectFragmentDependencies(BaseFragment baseFragment, ChipUtils dependencies) {
		baseFragment.fragmentDependencies = dependencies;
	}

}
