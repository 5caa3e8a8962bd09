package app.scheduling;

/**
 * Runs tasks, optionally after a delay.
 */
public interface TaskExecutor {

	void execute(final Runnable command);

	/**
	 * The delay unit is not stated here; callers must agree on it.
	 */
	void schedule(final long delay, final Runnable command);
}
