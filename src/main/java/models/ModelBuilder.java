package models;

import com.airbnb.epoxy.EpoxyController;

/**
 * A screen model that builds its own list content into the screen's controller.
 */
public interface ModelBuilder {
    void buildModels(EpoxyController controller);
}
