/*
 * Chainable setter contract for the intermediate stop model: its id, line color value and the stop
 * to show.
 */
package app.ui.models;

import app.route.SectionEndpoint;

public interface IntermediateStopModelBuilder {

    IntermediateStopModelBuilder id(CharSequence id);

    IntermediateStopModelBuilder colorRes(int colorRes);

    IntermediateStopModelBuilder stop(SectionEndpoint stop);
}
