/*
 * Chained-setter contract that HelpFieldModel implements. Each call returns a builder, so the id
 * and the four values can be set in one expression.
 */
package app.chips;

import app.ticketing.Text;
import app.ticketing.UIImage;

public interface HelpFieldModelBuilder {
    HelpFieldModelBuilder text(CharSequence charSequence);

    HelpFieldModelBuilder secondIcon(UIImage uIImage);

    HelpFieldModelBuilder firstText(Text text);

    HelpFieldModelBuilder secondText(Text text);

    HelpFieldModelBuilder firstIcon(UIImage uIImage);
}
