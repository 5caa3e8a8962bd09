/*
 * Pluggable equality and hashing for keys; keys that are equal under equalKeys need equal hashKey
 * values.
 */
package app.imageloader2;

public interface KeyEquality {
    boolean equalKeys(Object obj, Object obj2);

    int hashKey(Object obj);
}
