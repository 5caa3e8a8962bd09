package travelreason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.flow5.FlowEvent
import app.flow5.dispatchFlowEvent
import app.ticketing.screens.SummaryScreen
import app.ticketing.screens.TravelReason
import at.mobility.ticketing_flow.getTicketingFlowViewModel
import common.ErrorType
import common.toUIText
import kotlinx.coroutines.launch
import network.toApiError
import resources.R
import ticketing.summary.SummarySubFlowFactory

/**
 * The summary's travel reason step (SummarySubFlowFactory.TravelReasonStep). The tree holds no screen of it, so it is
 * written from the step's data: the reason (the summary's own one to start with) is typed, and Continue saves it into
 * the flow as the summary's travel reason; then the step ends.
 */
class TravelReasonFragment : Fragment() {

    private val step: SummarySubFlowFactory.TravelReasonStep
        get() = requireArguments().getParcelable("KEY_FLOW_STEP")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val reason = EditText(context).apply {
            setHint(R.string.travel_reason_placeholder)
            setText(step.reason)
        }
        val error = TextView(context).apply { visibility = View.GONE }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.travel_reason_pagetitle) })
            addView(reason)
            addView(error)
            addView(Button(context).apply {
                setText(R.string.action_continue)
                setOnClickListener { save(reason.text.toString(), error) }
            })
        }
    }

    /**
     * The flow saved with [reason] as its summary's travel reason; the step ends. A failed save keeps the flow as it
     * stood and shows the server's message (else the error's) in [error]; the step stays.
     */
    private fun save(reason: String, error: TextView) {
        val presenter = getTicketingFlowViewModel()
        val model = presenter.flowModel ?: return
        val summary = model.summaryScreen ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { presenter.saveFlow(model.withStep(summary.withTravelReason(TravelReason(reason))), false) }
                .onSuccess { dispatchFlowEvent(FlowEvent.Finish) }
                .onFailure {
                    error.text = (it.toApiError().message() ?: ErrorType.from(it).toUIText()).toCharSequence(requireContext())
                    error.visibility = View.VISIBLE
                }
        }
    }
}

/** The screen with [reason] in place of its own (4 is the travel reason's bit of copy's mask: every other field is kept). */
private fun SummaryScreen.withTravelReason(reason: TravelReason): SummaryScreen = SummaryScreen.`copy$default`(
    this, null, null, reason, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false,
    null, null, null, null, null, null, false, null, null, ((1 shl 27) - 1) and 4.inv(), null,
)
