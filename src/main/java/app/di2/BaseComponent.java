/*
 * An abstract activity-level Hilt component type that bundles the injectors for the deeplink and
 * short-link handler activities and several other activity hooks. It also carries the entry points
 * Hilt uses for view-model factories and for building fragment components.
 */
package app.di2;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseComponent implements DeeplinkHandlerInjector,
    ShortLinkHandlerInjector,
    app.flow7.ActivityInjector,
    app.host.HostActivityInjector,
    app.pdf.viewer.PdfViewInjector,
    ticketing.flow.ui.TicketingFlowContainerHook,
    app.datepicker.GeneralAlertListener,
    at.mobility.ui.widget.FlowSequenceListener,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
