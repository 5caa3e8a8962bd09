/*
 * Each setter returns the builder, so id, key and message chain together.
 */
package app.ui.models;

import app.ticketing.Text;

/**
 * Chained setters for LoadingModel.
 */
public interface LoadingModelBuilder {

    LoadingModelBuilder id(long id);

    LoadingModelBuilder key(CharSequence key);

    LoadingModelBuilder message(Text message);
}
