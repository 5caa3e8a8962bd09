/*
 * LinearLayout that shows one key/value row with an optional icon, which is tinted grey at
 * construction. setContents loads the icon, decides whether the key is visible and sets key and
 * value text with links; setField first maps a Field through FieldContentsMapper.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import at.mobility.resources.widget.A11yTextView;

import app.ui.binding2.KeyValuePairBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources.ColorRes;
import app.resources.Field;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

public final class KeyValueView extends LinearLayout {
  @NotNull
  public final KeyValuePairBinding binding;

  public KeyValueView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    KeyValuePairBinding inflated = KeyValuePairBinding.inflate(LayoutInflater.from(context), this, true);

    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
    this.binding = inflated;

    // SRC_ATOP paints the dusty grey color over the icon's opaque pixels and keeps its alpha, so
    // every loaded image appears in that single color.
    this.binding.icon.setColorFilter(ContextCompat.getColor(context, ColorRes.dusty_grey), PorterDuff.Mode.SRC_ATOP);
  }

  // Applies the default arguments for the bits set in mask
  public KeyValueView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    // Example: mask 6 gives null attrs and defStyleAttr 0; mask 2 alone keeps the given style
    // attribute.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public final void setContents(@NotNull KeyValueView.KeyValueContents contents) {
    Intrinsics.checkNotNullParameter(contents, "contents");
    ImageView icon = this.binding.icon;
    Intrinsics.checkNotNullExpressionValue(icon, "keyValueIcon");
    // Loads the contents' icon, which may be null, into the icon view.
    ImageExtensionsKt.loadInto$default(icon, contents.getIcon(), null, 2, null);
    View key = this.binding.key;
    // The key is shown only without an icon and with a non-blank key text
    int visibility;
    // Example: with no icon, a key resolving to "Zone" is shown; the same key with an icon
    // present, or a key resolving to spaces only, is hidden.
    if (contents.getIcon() == null || contents.getIcon().isEmpty()) {
      Text keyText;
      String keyString;
      if ((keyText = contents.getKey()) == null) {
        keyString = null;
      } else {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Resolving the Text to a String uses this view's context.
        keyString = keyText.resolve(context);
      }

      if (keyString != null && !StringsKt.isBlank(keyString)) {
        visibility = VISIBLE;
      } else {
        visibility = GONE;
      }
    } else {
      visibility = GONE;
    }

    key.setVisibility(visibility);

    A11yTextView keyValueKey = this.binding.key;
    Intrinsics.checkNotNullExpressionValue(keyValueKey, "keyValueKey");
    // The key text is set even when the key view is GONE, so it is already current if the view is
    // shown later.
    TextViewKt.setTextWithLinks(keyValueKey, contents.getKey());
    A11yTextView keyValueValue = this.binding.value;
    Intrinsics.checkNotNullExpressionValue(keyValueValue, "keyValueValue");
    TextViewKt.setTextWithLinks(keyValueValue, contents.getValue());
  }

  public final void setField(@NotNull Field field) {
    Intrinsics.checkNotNullParameter(field, "field");
    setContents(FieldContentsMapper.toContents(field));
  }

  /**
   * Holder for one row's data; icon and key may be null.
   */
  public static final class KeyValueContents {
    @Nullable
    public final UIImage icon;
    @Nullable
    public final Text key;
    public final Text value;

    public KeyValueContents(@Nullable UIImage icon, @Nullable Text key, Text value) {
      this.icon = icon;
      this.key = key;
      this.value = value;
    }

    @Nullable
    public final UIImage getIcon() {
      return icon;
    }

    @Nullable
    public final Text getKey() {
      return key;
    }

    public final Text getValue() {
      return this.value;
    }
  }
}
