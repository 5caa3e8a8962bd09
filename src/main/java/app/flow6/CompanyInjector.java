/*
 * Injection entry that CompanyFragment calls once per instance to populate a FormFragment.
 */
package app.flow6;

public interface CompanyInjector {
    void inject(FormFragment baseFragment);
}
