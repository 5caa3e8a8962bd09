package model

import action.Action
import action.ActionKeySerializer
import content.blocks.Markup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A membership as the membership endpoints return it (verify, redeem, login e-mail); the
 * membership deeplink carries it to the membership step, which shows its title and offers its
 * default action.
 */
@Serializable
data class MembershipResponse(
    val title: String,
    @SerialName("default_action")
    @Serializable(with = ActionKeySerializer::class)
    val defaultAction: Action? = null,
    /** The membership's id: a company e-mail's answer carries it, for the code that confirms it. */
    val id: String? = null,
    /** The membership's name, as [at.mobility.core.memberships.Membership] reads it (a confirmed membership's answer). */
    val name: String? = null,
    /** The membership's page, as [at.mobility.core.memberships.Membership] reads it (a confirmed membership's answer). */
    @SerialName("membership")
    @Serializable(with = Markup.MarkupSerializer::class)
    val markup: Markup? = null
) {
    companion object {
        const val STABILITY = 0
    }
}
