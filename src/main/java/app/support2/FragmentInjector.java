package app.support2;

/**
 * Injects dependencies into a FlowStepFragment; HiltFragment calls it once per instance.
 */
public interface FragmentInjector {
    void inject(FlowStepFragment dialog);
}
