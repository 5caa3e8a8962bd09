/*
 * Lists the chainable setters StatusItemModel offers to controller code. Each returns a builder so
 * calls can chain, and the model returns itself from every one.
 */
package app.ui.models;

import app.ticketing.Text;
import app.ticketing.UIImage;

import android.view.View;

public interface StatusItemModelBuilder {

  StatusItemModelBuilder fullScreen(boolean z);

  StatusItemModelBuilder image(UIImage uiImage);

  StatusItemModelBuilder primaryButtonAction(View.OnClickListener onClickListener);

  StatusItemModelBuilder primaryButtonText(Text localizedText);

  StatusItemModelBuilder subtitle(Text localizedText);

  StatusItemModelBuilder title(Text localizedText);

  StatusItemModelBuilder titleColor(int i);

  StatusItemModelBuilder id(CharSequence charSequence);
}
