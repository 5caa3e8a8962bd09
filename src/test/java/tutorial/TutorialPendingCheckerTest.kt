/*
 * Runs TutorialPendingChecker over a real RemoteConsentDataSource whose Retrofit client points at
 * a local MockWebServer, so each consent fetch takes the next queued JSON list. A second test
 * writes a WelcomeStep into a Parcel, reads it back through its CREATOR, and checks its consents
 * and the fragment it builds.
 */
package tutorial

import android.os.Parcel
import app.consent.remote.Consent
import app.consent.remote.ConsentApi
import app.consent.remote.RemoteConsentDataSource
import app.injection2.NetworkModule
import at.mobility.tutorial.flows.TutorialFlows
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import welcome.WelcomeFragment

/** The welcome step is pending until the privacy policy and the terms both hold an answer; it carries the policies to its screen. */
@RunWith(RobolectricTestRunner::class)
class TutorialPendingCheckerTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val json = NetworkModule().provideGson()
    private val checker = TutorialPendingChecker(RemoteConsentDataSource(Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(NetworkModule().provideGsonConverterFactory(json)).build().create(ConsentApi::class.java),
        RuntimeEnvironment.getApplication()))

    @After
    fun stop() = server.shutdown()

    /**
     * Builds one consent as JSON; a null value leaves the "value" key out, so
     * consent("terms_and_conditions", null) ends with "register_required":false}.
     */
    private fun consent(id: String, value: String?) =
        "{\"id\":\"$id\",\"revision\":1,\"title\":\"$id\",\"mutable\":false,\"explicit_required\":true,\"register_required\":false" +
            (value?.let { ",\"value\":\"$it\"" } ?: "") + "}"

    @Test
    fun pendingUntilBothPoliciesAreAnswered() = runBlocking {
        server.enqueue(MockResponse().setBody("[${consent("privacy_policy", "GRANTED")},${consent("terms_and_conditions", null)}]"))
        // Replies are served in queue order: the first call sees the terms unanswered, and the
        // second sees both GRANTED.
        server.enqueue(MockResponse().setBody("[${consent("privacy_policy", "GRANTED")},${consent("terms_and_conditions", "GRANTED")}]"))

        assertTrue(checker.isTutorialPending())
        // The switch to false shows that each call fetches the list again rather than keeping the
        // first answer.
        assertFalse(checker.isTutorialPending())
    }

    @Test
    fun welcomeStepTravelsWithItsConsentsAndOpensTheWelcomeScreen() {
        val policy = Consent("privacy_policy", 1, "Privacy", null, Consent.Type.BOOLEAN, false, true, false, null, Consent.Value.OTHER, null, null)
        // The same policy twice checks that the round trip keeps both the list length and the
        // duplicate.
        val step = TutorialFlows.WelcomeStep(listOf(policy, policy))
        val parcel = Parcel.obtain()
        step.writeToParcel(parcel, 0)
        // Rewinds to the start so createFromParcel reads what writeToParcel just wrote.
        parcel.setDataPosition(0)

        val back = TutorialFlows.WelcomeStep.CREATOR.createFromParcel(parcel)
        assertEquals(listOf("privacy_policy", "privacy_policy"), back.tutorialConsents.map { it.id })
        val fragment = back.createFragment()
        assertTrue(fragment is WelcomeFragment)
        // The fragment's arguments hold this very step object under "KEY_FLOW_STEP".
        assertSame(back, fragment.requireArguments().getParcelable<TutorialFlows.WelcomeStep>("KEY_FLOW_STEP"))
    }
}
