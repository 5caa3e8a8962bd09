/*
 * An abstract Hilt service component type that also injects the messaging service.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;

public abstract class MediaComponent implements app.messaging.MessagingServiceInjector,
    dagger.hilt.android.components.ServiceComponent,
    GeneratedComponent {
}
