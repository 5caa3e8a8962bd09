/*
 * Stores each ticketing flow as a JSON file named after its id inside the folder that
 * TicketingFlowCache exposes. saveFlow writes a CachedFlowModel that pairs the model with an empty
 * change list, or deletes the file when the model's unstash is null. updateFlow reads that file,
 * appends one FlowChange and rewrites it, so saveFlow must run first for a given id. readFlow
 * decodes the file again, and clear removes the whole folder.
 */
package ticketing

import android.content.Context
import app.device.util.applyToList
import app.product.FlowModel
import app.ticketing.JsonUtil
import app.ticketing.TicketingFlowCache
import app.ticketing.saveStream
import flowcache.CachedFlowModel
import flowcache.FlowChange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.File
import timber.log.Timber

@Suppress("BlockingMethodInNonBlockingContext")
internal class FlowCache(
    private val appContext: Context,
    private val jsonUtil: JsonUtil
) : FlowCacheStore {

    /**
     * Runs on the IO dispatcher and returns null both for a missing file and for any read or
     * decode failure, logging the path.
     */
    override suspend fun readFlow(id: String): CachedFlowModel? = withContext(Dispatchers.IO) {
        val flowFile = fileFor(id)
        if (!flowFile.exists()) return@withContext null
        try {
            readModel(flowFile)
        } catch (ex: Throwable) {
            Timber.e("Could not read FlowModel from file=${flowFile.absolutePath}", ex)
            null
        }
    }

    override suspend fun deleteFlow(id: String) {
        val flowFile = fileFor(id = id)
        if (flowFile.exists()) {
            try {
                flowFile.delete()
            } catch (ex: SecurityException) {
                Timber.e("Deleting CachedFlowFile '${flowFile.name}' not allowed")
            }
        }
    }

    override suspend fun updateFlow(id: String, change: FlowChange): FlowModel? = withContext(Dispatchers.IO) {
        // Parent folders are created only if missing, so the later write has a directory to land
        // in.
        val flowFile = fileFor(id).apply { ensureParentDir() }
        if (!flowFile.exists()) {
            Timber.e("Cached flow file with ID=$id doesn't exists.")
            return@withContext null
        }

        // Unlike readFlow, a decode failure here is not caught and reaches the caller.
        val model = readModel(flowFile)
        // The change goes at the end, so stored changes keep their order: [c1, c2] plus c3 gives
        // [c1, c2, c3].
        val updatedModel = model.copy(
            model.baseModel, model.changes.applyToList { add(change) }
        )

        ByteArrayInputStream(
            jsonUtil.json().encodeToString(CachedFlowModel.serializer(), updatedModel).toByteArray()
        ).saveStream(flowFile.path)

        // Callers get the result of applyChanges on the updated model, not the stored
        // CachedFlowModel.
        return@withContext updatedModel.applyChanges()
    }

    override suspend fun saveFlow(model: FlowModel) {
        withContext(Dispatchers.IO) {
            when {
                // Only a model with a non-null unstash is written; otherwise any earlier file for
                // its flowId is removed.
                model.unstash != null -> {
                    val flowFile = fileFor(model.flowId).apply { ensureParentDir() }
                    val cachedFlowModel = CachedFlowModel(
                        model,
                        emptyList()
                    )

                    ByteArrayInputStream(
                        jsonUtil.json().encodeToString(CachedFlowModel.serializer(), cachedFlowModel).toByteArray()
                    ).saveStream(flowFile.path)
                }
                else -> deleteFlow(model.flowId)
            }
        }
    }

    override fun clear() {
        val folder = TicketingFlowCache(appContext).file
        try {
            if (folder.exists()) {
                folder.deleteRecursively()
            }
        } catch (t: Throwable) {
            Timber.e(
                "Could not delete ticketing flow cached folder '${folder.absolutePath}'"
            )
        }
    }

    private fun File.ensureParentDir() {
        if (parentFile?.exists() == false) parentFile?.mkdirs()
    }

    /**
     * For id "abc" this resolves to "<cache folder>/abc.json".
     */
    private fun fileFor(id: String) = File("${TicketingFlowCache(appContext).file}/$id.json")

    private fun readModel(file: File): CachedFlowModel = jsonUtil.json().decodeFromString(file.readText())
}
