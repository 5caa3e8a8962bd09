/*
 * Interface exposing a list of entries, a title, a state and a per-key feature check.
 */
package app.model2;

import app.ticketing.Text;

import java.util.List;

public interface FeatureSource {
    List getEntries();

    boolean hasFeature(String key);

    CharFilter getState();

    Text getTitle();
}
