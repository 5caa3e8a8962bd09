package app.ticketing;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.ImageView;

import fh.Function1;

import gh.Intrinsics;

/**
 * Image loading and tinting helpers for ImageView. A color of 0 always means no tint, never a
 * transparent tint.
 */
public abstract class ImageViewsKt {
   public static final void tint(int color, ImageView imageView) {
      applyTint(color, imageView);
   }

   /**
    * A null or empty url skips loading and shows fallbackRes at once. With fallbackRes 0 the view
    * becomes GONE instead.
    */
   public static final void loadImage(ImageView imageView, String url, int fallbackRes, int tintColor) {
      Intrinsics.f(imageView, "<this>");
      if (url != null && url.length() != 0) {
         hb.h_2 imageLoader = hb.a_2.a(imageView.getContext());
         tb.h_2.a_2 builder = new tb.h_2.a_2(imageView.getContext()).d(url).q(imageView);
         builder.f(new tb.h_2.b_2() {
            @Override
            public void b(tb.h_2 request) {
            }

            @Override
            public void c(tb.h_2 request) {
            }

            @Override
            public void d(tb.h_2 request, tb.f_2 result) {
               // In this branch a non-zero fallbackRes is shown and tinted. With fallbackRes 0 the
               // view becomes GONE.
               if (fallbackRes != 0) {
                  ImageViewsKt.setVisible(imageView, true);
                  imageView.setImageResource(fallbackRes);
                  ImageViewsKt.tint(tintColor, imageView);
               } else {
                  ImageViewsKt.setVisible(imageView, false);
               }

            }

            @Override
            public void a(tb.h_2 request, tb.p_2 result) {
               // An earlier call may have hidden the view, so it is made visible again before
               // tinting.
               ImageViewsKt.setVisible(imageView, true);
               ImageViewsKt.tint(tintColor, imageView);
            }
         });
         imageLoader.c(builder.a());
      } else {
         if (fallbackRes != 0) {
            yb.k_2.a(imageView);
            imageView.setImageResource(fallbackRes);
            setVisible(imageView, true);
         } else {
            setVisible(imageView, false);
         }

         // The tint is applied after the fallback in both cases, so a tintColor of 0 clears any
         // earlier tint.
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
      if (color != 0) {
         imageView.setImageTintList(ColorStateList.valueOf(color));
      } else {
         imageView.setImageTintList(null);
      }

   }

   /**
    * Scales the image down to fit inside the view without cropping. A null filter leaves the
    * request unfiltered, and a null callback gets no result.
    */
   public static final void loadUri(Uri uri, wb.a_2 filter, ImageView imageView, Function1 callback) {
      Intrinsics.f(imageView, "imageView");
      imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      hb.h_2 imageLoader = hb.a_2.a(imageView.getContext());
      tb.h_2.a_2 builder = new tb.h_2.a_2(imageView.getContext()).d(uri).q(imageView);
      builder.n(ub.h_2.FIT);
      if (filter != null) {
         builder.t(filter);
      }

      addCallback(builder, callback);
      imageLoader.c(builder.a());
   }

   public static final void loadUrl(String url, Uri fallbackUri, wb.a_2 filter, ImageView imageView, Function1 callback) {
      Intrinsics.f(url, "url");
      Intrinsics.f(imageView, "imageView");
      hb.h_2 imageLoader = hb.a_2.a(imageView.getContext());
      tb.h_2.a_2 builder = new tb.h_2.a_2(imageView.getContext()).d(url).q(imageView);
      if (filter != null) {
         builder.t(filter);
      }

      builder.f(new tb.h_2.b_2() {
         @Override
         public void b(tb.h_2 request) {
         }

         @Override
         public void c(tb.h_2 request) {
         }

         @Override
         public void d(tb.h_2 request, tb.f_2 result) {
            // Retries with fallbackUri through loadUri. The callback then reports the fallback's
            // outcome, and the view switches to CENTER_INSIDE.
            ImageViewsKt.loadUri(fallbackUri, filter, imageView, callback);
         }

         @Override
         public void a(tb.h_2 request, tb.p_2 result) {
            Function1 listener = callback;
            if (listener != null) {
               listener.h(Boolean.TRUE);
            }

         }
      });
      imageLoader.c(builder.a());
   }

   public static final void setVisible(ImageView imageView, boolean visible) {
      Intrinsics.f(imageView, "<this>");
      // 0 is VISIBLE and 8 is GONE, so a hidden view frees its layout space.
      imageView.setVisibility(visible ? 0 : 8);
   }

   /**
    * With a null callback no listener is added. The d branch reports false and the a branch
    * reports true.
    */
   public static final void addCallback(tb.h_2.a_2 builder, Function1 callback) {
      if (callback != null) {
         builder.f(new tb.h_2.b_2() {
            @Override
            public void b(tb.h_2 request) {
            }

            @Override
            public void c(tb.h_2 request) {
            }

            @Override
            public void d(tb.h_2 request, tb.f_2 result) {
               callback.h(Boolean.FALSE);
            }

            @Override
            public void a(tb.h_2 request, tb.p_2 result) {
               callback.h(Boolean.TRUE);
            }
         });
      }

   }
}
