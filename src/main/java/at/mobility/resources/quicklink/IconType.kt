/*
 * Lists the icon kinds a quick link can use. kotlinx.serialization reads and writes each one as
 * the lowercase name in its @SerialName.
 */
package at.mobility.resources.quicklink

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IconType(val value: String) {
    /**
     * Each value string equals its serial name, so value gives the same text that appears in the
     * JSON.
     */
    @SerialName("place") PLACE("place"),
    @SerialName("home") HOME("home"),
    @SerialName("work") WORK("work"),
    @SerialName("study") STUDY("study"),
    @SerialName("love") LOVE("love"),
    @SerialName("shop") SHOP("shop"),
    @SerialName("poi") POI("poi"),
    @SerialName("outdoor") OUTDOOR("outdoor"),
    @SerialName("nature") NATURE("nature"),
    @SerialName("person") PERSON("person"),
}
