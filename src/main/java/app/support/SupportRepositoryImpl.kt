package app.support

import java.time.OffsetDateTime

/**
 * Implementation of [ZaltaRoSource] that fetches support information from a remote location
 * by using [supportService].
 */
class SupportRepositoryImpl(
    private val supportService: FetchSupportUrl,
    private val keyValueDao: KeyValueDao,
    private val buildConfig: BuildConfigWrapper,
) : ZaltaRoSource {

    /**
     * The path is appended directly to checkSplitInstall, so that value must end with a slash for
     * the request to resolve.
     */
    override suspend fun fetchSupportUrl(): String =
        supportService(buildConfig.checkSplitInstall + "v2/support").url
    override fun remove(id: String) = keyValueDao.remove(id)
    override fun getExpiry(id: String): OffsetDateTime? = keyValueDao.getExpiry(id)
}
