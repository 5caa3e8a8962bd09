package app.alvato

import android.content.Context
import app.flow.FlowProvider
import app.model.Blip
import app.model.BlipDetails
import app.nearby.BlipDetailFragment
import app.nearby.NearbyBlipsPresenter
import app.partner.model.PartnerActionConfig
import app.partner.model.PartnerState
import app.partnerinfo.Partner
import app.ticketing.Text
import app.ticketing.UIImage
import app.fragment.FragmentParcelable
import app.model.Coordinate
import app.ui.content.ImageSource
import app.device.EventFlowSource
import blips.BlipModel
import error.ui.Flow
import error.ui.GenericUiData

/**
 * A blip sheet whose view model is its presenter, [preferences] (the name the partner blip sheet gives it);
 * the base of [InjectingFragment].
 */
abstract class PresenterSheetFragment<I : EventFlowSource, M : NearbyBlipsPresenter> : BlipDetailFragment<I, M>() {
    abstract val preferences: M

    override val viewModel: M get() = preferences

    /**
     * The blip map presenter of [partnerBlip], headed by [errorData] when the blip comes as generic UI data;
     * its partner actions run on this sheet's executor. [coordinator] is not needed: the presenter shows its
     * steps through its own event sink.
     */
    @Suppress("UNUSED_PARAMETER")
    fun AlvaToPresenter.AlvaToPresenterFactory.create(partnerBlip: BlipModel?, errorData: GenericUiData?, coordinator: FlowProvider): AlvaToPresenter =
        create(partnerBlip?.toBlip(), errorData?.toFlow(requireContext()), partnerActionExecutor)
}

/** The blip map's form of a partner blip: its id, place, address and partner (with the partner's actions). */
fun BlipModel.toBlip(): Blip {
    val detail = style
    val actions = detail.actions?.map { PartnerActionConfig(it) }
    return Blip(detail.blipId, coordinate, BlipDetails(null, null, Partner(detail.provider, detail.title, PartnerState(actions)), detail.address, null))
}

/** The sheet header of generic UI data: its title, message, image (when it has an address) and actions. */
fun GenericUiData.toFlow(context: Context): Flow = Flow(
    title?.toCharSequence(context)?.toString(),
    message?.toCharSequence(context)?.toString(),
    (image as? UIImage.Url)?.value?.let { ImageSource(it) },
    actions?.map { PartnerActionConfig(it) }
)

/** The ticket shop at the stop [stop] of [line] towards [direction] (the route stop deeplink), under [route] when set. */
fun FlowProvider.routeStopStep(route: Text?, stop: Coordinate?, line: String?, direction: String?): FragmentParcelable =
    ticketRoute(route, stop, line, direction)

/** The shop of the route link [issueUid] (the route link deeplink), under [route] when set. */
fun FlowProvider.routeLinkStep(route: Text?, issueUid: String?): FragmentParcelable = referenceRoute(route, issueUid)
