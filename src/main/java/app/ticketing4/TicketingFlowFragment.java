/*
 * Hosts the payment option selection step of the ticketing flow. The fragment reads its flow step
 * from its arguments and builds a SelectPaymentViewModel scoped to itself. It builds it through a
 * lazy whose factory is the injected one, configured from the parent ticketing flow presenter and
 * from the step's payment info, fallback flag and validity. Once the view exists, it listens to
 * the presenter's flow update events and pushes each received payment info into the view model as
 * the selected option. A result adapter registered in the constructor exposes the view model's
 * fallback refresh flow.
 */
package app.ticketing4;

import app.device.EmptyIntent;
import app.fragment.FragmentParcelable;
import app.fragment.ResponseRelay;
import app.loading.SingleEventLiveData;
import app.pushnotifications.SelectPaymentOption;
import app.ticketing.screens.SummaryScreen;
import app.ui.result.PermissionFlow;
import app.ui.result.ResultAdapterKt;
import at.mobility.ticketing_flow.TicketingFlowFragmentKt;
import at.mobility.ticketing_flow.TicketingFlowPresenter;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.compose.bridge.FragmentViewModelLazyKtBridge;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class TicketingFlowFragment extends HiltTicketingFragment {
    /**
     * Set during attach by FlowFragmentInjectors through injectIfNeeded; read through
     * getViewModelFactory, which throws while it is still null.
     */
    public SelectPaymentViewModel.Factory viewModelFactory;

    /**
     * Resolved from the KEY_FLOW_STEP argument on the first getFlowStep call, then cached.
     */
    public final Lazy flowStepLazy = LazyKt.lazy(new FlowStepProvider(this));

    /**
     * Created in the constructor but resolved only on the first getViewModel call, so arguments
     * and injection must be in place by then.
     */
    public final Lazy viewModelLazy;

    public TicketingFlowFragment() {
        final TicketingFlowFragment ticketingFlowFragment = this;
        // Runs when the view model lazy is first read, so the factory is configured with the step
        // and presenter current at that moment.
        Function0 factoryProducer = new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                ViewModelProvider.Factory createViewModelFactory;
                createViewModelFactory = TicketingFlowFragment.createViewModelFactory(ticketingFlowFragment);
                return createViewModelFactory;
            }
        };
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is this fragment itself, so the view model lives in the fragment's own
        // ViewModelStore; LazyThreadSafetyMode.NONE adds no locking.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // ExtrasProvider gets a null producer, so creation extras always come from the owner's
        // defaults or are empty.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectPaymentViewModel.class), new StoreProvider(ownerLazy), new ExtrasProvider(null, ownerLazy), factoryProducer);
        // Registered from the constructor, before any lifecycle callback runs.
        ResultAdapterKt.registerAdapter(this, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                Unit unit;
                unit = TicketingFlowFragment.setupViewModelContracts(TicketingFlowFragment.this, (PermissionFlow) obj);
                return unit;
            }
        });
    }

    public static final Unit setupViewModelContracts(TicketingFlowFragment ticketingFlowFragment, PermissionFlow permissionFlow) {
        Intrinsics.checkNotNullParameter(permissionFlow, "$this$viewModelContracts");
        // The producer reads the fallback refresh flow through getViewModel, which creates the
        // view model on first use.
        PermissionFlow.registerState$default(permissionFlow, null, () -> fallbackRefreshFlow(ticketingFlowFragment), 1, null);
        return Unit.INSTANCE;
    }

    private final TicketingFlowPresenter flowComponent() {
        return TicketingFlowFragmentKt.getTicketingFlowViewModel(this);
    }

    public static final ResponseRelay fallbackRefreshFlow(TicketingFlowFragment ticketingFlowFragment) {
        return ticketingFlowFragment.getViewModel().getFallbackRefreshFlow();
    }

    public static final Unit applyStepChange(TicketingFlowFragment ticketingFlowFragment, SummaryScreen.PaymentInfo paymentInfo) {
        Intrinsics.checkNotNullParameter(paymentInfo, "it");
        // The selected option becomes a copy of the received info made through copy$default, not
        // the event instance itself.
        ticketingFlowFragment.getViewModel().setSelectedOption(SummaryScreen.PaymentInfo.copy$default(paymentInfo, false, false, false, null, null, null, null, null, 253, null));
        return Unit.INSTANCE;
    }

    public static final ViewModelProvider.Factory createViewModelFactory(TicketingFlowFragment ticketingFlowFragment) {
        SelectPaymentViewModel.Factory viewModelFactory = ticketingFlowFragment.getViewModelFactory();
        // Mutates the shared injected factory before returning it. The presenter and all three
        // step values are read here, so the fragment must be attached and have its arguments set.
        viewModelFactory.setParentViewModel(ticketingFlowFragment.flowComponent());
        viewModelFactory.setInitialSelectedOption(ticketingFlowFragment.getFlowStep().getPaymentInfo());
        viewModelFactory.setFallbackAllowed(ticketingFlowFragment.getFlowStep().isSetAsFallback());
        viewModelFactory.setBudget(ticketingFlowFragment.getFlowStep().getPaymentValidity());
        return viewModelFactory;
    }

    public final SelectPaymentOption getFlowStep() {
        return (SelectPaymentOption) this.flowStepLazy.getValue();
    }

    @Override
    public SelectPaymentViewModel getViewModel() {
        return (SelectPaymentViewModel) this.viewModelLazy.getValue();
    }

    public final SelectPaymentViewModel.Factory getViewModelFactory() {
        SelectPaymentViewModel.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // Throws when injection has not run yet; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public EmptyIntent getCurrentRoute() {
        // This screen reports no route of its own.
        return EmptyIntent.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The presenter is looked up on each call, so every new view observes the current
        // presenter.
        SingleEventLiveData flowUpdateEvents = flowComponent().getFlowUpdateEvents();
        // Observing with the view lifecycle drops the observer when the view is destroyed, so a
        // re-created view does not add a second live one.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        flowUpdateEvents.observe(viewLifecycleOwner, new FunctionObserver(new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                Unit unit;
                unit = TicketingFlowFragment.applyStepChange(TicketingFlowFragment.this, (SummaryScreen.PaymentInfo) obj);
                return unit;
            }
        }));
    }

    /**
     * requireArguments throws when the fragment has no arguments, and checkNotNull throws when the
     * key is absent. getFlowStep casts the result to SelectPaymentOption, so the stored value must
     * be one.
     */
    public static final class FlowStepProvider implements Function0<FragmentParcelable> {
        public final Fragment fragment;

        public FlowStepProvider(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public final FragmentParcelable invoke() {
            Parcelable parcelable = this.fragment.requireArguments().getParcelable("KEY_FLOW_STEP");
            Intrinsics.checkNotNull(parcelable);
            return (FragmentParcelable) parcelable;
        }
    }

    /**
     * Supplies this fragment as the source of the ViewModelStoreOwner for the view model lazy.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    /**
     * Casts whatever the producer returns to ViewModelStoreOwner; here that is the fragment.
     */
    public static final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        public final Function0 $ownerProducer;

        public StoreOwnerProvider(Function0 ownerProducer) {
            super(0);
            this.$ownerProducer = ownerProducer;
        }

        @Override // kotlin.jvm.functions.Function0
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) this.$ownerProducer.invoke();
        }
    }

    /**
     * Fetches the store from the owner held in the lazy on each call.
     */
    public static final class StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Lazy $ownerLazy;

        public StoreProvider(Lazy lazy) {
            super(0);
            this.$ownerLazy = lazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final ViewModelStore invoke() {
            return FragmentViewModelLazyKtBridge.viewModelsOwner(this.$ownerLazy).getViewModelStore();
        }
    }

    /**
     * Uses the producer's extras when it returns non-null ones. Otherwise it uses the owner's
     * default extras when the owner has a default factory, else CreationExtras.Empty.
     */
    public static final class ExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        public final Function0 $extrasProducer;
        public final Lazy $ownerLazy;

        public ExtrasProvider(Function0 extrasProducer, Lazy lazy) {
            super(0);
            this.$extrasProducer = extrasProducer;
            this.$ownerLazy = lazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final CreationExtras invoke() {
            Function0 extrasProducer = this.$extrasProducer;
            if (extrasProducer != null) {
                CreationExtras creationExtras = (CreationExtras) extrasProducer.invoke();
                if (creationExtras != null) {
                    return creationExtras;
                }
            }
            ViewModelStoreOwner owner = FragmentViewModelLazyKtBridge.viewModelsOwner(this.$ownerLazy);
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Adapts a Function1 to a LiveData Observer; equality and hash follow the wrapped function, so
     * two wrappers of equal functions count as the same observer.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function1) {
            Intrinsics.checkNotNullParameter(function1, "function");
            this.function = function1;
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override // kotlin.jvm.internal.FunctionAdapter
        public final Function getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final boolean equals(Object obj) {
            // Any Observer that is also a FunctionAdapter compares by delegate, whatever its
            // class.
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }
}
