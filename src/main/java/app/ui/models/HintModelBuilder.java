/*
 * Chainable setters a controller uses to fill a hint row: the hint text and its id.
 */
package app.ui.models;

public interface HintModelBuilder {

    HintModelBuilder hint(String str);

    HintModelBuilder id(CharSequence charSequence);
}
