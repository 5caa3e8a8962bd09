/*
 * Helpers that add a preset text input row to an Epoxy controller. Each one creates a
 * TextInputModel, gives it a fixed id, IME action, input type and end icon mode, runs the caller's
 * builder function on it, then adds it. Because the builder runs after the presets, it can
 * override any of them. setEndIconMode applies an end icon mode and its drawable to a
 * TextInputLayout during binding.
 */
package app.chips;

import android.graphics.drawable.Drawable;
import android.text.InputType;

import app.resources2.DrawableIds;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputModelsKt {
    public static final void addEmailField(com.airbnb.epoxy.EpoxyController controller, kotlin.jvm.functions.Function1 builder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "builder");
        TextInputModel model = new TextInputModel();
        // The fixed id stays unless the builder sets its own; a controller with two fields of the
        // same kind needs that to keep the ids distinct.
        model.id("email");
        model.imeOptions(5);
        model.inputType(33);
        model.endIconMode(2);
        // The builder's return value is ignored; the builder works by changing the model in place.
        builder.invoke(model);
        controller.add(model);
    }

    public static final void setEndIconMode(TextInputLayout layout, int mode, int drawable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "<this>");
        layout.setEndIconMode(mode);
        // The mode is applied first. Mode 2 then gets the x drawable in place of the layout's own
        // icon, and mode -1 gets the caller's drawable, or none when drawable is 0 or below; other
        // modes keep whatever setEndIconMode chose.
        if(mode != -1) {
            if(mode == 2) {
                layout.setEndIconDrawable(androidx.core.content.ContextCompat.getDrawable(layout.getContext(), DrawableIds.x));
            }
        } else {
          Drawable endDrawable = drawable > 0 ? androidx.core.content.ContextCompat.getDrawable(layout.getContext(), drawable) : null;
            layout.setEndIconDrawable(endDrawable);
        }

    }

    public static final void addNumberField(com.airbnb.epoxy.EpoxyController controller, kotlin.jvm.functions.Function1 builder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "builder");
        TextInputModel model = new TextInputModel();
        model.id("number");
        model.imeOptions(5);
        model.inputType(2);
        model.endIconMode(2);
        builder.invoke(model);
        controller.add(model);
    }

    public static final void addPasswordField(com.airbnb.epoxy.EpoxyController controller, kotlin.jvm.functions.Function1 builder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "builder");
        TextInputModel model = new TextInputModel();
        model.id("password");
        model.imeOptions(5);
        model.endIconMode(1);
        model.inputType(129);
        builder.invoke(model);
        controller.add(model);
    }

    public static final void addTextAreaField(com.airbnb.epoxy.EpoxyController controller, kotlin.jvm.functions.Function1 builder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "builder");
        TextInputModel model = new TextInputModel();
        model.id("textAria");
        model.imeOptions(5);
        model.endIconMode(0);
        // The multi-line style turns on scrolling and 8 dp padding in bindTextInput.
        model.style(TextInputBaseModel.TextInputStyle.MultiLineStyle.INSTANCE);

        // Plain text input with multi-line entry and sentence capitalisation.
        model.inputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
        InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_TEXT);
        builder.invoke(model);
        controller.add(model);
    }
}
