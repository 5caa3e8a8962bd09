/*
 * Defines a parcelable navigation destination that opens the support screen, binding itself to the
 * fragment so its SupportData goes along.
 */
package at.mobility.imobility.flows

import androidx.fragment.app.Fragment

import at.mobility.core.support.SupportData
import at.mobility.ui.widget.bind

import kotlinx.parcelize.Parcelize

import navigation.Destination

import support.SupportFragment

object ImobilityFlows {

    @Parcelize
    class SupportStep(val supportData: SupportData) : Destination {
        override fun createFragment(): Fragment = SupportFragment().bind(this)
    }
}
