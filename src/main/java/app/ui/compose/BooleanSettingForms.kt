@file:JvmName("BooleanSettingForms")

package app.ui.compose

import app.ticketing.Text
import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin form of [BooleanSettingKt.booleanSettingModel]: a setting row with a switch showing [value];
 * a toggle reports the new value to [onValueChanged]. Switch, indent, title style and row click keep
 * their defaults.
 */
fun ModelCollector.booleanSetting(
    id: String,
    title: Text,
    description: Text?,
    value: Boolean,
    enabled: Boolean,
    onValueChanged: (Boolean) -> Unit,
) = BooleanSettingKt.`booleanSettingWithDefaults$default`(
    this, id, title, description, value, true, enabled, true, null, null, onValueChanged, 16 or 64 or 128 or 256, null
)
