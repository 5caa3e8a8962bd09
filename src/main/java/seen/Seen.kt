package seen

import app.prefs.AppPreferences
import javax.inject.Inject

private const val SEEN_BLIPS = "seen_blip_ids"

/** Whether the blip [id] has not been opened before (the detail header marks it new). */
class CheckIfNew @Inject constructor(private val preferences: AppPreferences) {
    operator fun invoke(id: String): Boolean =
        preferences.prefs.getStringSet(SEEN_BLIPS, emptySet()).orEmpty().contains(id).not()
}

/** Marks an item seen, or unseen again. */
class UpdateSeenItem @Inject constructor(private val preferences: AppPreferences) {
    sealed class Item {
        data class Blip(val id: String, val seen: Boolean) : Item()
    }

    operator fun invoke(item: Item) {
        when (item) {
            is Item.Blip -> {
                val ids = preferences.prefs.getStringSet(SEEN_BLIPS, emptySet()).orEmpty().toMutableSet()
                if (item.seen) ids.add(item.id) else ids.remove(item.id)
                preferences.prefs.edit().putStringSet(SEEN_BLIPS, ids).apply()
            }
        }
    }
}
