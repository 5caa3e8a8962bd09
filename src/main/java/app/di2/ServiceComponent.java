/*
 * An abstract component type implementing AppInjector, the interface BaseApp casts its generated
 * component to. It also implements several provider interfaces, the fragment getContext-fix entry
 * point, and the builder entry points for activity-retained and service components.
 */
package app.di2;

import app.otp.PhoneScreenProvider;

import app.address.ComponentConfigHolder;

import app.flow7.NavigationHost;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponent implements AppInjector,
    createCreditCard.CardIntroHostProvider,
    app.component.ComponentProvider,
    ComponentConfigHolder,
    app.priremex.HandlerFactoryProvider,
    app.screen.editname.SheetConfigProvider,
    NavigationHost,
    PhoneScreenProvider,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
}
