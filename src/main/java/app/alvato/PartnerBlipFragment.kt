/*
 * Hosts a partner blip screen. It routes some deeplinks into its presenter's steps widget and
 * hands out that presenter's map connection. newInstance puts the blip and its error data into the
 * fragment arguments. The assisted presenter later reads those arguments back, so the fragment
 * must be created through newInstance before the presenter is first used.
 */
package app.alvato

import app.account.ui.dismissDialogs
import app.deeplink.DeeplinkFilter
import app.deeplink.DeeplinkResult
import app.deeplink.RouteDestination
import app.device.EmptyIntent
import app.mvi.Intents as EventFlowSource
import app.flow5.showStepsWidget
import app.map.actions.MapController
import androidx.core.os.bundleOf
import at.mobility.core.assistedViewModels
import blips.BlipModel
import blips.Destination
import error.ui.GenericUiData
import javax.inject.Inject

class PartnerBlipFragment :
    InjectingFragment<EventFlowSource, AlvaToPresenter>(),
    MapController, DeeplinkFilter {

    override val currentRoute = EmptyIntent.instance

    /**
     * Returns true for each handled kind. A home result dismisses dialogs. A route stop or route
     * link builds a step with no route and shows it through preferences. Every other result
     * returns false.
     */
    override fun accepts(deeplink: DeeplinkResult): Boolean {
        when (deeplink) {
            is DeeplinkResult.HomeResult -> dismissDialogs()

            is RouteDestination.RouteStopDestination -> {
                val routeStop =
                    flowProvider.routeStopStep(route = null,stop = deeplink.stop, line = deeplink.line, direction = deeplink.direction)

                preferences.showStepsWidget(routeStop)
            }

            is RouteDestination.RouteLinkDestination -> {
                val routeLink = flowProvider.routeLinkStep(route = null, issueUid = deeplink.id)

                preferences.showStepsWidget(routeLink)
            }

            else -> return false
        }
        return true
    }

    /**
     * The presenter supplies the map connection.
     */
    override fun getConnection() = preferences.getMapConnection()

    companion object {
        fun newInstance(
            partnerBlip: BlipModel?,
            partnerBlipErrorData: GenericUiData?
        ) =
            PartnerBlipFragment().apply {
                // These keys must match the ones read back in the preferences factory block.
                arguments = bundleOf(
                    "partner_blip" to partnerBlip,
                    "partner_blip_error_data" to partnerBlipErrorData
                )

                // Falls back to the blip details screen when the blip has no own destination
                contentType = partnerBlip?.style?.type ?: Destination.BLIP_DETAILS
            }
    }

    @Inject
    lateinit var factory: AlvaToPresenter.AlvaToPresenterFactory

    /**
     * The presenter is built on first access. requireArguments throws there if the fragment was
     * not created through newInstance.
     */
    override val preferences: AlvaToPresenter by assistedViewModels {
        factory.create(
            partnerBlip = requireArguments().getParcelable<BlipModel>("partner_blip"),
            errorData = requireArguments().getParcelable<GenericUiData>("partner_blip_error_data"),
            coordinator = coordinator
        )
    }
}
