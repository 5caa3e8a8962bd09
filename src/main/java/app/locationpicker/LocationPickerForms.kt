package app.locationpicker

import app.map.camera.MapController
import app.map.camera.ReferencedCameraUpdate
import app.ticketing.Action
import app.ticketing.Text
import app.ticketing.UIImage
import at.mobility.resources.widget.FancyLoadingButton
import at.mobility.ui.widget.ActionItemView

/** The state with the named values replaced. */
fun LocationPickerState.copy(
    heading: Text? = this.heading,
    subline: Text? = this.subline,
    fieldsText: Text? = this.fieldsText,
    image: UIImage? = this.image,
    loadingActive: Boolean = this.loadingActive,
    defaultAction: Action? = this.defaultAction,
    action: Action? = this.action,
) = LocationPickerState(heading, subline, fieldsText, image, loadingActive, defaultAction, action)

val Action.enabled: Boolean get() = isEnabled

/** The action, enabled or not. */
fun Action.copy(enabled: Boolean): Action =
    copy(title, enabled, isInactiveClickable, visibility, state, iconStyle, isWithSlider, clickAction)

/** The button's action; the button shows it (see [FancyLoadingButton.setAction]) and keeps it as its tag. */
var FancyLoadingButton.action: Action?
    get() = tag as? Action
    set(value) {
        tag = value
        setAction(value)
    }

/** Moves the map's camera. */
fun MapController.moveCamera(update: ReferencedCameraUpdate) = setCameraRequest(update)

/** The header's heading; the view keeps it as its headline's tag. */
var ActionItemView.heading: Text?
    get() = binding.headline.tag as? Text
    set(value) {
        binding.headline.tag = value
        setHeading(value)
    }

/** The header's subline; the view keeps it as its subline's tag. */
var ActionItemView.subline: Text?
    get() = binding.subline.tag as? Text
    set(value) {
        binding.subline.tag = value
        setSubline(value)
    }

/** The header's fields line; the view keeps it as its fields' tag. */
var ActionItemView.fieldsText: Text?
    get() = binding.keyValueContainer.tag as? Text
    set(value) {
        binding.keyValueContainer.tag = value
        setFieldsText(value)
    }

/** The header's image; the view keeps it as its icon's tag. */
var ActionItemView.image: UIImage?
    get() = binding.icon.tag as? UIImage
    set(value) {
        binding.icon.tag = value
        setImage(value)
    }

var ActionItemView.subtitleLines: Int
    get() = binding.subline.maxLines
    set(value) = setSubtitleLines(value)
