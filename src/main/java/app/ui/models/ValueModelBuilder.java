/*
 * Fluent builder contract for a model set by key and drawable resource.
 */
package app.ui.models;

public interface ValueModelBuilder {

  ValueModelBuilder key(CharSequence key);

  ValueModelBuilder drawableRes(int drawableRes);
}
