/*
 * Wraps ViewPhotoPreviewBinding.bind as a one-argument Kotlin function reference for the photo
 * preview holder.
 */
package app.chips;

import android.view.View;

import app.ui.binding2.ViewPhotoPreviewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to {@code ViewPhotoPreviewBinding.bind}, handed to the photo preview holder.
 */
public final class PhotoPreviewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance, given to each PhotoPreviewHolder.
     */
    public static final PhotoPreviewBinder INSTANCE = new PhotoPreviewBinder();

    public PhotoPreviewBinder() {
        super(1, ViewPhotoPreviewBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewPhotoPreviewBinding;", 0);
    }

    public final ViewPhotoPreviewBinding bindView(View p1) {
        return ViewPhotoPreviewBinding.bind(p1);
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the argument to View, so a non-View argument throws ClassCastException.
        return bindView((View) p1);
    }
}
