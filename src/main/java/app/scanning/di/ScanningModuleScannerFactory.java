/*
 * Provides the scanner Resolver from the module, failing when the module returns null.
 */
package app.scanning.di;

import app.filter.Resolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pin.service.PinApiService;

abstract public class ScanningModuleScannerFactory implements Factory<Resolver> {

    public static Resolver provideScanner(final ScanningModule module, final PinApiService scanningService) {
        // checkNotNullFromProvides throws instead of letting a null Resolver reach the graph.
        return (Resolver)Preconditions.checkNotNullFromProvides(
           module.provideScanner(scanningService)
        );
    }
}
