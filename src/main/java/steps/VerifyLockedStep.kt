package steps

import app.screens.GallaRexRoot

/** The GallaRex return flow's step: its screen, shown in a gallarex.StepFragment ([GallaRexRoot]). */
typealias VerifyLockedStep = GallaRexRoot
