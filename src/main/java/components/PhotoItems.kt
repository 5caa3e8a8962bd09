package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ticketing.UIImage
import app.ui.compose.UploadPhotosComposables
import app.ticketing.Text as UIText

// The damage report's photo pieces, drawn by the tree's photo composables (UploadPhotosComposables).

/** The camera action that adds a photo. */
@Composable
fun AddPhotoItem(onClick: () -> Unit, modifier: Modifier = Modifier, text: UIText? = null) =
    UploadPhotosComposables.UseCameraAction(onClick, modifier, text, currentComposer, 0, 0)

/**
 * A photo row: its thumbnail and [text]; [onRemove] (when given) deletes it and [onClick] retries it; a photo not
 * yet uploaded ([isRemovable]) is shown greyed.
 */
@Composable
fun ImageListItem(
    text: UIText,
    image: UIImage,
    onClick: () -> Unit,
    onRemove: (() -> Unit)?,
    modifier: Modifier = Modifier,
    tint: Long = Color.Unspecified.value.toLong(),
    isRemovable: Boolean = false,
) = UploadPhotosComposables.PhotoItem(
    text, image, { onRemove?.invoke() }, if (onRemove != null) onClick else null, modifier, tint, isRemovable,
    currentComposer, 0, 0,
)
