package models;

import app.ticketing.Text;
import app.ui.models.StatusItemModel;

/** The info view as the route results add it: a status item whose message is its subtitle. */
public class InfoViewModel_ extends StatusItemModel {
    public InfoViewModel_ message(Text message) {
        subtitle(message);
        return this;
    }
}
