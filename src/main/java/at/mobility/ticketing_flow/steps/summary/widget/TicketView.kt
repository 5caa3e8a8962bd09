/*
 * A ticket-shaped summary card: the header holds a title and prices, and the body holds provider
 * logos, features, a side image and an optional details link. The header and body views come from
 * the two inflate overrides, and the fields look up their children there, so those layouts must
 * contain every id used. Each setter updates only its own part and can be called again with new
 * data. Null or empty input hides the matching view, so no stale content is left showing.
 */
package at.mobility.ticketing_flow.steps.summary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import at.mobility.core.model.Feature
import at.mobility.ticketing_flow.R
import at.mobility.ticketing_flow.model.BundleOffer
import at.mobility.ui.widget.FeatureViewContainer
import at.mobility.ui.widget.ShapeTicketView
import imageloading.loadImage

class TicketView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ShapeTicketView(context, attrs, defStyleAttr, defStyleRes) {

    // Looked up once at construction, so these ids must exist in the inflated header layout.
    private val titleView: TextView = header.findViewById(R.id.title)
    private val priceView: TextView = header.findViewById(R.id.price)
    private val priceDetailView: TextView = header.findViewById(R.id.priceDetail)
    private val priceHitBox: View = header.findViewById(R.id.priceHitBox)

    private val provider1View: ImageView = body.findViewById(R.id.provider1)
    private val provider2View: ImageView = body.findViewById(R.id.provider2)
    private val arrowView: ImageView = body.findViewById(R.id.arrow)

    private val featureContainer: FeatureViewContainer = body.findViewById(R.id.features)
    private val sideImageView: ImageView = body.findViewById(R.id.side_image)
    private val detailsView: TextView = body.findViewById(R.id.details)
    private val detailsContainer: ConstraintLayout = body.findViewById(R.id.details_container)

    init {
        // ViewGroups skip onDraw by default, and clearing that flag makes this view's onDraw get
        // called.
        setWillNotDraw(false)
    }

    override fun createBodyView(layoutInflater: LayoutInflater, parent: ViewGroup): View =
        layoutInflater.inflate(R.layout.flow_summary_ticket_body, parent, false)

    override fun createHeaderView(layoutInflater: LayoutInflater, parent: ViewGroup): View =
        layoutInflater.inflate(R.layout.flow_summary_ticket_header, parent, false)

    // A null priceDetail hides the label and a non-null one shows it, and the click listener
    // is only attached when a url exists, otherwise any earlier listener is cleared.
    fun setPriceDetail(priceDetail: BundleOffer.PriceDetail?, onClickAction: () -> Unit) {
        priceDetailView.apply {
            if (priceDetail == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            text = priceDetail?.label
        }
        if (priceDetail?.url != null) {
            priceHitBox.setOnClickListener { onClickAction() }
        } else {
            priceHitBox.setOnClickListener(null)
        }
    }

    // The details area is shown when the link is active or at least one logo url is given. With an
    // active link, the text, the arrow and onClickAction are used. With logos only, the text and
    // arrow are hidden and a click goes to onContainerClick. Example: an inactive link with a null
    // logo list hides the whole container.
    fun setTicketBody(
        ticketLinkActive: Boolean,
        details: String?,
        onClickAction: () -> Unit,
        logoShortUrl: List<String>?
    ) {
        if (ticketLinkActive || !logoShortUrl.isNullOrEmpty()) {
            detailsContainer.visibility = View.VISIBLE
            setImageUrl(logoShortUrl)
            if (ticketLinkActive) {
                detailsView.text = details
                detailsView.visibility = View.VISIBLE
                arrowView.visibility = View.VISIBLE
                detailsContainer.setOnClickListener { onClickAction() }
            } else {
                detailsView.visibility = View.GONE
                arrowView.visibility = View.GONE
                detailsContainer.setOnClickListener { onContainerClick() }
            }
        } else {
            // The container's earlier click listener is not removed here, only hidden with it.
            detailsContainer.visibility = View.GONE
        }
    }

    fun setFeatures(featureList: List<Feature>?) {
        featureContainer.setFeatureList(featureList)
    }

    fun setSideImageUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            sideImageView.visibility = View.GONE
        } else {
            sideImageView.visibility = View.VISIBLE
            loadImage(url, null, null, sideImageView)
        }
    }

    fun setOnTicketOptionsClickListener(onClickAction: () -> Unit) {
        // Ticket options clicks go to the shape-level click listener of the parent view.
        setOnShapeClickListener(onClickAction)
    }

    fun setPrice(priceString: String?) {
        priceView.text = priceString
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    private fun setImageUrl(logoShortUrl: List<String>?) {

        // let runs even on a null result, so url is null when the list is null or has no entry at
        // this index, and an empty string also hides the logo. Example: a one-url list shows
        // provider1 and hides provider2.
        logoShortUrl?.getOrNull(0).let { url ->
            if (url.isNullOrEmpty()) {
                provider1View.visibility = View.GONE
            } else {
                provider1View.visibility = View.VISIBLE
                loadImage(url, null, null, provider1View)
            }
        }

        logoShortUrl?.getOrNull(1).let { url ->
            if (url.isNullOrEmpty()) {
                provider2View.visibility = View.GONE
            } else {
                provider2View.visibility = View.VISIBLE
                loadImage(url, null, null, provider2View)
            }
        }
    }
}
