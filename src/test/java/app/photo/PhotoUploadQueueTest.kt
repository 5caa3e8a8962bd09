/*
 * Writes a small PNG into the app's files and hands its file Uri to PhotoUploadQueue, together
 * with a Retrofit UploadApi on a local MockWebServer. It then inspects the one multipart request
 * the server received and the copy left in the cache directory.
 */
package app.photo

import android.graphics.Bitmap
import android.net.Uri
import app.flow2.FlowSettings
import app.retrofit.converter.ConverterFactoryKt
import app.upload.UploadApi
import java.io.File
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** A damage photo is re-encoded as JPEG and posted to v1/upload as the multipart part "picture". */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadQueueTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.shutdown()

    @Test
    fun photoIsCompressedAndPostedAsMultipart() {
        // FlowSettings is a dynamic proxy that returns the same package-name string from every
        // call.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowSettings::class.java)) { _, _, _ -> "at.mobility.imobility" } as FlowSettings
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(Json, "application/json".toMediaType()))
            .build()
            .create(UploadApi::class.java)
        val photo = File(context.filesDir, "damage.png")
        // A 4x4 ARGB bitmap saved as PNG, so the upload has to re-encode it for it to be sent as
        // JPEG.
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The one queued response gives the upload a reference to read back.
        server.enqueue(MockResponse().setBody("{\"reference\":\"https://files.test/p.jpeg\"}"))

        PhotoUploadQueue(context, config, api).upload(Uri.fromFile(photo), 70)

        // Waits up to ten seconds; if no request arrives, the !! throws.
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/v1/upload", request.path)
        val body = request.body.readUtf8()
        // The part keeps the original file name even though its content is JPEG.
        assertTrue(body.contains("name=\"picture\"; filename=\"damage.png\""))
        assertTrue(body.contains("Content-Type: image/jpeg"))
        // The re-encoded copy stays in the photo cache, so a retry sends it unchanged.
        assertTrue(File(context.cacheDir, "photos/CP_" + Integer.toHexString(Uri.fromFile(photo).toString().hashCode()) + "_damage.png").length() > 0)
    }
}
