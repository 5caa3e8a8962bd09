/*
 * Wraps a bitmap with an identity key, so that equality and hashing go by that key alone and never
 * by the bitmap.
 */
package app.ticketing

import android.graphics.Bitmap

class BitmapIcon(val identity: Any, val bitmap: Bitmap) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return identity == (other as BitmapIcon).identity
    }

    override fun hashCode(): Int = identity.hashCode()
}
