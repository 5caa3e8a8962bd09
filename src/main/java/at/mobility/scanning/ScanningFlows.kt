/*
 * Four parcelable flow steps, each typed by the result its screen yields, create their screen's
 * fragment through bind(this). QrScanner and CodeEntryFlowStep both yield RecognizeResponse,
 * CreditCardScanner yields CreditCardScannerResult and DoorScan yields DoorScanResult. As
 * @Parcelize data classes, every step stays a plain value that can be written to a Parcel and
 * compared by its fields.
 */
package at.mobility.scanning

import androidx.fragment.app.Fragment
import at.mobility.ui.widget.bind
import at.mobility.core.markup.model.Markup
import at.mobility.core.model.CreditCardScannerResult
import at.mobility.core.model.DoorScanResult
import at.mobility.core.model.Scanner
import at.mobility.core.recognize.RecognizeResponse
import at.mobility.core.util.ParcelableJson
import at.mobility.resources.util.UIText
import kotlinx.parcelize.Parcelize
import navigation.DebitCardIntroStepBase
import codeentry.CodeEntryFragment
import creditcard.CreditCardScannerFragment
import doorscan.DoorScanFragment
import qrscanner.QrScannerFragment

object ScanningFlows {
    /**
     * The title is private, so only the class itself and what bind(this) does with the step can
     * reach it; it defaults to null.
     */
    @Parcelize data class CreditCardScanner(
        private val title: String? = null,
    ) : DebitCardIntroStepBase<CreditCardScannerResult> {
        override fun createFragment() = CreditCardScannerFragment().bind(this)
    }
    /**
     * data and title may be null, but scooterRecognizeUrl is required; a null supportedProviders
     * is kept apart from an empty list.
     */
    @Parcelize data class QrScanner(
        val data: ParcelableJson?,
        val title: UIText?,
        val scooterRecognizeUrl: String,
        val supportedProviders: List<String>?
    ) : DebitCardIntroStepBase<RecognizeResponse> {
        override fun createFragment() = QrScannerFragment().bind(this)
    }

    @Parcelize data class DoorScan(
        val scanner: Scanner,
        val help: Markup?,
    ) : DebitCardIntroStepBase<DoorScanResult> {
        /**
         * Like the other steps, bind(this) hands the scanner and help values to the new fragment.
         */
        override fun createFragment(): Fragment = DoorScanFragment().bind(this)
    }

    /**
     * The url may be null, and like QrScanner this step yields a RecognizeResponse.
     */
    @Parcelize data class CodeEntryFlowStep(val url: String?) : DebitCardIntroStepBase<RecognizeResponse> {
        override fun createFragment() = CodeEntryFragment().bind(this)
    }
}
