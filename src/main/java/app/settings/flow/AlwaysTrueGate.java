/*
 * Static check with no inputs or state that returns true on every call.
 */
package app.settings.flow;

public abstract class AlwaysTrueGate {
    public static boolean check() {
        return true;
    }
}
