/*
 * Abstracts fetching markup content by its id as a coroutine-style call.
 */
package app.assets;

import kotlin.coroutines.Continuation;

import content.blocks.Markup;

public interface DataSource {
    Object fetch(String id, Continuation<? super Markup> continuation);
}
