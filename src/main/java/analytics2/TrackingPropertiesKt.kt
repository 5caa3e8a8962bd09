/*
 * Turns tracking properties into Matomo request data: entries whose keys are dimension keys become
 * custom dimensions on a TrackHelper, and entries whose keys are parameter keys become
 * screen-scope custom variables on a TrackMe. Each kept key gets its numeric slot from the
 * endpoint settings in FlowSettings through a `when` lookup, with an `else` branch for keys not
 * listed. Both extension functions return their receiver, so they can be chained into a tracking
 * call, and each ignores keys of the other kind.
 */
@file:JvmName("TrackingPropertiesKt")

package analytics2

import app.flow2.FlowSettings
import app.tracking.TrackingKey as TrackingProperty
import app.tracking.TrackingKey.MapProperty as Dimension
import app.tracking.TrackingKey.ParamName as Variable
import org.matomo.sdk.extra.TrackHelper
import org.matomo.sdk.TrackMe
import org.matomo.sdk.extra.CustomVariables

/**
 * Folds over the dimension entries starting from this helper, passing the helper returned by each
 * dimension call on to the next entry; an empty or dimension-free map returns the receiver
 * untouched.
 */
fun TrackHelper.withDimensions(
    trackingProperties: Map<TrackingProperty, String>,
    buildConfig: FlowSettings
): TrackHelper {
    return trackingProperties
        .filterKeys { it is Dimension }
        .entries
        .fold(this) { builder, (property, value) ->
            builder.dimension(
                dimensionIndex(buildConfig, property as Dimension),
                value
            )
        }
}

// Maps each dimension to the index configured for it.
private fun dimensionIndex(
    buildConfig: FlowSettings,
    dimension: Dimension,
): Int {
    // Matches against the singleton INSTANCE objects; a dimension not listed, such as a new
    // subtype, falls through to bottomMargin, so two keys can end up sharing that slot.
    return when (dimension) {
        Dimension.PlatformKey.INSTANCE -> buildConfig.endpoint.dimensions.minHeight
        Dimension.EnvironmentKey.INSTANCE -> buildConfig.endpoint.dimensions.height
        Dimension.ExtraKey.INSTANCE -> buildConfig.endpoint.dimensions.leftMargin
        Dimension.FlavorKey.INSTANCE -> buildConfig.endpoint.dimensions.leftPadding
        Dimension.RegionKey.INSTANCE -> buildConfig.endpoint.dimensions.minWidth
        Dimension.TestGroupKey.INSTANCE -> buildConfig.endpoint.dimensions.rightPadding
        Dimension.TransportGroupKey.INSTANCE -> buildConfig.endpoint.dimensions.topMargin
        Dimension.TransportProviderKey.INSTANCE -> buildConfig.endpoint.dimensions.topPadding
        Dimension.UnusedKey.INSTANCE -> buildConfig.endpoint.dimensions.width
        Dimension.ScreenNameKey.INSTANCE -> buildConfig.endpoint.dimensions.rightMargin
        Dimension.ClientVersionKey.INSTANCE -> buildConfig.endpoint.dimensions.bottomPadding
        else -> buildConfig.endpoint.dimensions.bottomMargin
    }
}

/**
 * Builds one CustomVariables set from the parameter entries and, through apply, returns the same
 * TrackMe so the call can be chained.
 */
fun TrackMe.withCustomVariables(
    trackingProperties: Map<TrackingProperty, String>,
    buildConfig: FlowSettings
) = apply {
    val map = CustomVariables()
    trackingProperties
        .filterKeys { it is Variable }
        .forEach { (property, value) ->
            val index = variableIndex(buildConfig, property as Variable)
            // The key's own name is stored as the variable name, next to its value, at the
            // configured slot.
            map.put(index, property.name, value)
        }
    // Only attach the custom variables when at least one was added.
    if (map.size() > 0) {
        set(org.matomo.sdk.QueryParameter.SCREEN_SCOPE_CUSTOM_VARIABLES, map.toString())
    }
}

// Maps each variable to the index configured for it.
private fun variableIndex(buildConfig: FlowSettings, variable: Variable): Int {
    // Any parameter key other than the four listed, including new subtypes, is sent at the
    // batchSize slot.
    return when (variable) {
        Variable.FromLocationParam.INSTANCE -> buildConfig.endpoint.variables.maxItems
        Variable.TimeModeParam.INSTANCE -> buildConfig.endpoint.variables.pageCount
        Variable.TimeParam.INSTANCE -> buildConfig.endpoint.variables.pageSize
        Variable.ToLocationParam.INSTANCE -> buildConfig.endpoint.variables.retryCount
        else -> buildConfig.endpoint.variables.batchSize
    }
}
