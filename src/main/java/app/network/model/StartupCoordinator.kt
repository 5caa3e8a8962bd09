/*
 * Runs a fixed sequence of startup tasks that gather cards to show at launch and hands them to a
 * LoadCallback. start executes the current task, and each task either delivers items to the
 * listener or calls runNextTask. runNextTask moves along the task list until the last task, then
 * marks the run FINISHED and notifies the FinishedListener. The init block also reports a loading
 * flag to the listener that is true only while both the deeplink dispatcher value and loadingFlow
 * are true. currentTask, tasks, state and disposables are shared mutable state that start,
 * runNextTask and the inner tasks all read and change.
 */
package app.network.model

import app.coroutine.Action
import at.mobility.tutorial.flows.TutorialFlows.WelcomeStep as ConsentSection
import app.consent.remote.ConsentPolicies
import app.consent.sync.GetConsents
import app.deeplink.DeeplinkHandler
import app.device.DeviceInfo
import app.device.util.StringResolver
import app.loading.Optional2
import app.news.NewsUseCase
import app.nps.NpsPreferences
import app.order66.Order66UseCase
import payment.PaymentOption
import app.payment.repo.PaymentOptions
import app.payment2.ExpirationIntro
import app.prefs.AppPreferences
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ticketing.tintedResourceImage
import app.tracking.Analytics
import ui.parcel.FragmentParcelable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import model.support.ImageSize
import model.support.SupportData
import model.support.SupportImage
import model.support.TextBlock
import payment.findExpiryNotice
import payment.findPrimaryCard
import player.PlayerSize
import support.ui.SupportDataFragmentHolder
import tutorial.TutorialPendingChecker
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

class StartupCoordinator(
    private val checkTutorialState: TutorialPendingChecker,
    private val getOrder66: Order66UseCase,
    private val getConsents: GetConsents,
    private val getNews: NewsUseCase,
    private val analytics: Analytics,
    private val npsKeyValueStore: NpsPreferences,
    private val keyValueDao: AppPreferences,
    private val paymentOptionsRepo: PaymentOptions,
    private val deepLinkHandler: Provider<DeeplinkHandler>,
    private val ratingsConfiguration: PlayerSize,
    private val externalScope: Action,
    private val provider: DeviceInfo,
    private val stringProvider: StringResolver
) {
    /**
     * Set by start and read only when tasks finish, so items produced before start is called reach
     * no one.
     */
    private var startupListener: LoadCallback? = null
    private var finishedListener: FinishedListener? = null
    /**
     * Starts true. CoreStartupTask sets it to false once it delivers items, which keeps the
     * combined loading signal false from then on.
     */
    private val loadingFlow = MutableStateFlow(true)

    private lateinit var currentTask: StartupTask
    private var tasks = listOf<StartupTask>()
    private var state = StartupState.INITIAL
    private var disposables = CompositeDisposable()

    init {
        tasks = createTasks()
        // The first build does not filter by isEnabled; both tasks pass true, so this matches the
        // filtered rebuild in start.
        currentTask = tasks[0]
        externalScope.launch(Dispatchers.Main) {
            // combine emits whenever either source changes. For example, deeplink true and loading
            // true gives true, and any later loadingFlow value of false gives false.
            val combinedFlow = deepLinkHandler.get().getDispatcher().combine(loadingFlow) { deeplink, loading ->
                deeplink && loading
            }

            combinedFlow.collect {
                startupListener?.onLoadingChanged(it)
            }
        }
    }

    fun start(appStartupListener: LoadCallback): Disposable {
        // A disposed CompositeDisposable disposes anything added to it, so a fresh one is needed
        // for later payment subscriptions to run.
        if (disposables.isDisposed) disposables = CompositeDisposable()

        this.startupListener = appStartupListener
        // After a completed run, the list is rebuilt and restarts at the first enabled task;
        // tasks[0] needs at least one enabled task. A call while IN_PROGRESS re-executes the
        // current task.
        if (state == StartupState.FINISHED) {
            tasks = createTasks().filter { it.isEnabled() }
            currentTask = tasks[0]
        }

        state = StartupState.IN_PROGRESS
        currentTask.execute()

        // Disposing the returned composite disposes an active payment subscription, which through
        // doOnDispose also calls runNextTask.
        return disposables
    }

    internal fun createTasks(): List<StartupTask> {
        return listOf(
            CoreStartupTask(checkTutorialState, getOrder66, getConsents, getNews),
            PaymentOptionsTask(paymentOptionsRepo)
        )
    }

    /**
     * Advances by looking up currentTask's position with indexOf. With the two tasks,
     * CoreStartupTask is followed by PaymentOptionsTask, and finishing that sets FINISHED.
     */
    fun runNextTask() {
        if (tasks.last() == currentTask) {
            state = StartupState.FINISHED
            finishedListener?.onFinished()
        } else {
            currentTask = tasks[tasks.indexOf(currentTask) + 1]
            currentTask.execute()
        }
    }

    fun setFinishedListener(listener: FinishedListener) {
        finishedListener = listener
    }

    /**
     * The mock flag forces true. Otherwise the start count must reach
     * ratingsConfiguration.getWidth(), the user must not be marked not interested, and the rated
     * value must still be -1.
     */
    fun isNpsDue(): Boolean {
        return keyValueDao.getMockRatingManager().get()
                || (npsKeyValueStore.getStartCount() >= ratingsConfiguration.getWidth()
                && !npsKeyValueStore.isNotInterested()
                && npsKeyValueStore.getRatedValue() == -1)
    }

    fun reportKpi(message: String) {
        analytics.track(message).report("kpi").send()
    }

    abstract class StartupTask(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
        abstract fun execute()
    }

    private inner class CoreStartupTask(
        private val checkTutorialState: TutorialPendingChecker,
        private val order66UseCase: Order66UseCase,
        private val getConsents: GetConsents,
        private val getNews: NewsUseCase
    ) : StartupTask(true) {

        /**
         * Four fetches start in parallel on IO. Each failure is reported and replaced by false or
         * null, so one failed fetch never blocks the others.
         */
        override fun execute() {
            val tutorialDeferred = externalScope.async(Dispatchers.IO) {
                runCatching { checkTutorialState.isTutorialPending() }
                    .onFailure { reportKpi("startup tutorial error") }
                    .getOrDefault(false)
            }

            val selfServiceDeferred = externalScope.async(Dispatchers.IO) {
                runCatching { order66UseCase()?.let(::SupportDataFragmentHolder) }
                    .onFailure { reportKpi("startup order66 error") }
                    .getOrNull()
            }

            val consentsDeferred = externalScope.async(Dispatchers.IO) {
                runCatching { getConsents.fetchConsents() }
                    .onFailure { reportKpi("startup order66 error") }
                    .getOrNull()
            }

            val newsDeferred = externalScope.async(Dispatchers.IO) {
                runCatching { getNews()?.map(::SupportDataFragmentHolder) }
                    .onFailure { reportKpi("startup news error") }
                    .getOrNull()
            }

            externalScope.launch(Dispatchers.Main) {
                // Awaiting on Main means all four results are ready before any list is built,
                // whatever order they finish in.
                val selfServiceFragment = selfServiceDeferred.await()
                val pendingTutorial = tutorialDeferred.await()
                val consentMap = consentsDeferred.await()
                val news = newsDeferred.await()

                // A null consent map is treated as empty, so policies are still computed.
                val policies = ConsentPolicies.getPolicies(consentMap.orEmpty())
                // Keeps immutable consents that have no value yet. When the tutorial is pending,
                // entries contained in policies are removed so they appear only in the policies
                // fragment.
                val otherConsents = consentMap?.values
                    ?.filter { it.isMutable().not() && it.value == null }
                    ?.toMutableList()

                otherConsents?.takeIf { pendingTutorial }?.removeAll(policies)

                val policiesFragment = ConsentSection(policies).takeIf { pendingTutorial }
                val npsFragment = FragmentParcelable().takeIf { isNpsDue() }
                val articles = news.orEmpty()

                val items = mutableListOf<app.fragment.FragmentParcelable>().apply {
                    // Without Play Services, the single not-supported card replaces everything
                    // that was fetched.
                    if (!provider.isPlayServicesAvailable()) {
                        add(
                            SupportDataFragmentHolder(SupportData(
                                id = "google_play_service_not_available",
                                textBlock = TextBlock(
                                    stringProvider.getString(StringResourceIds.device_not_supported_title),
                                    stringProvider.getString(StringResourceIds.device_not_supported_description)
                                ),
                                supportImage = SupportImage(
                                    DrawableIds.artwork_something_wrong.tintedResourceImage(),
                                    ImageSize.LARGE
                                )
                            ))
                        )
                    } else {
                        // Fixed order: self-service, policies, NPS, then news articles.
                        selfServiceFragment?.let(::add)
                        policiesFragment?.let(::add)
                        npsFragment?.let(::add)
                        addAll(articles)
                    }
                }.toList()

                // An empty list moves straight on to the next task and leaves loadingFlow at true.
                if (items.isEmpty()) {
                    runNextTask()
                } else {
                    loadingFlow.value = false
                    startupListener?.onItemsLoaded(items)
                }

                // Runs after either branch, so remaining consents are reported even when
                // runNextTask was already called.
                otherConsents?.takeIf { it.isNotEmpty() }?.let { startupListener?.onItemsUpdated(it) }
            }
        }
    }

    private inner class PaymentOptionsTask(
        private val paymentOptionsRepo: PaymentOptions
    ) : StartupTask(true) {

        /**
         * Built once per task instance. rxSingle runs its block again on each subscription, so
         * every execute fetches payment options anew.
         */
        private val observable =
            rxSingle { paymentOptionsRepo.paymentOptionsSingle(true, false) as List<PaymentOption> }
                .flatMapObservable(::flatMapOptions)
                .onErrorResumeNext { _: Throwable ->
                    reportKpi("startup news payment options")
                    // Any error becomes an empty Optional, which makes handleResults advance to
                    // the next task.
                    Observable.just(Optional2.FACTORY.ofNullable<ExpirationIntro>(null))
                }

        private fun flatMapOptions(
            list: List<PaymentOption>
        ): Observable<Optional2<ExpirationIntro>> {
            return Observable.just(list)
                .subscribeOn(Schedulers.io())
                .map(::findIntro)
        }

        private fun findIntro(
            paymentOptions: List<PaymentOption>
        ): Optional2<ExpirationIntro> {
            // With no primary card, no intro is produced.
            val (creditCard, isFallback) = paymentOptions.findPrimaryCard()
                ?: return Optional2.FACTORY.ofNullable(null)

            val notice = creditCard.findExpiryNotice()
            return when {
                // An intro is made only when the card has an expiry notice and the preferences
                // report that notice as newer.
                notice != null && keyValueDao.isCardExpirationNewer(notice) -> Optional2.FACTORY.of(ExpirationIntro(creditCard, isFallback))
                else -> Optional2.FACTORY.ofNullable(null)
            }
        }

        private fun handleResults(paymentUiItem: Optional2<ExpirationIntro>) {
            // Turns the Optional into a list of zero or one item, so an empty result advances the
            // sequence.
            val items = listOfNotNull(paymentUiItem.getOrNull())
            if (items.isEmpty()) {
                runNextTask()
            } else {
                startupListener?.onItemsLoaded(items)
            }
        }

        override fun execute() {
            // While the deeplink dispatcher value is true, the payment check is skipped entirely.
            if (deepLinkHandler.get().getDispatcher().value) {
                runNextTask()
                return
            }

            // Disposing this subscription, including through the composite returned by start, also
            // advances the task sequence.
            observable
                .doOnDispose(::runNextTask)
                .subscribe(::handleResults)
                .addTo(disposables)
        }
    }

    enum class StartupState { INITIAL, IN_PROGRESS, FINISHED }
}
