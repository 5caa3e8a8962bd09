/*
 * Loads a Markup document for any requested id by waiting three seconds, then opening one fixed
 * asset file and decoding its UTF-8 JSON text with the shared JsonUtil parser; the id argument is
 * never read.
 */
package app.assets

import app.ticketing.JsonUtil
import app.resources2.MockFiles
import android.app.Application
import java.io.InputStreamReader
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import content.blocks.Markup

class AssetJsonLoader(
    private val application: Application,
    private val jsonUtil: JsonUtil,
) : DataSource {

    override suspend fun fetch(id: String): Markup {
        delay(3.seconds)
        val file = MockFiles.mockMarkupModel
        val stream = application.assets.open(file.path)
        return InputStreamReader(stream, Charsets.UTF_8).use {
            val json = it.readText()
            val markup = jsonUtil.json.decodeFromString<Markup>(json)
            markup
        }
    }
}
