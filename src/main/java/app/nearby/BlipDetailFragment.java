/*
 * Bottom-sheet fragment that shows one blip's details: it creates a sheet header view and a
 * recycler list, then reacts to blip detail events. The loading state drives the header: loading,
 * loaded and empty fill it from the view state, errors fill it from the error data, and the
 * alternative header is on only while loading. A selected blip is passed up to a parent fragment
 * implementing Host, and zoom commands go out through the map connection. inflateHeader must run
 * before any event or animation touches the header.
 */
package app.nearby;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerBinding;
import app.blip.BlipViewState;
import app.device.ActiveRideSource;
import app.device.EventFlowSource;
import app.loading.LoadState;
import app.map.actions.MapController;
import sheet.SheetStateListener;
import app.ticketing.TextViewKt;
import app.ui.binding2.SheetHeaderPlaceholderBinding;
import app.ui.models.EpoxyChild;
import app.ui.models.StateExtensionsKt;

import at.mobility.totalbs.SheetFragment;
import at.mobility.totalbs.SheetState;
import at.mobility.ui.widget.ActionItemView;

import blips.BlipModel;
import blips.Destination;

import com.facebook.shimmer.ShimmerFrameLayout;

import error.ui.GenericUiData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlipDetailFragment<I extends EventFlowSource, M extends NearbyBlipsPresenter> extends SheetFragment<I, M>
        implements SheetStateListener, MapController {

    /**
     * Returned by getDefaultState, so the sheet opens at medium size.
     */
    public final SheetState sheetSize = SheetState.MEDIUM;
    /**
     * Handed back by createSheetViewModel; setContentType can replace it.
     */
    public Destination contentType = Destination.BLIP_DETAILS;
    /**
     * Only set in onCreate from the fragment arguments; stays null when no blip model was passed.
     */
    public BlipModel partnerBlip;
    /**
     * Assigned in inflateHeader; getSheetHeader throws if it is read earlier.
     */
    public ActionItemView sheetHeader;

    @Override
    public void onSlide(float f10, float f11, float f12, float f13) {
        SheetStateListener.DefaultImpls.onSlide(this, f10, f11, f12, f13);
    }

    @Override
    public SheetState getDefaultState() {
        return sheetSize;
    }

    @Override
    public Destination createSheetViewModel() {
        return contentType;
    }

    @Override
    public void onAnimationOffset(float f) {
        // Forwards the sheet's animation progress to the header, so inflateHeader must already
        // have run.
        getSheetHeader().setAnimationProgress(f);
    }

    @Override
    public void onStateChanged(SheetState sheetState, SheetState sheetState2, int i) {
        SheetStateListener.DefaultImpls.onStateChanged(this, sheetState, sheetState2, i);
    }

    @Override
    public void onEvent(ActiveRideSource input) {
        Intrinsics.checkNotNullParameter(input, "event");
        // Events of any other type fall through to the superclass handler at the end.
        if (input instanceof BlipDetailEvent) {
            if (input instanceof BlipDetailEvent.BlipSelected) {
                // Without a parent implementing Host the selection is dropped.
                Host listener = getListener();
                if (listener != null) {
                    // Mask 2 makes the helper pass null for the UI data, so the listener receives
                    // only the blip.
                    BlipDetailListener.Defaults.onBlipClicked$default(listener, ((BlipDetailEvent.BlipSelected) input).getBlip(), null, 2, null);
                    return;
                }
                return;
            }
            if (input instanceof BlipDetailEvent.ViewStateLoaded) {
                BlipDetailEvent.ViewStateLoaded event = (BlipDetailEvent.ViewStateLoaded) input;
                // The alternative header is on only while loading: LOADING gives true, LOADED,
                // EMPTY and ERROR give false.
                setShowAltHeader(event.getViewState().getLoadingState() == LoadState.LOADING);
                // Loading, loaded and empty all fill the header from the view state; only ERROR
                // uses the error data.
                switch (event.getViewState().getLoadingState()) {
                    case LOADING:
                    case LOADED:
                    case EMPTY:
                        showViewState(event.getViewState());
                        return;
                    case ERROR:
                        showError(event.getViewState());
                        return;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else if (input instanceof BlipDetailEvent.ZoomChanged) {
                getConnection().sendCommand(((BlipDetailEvent.ZoomChanged) input).getZoomCommand());
                return;
            } else {
                // A BlipDetailEvent subclass not handled above throws rather than reaching
                // super.onEvent.
                throw new NoWhenBranchMatchedException();
            }
        }
        super.onEvent(input);
    }

    @Override
    public void inflateContent(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        RecyclerBinding binding = RecyclerBinding.inflate(inflater, container, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter comes from a controller built over the view model, and right after that one
        // refresh request is sent so loading starts once the list exists.
        binding.recyclerView.setAdapter(StateExtensionsKt.createController(this, (EpoxyChild) getViewModel()).getAdapter());
        ((NearbyBlipsPresenter) getViewModel()).getRefreshRequests().send(Unit.INSTANCE);
    }

    @Override
    public View inflateSecondaryHeader(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the inflater from getLayoutInflater() instead of the one passed in.
        SheetHeaderPlaceholderBinding binding = SheetHeaderPlaceholderBinding.inflate(getLayoutInflater());
        ShimmerFrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public View inflateHeader(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Creates and stores the header before returning it; every getSheetHeader call depends on
        // this having happened.
        setSheetHeader(new ActionItemView(context));
        return getSheetHeader();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments, or with nothing under "partner_blip", the result is null and
        // partnerBlip keeps its previous value.
        BlipModel deserialize = arguments != null ? (BlipModel) arguments.getParcelable("partner_blip") : null;
        BlipModel blipModel = deserialize instanceof BlipModel ? deserialize : null;
        if (blipModel != null) {
            partnerBlip = blipModel;
        }
    }

    @Override
    public void attachController(MapController controller) {
        MapController.DefaultImpls.attachController(this, controller);
    }

    public final Host getListener() {
        Fragment parentFragment = getParentFragment();
        // Returns the parent fragment only when it implements Host, otherwise null, in which case
        // onEvent drops the blip selection.
        return parentFragment instanceof Host ? (Host) parentFragment : null;
    }

    public final ActionItemView getSheetHeader() {
        ActionItemView actionItemView = sheetHeader;
        if (actionItemView != null) {
            return actionItemView;
        }
        // Reading the header before inflateHeader throws an uninitialised property exception here.
        Intrinsics.throwUninitializedPropertyAccessException("sheetHeader");
        return null;
    }

    /**
     * Heading, subline and image come from the error data and each becomes null when that data is
     * absent; the fields are cleared and the label is reset with false and no labels.
     */
    public final void showError(BlipViewState blipViewState) {
        ActionItemView sheetHeader = getSheetHeader();
        GenericUiData errorUiData = blipViewState.getErrorUiData();
        sheetHeader.setHeading(errorUiData != null ? errorUiData.getTitle() : null);
        ActionItemView sheetHeader2 = getSheetHeader();
        GenericUiData errorUiData2 = blipViewState.getErrorUiData();
        sheetHeader2.setSubline(errorUiData2 != null ? errorUiData2.getMessage() : null);
        getSheetHeader().setFields(null);
        ActionItemView sheetHeader3 = getSheetHeader();
        GenericUiData errorUiData3 = blipViewState.getErrorUiData();
        sheetHeader3.setImage(errorUiData3 != null ? errorUiData3.getImage() : null);
        getSheetHeader().updateLabel(false, null);
    }

    public final void showViewState(BlipViewState blipViewState) {
        ActionItemView sheetHeader = getSheetHeader();
        String title = blipViewState.getTitle();
        // A null title sets the heading to null; otherwise the title is wrapped as plain text.
        sheetHeader.setHeading(title != null ? TextViewKt.plainText(title) : null);
        getSheetHeader().setSubline(blipViewState.getHeading());
        String subtitle = blipViewState.getSubtitle();
        // A plain subtitle string takes priority; the structured subtitle fields are shown only
        // when it is null.
        if (subtitle != null) {
            getSheetHeader().setFieldsText(TextViewKt.plainText(subtitle));
        } else {
            getSheetHeader().setFields(blipViewState.getSubtitleFields());
        }
        getSheetHeader().setImage(blipViewState.getImageInfo());
        getSheetHeader().updateLabel(blipViewState.isNew(), blipViewState.getLabels());
    }

    public final void setSheetHeader(ActionItemView actionItemView) {
        Intrinsics.checkNotNullParameter(actionItemView, "<set-?>");
        sheetHeader = actionItemView;
    }

    public void setContentType(Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "<set-?>");
        contentType = destination;
    }

    /**
     * Parent fragments implement this to receive blip clicks through getListener.
     */
    public interface Host extends BlipDetailListener {
    }
}
