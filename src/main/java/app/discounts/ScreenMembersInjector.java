/*
 * Static setters that write two factories into a DiscountSearchFragment without null checks: the
 * selection presenter factory goes into viewModelFactory and the interceptor factory into
 * userDiscountsEditorFactory.
 */
package app.discounts;

public abstract class ScreenMembersInjector {
    public static void injectSelectionFactory(
            DiscountSearchFragment fragment,
            DiscountSelectionPresenter.Factory factory
    ) {
        fragment.viewModelFactory = factory;
    }

    public static void injectInterceptorFactory(
            DiscountSearchFragment fragment,
            EditingEnvironment.InterceptorFactory factory
    ) {
        fragment.userDiscountsEditorFactory = factory;
    }
}
