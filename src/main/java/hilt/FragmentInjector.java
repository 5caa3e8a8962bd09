/*
 * Component contract used by HiltInjectedFragment to inject a QuickLinkDetailFragment.
 */
package hilt;

public interface FragmentInjector {
    void inject(QuickLinkDetailFragment quickLinkDetailFragment);
}
