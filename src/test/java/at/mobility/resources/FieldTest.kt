/*
 * Decodes or builds Field values, loads their icons into plain ImageViews, and reads Robolectric's
 * record of the resource each drawable came from. The cases cover a known asset_id, an unknown one
 * that falls back to the icon for the field's id, and a tint that is set on icons except for
 * drawables marked to keep their own colours.
 */
package at.mobility.resources

import android.widget.ImageView
import app.resources2.DrawableIds
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A field from the backend shows its texts and the icon its asset name, or else its id, picks. */
@RunWith(RobolectricTestRunner::class)
class FieldTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * createdFromResId is the id Robolectric recorded when the drawable was inflated, so this
     * returns which resource the icon picked.
     */
    private fun iconOf(field: Field): Int {
        val view = ImageView(context)
        field.icon.loadInto(view)
        return shadowOf(view.drawable).createdFromResId
    }

    @Test
    fun knownAssetNameGivesItsDrawable() {
        val field = Json.decodeFromString(Field.serializer(),
            """{"id":"price","asset_id":"tertiary_discount","label":"Price","value":"3 €"}""")
        assertEquals("Price", field.label.toPlainString(context))
        assertEquals("3 €", field.value.toPlainString(context))
        assertEquals(DrawableIds.tertiary_discount, iconOf(field))
    }

    @Test
    fun fieldIconsAreTintedUnlessTheirDrawableIsMarkedNoTint() {
        val tinted = ImageView(context)
        Field.createPrice("3 €").copy(assetId = "tertiary_discount").icon.loadInto(tinted)
        // Ordinary drawables get a tint list; the one marked no-tint, tertiary_mobility_budget
        // here, is left with null.
        assertNotNull(tinted.imageTintList)
        val original = ImageView(context)
        Field.createPrice("3 €").copy(assetId = "tertiary_mobility_budget").icon.loadInto(original)
        assertNull(original.imageTintList)
    }

    @Test
    fun unknownAssetFallsBackToTheIconOfTheFieldId() {
        // An asset name that matches no drawable falls back to the icon of the id createPrice
        // sets; createOpen likewise gets its icon from its id.
        assertEquals(R.drawable.tertiary_info_price, iconOf(Field.createPrice("3 €").copy(assetId = "no_such_asset")))
        assertEquals(R.drawable.tertiary_info_time, iconOf(Field.createOpen("08-20")))
    }
}
