/*
 * Chained-setter contract for TransferModel, covering the id text and the section.
 */
package app.chips;

import app.route.SectionJson;

public interface TransferModelBuilder {
    TransferModelBuilder text(CharSequence charSequence);

    TransferModelBuilder transfer(SectionJson sectionJson);
}
