/*
 * Calls back with the GoogleMap once two conditions hold: the map has loaded asynchronously and
 * the fragment's view has a non-zero size. Either event may arrive first; each sets its flag and
 * calls notifyIfReady, which fires only when both flags are set and the map is stored.
 */
package app.map.camera;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MapReadyObserver implements ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {
    public final SupportMapFragment mapFragment;
    public final MapReadyCallback callback;
    public final View view;
    public boolean sized;
    public boolean mapReady;
    public GoogleMap map;

    public MapReadyObserver(SupportMapFragment mapFragment, MapReadyCallback devCallback) {
        Intrinsics.checkNotNullParameter(mapFragment, "mapFragment");
        Intrinsics.checkNotNullParameter(devCallback, "devCallback");
        this.mapFragment = mapFragment;
        this.callback = devCallback;
        // Read once at construction; null when the fragment has no view yet, which counts as
        // sized.
        this.view = this.mapFragment.getView();
        this.map = null;
        // Fields are set first because the callbacks triggered from here read them.
        this.observeLayout();
    }

    public final void notifyIfReady() {
        if (this.sized && this.mapReady && this.map != null) {
            MapReadyCallback callback = this.callback;
            GoogleMap map = this.map;
            callback.onMapAvailable(map);
        }

    }

    public final void observeLayout() {
        // A view without a size yet waits for its first layout pass
        if (this.view == null || this.view.getWidth() != 0) {
            if (this.view == null || this.view.getHeight() != 0) {
                this.sized = true;
            } else {
                this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        } else {
            this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        // Map loading is requested whether or not the view is already sized.
        this.mapFragment.getMapAsync(this);
    }

    public final void removeLayoutListener() {
        View view = this.view;
        if (view != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer != null) {
                observer.removeOnGlobalLayoutListener(this);
            }
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        this.map = googleMap;
        this.mapReady = true;
        this.notifyIfReady();
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed on its first call, so later layout passes do not trigger the
        // callback again; the size is not rechecked here.
        this.removeLayoutListener();
        this.sized = true;
        this.notifyIfReady();
    }

    public interface MapReadyCallback {
        void onMapAvailable(GoogleMap map);
    }
}
