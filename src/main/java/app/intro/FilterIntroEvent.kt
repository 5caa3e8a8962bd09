package app.intro

import app.filter.FilterDetailData
import app.filter2.Intro

/** A filter whose intro is due: the intro of [type] is shown first, then the filter in [data] applies. */
class FilterIntroEvent(val type: Intro.IntroId, val data: FilterDetailData)
