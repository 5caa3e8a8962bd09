/*
 * Loads a drawable resource as a Compose ImageBitmap; the cast fails unless the drawable is a
 * BitmapDrawable.
 */
package app.shopproducts.resources

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun loadBitmap(factory: ImageBitmap.Companion, resources: Resources, drawableId: Int): ImageBitmap =
    (resources.getDrawable(drawableId, null) as BitmapDrawable)
        .bitmap
        .asImageBitmap()
