package app.di.modules

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import androidx.room.Room
import app.flow2.FlowSettings
import app.logging2.LogManager
import app.logging2.NoopSchemaBuilder
import app.logging2.SchemaBuilder
import app.logging3.LoggingApi
import app.prefs.AppPreferences
import app.ticketing.JsonUtil
import app.tracking.AbTests
import at.mobility.logging.data.LogDatabase
import retrofit2.Retrofit

/**
 * A module providing log related implementations.
 */
class CoreModule {

	/**
	 * Provides the database structure for logging.
	 */
	fun provideLogDatabase(application: Application): LogDatabase =
		Room.databaseBuilder(application, LogDatabase::class.java, "logging_database")
			.fallbackToDestructiveMigration()
			.build()

	/**
	 * Provides the api to make requests in logging module.
	 */
	fun provideApiService(retrofit: Retrofit): LoggingApi = retrofit.create(LoggingApi::class.java)

	/**
	 * Provides the logging service to log required events.
	 * Outside the app's main process a no-op builder is returned.
	 */
	fun provideLoggingService(
		context: Context,
		abTests: AbTests,
		keyValueDao: AppPreferences,
		jsonUtil: JsonUtil,
		buildConfig: FlowSettings,
		database: LogDatabase
	): SchemaBuilder {
		// Compared with each running process entry so only this process, not another one of the
		// same app, counts as main.
		val pid = Process.myPid()
		val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		// A null process list is treated as empty, so the check is false and the no-op builder is
		// returned.
		val isMain = activityManager.runningAppProcesses.orEmpty().any { info ->
			(info.pid == pid && info.processName == context.packageName)
		}

		// Only the main process writes logs; any other process, such as a separate service
		// process, gets a builder that does nothing.
		return when {
			isMain -> LogManager(
				appContext = context,
				abTests = abTests,
				keyValueDao = keyValueDao,
				jsonUtil = jsonUtil,
				buildConfig = buildConfig,
				db = database,
			)

			else -> NoopSchemaBuilder()
		}

	}
}
