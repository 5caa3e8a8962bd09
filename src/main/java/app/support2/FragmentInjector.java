package app.support2;

/**
 * Injects dependencies into a SupportFragment; HiltFragment calls it once per instance.
 */
public interface FragmentInjector {
    void inject(SupportFragment dialog);
}
