package app.flow.step;

public abstract class FragmentInjectors {
    /**
     * Writes the field directly. The last factory assigned is the one the fragment keeps.
     */
    public static void setFactory(FlowStepFragment fragment, FlowStepViewModel.ScreenViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
