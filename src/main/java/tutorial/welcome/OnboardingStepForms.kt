package tutorial.welcome

import action.IntentAction
import app.area.BrandingZoneProperties
import app.ticketing.Text
import app.ticketing.UIImage
import branding.Branding
import kotlinx.collections.immutable.ImmutableList

/* The welcome screen's names for the onboarding step ([OnboardingStep], [CardData]) and the branding it shows. */

private typealias Step = OnboardingStep

/** An onboarding step: its Lottie animation [animationRes], [title], [items] and its two actions. */
fun OnboardingStep(
    animationRes: Int,
    title: Text,
    items: ImmutableList<CardData>,
    secondaryAction: IntentAction,
    primaryAction: IntentAction,
): OnboardingStep = Step(animationRes, title, items, secondaryAction, primaryAction)

/** One item of an onboarding step: an [icon] beside its [title] and [subtitle] (a [CardData]). */
fun OnboardingStepItem(icon: UIImage, title: Text, subtitle: Text): CardData = CardData(icon, title, subtitle)

/** The step's Lottie animation (raw resource). */
val OnboardingStep.animationRes: Int
    get() = resId

/** The step's items. */
@Suppress("UNCHECKED_CAST")
val OnboardingStep.items: List<CardData>
    get() = cards as List<CardData>

val CardData.icon: UIImage
    get() = artwork

val CardData.subtitle: Text
    get() = subTitle

/** The branding's zone properties (its welcome image and text, logo and name). */
val Branding.config: BrandingZoneProperties?
    get() = properties as? BrandingZoneProperties

val BrandingZoneProperties.welcomeImage: UIImage?
    get() = welcomeIllustrationUrl

val BrandingZoneProperties.welcomeText: Text?
    get() = welcomeSubtitle

val BrandingZoneProperties.logo: UIImage?
    get() = logoUrl

val BrandingZoneProperties.name: String?
    get() = id

/** The name the action is tracked by. */
val IntentAction.trackingId: String?
    get() = trackingName
