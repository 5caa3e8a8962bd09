package app.markup;

import retrofit2.http.GET;
import retrofit2.http.Url;

import content.blocks.Markup;
import kotlin.coroutines.Continuation;

/**
 * Method for loading markup.
 */
public interface MarkupApi {
	/**
	 * @param markupPath location of the markup.
	 */
	@GET Object fetchMarkup(@Url final String markupPath, final Continuation<? super Markup> continuation);
}
