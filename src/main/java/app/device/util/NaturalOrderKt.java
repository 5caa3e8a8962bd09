/*
 * compareNatural walks both strings with separate indices. It compares non-digit characters one at
 * a time by char value and compares each pair of digit runs as whole numbers. NATURAL_ORDER and
 * compare expose it as a Comparator for non-null strings; e.g. "file2" sorts before "file10".
 */
package app.device.util;

import java.math.BigInteger;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class NaturalOrderKt {

    public static final Comparator<String> NATURAL_ORDER = (left, right) -> compare(left, right);

    // Compares strings so that embedded numbers are ordered by their numeric value
    public static final int compareNatural(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "left");
        Intrinsics.checkNotNullParameter(str2, "right");
        // i indexes the right string and i2 the left; they drift apart once digit runs of
        // different lengths are consumed.
        int i = 0;
        int i2 = 0;
        while (true) {
            Character orNull = StringsKt.getOrNull(str, i2);
            Character orNull2 = StringsKt.getOrNull(str2, i);
            if (orNull == null && orNull2 == null) {
                return 0;
            }
            // A string that runs out first sorts first: "ab" before "abc".
            if (orNull2 == null) {
                return 1;
            }
            if (orNull == null) {
                return -1;
            }
            if (Character.isDigit(orNull.charValue()) && Character.isDigit(orNull2.charValue())) {
                StringBuilder sb = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();
                while (orNull != null && Character.isDigit(orNull.charValue())) {
                    sb.append(orNull.charValue());
                    i2++;
                    orNull = StringsKt.getOrNull(str, i2);
                }
                while (orNull2 != null && Character.isDigit(orNull2.charValue())) {
                    sb2.append(orNull2.charValue());
                    i++;
                    orNull2 = StringsKt.getOrNull(str2, i);
                }
                // BigInteger takes runs of any length without overflow. Equal values such as "007"
                // and "7" fall through and scanning continues after both runs, so "a007b" and
                // "a7b" compare as 0.
                BigInteger leftNumber = new BigInteger(sb.toString());
                BigInteger rightNumber = new BigInteger(sb2.toString());
                if (!leftNumber.equals(rightNumber)) {
                    return leftNumber.compareTo(rightNumber);
                }
            } else {
                // Compares raw char codes, so case matters: "B" (66) sorts before "a" (97).
                int iCompare = Intrinsics.compare(orNull.charValue(), orNull2.charValue());
                if (iCompare != 0) {
                    return iCompare;
                }
                i2++;
                i++;
            }
        }
    }

    public static final int compare(String str, String str2) {
        // Null arguments throw NullPointerException here.
        Intrinsics.checkNotNull(str);
        Intrinsics.checkNotNull(str2);
        return compareNatural(str, str2);
    }
}
