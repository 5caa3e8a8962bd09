/*
 * Writes a given filter map, which may be null, into a user edit as the transport filters.
 */
package at.mobility.settings.transportFilters

import useredit.UserEditor

internal class EditedValueUpdater(
    private val map: Map<String, Any>?,
) : (UserEditor) -> Unit {
    override fun invoke(updateUser: UserEditor) {
        updateUser.setTransportFilters(
            map,
        )
    }
}
