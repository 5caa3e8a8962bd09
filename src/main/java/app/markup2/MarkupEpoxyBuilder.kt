/*
 * Each content block becomes zero or more Epoxy models on the collector, in section order, with
 * ids derived only from the block's position, so the same markup yields the same ids. Blocks
 * holding a list add one model per element with an index suffix. Block kinds not matched add
 * nothing.
 */
package app.markup2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.MessageType
import app.ticketing.Text
import app.ticketing.urlImage
import app.ui.compose.ButtonStyle
import app.ui.compose.Image
import app.ui.compose.TertiaryActionKt
import app.ui.compose.addSeparator
import app.ui.compose.bannerModel
import app.ui.compose.composableInterop
import app.ui.compose.sectionHeader
import app.ui.compose.tertiaryActionButton
import app.ui.compose.text
import com.airbnb.epoxy.ModelCollector
import content.blocks.ContentBlock
import content.blocks.Markup
import partner.PartnerActionExecutor

/**
 * Builds the rows of a server-sent [Markup] (a B2B plan's details, a membership, a ticket's help): its
 * title as a section header, then one or more rows for each of its blocks, in order. Actions get their
 * buttons from the screen's [PartnerActionExecutor], which also runs them.
 */
object MarkupEpoxyBuilder {

    /**
     * Exposed as a static method for Java callers. Ids run markup_title, then markup_0, markup_1
     * and so on by section position, so moving a section changes the id its models get.
     */
    @JvmStatic
    fun buildMarkupModels(collector: ModelCollector, markup: Markup, partnerActionExecutor: PartnerActionExecutor) {
        // A markup without a title adds no header row.
        markup.title?.let { collector.sectionHeader("markup_title", it, null) }
        // forEachIndexed supplies the position that becomes each block's id.
        markup.sections.forEachIndexed { index, block ->
            addBlock(collector, "markup_$index", block, partnerActionExecutor)
        }
    }

    /** [buildMarkupModels] under the name the payment details call it by. */
    @JvmStatic
    fun build(collector: ModelCollector, markup: Markup, partnerActionExecutor: PartnerActionExecutor) =
        buildMarkupModels(collector, markup, partnerActionExecutor)

    /**
     * Ids of nested models extend the block's id: a Fields block at position 3 with two fields
     * yields markup_3_0 and markup_3_1.
     */
    private fun addBlock(collector: ModelCollector, id: String, block: ContentBlock, executor: PartnerActionExecutor) {
        when (block) {
            is ContentBlock.Heading -> collector.sectionHeader(id, Text.Plain(block.value), null)
            is ContentBlock.Paragraph -> collector.composableInterop(id, block.value) {
                text(Text.Plain(block.value), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            }
            is ContentBlock.Action -> executor.resolveAction(block.value)?.let {
                // Added only when the executor resolves the action, and then under the block's own
                // id; an unresolved action leaves no row at all.
                TertiaryActionKt.tertiaryActionModel(collector, it, id)
            }
            is ContentBlock.Fields -> block.value.forEachIndexed { index, field ->
                collector.tertiaryActionButton("${id}_$index", Text.Plain(field.label), Text.Plain(field.value))
            }
            is ContentBlock.BigFeature -> collector.tertiaryActionButton(id, block.value.text, icon = block.value.icon)
            is ContentBlock.Features -> block.value.forEachIndexed { index, feature ->
                collector.tertiaryActionButton("${id}_$index", feature.text, icon = feature.icon)
            }
            is ContentBlock.Divider -> collector.addSeparator(id)
            is ContentBlock.MarkupMessage -> collector.bannerModel(
                id,
                when (block.value.type) {
                    // The message type picks the banner style; any type other than error, warning
                    // or success falls back to the info style.
                    MessageType.ERROR -> ButtonStyle.ButtonError.INSTANCE
                    MessageType.WARNING -> ButtonStyle.ButtonWarning.INSTANCE
                    MessageType.SUCCESS -> ButtonStyle.ButtonSuccess.INSTANCE
                    else -> ButtonStyle.ButtonInfo.INSTANCE
                },
                block.value.text,
            )
            is ContentBlock.MarkupDetails -> collector.tertiaryActionButton(
                id,
                Text.Plain(listOfNotNull(block.value.leftText, block.value.rightText).joinToString("  ")),
                listOfNotNull(block.value.leftSubtitle, block.value.rightSubtitle).takeIf { it.isNotEmpty() }
                    ?.let { Text.Plain(it.joinToString("  ")) },
                icon = block.value.icon,
            )
            is ContentBlock.MarkupHeadingWithImage -> collector.tertiaryActionButton(
                id, Text.Plain(block.value.text), icon = urlImage(block.value.imageUrl),
            )
            is ContentBlock.MarkupStats -> collector.tertiaryActionButton(
                id, Text.Plain(block.value.label), block.value.subLabel?.let { Text.Plain(it) }, icon = block.value.icon,
            )
            is ContentBlock.MarkupHeader -> {
                // The header row comes first. An action row follows under the id suffixed with
                // _action, but only if the header has an action that the executor resolves.
                collector.sectionHeader(id, block.value.text, null)
                block.value.partnerAction?.let { action ->
                    executor.resolveAction(action)?.let { TertiaryActionKt.tertiaryActionModel(collector, it, "${id}_action") }
                }
            }
            is ContentBlock.MarkupImage -> collector.composableInterop(id, block.value.image) {
                Image(block.value.image, Modifier.padding(16.dp))
            }
            is ContentBlock.MarkupIcons -> collector.composableInterop(id, block.value.iconUrls) {
                // The icons are laid out side by side in one padded row.
                Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    // A url that urlImage turns into null is skipped, so the row can hold fewer
                    // icons than there are urls.
                    block.value.iconUrls.forEach { url ->
                        urlImage(url as String?)?.let { Image(it, Modifier.size(24.dp).padding(end = 4.dp)) }
                    }
                }
            }
            is ContentBlock.MarkupChips -> block.value.chips.forEachIndexed { index, chip ->
                collector.tertiaryActionButton("${id}_$index", (chip as content.blocks.Chip).label)
            }
            // Blocks of a kind this version does not know are left out.
            else -> Unit
        }
    }
}
