/*
 * Shows one flow step as a map sheet. The step is read from the fragment arguments and becomes the
 * root content sheet, and its partner blip's coordinate centers the map once the view exists. The
 * view model is created lazily through the androidx helper, with this fragment as store owner and
 * its default factory and creation extras. deeplinkHandler and buildConfiguration are set by
 * injection on attach and must be set before their getters run. Each sheet change resets the map
 * controller.
 */
package app.flow.step3;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.compose.bridge.FragmentViewModelLazyKtBridge;
import app.mapinfo.MapSheetInfo;

import app.databinding.SheetBinding;
import app.deeplink.DeeplinkHandler;
import app.device.EmptyIntent;
import app.device.EventFlowSource;
import app.flow.content.FlowStepContentFragment;
import app.flow2.FlowSettings;
import app.flow5.FlowEvent;
import app.fragment.FragmentParcelable;
import app.map.camera.CenterZoomCameraUpdate;
import app.map.camera.MapController;
import app.map.polyline.BaseMapViewModel;
import app.model.Coordinate;
import app.nav.args.NavArgs;

import blips.PartnerBlip;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import at.mobility.totalbs.SheetFragment;
import at.mobility.totalbs.SheetState;
import at.mobility.ui.widget.FlowSequenceFragmentKt;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FlowStepFragment extends BaseHiltFragment<EventFlowSource, FlowStepViewModel> {

    /**
     * Set by FlowStepFragmentMembersInjector during attach; getLinkInterceptor throws while it is
     * still null.
     */
    public DeeplinkHandler deeplinkHandler;
    /**
     * Set by FlowStepFragmentMembersInjector during attach; getDefaultLocationProvider throws
     * while it is still null.
     */
    public FlowSettings buildConfiguration;

    /**
     * Both flags are final and true, so the overrides that return them always answer true.
     */
    public final boolean closeEnabled = true;
    public final boolean backEnabled = true;
    public final Lazy flowState$delegate;
    public final Lazy viewModel$delegate;

    public FlowStepFragment() {
        Lazy owner;

        // The arguments are read on first use, not here, because arguments are usually not set yet
        // when the constructor runs.
        flowState$delegate = LazyKt.lazy(new FlowStepArgumentProvider(this));
        // With no extras producer, CreationExtrasProvider always falls back to the owner's default
        // extras.
        final Function0 factoryProducer = null;
        final FragmentProvider ownerProducer = new FragmentProvider(this);
        // The owner resolves to this fragment itself. NONE skips locking, which assumes the view
        // model is first read on the main thread.
        owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        // This does not create the view model yet. It is built or fetched from the store on the
        // first getViewModel call, using the store, extras and factory suppliers in that order of
        // arguments.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FlowStepViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(factoryProducer, owner),
                new ViewModelFactoryProvider(this, owner)
        );
    }

    private NavArgs getFlowState() {
        // The stored value is a FragmentParcelable, so the step passed in the arguments must also
        // be a NavArgs, or this cast fails.
        return (NavArgs) flowState$delegate.getValue();
    }

    public static final void onContinueClicked(FlowStepFragment fragment, View view) {
        // Continue is routed through the base class's event dispatch, not handled here.
        fragment.dispatchEvent(FlowEvent.Continue.INSTANCE);
    }

    @Override
    public boolean isExpanded() {
        return backEnabled;
    }

    @Override
    public boolean isMapFragmentEnabled() {
        return closeEnabled;
    }

    @Override
    public MapSheetInfo createMapInfo(SheetFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        // The sheet passed in must implement app.map.actions.MapController, which is a different
        // type from the imported camera MapController. Its connection supplies the map view model.
        return new MapSheetInfo(((app.map.actions.MapController) fragment).getConnection().getMapViewModel());
    }

    @Override
    public void bindViews(SheetBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");

        super.bindViews(binding);
        // The close button is hidden after the base binding, so the base class cannot make it
        // visible again.
        binding.closeButton.setVisibility(View.GONE);
    }

    @Override
    public DeeplinkHandler getLinkInterceptor() {
        DeeplinkHandler handler = this.deeplinkHandler;
        if (handler != null) {
            return handler;
        }
        // This throws UninitializedPropertyAccessException, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("deeplinkHandler");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Coordinate coordinate = null;

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Centering happens only when the step has a blip with a coordinate, and only if a map
        // facade is present; otherwise the camera is left alone.
        PartnerBlip blip = getFlowState().getBlip();
        if (blip != null) {
            if ((coordinate = blip.getCoordinate()) != null) {
                MapController m = getMapFacade();
                if (m != null) m.setCameraRequest(new CenterZoomCameraUpdate(coordinate, null, 2, null));
            }
        }
    }

    @Override
    public View.OnClickListener createBackClickListener() {
        FlowStepFragment fragment = this;

        // A back tap sends FlowEvent.Continue, the same event as onContinueClicked.
        return view -> onContinueClicked(fragment, view);
    }

    @Override
    public void fragmentChanged(final SheetState old, final SheetState newState, final int cancelFeedback) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newState, "new");

        super.fragmentChanged(old, newState, cancelFeedback);
        MapController m = getMapFacade();
        // The reset runs after the base class has handled the state change, on every change, and
        // is skipped when there is no map facade.
        if (m != null) m.reset();
    }

    @Override
    public FlowStepViewModel getViewModel() {
        // The first call builds the view model through the lazy set up in the constructor; later
        // calls return the same instance.
        return (FlowStepViewModel) viewModel$delegate.getValue();
    }

    @Override
    public EmptyIntent getEmptyIntent() {
        return EmptyIntent.instance;
    }

    @Override
    public FlowSettings getDefaultLocationProvider() {
        FlowSettings cfg = this.buildConfiguration;
        if (cfg != null) {
            return cfg;
        }
        // This throws when the field was never injected, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("buildConfiguration");
        return null;
    }

    @Override
    public Coordinate getDefaultMapLocation() {
        // A default location exists only while the current sheet is a FlowStepContentFragment
        // whose step has a blip with a coordinate. Any other case, including no sheet, gives null.
        SheetFragment sheet = getCurrentSheet();
        Coordinate coordinate = null;
        FlowStepContentFragment contentFragment =
                sheet instanceof FlowStepContentFragment ? (FlowStepContentFragment) sheet : null;
        if (contentFragment != null) {
            NavArgs flowStep = contentFragment.getFlowStep();
            if (flowStep != null) {
                PartnerBlip blip = flowStep.getBlip();
                if (blip != null) {
                    coordinate = blip.getCoordinate();
                }
            }
        }
        return coordinate;
    }

    @Override
    public SheetFragment createRootSheet() {
        // The root sheet gets the same step that this fragment received in its arguments.
        return (SheetFragment) FlowSequenceFragmentKt.withFlowStep(new FlowStepContentFragment(), getFlowState());
    }

    /** Reads the flow step passed in the fragment arguments. */
    public static final class FlowStepArgumentProvider implements Function0 {

        public final Fragment fragment;

        public FlowStepArgumentProvider(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final FragmentParcelable invoke() {
            // requireArguments throws when no arguments are set, and checkNotNull throws when the
            // key holds no parcelable.
            Parcelable parcelable = this.fragment.requireArguments().getParcelable("KEY_FLOW_STEP");
            Intrinsics.checkNotNull(parcelable);
            return (FragmentParcelable) parcelable;
        }
    }

    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProvider(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            // Supplies this fragment as the view model store owner.
            return fragment;
        }
    }

    public static final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
        public final Function0 provider;

        public ViewModelStoreOwnerProvider(final Function0 provider) {
            super(0);
            this.provider = provider;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            // The supplier's result must be a ViewModelStoreOwner; with FragmentProvider it is the
            // fragment itself.
            return (ViewModelStoreOwner) provider.invoke();
        }
    }

    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy owner;

        public ViewModelStoreProvider(final Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final ViewModelStore invoke() {
            // The owner lazy is resolved through the bridge on each call. With
            // LazyThreadSafetyMode.NONE it is computed once.
            ViewModelStoreOwner invoke = FragmentViewModelLazyKtBridge.viewModelsOwner(owner);
            ViewModelStore viewModelStore = invoke.getViewModelStore();
            return viewModelStore;
        }
    }

    /** Uses the given extras if any, else the owner's defaults, else empty extras. */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Function0 provider;
        public final Lazy owner;

        public CreationExtrasProvider(final Function0 provider, final Lazy owner) {
            super(0);
            this.provider = provider;
            this.owner = owner;
        }

        @Override
        public final CreationExtras invoke() {
            // This branch never runs here, because the fragment passes a null producer.
            if (provider != null) {
                CreationExtras baseCreationExtras = (CreationExtras) provider.invoke();
                if (baseCreationExtras != null) return baseCreationExtras;
            }
            ViewModelStoreOwner owner = FragmentViewModelLazyKtBridge.viewModelsOwner(this.owner);
            HasDefaultViewModelProviderFactory owner1 = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // A fragment is a HasDefaultViewModelProviderFactory, so with this fragment as owner
            // its default extras are used.
            return owner1 != null ? owner1.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /** Uses the owner's default factory, falling back to the fragment's. */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public ViewModelFactoryProvider(final Fragment fragment, final Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory viewModelFactory;
            ViewModelStoreOwner owner = FragmentViewModelLazyKtBridge.viewModelsOwner(this.owner);
            // A fragment owner always takes this branch; the fragment fallback is used only for
            // owners without a default factory.
            HasDefaultViewModelProviderFactory delegate = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (delegate != null) {
                viewModelFactory = delegate.getDefaultViewModelProviderFactory();
                if (viewModelFactory != null) return viewModelFactory;
            }
            viewModelFactory = fragment.getDefaultViewModelProviderFactory();
            return viewModelFactory;
        }
    }
}
