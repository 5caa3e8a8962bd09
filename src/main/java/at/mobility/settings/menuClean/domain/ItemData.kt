/*
 * A menu entry pairs an id with a label and a sort position that defaults to 0. Only isSelected
 * can change after construction, and isEnabled defaults to false.
 */
package at.mobility.settings.menuClean.domain

import at.mobility.resources.util.UIText

open class ItemData(
    val id: ItemId,
    val textId: UIText,
    val sortOrder: Int = 0,
    var isSelected: Boolean = false,
    val isEnabled: Boolean = false
) {

    /**
     * Each constant carries a string key that need not match its name: PERSONAL_DATA uses
     * "profile".
     */
    enum class ItemId(val id: String) {
        ACCOUNT("account"),
        PERSONAL_DATA("profile"),
        PAYMENT_OPTIONS("payment_options"),
        TICKETS("tickets"),
        DISCOUNTS("discounts"),
        MEMBERSHIP("membership"),

        APP_PREFERENCES("app_preferences"),
        ABOUT("about"),
        FEEDBACK("feedback"),
        DEV_SETTINGS("dev_settings");

        /**
         * The empty companion object lets extension functions be declared on ItemId.Companion.
         */
        companion object
    }
}
