package app.help;

/**
 * Binds the appropriate {@link QaPage.Factory} to a particular fragment instance.
 */
public abstract class FactoryBinder {

  /**
   * Bind a {@link QaPage.Factory} to a fragment.
   *
   * @param fragment {@link PageFragment} to bind.
   *
   * @param factory ViewModel factory to bind.
   */
  public static void bindFactory(
      final PageFragment fragment,
      final QaPage.Factory factory) {
    // Overwrites any factory already set, so the last bound factory wins.
    fragment.viewModelFactory = factory;
  }
}
