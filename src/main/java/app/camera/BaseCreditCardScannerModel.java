/*
 * Provides an Epoxy model for a camera view that shows a live preview and feeds frames to an
 * analyzer. When the view is attached, it waits for the CameraX provider. Then, on the main
 * thread, it unbinds old use cases and binds a preview plus a fresh ImageAnalysis, which share the
 * PreviewView's viewport, to the view tree's lifecycle. The analyzer given to setImageAnalysis is
 * read only at that binding, and each binding gets its own single-thread executor. Detaching
 * unbinds the camera, drops the provider and shuts the executor down, so the next attach starts
 * from scratch.
 */
package app.camera;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.permission.ColorUtils;
import app.scanner.binding.QrViewFinderBinding;
import app.scanner.steps.LayoutIds;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.ViewPort;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Every view access goes through Holder.getBinding, so the holder must have run bindView before
 * any bind or attach call.
 */
public abstract class BaseCreditCardScannerModel extends EpoxyModelWithHolder<BaseCreditCardScannerModel.Holder> {
    /**
     * Set in bindCameraPreview from the completed future and cleared on detach.
     */
    public ProcessCameraProvider cameraProvider;
    /**
     * Read only when a use case group is built, so changing it while the camera is bound has no
     * effect until the next attach.
     */
    public ImageAnalysis.Analyzer imageAnalysis;
    /**
     * Belongs to the current ImageAnalysis use case; it is replaced on each build and shut down on
     * detach.
     */
    private ExecutorService analysisExecutor;

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Both layers are made visible on every bind, so a recycled view that had them hidden
        // shows them again.
        holder.getBinding().maskedFrame.setVisibility(View.VISIBLE);
        holder.getBinding().viewFinderLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(Holder holder, EpoxyModel<?> previouslyBoundModel) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(previouslyBoundModel, "previouslyBoundModel");
        // When the previous model is also a scanner model, only the two visibility flags are
        // reset; any other model falls back to Epoxy's full bind, which calls bind(holder).
        if (((BaseCreditCardScannerModel) (!(previouslyBoundModel instanceof BaseCreditCardScannerModel) ? null : previouslyBoundModel)) != null) {
            holder.getBinding().maskedFrame.setVisibility(View.VISIBLE);
            holder.getBinding().viewFinderLayout.setVisibility(View.VISIBLE);
        } else {
            super.bind(holder, previouslyBoundModel);
        }
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_credit_card_scanner;
    }

    /**
     * Builds the CameraSelector that bindCameraPreview passes to bindToLifecycle.
     */
    public final CameraSelector buildImageAnalysis() {
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(1).build();
        Intrinsics.checkNotNullExpressionValue(cameraSelector, "build(...)");
        return cameraSelector;
    }

    public final Preview createPreview(PreviewView previewView) {
        // Rotation comes from the PreviewView's display, so the view must be attached to a window
        // when this runs, since getDisplay returns null otherwise.
        Preview preview = new Preview.Builder().setTargetAspectRatio(0).setTargetRotation(previewView.getDisplay().getRotation()).build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        Intrinsics.checkNotNullExpressionValue(preview, "apply(...)");
        return preview;
    }

    public final UseCaseGroup createUseCaseGroup(Preview preview, ViewPort viewPort) {
        // The shared viewport gives preview and analysis the same crop, so analyzed frames match
        // what is on screen.
        UseCaseGroup useCaseGroup = new UseCaseGroup.Builder().addUseCase(preview).addUseCase(buildImageAnalysisUseCase()).setViewPort(viewPort).build();
        Intrinsics.checkNotNullExpressionValue(useCaseGroup, "build(...)");
        return useCaseGroup;
    }

    /**
     * Each call creates a new single-thread executor for the analyzer and shuts down the previous
     * one. With no analyzer set, frames are produced but not analysed.
     */
    public final ImageAnalysis buildImageAnalysisUseCase() {
        if (this.analysisExecutor != null) {
            this.analysisExecutor.shutdown();
        }
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        this.analysisExecutor = executorService;
        Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor(...)");
        ImageAnalysis analysis = new ImageAnalysis.Builder().setBackpressureStrategy(0).build();
        Intrinsics.checkNotNullExpressionValue(analysis, "build(...)");
        ImageAnalysis.Analyzer analyzer = this.imageAnalysis;
        if (analyzer != null) {
            Intrinsics.checkNotNull(analyzer);
            analysis.setAnalyzer(executorService, analyzer);
        }
        return analysis;
    }

    public final ImageAnalysis.Analyzer getImageAnalysis() {
        return this.imageAnalysis;
    }

    public final void setImageAnalysis(ImageAnalysis.Analyzer analyzer) {
        this.imageAnalysis = analyzer;
    }

    @Override
    public void onViewAttachedToWindow(final Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final PreviewView previewView = holder.getBinding().viewFinder;
        final BaseCreditCardScannerModel baseCreditCardScannerModel = this;
        // The provider future may not be complete yet, so binding is deferred to its listener.
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(previewView.getContext());
        Intrinsics.checkNotNullExpressionValue(cameraProviderFuture, "getInstance(...)");
        // Binds the camera once the provider is ready, on the main thread
        cameraProviderFuture.addListener(() -> bindCameraPreview(previewView, baseCreditCardScannerModel, cameraProviderFuture, holder), ColorUtils.getMainExecutor(previewView.getContext()));
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Runs after the future has completed, so get returns at once or throws the failure wrapped in
     * ExecutionException. Only that and InterruptedException are caught and logged; failures from
     * the null checks or bindToLifecycle propagate.
     */
    public static final void bindCameraPreview(PreviewView viewFinder, BaseCreditCardScannerModel model, ListenableFuture future, Holder holder) {
        try {
            viewFinder.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
            Object obj = future.get();
            model.cameraProvider = (ProcessCameraProvider) obj;
            ProcessCameraProvider provider = model.cameraProvider;
            if (provider != null) {
                // Clears use cases left from an earlier attach so the new group can bind.
                provider.unbindAll();
            }
            Intrinsics.checkNotNull(viewFinder);
            Preview preview = model.createPreview(viewFinder);
            ViewPort viewPort = viewFinder.getViewPort();
            // The check throws if the PreviewView reports no viewport.
            Intrinsics.checkNotNull(viewPort);
            UseCaseGroup useCaseGroup = model.createUseCaseGroup(preview, viewPort);
            ProcessCameraProvider boundProvider = model.cameraProvider;
            if (boundProvider != null) {
                ConstraintLayout root = holder.getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The owner comes from the view tree, so the camera follows the hosting lifecycle;
                // the check throws if none is set.
                LifecycleOwner owner = ViewTreeLifecycleOwner.get(root);
                Intrinsics.checkNotNull(owner);
                boundProvider.bindToLifecycle(owner, model.buildImageAnalysis(), useCaseGroup);
            }
        } catch (ExecutionException e2) {
            Logger.tree.d(e2);
        } catch (InterruptedException e3) {
            Logger.tree.d(e3);
        }
    }

    @Override
    public void onViewDetachedFromWindow(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProcessCameraProvider provider = this.cameraProvider;
        if (provider != null) {
            // Releases the camera while the view is off screen; re-attaching binds it again.
            provider.unbindAll();
        }
        this.cameraProvider = null;
        if (this.analysisExecutor != null) {
            // A later attach creates a new executor through buildImageAnalysisUseCase.
            this.analysisExecutor.shutdown();
            this.analysisExecutor = null;
        }
        super.onViewDetachedFromWindow(holder);
    }

    public static final class Holder extends EpoxyHolder {
        public QrViewFinderBinding binding;

        @Override
        public void bindView(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            QrViewFinderBinding viewBinding = QrViewFinderBinding.bind(itemView);
            setBinding(viewBinding);
        }

        /**
         * Throws UninitializedPropertyAccessException if read before bindView; the null return
         * after it is never reached.
         */
        public final QrViewFinderBinding getBinding() {
            QrViewFinderBinding qrViewFinderBinding = this.binding;
            if (qrViewFinderBinding != null) {
                return qrViewFinderBinding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

        public final void setBinding(QrViewFinderBinding qrViewFinderBinding) {
            Intrinsics.checkNotNullParameter(qrViewFinderBinding, "<set-?>");
            this.binding = qrViewFinderBinding;
        }
    }

}
