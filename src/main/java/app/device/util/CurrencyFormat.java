/*
 * Formats a cent amount as a euro string. The value is divided by 100, formatted with the default
 * locale's currency format set to EUR, and given a space after the euro symbol. Whole-euro amounts
 * drop their decimals, and null input gives an empty string.
 */
package app.device.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CurrencyFormat {
    public static final CurrencyFormat INSTANCE = new CurrencyFormat();
    public static final DecimalFormat decimalFormat;
    public static final int $stable;

    static {
        // Fixed two-decimal pattern with a dot as the decimal separator, built on German symbols;
        // for example, 3.5 formats as 3.50.
        Locale locale = Locale.GERMANY;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        symbols.setDecimalSeparator('.');
        decimalFormat = new DecimalFormat("0.00", symbols);
        $stable = 8;
    }

    public static final String formatEuroCents(Double euroCents) {
        if (euroCents == null) {
            return "";
        }
        NumberFormat this_$iv = NumberFormat.getCurrencyInstance();
        Currency currency = Currency.getInstance("EUR");
        this_$iv.setCurrency(currency);
        // Only an exact multiple of 100 cents loses its fraction digits. 500 becomes 5 euros shown
        // without decimals, while 550 keeps two fraction digits as 5.50.
        if (euroCents.doubleValue() % 100 == 0.0d) {
            this_$iv.setMinimumFractionDigits(0);
        }
        String formatted = this_$iv.format(euroCents.doubleValue() / 100.0d);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        String symbol = currency.getSymbol();
        Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
        // Every occurrence of the symbol gets a space after it, whichever side of the number the
        // locale puts the symbol on.
        return StringsKt.replace(formatted, symbol, currency.getSymbol() + " ", false);
    }

    /**
     * Integer variant of formatEuroCents with the same steps. The int is divided as a double, so
     * 1999 becomes 19.99.
     */
    public static final String formatEuroCentsInt(Integer euroCents) {
        if (euroCents == null) {
            return "";
        }
        NumberFormat this_$iv = NumberFormat.getCurrencyInstance();
        Currency currency = Currency.getInstance("EUR");
        this_$iv.setCurrency(currency);
        if (euroCents.intValue() % 100 == 0) {
            this_$iv.setMinimumFractionDigits(0);
        }
        String formatted = this_$iv.format(euroCents.intValue() / 100.0d);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        String symbol = currency.getSymbol();
        Intrinsics.checkNotNullExpressionValue(symbol, "getSymbol(...)");
        return StringsKt.replace(formatted, symbol, currency.getSymbol() + " ", false);
    }
}
