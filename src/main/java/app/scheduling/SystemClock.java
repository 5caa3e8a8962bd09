package app.scheduling;

import androidx.work.Clock;

/**
 * Always returns the time since the Epoch in milliseconds using
 * {@link java.lang.System#currentTimeMillis}.
 */
public class SystemClock implements Clock {
	/**
	 * Wall-clock time, so it can jump when the device clock is changed.
	 */
	@Override public long currentTimeMillis(){
		return java.lang.System.currentTimeMillis();
	}
}
