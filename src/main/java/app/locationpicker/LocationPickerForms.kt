package app.locationpicker

import app.account.ui.setVisible
import app.map.camera.MapController
import app.map.camera.ReferencedCameraUpdate
import app.ticketing.Action
import app.ticketing.Text
import app.ticketing.UIImage
import app.ticketing.setTextWithLinks
import at.mobility.resources.widget.FancyLoadingButton
import at.mobility.ui.widget.ThreeLineSheetHeader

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
var ThreeLineSheetHeader.heading: Text?
    get() = binding.tvHeadline.tag as? Text
    set(value) {
        binding.tvHeadline.tag = value
        setHeading(value)
    }

/** The header's subline; the view keeps it as its subline's tag. */
var ThreeLineSheetHeader.subline: Text?
    get() = binding.tvSubline.tag as? Text
    set(value) {
        binding.tvSubline.tag = value
        setSubline(value)
    }

/** The header's fields line (its label row), hidden without text. */
var ThreeLineSheetHeader.fieldsText: Text?
    get() = binding.tvLabel.tag as? Text
    set(value) {
        binding.tvLabel.tag = value
        binding.tvLabel.setTextWithLinks(value)
        binding.tvLabel.setVisible(value != null)
    }

/** The header's image; the view keeps it as its icon's tag. */
var ThreeLineSheetHeader.image: UIImage?
    get() = binding.ivIcon.tag as? UIImage
    set(value) {
        binding.ivIcon.tag = value
        setImage(value)
    }

var ThreeLineSheetHeader.subtitleLines: Int
    get() = binding.tvSubline.maxLines
    set(value) = setSubtitleLines(value)
