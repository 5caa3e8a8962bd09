package app.flow.ui;

/**
 * Injects the dependencies of a {@link FlowStepFragment}.
 */
public interface FragmentInjector {

  /**
   * Called once per fragment by HiltBaseFragment.
   */
  void inject(FlowStepFragment fragment);

}
