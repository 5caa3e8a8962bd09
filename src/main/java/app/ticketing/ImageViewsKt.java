/*
 * Image-loading helpers for ImageView built on Coil. loadImage fetches a URL, and on failure or a
 * missing URL falls back to a drawable resource or hides the view, then tints the result. loadUrl
 * fetches a URL and on error retries through loadUri with a fallback Uri. loadUri and addCallback
 * report the outcome to an optional callback as a Boolean. Requests are enqueued, so listeners
 * fire after the method has returned. A color of 0 means "no tint" throughout.
 */
package app.ticketing;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageViewsKt {
   /**
    * Same as applyTint; the listeners call it under this name.
    */
   public static final void tint(int color, ImageView imageView) {
      applyTint(color, imageView);
   }

   public static final void loadImage(ImageView imageView, String url, int fallbackRes, int tintColor) {
      Intrinsics.checkNotNullParameter(imageView, "<this>");
      // A null or empty URL skips the request entirely and goes straight to the fallback branch.
      if (url != null && url.length() != 0) {
         coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
         coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext()).data(url).target(imageView);
         builder.listener(new coil.request.ImageRequest.Listener() {
            @Override
            public void onStart(coil.request.ImageRequest request) {
            }

            @Override
            public void onCancel(coil.request.ImageRequest request) {
            }

            @Override
            public void onError(coil.request.ImageRequest request, coil.request.ErrorResult result) {
               // A fallbackRes of 0 means there is no fallback, so a failed load hides the view
               // instead of leaving an empty image.
               if (fallbackRes != 0) {
                  ImageViewsKt.setVisible(imageView, true);
                  imageView.setImageResource(fallbackRes);
                  ImageViewsKt.tint(tintColor, imageView);
               } else {
                  ImageViewsKt.setVisible(imageView, false);
               }

            }

            @Override
            public void onSuccess(coil.request.ImageRequest request, coil.request.SuccessResult result) {
               // An earlier failed or empty load may have hidden the view, so success makes it
               // visible again before tinting.
               ImageViewsKt.setVisible(imageView, true);
               ImageViewsKt.tint(tintColor, imageView);
            }
         });
         imageLoader.enqueue(builder.build());
      } else {
         // Cancels any request still pending for this view, so a late result cannot overwrite the
         // fallback set below.
         coil.util.CoilUtils.dispose(imageView);
         if (fallbackRes != 0) {
            imageView.setImageResource(fallbackRes);
            setVisible(imageView, true);
         } else {
            setVisible(imageView, false);
         }

         // Runs whether or not a fallback exists, so a tint of 0 also clears any tint left from an
         // earlier load.
         applyTint(tintColor, imageView);
      }

   }

   // Default-argument bridge: bit 2 clears fallbackRes, bit 4 clears tintColor.
   public static void loadImage$default(ImageView imageView, String url, int fallbackRes, int tintColor, int mask, Object unused) {
      if ((mask & 2) != 0) {
         fallbackRes = 0;
      }

      if ((mask & 4) != 0) {
         tintColor = 0;
      }

      loadImage(imageView, url, fallbackRes, tintColor);
   }

   public static final void applyTint(int color, ImageView imageView) {
      // 0 clears the tint list rather than tinting with transparent; any other value becomes a
      // single-color list used for every state.
      if (color != 0) {
         imageView.setImageTintList(ColorStateList.valueOf(color));
      } else {
         imageView.setImageTintList(null);
      }

   }

   public static final void loadUri(Uri uri, coil.transform.Transformation filter, ImageView imageView, Function1 callback) {
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      // CENTER_INSIDE together with Scale.FIT shows the whole image inside the view without
      // cropping.
      imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
      coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext()).data(uri).target(imageView);
      builder.scale(coil.size.Scale.FIT);
      if (filter != null) {
         builder.transformations(filter);
      }

      // With a null callback no listener is attached and the outcome goes unreported.
      addCallback(builder, callback);
      imageLoader.enqueue(builder.build());
   }

   /**
    * Unlike loadUri, this leaves the view's scale type as it is. On success the callback gets
    * true. On error the callback is not called here; the fallback load carries it and reports its
    * own outcome.
    */
   public static final void loadUrl(String url, Uri fallbackUri, coil.transform.Transformation filter, ImageView imageView, Function1 callback) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
      coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext()).data(url).target(imageView);
      if (filter != null) {
         builder.transformations(filter);
      }

      builder.listener(new coil.request.ImageRequest.Listener() {
         @Override
         public void onStart(coil.request.ImageRequest request) {
         }

         @Override
         public void onCancel(coil.request.ImageRequest request) {
         }

         @Override
         public void onError(coil.request.ImageRequest request, coil.request.ErrorResult result) {
            ImageViewsKt.loadUri(fallbackUri, filter, imageView, callback);
         }

         @Override
         public void onSuccess(coil.request.ImageRequest request, coil.request.SuccessResult result) {
            Function1 listener = callback;
            if (listener != null) {
               listener.invoke(Boolean.TRUE);
            }

         }
      });
      imageLoader.enqueue(builder.build());
   }

   public static final void setVisible(ImageView imageView, boolean visible) {
      Intrinsics.checkNotNullParameter(imageView, "<this>");
      // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also gives up its layout space.
      imageView.setVisibility(visible ? 0 : 8);
   }

   public static final void addCallback(coil.request.ImageRequest.Builder builder, Function1 callback) {
      if (callback != null) {
         // onStart and onCancel do nothing, so a cancelled request never invokes the callback.
         builder.listener(new coil.request.ImageRequest.Listener() {
            @Override
            public void onStart(coil.request.ImageRequest request) {
            }

            @Override
            public void onCancel(coil.request.ImageRequest request) {
            }

            @Override
            public void onError(coil.request.ImageRequest request, coil.request.ErrorResult result) {
               callback.invoke(Boolean.FALSE);
            }

            @Override
            public void onSuccess(coil.request.ImageRequest request, coil.request.SuccessResult result) {
               callback.invoke(Boolean.TRUE);
            }
         });
      }

   }
}
