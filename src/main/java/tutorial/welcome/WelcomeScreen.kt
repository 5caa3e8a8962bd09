/*
 * Builds the welcome and onboarding screen. WelcomeScreen collects the dummy-welcome setting and
 * the branding as lifecycle-aware state, wires CLOSE to the finish action and passes the step list
 * on. WelcomeScreenContent keeps the rest in remembered state: measured heights of the screen,
 * artwork and footer, the current step index, and two animations. welcomeAnimation (0 to 1) slides
 * the header out and the step content in while cross-fading the two footers. stepAnimation fades
 * between steps. After the transition, SKIP and the permission result advance the steps, and the
 * last step dispatches CLOSE.
 */
package tutorial.welcome

import action.ActionName
import action.IntentAction
import action.handled
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.Optional
import app.ticketing.ButtonState
import app.ticketing.dpToPx
import app.ticketing.pxToDp
import app.ticketing.text
import app.ticketing.textRes
import app.ticketing.toImage
import app.tracking.Screens
import app.tracking.TrackingScreen
import app.ui.compose.ActionHandler
import app.ui.compose.BackPressHandler
import app.ui.compose.BottomSheetFooter
import app.ui.compose.IconTextItem
import app.ui.compose.ImageView
import app.ui.compose.SheetScaffold
import app.ticketing.TextView
import app.ui.compose.byScreenSize
import app.ui.compose.rememberImageOrFallback
import app.ui.compose.rememberScreenSize
import app.ui.locals.LocalActionDispatcher
import branding.Branding
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import tutorial.R
import ui.style.Colors
import ui.style.heading
import kotlin.math.roundToInt
import app.resources.R as CoreR

/**
 * Top-level functions of the welcome screen.
 */

@Composable
fun WelcomeScreen(
  viewModel: BaseScreen,
  steps: ImmutableList<OnboardingStep>,
  modifier: Modifier = Modifier,
) {
  // The initial value is false until the preference emits, so the first frame never contains the
  // extra step.
  val showDummyData = viewModel.appSettings.showDummyWelcome.asObservable().asFlow()
    .collectAsStateWithLifecycle(false)
  // The value is Optional.None until the branding source emits. Readers use valueOrNull and fall
  // back to the default artwork, text and tracking name.
  val currentBranding = viewModel.brandingProvider.branding.asFlow()
    .collectAsStateWithLifecycle(Optional.None)

  // CLOSE is dispatched by goToNextStep after the last step and ends the screen through
  // finishAction.
  ActionHandler(ActionName.CLOSE) { action ->
    action.handled { viewModel.finishAction.execute(Unit) }
  }

  BackPressHandler({ false }, null)

  // The same state drives both the accept button and each step's primary button.
  val buttonState = viewModel.finishAction.collectState()

  var stepList = steps
  if (showDummyData.value) {
    // Appends a placeholder step so the layout can be checked without real content.
    stepList = (emptyList<OnboardingStep>() + steps + CreateFakeData()).toImmutableList()
  }

  // onContinue is called only from the permission result, just before the step advances.
  WelcomeScreenContent(
    currentBranding = currentBranding,
    buttonState = buttonState,
    steps = stepList,
    modifier = modifier,
    onContinue = { viewModel.onContinueClicked() }
  )
}

/**
 * Both actions carry SKIP, so either footer button of this step advances like a skip, or closes
 * the screen when this step is last. The texts are literal strings, not resources.
 */
private fun CreateFakeData(): OnboardingStep = OnboardingStep(
  animationRes = CoreR.raw.dummy_notification,
  title = text("{{Page title}}"),
  items = listOf(
    OnboardingStepItem(
      icon = R.drawable.artwork_tickets_home_screen.toImage(),
      title = text("{{Title 1}}"),
      subtitle = text("{{Subtitle 1}}")
    ),
    OnboardingStepItem(
      icon = R.drawable.artwork_result_gps.toImage(),
      title = text("{{Title 2}}"),
      subtitle = text("{{Subtitle 2}}")
    )
  ).toImmutableList(),
  secondaryAction = IntentAction(ActionName.SKIP.value, text("{{Custom secondary action}}")),
  primaryAction = IntentAction(ActionName.SKIP.value, text("{{Custom primary action}}"))
)

/**
 * steps must not be empty. currentStep starts at 0 and steps[currentStep] is read on every
 * composition, so an empty list throws IndexOutOfBoundsException.
 */
@Composable
fun WelcomeScreenContent(
  currentBranding: State<Optional<Branding>>,
  buttonState: ButtonState,
  steps: ImmutableList<OnboardingStep>,
  modifier: Modifier = Modifier,
  onContinue: () -> Unit = {},
) {
  // Scales every 300 ms tween here and in ShowOnBoardingEffect. At 1, each fade lasts 300 ms.
  val durationFactor = 1
  val scope = rememberCoroutineScope()
  // Heights are in pixels, and 0 means not measured yet. Each one is set by the first non-zero
  // onGloballyPositioned report and then kept, so later size changes are ignored.
  var screenHeight by remember { mutableFloatStateOf(0f) }
  var currentStep by remember { mutableIntStateOf(0) }
  val step = steps[currentStep]
  var imageHeight by remember { mutableFloatStateOf(0f) }
  var footerHeight by remember { mutableFloatStateOf(0f) }
  var contentHeight by remember { mutableFloatStateOf(0f) }
  // For welcomeAnimation, 0 shows the welcome page and 1 the onboarding steps. stepAnimation
  // starts at 1 so the first step is fully visible.
  val welcomeAnimation = remember { Animatable(0f) }
  val stepAnimation = remember { Animatable(1f) }

  val screenSize = rememberScreenSize()
  // The value stays Welcome until ShowOnBoardingEffect finishes, and nothing here sets it back.
  val stepState = remember { mutableStateOf(ScreenStep.Welcome) }
  // Throws IllegalArgumentException when no dispatcher is provided through the composition local.
  val dispatcher = requireNotNull(LocalActionDispatcher.current)

  // Fades to the next step, or closes the screen after the last one.
  fun goToNextStep() {
    // With 3 steps at currentStep 1, 3 > 2 holds and step 2 is shown. At currentStep 2, 3 > 3
    // fails and CLOSE is dispatched instead.
    if (steps.size > currentStep + 1) {
      scope.launch {
        stepAnimation.animateTo(
          targetValue = 0f,
          animationSpec = tween(durationMillis = durationFactor * 300, easing = LinearOutSlowInEasing)
        )
        // The index changes only once the content is fully transparent, so the new title and items
        // appear only as the fade-in starts.
        currentStep = currentStep + 1
        stepAnimation.animateTo(
          targetValue = 1f,
          animationSpec = tween(durationMillis = durationFactor * 300, easing = LinearOutSlowInEasing)
        )
      }
    } else {
      // The CLOSE handler in WelcomeScreen receives this and executes finishAction.
      dispatcher.dispatch(IntentAction(ActionName.CLOSE.value, text("")))
    }
  }

  // The callback runs the same way whether the permissions are granted or denied, because the
  // result map is not read.
  val permissionLauncher = rememberLauncherForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions()
  ) {
    onContinue()
    goToNextStep()
  }

  ActionHandler(ActionName.SKIP) { action ->
    action.handled { goToNextStep() }
  }

  ActionHandler(ActionName.REQUEST_LOCATION_PERMISSION) { action ->
    action.handled {
      // Fine and coarse location are requested together, and the outcome arrives in the launcher
      // callback above.
      permissionLauncher.launch(
        arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
      )
    }
  }

  SheetScaffold(
    trackingScreen = TrackingScreen(Screens.welcome, "support"),
    topBar = {},
    content = {
      Box(modifier = Modifier.height(screenHeight.toInt().pxToDp().dp)) {
        val branding = currentBranding.value.valueOrNull
        var image = R.drawable.welcomescreen_artwork.toImage()
        var description = textRes(R.string.tutorial_page_1_description_4)

        // Slides the header out upwards while the welcome animation runs.
        var headerModifier = Modifier.offset {
          // At animation 0 the offset is 0. At 1 the header has moved up by its full
          // contentHeight, out of view.
          IntOffset(0, (welcomeAnimation.value * -contentHeight).roundToInt())
        }
        // The content area takes whatever height the image and footer leave free.
        if (screenHeight > 0f && imageHeight > 0f && footerHeight > 0f) {
          // Example: with a 2000 px screen, 600 px artwork, a 400 px footer and a density where 16
          // dp is 48 px, 952 px remain for the header and the step content.
          contentHeight = screenHeight - (imageHeight + footerHeight + 16.dpToPx())
          headerModifier = headerModifier.height(contentHeight.toInt().pxToDp().dp)
        }

        Column(
          modifier = headerModifier,
          verticalArrangement = Arrangement.Center
        ) {
          Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
          ) {
            ImageView(R.drawable.logo_onboarding.toImage(), Modifier.fillMaxWidth())
            Spacer(
              Modifier
                .clip(RoundedCornerShape(2.dp))
                .height(2.dp)
                .width(64.dp)
                .background(Colors.divider)
            )

            // Branding may replace the artwork and the description. A missing welcomeImage or
            // welcomeText keeps the defaults. image is reassigned before the artwork Box below
            // reads it, so that Box shows the branded artwork in the same composition.
            val hasBranding = branding != null
            if (hasBranding) {
              branding?.config?.welcomeImage?.let { image = it }
              description = branding?.config?.welcomeText ?: description
            }

            TextView(
              text = description,
              modifier = Modifier.fillMaxWidth(),
              textAlign = TextAlign.Center
            )

            // The logo row appears only when the branding has a logo, with a bundled drawable
            // passed as the fallback image.
            if (hasBranding) {
              val logo = branding?.config?.logo
              if (logo != null) {
                ImageView(
                  rememberImageOrFallback(logo, R.drawable.branding_area_logo_coface.toImage()),
                  Modifier
                    .height(20.dp)
                    .fillMaxWidth(),
                  alignment = Alignment.Center,
                  contentScale = ContentScale.Fit
                )
              }
            }
          }
        }

        Box(
          modifier = Modifier
            .align(Alignment.BottomCenter)
            .offset {
              // The artwork moves up together with the header, so at the end it sits contentHeight
              // higher, just above the step content.
              IntOffset(0, (welcomeAnimation.value * -contentHeight).roundToInt())
            }
            .padding(bottom = byScreenSize(screenSize, 131.dp, 115.dp))
        ) {
          ImageView(
            rememberImageOrFallback(image, R.drawable.welcomescreen_artwork.toImage()),
            Modifier
              .aspectRatio(1.48809f)
              .onGloballyPositioned { coordinates ->
                val height = coordinates.size.height.toFloat()
                // Only the first non-zero height is kept, so later layouts can't change
                // contentHeight.
                if (imageHeight == 0f && height > 0f) {
                  imageHeight = height
                }
              },
            alignment = Alignment.Center
          )

          // The step's Lottie animation is drawn over the artwork only after onboarding has begun.
          // Its resource comes from step, so it changes with currentStep.
          if (stepState.value == ScreenStep.OnBoarding) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(step.animationRes))
            LottieAnimation(
              composition,
              Modifier
                .fillMaxWidth()
                .aspectRatio(1.48809f)
            )
          }
        }

        // Step content slides in from below while the welcome animation runs.
        Box(
          modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = byScreenSize(screenSize, 131.dp, 115.dp))
            .offset {
              // The content starts contentHeight below its slot and reaches 0 at animation 1. For
              // example, with contentHeight 952 and animation 0.5, the offset is 952 − 476 = 476
              // px.
              IntOffset(0, (contentHeight + welcomeAnimation.value * -contentHeight).roundToInt())
            }
            .alpha(if (stepState.value == ScreenStep.Welcome) welcomeAnimation.value else stepAnimation.value)
            .height(contentHeight.toInt().pxToDp().dp)
            .fillMaxWidth()
        ) {
          Column {
            TextView(
              text = step.title,
              modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp),
              textAlign = TextAlign.Center,
              overflow = TextOverflow.Ellipsis,
              style = TextStyle.heading
            )
            for (item in step.items) {
              IconTextItem(
                item.icon,
                item.title,
                item.subtitle,
                Modifier.padding(top = 4.dp, bottom = 4.dp)
              )
            }
          }
        }

        // During the transition both footers are composed and cross-fade: this one has alpha 1 −
        // value and the next one has alpha value.
        if (welcomeAnimation.isRunning || stepState.value == ScreenStep.Welcome) {
          BottomSheetFooter(
            Modifier
              .align(Alignment.BottomCenter)
              .alpha(1 - welcomeAnimation.value)
              .onGloballyPositioned { coordinates ->
                val height = coordinates.size.height.toFloat()
                // Whichever footer lays out first sets footerHeight, and the other footer's height
                // is then ignored.
                if (footerHeight == 0f && height > 0f) {
                  footerHeight = height
                }
              },
            false,
            false
          ) {
            AcceptTermsFooter(
              buttonState = buttonState,
              currentBranding = currentBranding,
              welcomeAnimation = welcomeAnimation,
              scope = scope,
              durationFactor = durationFactor,
              stepState = stepState
            )
          }
        }

        // This footer is shown from the start of the transition onward, and its buttons act on the
        // current step.
        if (welcomeAnimation.isRunning || stepState.value == ScreenStep.OnBoarding) {
          BottomSheetFooter(
            Modifier
              .align(Alignment.BottomCenter)
              .alpha(welcomeAnimation.value)
              .onGloballyPositioned { coordinates ->
                val height = coordinates.size.height.toFloat()
                if (footerHeight == 0f && height > 0f) {
                  footerHeight = height
                }
              },
            false,
            false
          ) {
            BottomSheetFooterContent(
              step = step,
              stepAnimation = stepAnimation,
              dispatcher = dispatcher,
              buttonState = buttonState
            )
          }
        }
      }
    },
    bottomBar = {},
    modifier = modifier.onGloballyPositioned { coordinates ->
      val height = coordinates.size.height.toFloat()
      // The scaffold's height, measured once, sizes the content Box and feeds the contentHeight
      // calculation.
      if (screenHeight == 0f && height > 0f) {
        screenHeight = coordinates.size.height.toFloat()
      }
    }
  )
}
