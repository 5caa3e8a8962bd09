/*
 * Reports the flag as enabled on every call, because isEnabled has no other branch.
 */
package app.debug;

public abstract class DefaultFlags
{
	public static boolean isEnabled() {
		return true;
	}

}
