/*
 * Provides a static wrap helper that rejects a null model and returns it inside a new
 * WrappedMapViewModel.
 */
package app.map.polyline;

import kotlin.jvm.internal.Intrinsics;

public abstract class MapViewModelWrappers {
    public static final BaseMapViewModel wrap(BaseMapViewModel baseMapViewModel) {
        Intrinsics.checkNotNullParameter(baseMapViewModel, "<this>");
        return new WrappedMapViewModel(baseMapViewModel);
    }

}
