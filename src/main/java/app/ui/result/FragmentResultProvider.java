/*
 * Exposes a FragmentResultRegistry to helpers such as ResultAdapterKt.registerAdapter.
 */
package app.ui.result;

public interface FragmentResultProvider {
    FragmentResultRegistry getResultRegistry();
}
