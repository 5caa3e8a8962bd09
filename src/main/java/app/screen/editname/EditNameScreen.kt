@file:JvmName("EditNameScreenKt")

package app.screen.editname

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.model.Message
import app.ticketing.Text
import app.tracking.TrackingData

/** The name editor's sheet (GenericEditNameScreenKt.EditNameScreen) under the name the name step calls it by. */
@Composable
fun EditNameScreen(viewModel: NameEditorViewModel, tracked: TrackingData, namePrerequisitesMessage: Message?, subheading: Text?, modifier: Modifier = Modifier) =
    GenericEditNameScreenKt.EditNameScreen(viewModel, tracked, namePrerequisitesMessage, subheading, modifier, currentComposer, 0, 0)
