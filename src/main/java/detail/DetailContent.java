package detail;

import java.util.List;

/** The items of a route detail, in order (DetailItem). */
public final class DetailContent {
    public final List items;

    public DetailContent(List items) {
        this.items = items;
    }
}
