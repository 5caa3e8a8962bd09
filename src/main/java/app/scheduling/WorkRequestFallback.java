package app.scheduling;

/**
 * What to do with an expedited work request that cannot run as expedited.
 */
public enum WorkRequestFallback {
	/**
	 * Runs the request as ordinary work instead of expedited.
	 */
	RUN_AS_NON_EXPEDITED_WORK_REQUEST,
	DROP_WORK_REQUEST
}
