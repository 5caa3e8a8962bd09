package app.radar

import javax.inject.Inject

/** The radar of a flow's map; the blip map presenter takes it and calls none of its members yet. */
class GetFlowRadarData @Inject constructor()
