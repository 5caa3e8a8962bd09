/*
 * Exposes the three-line row's button-state and detail binders as extension functions, each
 * delegating straight to BasicThreeLinesKt; the file's Java class is named ThreeLinesBindings.
 */
@file:JvmName("ThreeLinesBindings")

package app.ui.models

import app.resources.Field
import app.ui.binding2.ThreeLinesComponentBinding
import at.mobility.resources.widget.ImageButtonSelectable

fun ImageButtonSelectable.bindImageButton(state: ImageButtonState?) = BasicThreeLinesKt.bindState(this, state)

fun ThreeLinesComponentBinding.bindItemViews(fields: List<Field>) = BasicThreeLinesKt.bindItemViews(this, fields)
