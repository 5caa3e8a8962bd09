/*
 * Shows each page of a PDF file as a zoomable image in a RecyclerView. open builds a PdfRenderer
 * over the file and refreshes the list, and getItemCount reports its page count. Each bind opens
 * the page at that position, sizes a bitmap from the screen and the page's aspect ratio, renders
 * into it and closes the page. All binds share the one renderer, which open must create before any
 * page is bound; close releases it.
 */
package app.pdf.viewer;

import kotlin.Pair;
import kotlin.TuplesKt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PdfPageAdapter extends RecyclerView.Adapter {
    public File file;
    /**
     * Null until open succeeds; getItemCount treats null as zero pages.
     */
    public PdfRenderer renderer;

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final PhotoView photoView;

        public PhotoViewHolder(PhotoView photoView) {
            super(photoView);
            Intrinsics.checkNotNullParameter(photoView, "photoView");
            this.photoView = photoView;
        }

        public final PhotoView getPhotoView() {
            return this.photoView;
        }
    }

    public final void open(File file) {
        try {
            this.file = file;
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(this.file, ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                this.renderer = new PdfRenderer(descriptor);
            } catch (Throwable e) {
                try {
                    descriptor.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            // The page count may have changed, so every row is rebound.
            notifyDataSetChanged();
        } catch (Throwable e) {
            // Rethrows the error unchanged, so a checked IOException from opening the file reaches
            // the caller as is, not wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public int getItemCount() {
        PdfRenderer pdfRenderer;
        if (this.renderer != null) {
            PdfRenderer currentRenderer = this.renderer;
            if (currentRenderer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("renderer");
                pdfRenderer = null;
            } else {
                pdfRenderer = currentRenderer;
            }
            return pdfRenderer.getPageCount();
        }
        return 0;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PhotoView photoView = new PhotoView(parent.getContext(), null, 0, 6, null);
        // -1 is MATCH_PARENT for both width and height.
        photoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photoView.setAdjustViewBounds(true);
        PhotoViewAttacher attacher = photoView.getAttacher();
        if (attacher != null) {
            // Lets the RecyclerView take over the drag once the image is panned to its edge, so
            // swiping between pages still works while zoomed.
            attacher.allowParentInterceptOnEdge = true;
        }
        return new PhotoViewHolder(photoView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        renderPage((PhotoViewHolder) holder, position);
    }

    public void renderPage(PhotoViewHolder holder, int position) {
        PdfRenderer pdfRenderer;
        Intrinsics.checkNotNullParameter(holder, "holder");
        PdfRenderer currentRenderer = this.renderer;
        if (currentRenderer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("renderer");
            pdfRenderer = null;
        } else {
            pdfRenderer = currentRenderer;
        }
        // PdfRenderer allows only one open page at a time; renderBitmap closes this one before the
        // next bind opens another.
        PdfRenderer.Page page = pdfRenderer.openPage(position);
        Intrinsics.checkNotNull(page);
        Pair size = computeBitmapSize(holder, this, page);
        int width = ((Number) size.component1()).intValue();
        int height = ((Number) size.component2()).intValue();
        // Users may zoom up to five times the base scale.
        holder.getPhotoView().setMaximumScale(5.0f);
        holder.getPhotoView().setImageBitmap(renderBitmap(page, width, height));
    }

    // Large screens get a smaller upscaling factor.
    public final double scaleFactor(int pixels) {
        // Example: a 1080-pixel side gives 1.5 and a 1440-pixel side gives 1.1; exactly 1200 still
        // gets 1.5.
        return pixels > 1200 ? 1.1d : 1.5d;
    }

    public final Bitmap renderBitmap(PdfRenderer.Page page, int width, int height) {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(bitmap);
            // -1 is opaque white; filling first gives pages without a background a white one
            // instead of a transparent one.
            canvas.drawColor(-1);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
            // A null clip and transform stretch the page over the whole bitmap; mode 1 is display
            // rendering.
            page.render(bitmap, null, null, 1);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // Closes the page, attaching a close failure to the original error.
                kotlin.jdk7.AutoCloseableKt.closeFinally(page, e);
            }
        }
        // On success the page is closed here as well, so it is closed on both paths.
        kotlin.jdk7.AutoCloseableKt.closeFinally(page, null);
        return bitmap;
    }

    /**
     * Sizes the bitmap from one screen side scaled by scaleFactor and keeps the page's
     * height-to-width ratio. Orientation 1 is portrait and uses the screen width; any other
     * orientation uses the screen height. Example: in portrait, a width of 1080 and a 612 by 792
     * page give a ratio of 1.294 and a scale of 1.5, so the bitmap is 1620 by 2096.
     */
    public static final Pair computeBitmapSize(PhotoViewHolder holder, PdfPageAdapter adapter, PdfRenderer.Page page) {
        Pair size;
        int orientation = holder.getPhotoView().getContext().getResources().getConfiguration().orientation;
        int widthPixels = holder.getPhotoView().getContext().getResources().getDisplayMetrics().widthPixels;
        int heightPixels = holder.getPhotoView().getContext().getResources().getDisplayMetrics().heightPixels;
        float aspectRatio = (float) page.getHeight() / page.getWidth();
        if (orientation == 1) {
            double scale = adapter.scaleFactor(widthPixels);
            size = TuplesKt.to((int) (widthPixels * scale), (int) ((widthPixels * aspectRatio) * scale));
        } else {
            double scale = adapter.scaleFactor(heightPixels);
            size = TuplesKt.to((int) (heightPixels * scale), (int) ((heightPixels * aspectRatio) * scale));
        }
        return size;
    }

    /**
     * Closing the renderer also closes the file descriptor it took in open.
     */
    public final void close() {
        PdfRenderer pdfRenderer = this.renderer;
        if (pdfRenderer != null) {
            if (pdfRenderer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("renderer");
                pdfRenderer = null;
            }
            pdfRenderer.close();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
