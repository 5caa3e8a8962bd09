/*
 * Holds one non-final static int field, country_codes, which any code can read or reassign.
 */
package elronex;

public abstract class ArrayRes {
    public static int country_codes = 2130903040;
}
