package keys

/** The fragment result keys ([app.flow2.FlowStep]) under the name the ticketing flow controller uses. */
typealias RequestKey = app.flow2.FlowStep
