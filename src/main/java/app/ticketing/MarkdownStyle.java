/*
 * Styles that SpanRenderer attaches to a range of text: each apply sets at most one span on
 * builder from start to end, always with flags 0. Link, italic, bold and strikethrough always set
 * a span, while monospace sets one only on API 28 and later.
 */
package app.ticketing;

import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public interface MarkdownStyle {
   void apply(SpannableStringBuilder builder, int start, int end);

   public static final class LinkStyle implements MarkdownStyle {
      public final String url;
      public final Function1 clickHandler;

      public LinkStyle(String url, Function1 clickHandler) {
         Intrinsics.checkNotNullParameter(url, "url");
         this.url = url;
         this.clickHandler = clickHandler;
      }

      public final String getUrl() {
         return this.url;
      }

      public final Function1 getClickHandler() {
         return this.clickHandler;
      }

      @Override
      public void apply(SpannableStringBuilder builder, int start, int end) {
         Intrinsics.checkNotNullParameter(builder, "builder");
         // With a handler, a tap passes the raw link destination to app code; without one, URLSpan
         // lets the platform open the URL itself.
         if (this.clickHandler != null) {
            builder.setSpan(new ClickableSpan() {
               @Override
               public void onClick(View view) {
                  Intrinsics.checkNotNullParameter(view, "view");
                  LinkStyle.this.getClickHandler().invoke(LinkStyle.this.getUrl());
               }
            }, start, end, 0);
         } else {
            builder.setSpan(new URLSpan(this.url), start, end, 0);
         }

      }
   }

   public static final class ItalicStyle implements MarkdownStyle {
      /**
       * Has no state, so one shared instance serves every italic range.
       */
      public static final ItalicStyle INSTANCE = new ItalicStyle();

      @Override
      public void apply(SpannableStringBuilder builder, int start, int end) {
         Intrinsics.checkNotNullParameter(builder, "builder");
         // Style 2 is Typeface.ITALIC.
         builder.setSpan(new StyleSpan(2), start, end, 0);
      }
   }

   public static final class StrikethroughStyle implements MarkdownStyle {
      public static final StrikethroughStyle INSTANCE = new StrikethroughStyle();

      @Override
      public void apply(SpannableStringBuilder builder, int start, int end) {
         Intrinsics.checkNotNullParameter(builder, "builder");
         builder.setSpan(new StrikethroughSpan(), start, end, 0);
      }
   }

   public static final class BoldStyle implements MarkdownStyle {
      public static final BoldStyle INSTANCE = new BoldStyle();

      @Override
      public void apply(SpannableStringBuilder builder, int start, int end) {
         Intrinsics.checkNotNullParameter(builder, "builder");
         // Style 1 is Typeface.BOLD.
         builder.setSpan(new StyleSpan(1), start, end, 0);
      }
   }

   public static final class MonospaceStyle implements MarkdownStyle {
      public static final MonospaceStyle INSTANCE = new MonospaceStyle();

      @Override
      public void apply(SpannableStringBuilder builder, int start, int end) {
         Intrinsics.checkNotNullParameter(builder, "builder");
         // TypefaceSpan with a Typeface argument exists only from API 28, so on older devices code
         // text keeps the normal font.
         if (Build.VERSION.SDK_INT >= 28) {
            MonospaceCompatKt.prepare();
            builder.setSpan(TypefaceSpansKt.createTypefaceSpan(Typeface.MONOSPACE), start, end, 0);
         }

      }
   }
}
