package app.signal.action;

import kotlin.jvm.functions.Function0;

// Default target provider that never supplies a coordinate
public final class NullTargetProvider implements Function0 {

	/**
	 * Shared instance, so every handler falls back to the action's own coordinate.
	 */
	public static final NullTargetProvider INSTANCE = new NullTargetProvider();

	@Override
	public final Void invoke() {
		return null;
	}
}
