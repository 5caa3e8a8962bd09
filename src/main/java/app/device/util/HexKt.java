/*
 * Turns a byte array into lowercase hex, two digits per byte with no separator, so the bytes 0x0A
 * and (byte) 0xFF give "0aff".
 */
package app.device.util;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public abstract class HexKt {
    public static final String toHexString(byte[] $this$toHexString) {
        Intrinsics.checkNotNullParameter($this$toHexString, "<this>");
        // A limit of -1 turns off truncation, so the "..." marker is never appended.
        return ArraysKt.joinToString($this$toHexString, "", "", "", -1, "...", value -> byteToHex((Byte) value));
    }

    public static final CharSequence byteToHex(byte it) {
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(it)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return (CharSequence) format;
    }
}
