package app.pending;

/** Injects the dependencies of a {@link PendingFlowFragment}. */
public interface FragmentInjector {
  /**
   * Called from PendingBaseFragment.inject, at most once per fragment instance.
   */
  void inject(PendingFlowFragment flowFragment);
}
