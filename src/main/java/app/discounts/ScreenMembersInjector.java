package app.discounts;

public abstract class ScreenMembersInjector {
    /**
     * Each factory is assigned directly during injection, before the fragment uses it.
     */
    public static void injectSelectionFactory(
            DiscountSearchFragment fragment,
            DiscountSelectionPresenter.Factory factory
    ) {
        fragment.selectionFactory = factory;
    }

    public static void injectInterceptorFactory(
            DiscountSearchFragment fragment,
            EditingEnvironment.InterceptorFactory factory
    ) {
        fragment.interceptorFactory = factory;
    }
}
