package detail;

import app.ticketing.Text;

/** A route's detail sheet: its title and content (RouteResult.buildRouteDetail). */
public final class RouteDetail {
    public final Text title;
    public final DetailContent content;

    public RouteDetail(Text title, DetailContent content) {
        this.title = title;
        this.content = content;
    }
}
