/*
 * Provides stateless helpers for card entry and display. It covers the Luhn checksum, brand
 * detection by regex for full numbers or typed prefixes, grouping digits with spans, building and
 * parsing expiry strings, CVC length, and a label with brand and last four digits. The Brand enum
 * links them: detection returns it, while BrandDisplay and the label look data up by it.
 */
package at.mobility.core.payment

import android.os.Parcelable
import android.text.Editable
import android.text.Spannable

import at.mobility.resources.util.UIText

import timber.log.Timber

import h7.GroupSeparatorSpan

import java.util.regex.Pattern

import kotlinx.parcelize.Parcelize

import java.time.LocalDate

import z7.R

object CreditCardUtil {

    /**
     * Throws when digits has fewer than four characters. "4111111111111111" gives "1111".
     */
    private fun lastFour(digits: String): String = digits.substring(digits.length - 4)

    val shortCardLength = 12
    val cardLength = 16
    val cvcRange = 3..4
    @JvmField
    val cvcLength: Int = 8

    @JvmStatic
    fun isValidLuhn(number: String): Boolean {
        var sum = 0
        var alternate = false
        for (i in (number.length - 1) downTo 0) {
            var n = number.substring(i, i + 1).toInt()
            if (alternate) {
                n *= 2
                if (n > 9) {
                    n = (n % 10) + 1
                }
            }
            sum += n
            alternate = !alternate
        }
        return sum % 10 == 0
    }

    // Marks every fourth digit (except the last character) so the number is shown in groups of four.
    fun formatGroups(editable: Editable) {
        val text = editable.toString()
        val textLength = text.length
        // Old separator spans are removed first, so calling this on every edit doesn't stack
        // spans.
        editable.getSpans(0, textLength, GroupSeparatorSpan::class.java).forEach { editable.removeSpan(it) }
        for (i in 0 until textLength) {
            // Indices 3, 7 and 11 get a span in a 16-character number. Index 15 is skipped because
            // it is the last character.
            if (i % 4 == 3 && i < textLength - 1) {
                val gsp = GroupSeparatorSpan()
                editable.setSpan(gsp, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    fun findDisplayByBrand(brand: Brand): BrandDisplay? {
        return BrandDisplay.values().find { it.brand == brand }
    }

    fun detectBrand(number: String): Brand {
        // Visa needs 13 to 20 digits starting with 4. Mastercard needs 51–55 followed by 12 to 19
        // digits, 14 to 21 in all. Entries are tried in insertion order, the first match wins, and
        // no match gives UNKNOWN.
        val patterns = linkedMapOf<Brand, String>(
            Brand.VISA to "^4[0-9]{12}(?:[0-9]{0,7})?$",
            Brand.MASTERCARD to "^5[1-5][0-9]{12,19}\$"
        )
        return patterns.entries.stream()
            .filter { (_, pattern) -> Pattern.compile(pattern).matcher(number).matches() }
            .map { it.key }
            .findFirst()
            .orElse(Brand.UNKNOWN)
    }

    fun detectBrandPrefix(number: String, ignoreLength: Boolean): Brand {
        if (!ignoreLength) {
            return detectBrand(number)
        }
        // These patterns accept partial input. "4" alone is Visa, and "5" alone or 51–55 plus up
        // to 17 digits is Mastercard. So "5" gives MASTERCARD while "56" gives UNKNOWN.
        val patterns = linkedMapOf<Brand, String>(
            Brand.VISA to "^4[0-9]{0,18}\$",
            Brand.MASTERCARD to "^5([1-5][0-9]{0,17})?\$"
        )
        return patterns.entries.stream()
            .filter { (_, pattern) -> Pattern.compile(pattern).matcher(number).matches() }
            .map { it.key }
            .findFirst()
            .orElse(Brand.UNKNOWN)
    }

    fun buildExpiry(month: String, year: String): String {
        // A one-character month is zero-padded, so month "3" and year "27" give "2703". That
        // year-then-month order is what formattedExpiry expects.
        return if (month.length == 1) {
            year + "0" + month
        } else {
            year + month
        }
    }

    // Returns the first day of the month after the expiry month, or null if the input is invalid.
    fun parseExpiry(month: String?, year: String?): LocalDate? =
        runCatching {
            // A null or non-numeric value throws inside runCatching and ends as null.
            val lastValidMonth = month!!.toInt()
            var yearAfterExpiry = year!!.toInt()
            if (lastValidMonth in 1..12) {
                val mp1 = lastValidMonth + 1
                // Month 12 rolls over to month 1 of the next year. Month "12" with year "25"
                // therefore passes 2026, 1, 1.
                val om = if (mp1 == 13) {
                    yearAfterExpiry += 1
                    1
                } else {
                    mp1
                }
                LocalDate.R(
                    yearAfterExpiry + 2000,
                    om, 1
                )
            } else {
                // Months outside 1..12 give null without throwing.
                null
            }
        }
            .getOrNull()


    fun getCvcLength(cardBrand: Brand?): Int {
        // All three brands give 4, the top of cvcRange. Only a null brand reaches the else branch,
        // which logs and returns 0.
        return if (cardBrand == Brand.VISA || cardBrand == Brand.MASTERCARD || cardBrand == Brand.UNKNOWN) {
            cvcRange.last
        } else {
            Timber.a.c("Unexpected card brand")
            0
        }
    }

    /**
     * UNKNOWN has no entry, so findDisplayByBrand returns null for it.
     */
    enum class BrandDisplay(val brand: Brand, val ticketFlowsRes: Int) {
        VISA_DISPLAY(Brand.VISA, R.drawable.credit_card_visa),
        MASTERCARD_DISPLAY(Brand.MASTERCARD, R.drawable.credit_card_mastercard)
    }

    fun getPaymentOptionsLabel(creditCardId: String, cardBrand: CreditCardUtil.Brand?): UIText {
        // A null brand gives an empty name, as does UNKNOWN. lastFour throws for ids shorter than
        // four characters.
        val cardBrandName = cardBrand?.displayName ?: ""

        return UIText.FormattedResource(
            R.string.ticketing_flow_payment_options_label_format,
            arrayOf<Any>(cardBrandName, lastFour(creditCardId))
        )
    }

    @Parcelize
    enum class Brand(
        val displayName: String,
    ) : Parcelable {
        VISA("VISA"),
        MASTERCARD("Mastercard"),
        UNKNOWN("");

        companion object {
            /**
             * Keys are constant names such as "MASTERCARD", not displayName, so
             * fromType("Mastercard") returns UNKNOWN.
             */
            private val map = entries.associateBy(Brand::name)
            private val ordinalMap = entries.associateBy(Brand::ordinal)
            fun fromType(type: String) = map[type] ?: UNKNOWN

        }
    }
}
