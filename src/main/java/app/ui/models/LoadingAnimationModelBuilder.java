/*
 * Chainable setters for a loading animation model: an id and a size.
 */
package app.ui.models;

public interface LoadingAnimationModelBuilder {
    LoadingAnimationModelBuilder id(CharSequence id);

    LoadingAnimationModelBuilder size(int size);
}
