package app.markup;

import Ei.f_2;
import Ei.y_2;

import content.blocks.Markup;

/**
 * Method for loading markup.
 */
public interface MarkupApi {
	/**
	 * @param markupPath location of the markup.
	 */
	@f_2 Object fetchMarkup(@y_2 final String markupPath, final Vg.d_2<? super Markup> continuation);
}
