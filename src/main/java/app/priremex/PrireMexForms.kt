package app.priremex

import app.chips.ContentLoader
import app.loading.AsyncActionHandler
import app.model.PrireMex
import app.model.PrireMexOption
import app.model.PrireMexOptions

/** The first page of the options ([PrireMex.optionsUrl]). */
internal val PrireMex.url: String
    get() = optionsUrl

/** The option a skip submits ([PrireMex.skipOption]). */
internal val PrireMex.selectedOption: PrireMexOption?
    get() = skipOption

/** True when an option with [id] is among the loaded ones. */
internal fun PrireMexOptions.containsOption(id: String?): Boolean =
    id != null && options.any { it.id == id }

/** The page with [options] in place of its own (its load-more link kept). */
internal fun PrireMexOptions.copy(options: List<PrireMexOption>): PrireMexOptions =
    PrireMexOptions(options, loadMoreUrl)

/** The loaded value (null until loaded). */
internal val <T> ContentLoader<*, T>.value: T?
    get() = getValue()

/** Shows [newValue] in place of the loaded content. */
internal fun <T> ContentLoader<*, T>.update(newValue: T?) = setValue(newValue)

/** Hands each loaded page to [block] once the action succeeds. */
internal fun AsyncActionHandler<String>.map(block: (PrireMexOptions) -> Unit): AsyncActionHandler<String> =
    onFinished { block(it as PrireMexOptions) }
