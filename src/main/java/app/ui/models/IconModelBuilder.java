/*
 * Declares chainable setters for an icon model's id, label, icon resource and text style.
 */
package app.ui.models;

import app.ticketing.LocalizedText;

public interface IconModelBuilder {

  IconModelBuilder id(CharSequence charSequence);

  IconModelBuilder label(LocalizedText localizedText);

  IconModelBuilder iconRes(int i);

  IconModelBuilder textStyle(BaseIconModel.TextStyle style);

}
