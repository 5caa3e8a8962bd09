package analytics2

import app.flow2.FlowSettings
import app.tracking.TrackingProperty
import app.tracking.TrackingProperty.Dimension
import app.tracking.TrackingProperty.Variable
import zi.f_2
import xi.d_2
import zi.b_2

/**
 * Only Dimension keys are applied; each is added to the builder under its configured index, and an
 * empty map returns this builder unchanged.
 */
fun f_2.withDimensions(
    trackingProperties: Map<TrackingProperty, String>,
    buildConfig: FlowSettings
): f_2 {
    return trackingProperties
        .filterKeys { it is TrackingProperty.Dimension }
        .entries
        .fold(this) { builder, (property, value) ->
            builder.a(
                dimensionIndex(buildConfig, property as TrackingProperty.Dimension),
                value
            )
        }
}

// Maps each dimension to the index configured for it.
private fun dimensionIndex(
    buildConfig: FlowSettings,
    dimension: TrackingProperty.Dimension,
): Int {
    // The when is exhaustive over Dimension, so a new dimension fails to compile until it is
    // mapped.
    return when (dimension) {
        Dimension.F -> buildConfig.tracking.dimensions.f
        Dimension.C -> buildConfig.tracking.dimensions.c
        Dimension.D -> buildConfig.tracking.dimensions.d
        Dimension.E -> buildConfig.tracking.dimensions.e
        Dimension.G -> buildConfig.tracking.dimensions.g
        Dimension.I -> buildConfig.tracking.dimensions.i
        Dimension.J -> buildConfig.tracking.dimensions.j
        Dimension.K -> buildConfig.tracking.dimensions.k
        Dimension.L -> buildConfig.tracking.dimensions.l
        Dimension.H -> buildConfig.tracking.dimensions.h
        Dimension.B -> buildConfig.tracking.dimensions.b
        Dimension.A -> buildConfig.tracking.dimensions.a
    }
}

/**
 * Only Variable keys are collected, each under its configured index together with the property
 * name and value.
 */
fun d_2.withCustomVariables(
    trackingProperties: Map<TrackingProperty, String>,
    buildConfig: FlowSettings
) = apply {
    val map = b_2()
    trackingProperties
        .filterKeys { it is TrackingProperty.Variable }
        .forEach { (property, value) ->
            val index = variableIndex(buildConfig, property as TrackingProperty.Variable)
            map.a(index, property.name, value)
        }
    // Only attach the custom variables when at least one was added.
    if (map.c() > 0) {
        f(xi.c_2.SCREEN_SCOPE_CUSTOM_VARIABLES, map.toString())
    }
}

// Maps each variable to the index configured for it.
private fun variableIndex(buildConfig: FlowSettings, variable: TrackingProperty.Variable): Int {
    // The when is exhaustive over Variable, so adding a variable forces a new index mapping here.
    return when (variable) {
        Variable.B -> buildConfig.tracking.variables.b
        Variable.C -> buildConfig.tracking.variables.c
        Variable.D -> buildConfig.tracking.variables.d
        Variable.E -> buildConfig.tracking.variables.e
        Variable.A -> buildConfig.tracking.variables.a
    }
}
