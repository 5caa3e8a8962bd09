/*
 * Collects Epoxy models into a list as they are added and exposes that same list through
 * getModels.
 */
package app.ui.models;

import com.airbnb.epoxy.ModelCollector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ModelList implements ModelCollector {
    public final List models;

    public ModelList(List models) {
        Intrinsics.checkNotNullParameter(models, "models");
        this.models = models;
    }

    public ModelList(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i selects the default. With i = 1 a fresh ArrayList replaces the passed list,
        // and with i = 0 the given list is used.
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    public final List getModels() {
        return models;
    }

    @Override
    public void add(com.airbnb.epoxy.EpoxyModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        models.add(model);
    }
}
