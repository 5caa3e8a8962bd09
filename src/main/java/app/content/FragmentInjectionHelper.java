package app.content;

public abstract class FragmentInjectionHelper {
    /**
     * Performs necessary injection on the given {@code fragment}. */
    public static void injectFragmentContext(ContentFragment fragment,
                                             FeedbackScreen.FeedbackScreenFactory viewModelFactory){
        fragment.viewModelFactory = viewModelFactory;
    }
}
