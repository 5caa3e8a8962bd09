/*
 * Supplies the ComponentProviderFactory used to obtain component providers.
 */
package app.address;

public interface ComponentConfigHolder {
   ComponentProviderFactory getComponentProviders();
}
