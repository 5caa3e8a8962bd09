/*
 * Lets the generated DI component inject dependencies into a scan fragment.
 */
package app.prerequisite.emailcode;

public interface ComponentInjector {
    void inject(ScanFragment fragment);
}
