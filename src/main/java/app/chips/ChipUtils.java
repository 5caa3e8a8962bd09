/*
 * A final class with no declared members, so it cannot be subclassed and offers nothing to call.
 */
package app.chips;

public final class ChipUtils
{

}
