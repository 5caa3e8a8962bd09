package app.image.filter;

import kotlin.coroutines.Continuation;

import android.graphics.Bitmap;

import app.alert.AlertAction;

/**
 * A named image step that runs asynchronously through the continuation argument.
 */
public interface ImageFilter {
    public String getName();

    public Object process(Bitmap bitmap, AlertAction createPrimaryAction, Continuation continuation);
}
