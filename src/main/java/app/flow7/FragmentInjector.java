/*
 * LambdaInjectedFragment casts its generated component to this type to inject EmailCodeFragment
 * instances.
 */
package app.flow7;

public interface FragmentInjector {
    void injectFragment(EmailCodeFragment fragment);
}
