package app.search.ui;

/**
 * The fragment scope's injector of the search results fragment, which has no members to inject; the app's fragment
 * component extends it (a Kotlin class can't name the Kotlin-internal fragment in a public member).
 */
public abstract class LocationSearchInjection implements ViewModelInjector {
    @Override
    public void inject(LocationSearchFragment fragment) {
    }
}
