/*
 * Exposes static helpers from TextViewKt, ImageExtensionsKt, FeaturePairsViewKt and
 * FlowSequenceFragmentKt as extension calls, and binds the ride header's three views from an
 * ActiveRideHeader. Java callers see these functions as static members of one class named
 * ActiveRideForms.
 */
@file:JvmName("ActiveRideForms")

package activeride

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.device.util.LocationRepository
import app.fragment.FragmentParcelable
import app.ui.result.PermissionFlow
import app.ticketing.ImageExtensionsKt
import app.ticketing.Text
import app.ticketing.TextViewKt
import app.ticketing.UIImage
import app.ui.binding.ActiveRideHeaderBinding
import at.mobility.ui.widget.FeaturePairsView
import at.mobility.ui.widget.FeaturePairsViewKt
import at.mobility.ui.widget.FlowSequenceFragmentKt
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Kotlin forms of the view helpers, as the active ride's container calls them. */

fun TextView.setTextWithLinks(text: Text?) = TextViewKt.setTextWithLinks(this, text)

fun Button.setButtonText(text: Text?) = TextViewKt.setButtonText(this, text)

/**
 * The helper's third argument is always null here.
 */
fun ImageView.loadInto(image: UIImage?) = ImageExtensionsKt.loadInto(this, image, null)

fun FeaturePairsView.setFeaturePairsFromData(featurePairs: List<*>) = FeaturePairsViewKt.setFeaturePairsFromData(this, featurePairs)

fun Fragment.withRequestKey(requestKey: String): Fragment = FlowSequenceFragmentKt.withRequestKey(this, requestKey)

/**
 * Returns the parcelable's fragment property as is.
 */
fun FragmentParcelable.createFragment(): Fragment = fragment

/**
 * Returns CompositeDisposable.add's Boolean, which is false when the composite is already
 * disposed; the disposable is then disposed instead.
 */
fun Disposable.addTo(disposables: CompositeDisposable) = disposables.add(this)

/** Shows the ride's [header]: its title, subtitle (hidden without one) and image. */
fun ActiveRideHeaderBinding.bind(header: ActiveRideHeader) {
    // Only the title goes through the link-aware setter; the subtitle is a plain String.
    headerTitle.setTextWithLinks(header.title)
    headerSubtitle.text = header.subtitle
    // A null or empty subtitle hides the view.
    headerSubtitle.visibility = if (header.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    // The URL is wrapped into a UIImage by urlImage before loading, with null as urlImage's second
    // argument.
    headerImage.loadInto(ImageExtensionsKt.urlImage(header.imageUrl, null))
}

/** The location permission and updates for the repository [provider] gives ([PermissionFlow.registerLocationFlow]). */
fun PermissionFlow.registerLocation(provider: () -> LocationRepository) = registerLocationFlow(provider)
