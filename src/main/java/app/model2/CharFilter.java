/*
 * Holds a lowercase pattern, a placeholder symbol, the number of times that symbol occurs in the
 * pattern, and a category of allowed characters, and can strip from any input the characters
 * outside that category. The public three-argument constructor lowercases the pattern and symbol
 * with the root locale and counts the symbol. The marker constructors either supply a default
 * symbol or copy values that were already computed. It moves between Android components as a
 * Parcelable, writing and reading its four fields in one fixed order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.AllowedTypes;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class CharFilter implements Parcelable {
    public static final Parcelable.Creator<CharFilter> CREATOR = new Creator();
    public final String pattern;
    public final char symbol;
    public final AllowedTypes type;
    public final int count;

    /**
     * Copies the values exactly as given, with no lowercasing and no recount, so the parcel
     * creator can restore precisely what was written.
     */
    public CharFilter(String pattern, char symbol, AllowedTypes type, int count, DefaultConstructorMarker marker) {
        this(pattern, symbol, type, count);
    }

    public CharFilter(String pattern, char symbol, AllowedTypes type, int count) {
        this.pattern = pattern;
        this.symbol = symbol;
        this.type = type;
        this.count = count;
    }

    // Bit 4 of the mask means the symbol argument was left out.
    public CharFilter(String pattern, AllowedTypes type, char symbol, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 4 replaces any passed symbol with 'x', the first character of the literal,
        // and mask 0 keeps the passed symbol. Either way the three-argument constructor then
        // lowercases the symbol and counts it.
        this(pattern, type, (defaultsMask & 4) != 0 ? StringsKt.first("x") : symbol);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public CharFilter(String pattern, AllowedTypes type, char symbol) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(type, "type");
        // The root locale keeps lowercasing independent of the device language, so the pattern and
        // symbol compare the same way on every device.
        Locale locale = Locale.ROOT;
        String lowerPattern = pattern.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerPattern, "toLowerCase(...)");
        char lowerSymbol = Character.toLowerCase(symbol);
        // Number of places in the pattern that the symbol fills.
        int symbolCount = 0;
        // Example: pattern "XX-xx" with symbol 'X' becomes "xx-xx" and 'x', and the loop finds 4
        // matches. A symbol absent from the pattern gives 0.
        for (int index = 0; index < lowerPattern.length(); index++) {
            if (lowerPattern.charAt(index) == lowerSymbol) {
                symbolCount++;
            }
        }

        this.pattern = lowerPattern;
        this.symbol = lowerSymbol;
        this.type = type;
        this.count = symbolCount;
    }

    /**
     * Keeps the input characters that pass, in their original order and case, and drops the rest;
     * the pattern and symbol play no part here. Example with "12 ab-3": DIGITS gives "123",
     * LETTERS gives "ab", and DIGITS_AND_LETTERS gives "12ab3". Character.isDigit and isLetter
     * accept Unicode digits and letters, not only ASCII ones.
     */
    public final String filter(String input) {
      Intrinsics.checkNotNullParameter(input, "input");
        String result;
        switch (this.type) {
            case DIGITS:
                StringBuilder digits = new StringBuilder();

                for (int index = 0, length = input.length(); index < length; ++index) {
                    char character = input.charAt(index);
                    if (Character.isDigit(character)) {
                        digits.append(character);
                    }
                }

                result = digits.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                break;
            case LETTERS:
                StringBuilder letters = new StringBuilder();

                for (int index = 0, length = input.length(); index < length; ++index) {
                    char character = input.charAt(index);
                    if (Character.isLetter(character)) {
                        letters.append(character);
                    }
                }

                result = letters.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                break;
            case DIGITS_AND_LETTERS:
                StringBuilder digitsAndLetters = new StringBuilder();

                for (int index = 0, length = input.length(); index < length; ++index) {
                    char it = input.charAt(index);
                    if (Character.isLetter(it) || Character.isDigit(it)) {
                        digitsAndLetters.append(it);
                    }
                }

                result = digitsAndLetters.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                break;
            // Reached only for a type value that none of the cases above handles.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }


    public final int getCount() {
        return this.count;
    }

    public final char getSymbol() {
        return this.symbol;
    }

    public final AllowedTypes getType() {
        return this.type;
    }

    public final String getPattern() {
        return this.pattern;
    }


    /**
     * Returns only the lowercased pattern, so two filters that differ only in type or symbol print
     * the same.
     */
    @Override
    public String toString() {
        return this.pattern;
    }

    public static final class Creator implements android.os.Parcelable.Creator<CharFilter> {
        @Override
        public final CharFilter createFromParcel(Parcel in) {
           Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads the fields in the exact order writeToParcel writes them, and narrows the
            // symbol back from an int with a cast. The marker constructor keeps the stored count
            // instead of recounting it.
            return new CharFilter(in.readString(), (char)in.readInt(), app.model.AllowedTypes.CREATOR.createFromParcel(in), in.readInt(), (DefaultConstructorMarker)null);
        }

        @Override
        public final CharFilter[] newArray(int size) {
            return new CharFilter[size];
        }

    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.pattern);
        // The char widens to an int here, and the creator casts it back.
        dest.writeInt(this.symbol);
        type.writeToParcel(dest, flags);
        dest.writeInt(this.count);
    }

}
