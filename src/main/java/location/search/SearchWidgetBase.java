/*
 * Base for search widgets: keeps the host, gives each instance a random UUID for model keys, and
 * forwards collect to the subclass's buildContent. Location, query text and shared flow are read
 * from the host on each call.
 */
package location.search;

import app.account.ui.SectionBuilder;
import app.loading.FlowSource;
import app.model.Coordinate;
import app.model.Location2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

public abstract class SearchWidgetBase implements FlowSource {

    public final SearchHost parent;
    public final String instanceId;

    public SearchWidgetBase(SearchHost parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
        String strUuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(strUuid, "toString(...)");
        // Random per instance, which keeps the model keys of separate widgets apart.
        this.instanceId = strUuid;
    }

    public abstract void buildContent(SectionBuilder sectionBuilder);

    public final void collect(SectionBuilder collector) {
        Intrinsics.checkNotNullParameter(collector, "collector");
        buildContent(collector);
    }

    public final Coordinate getSearchLocation() {
        Location2 value = (Location2) this.parent.getLocationState().getValue();
        // Null when the host's location state holds null.
        if (value != null) {
            return value.getCoordinate();
        }
        return null;
    }

    public final SearchHost getParent() {
        return this.parent;
    }

    @Override
    public final MutableSharedFlow getScope() {
        return this.parent.getScope();
    }

    public final String getQueryText() {
        String strO = (String) this.parent.getQueryInput().getValue();
        // A null query becomes the empty string.
        if (strO == null) {
            strO = "";
        }
        return strO;
    }

    public final String getInstanceId() {
        return this.instanceId;
    }
}
