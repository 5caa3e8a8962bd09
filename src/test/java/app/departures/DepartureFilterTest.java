package app.departures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model.Line.TransportationMode;
import app.stations.DepartureItemModel;
import app.stations.DepartureItemModelsKt;
import app.station2.Departure;
import app.ticketing.JsonUtil;
import departures.data.DepartureResponse;
import departures.data.Departures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DepartureFilterTest {
    private static String departure(String id, String shortName, String type) {
        String sn = shortName == null ? "" : ",\"short_name\":\"" + shortName + "\"";
        return "{\"direction\":\"d\",\"direction_name\":\"D\",\"line\":{\"id\":\"" + id + "\",\"name\":\"Line " + id + "\"" + sn
                + ",\"type\":[\"" + type + "\"]},\"departure_time\":\"2026-05-04T10:00:00+02:00\",\"route_request_url\":\"u\"}";
    }

    private static List<DepartureItemModel> decode(String... departures) {
        String json = "{\"data\":[{\"station\":\"s1\",\"departures\":[" + String.join(",", departures) + "]}]}";
        DepartureResponse response = (DepartureResponse) JsonUtil.instance.getJson().decodeFromString(DepartureResponse.DepartureResponseSerializer.INSTANCE, json);
        Departures station = response.data.get(0);
        List<DepartureItemModel> items = new ArrayList<>();
        for (Departure d : station.getDepartures()) items.add(DepartureItemModelsKt.toDepartureItemModel(d, station.getStation()));
        return items;
    }

    @Test
    public void decodedDeparturesGroupByModeInEnumOrderWithLinesInNaturalOrder() {
        List<DepartureItemModel> items = decode(departure("t1", "D", "train"), departure("b10", "10", "bus"), departure("m1", "U1", "metro"),
                departure("b2", "2", "bus"), departure("b10", "10", "bus"), departure("b7", "7", "bus"), departure("t2", "S3", "train"),
                departure("m2", "U2", "metro"), departure("b40", "40A", "bus"), departure("x", null, "tram"));
        DepartureFilter.ComplexFilter filter = (DepartureFilter.ComplexFilter) DepartureFilter.Companion.fromDepartures(items);
        List<String> groups = new ArrayList<>();
        for (Object g : filter.getComplexFilters()) {
            DepartureFilter.ComplexFilter.ModeFilterGroup group = (DepartureFilter.ComplexFilter.ModeFilterGroup) g;
            List<String> names = new ArrayList<>();
            for (Object f : group.getFilters()) names.add(((LineFilter) f).getName());
            groups.add(group.getMode() + "=" + names);
        }
        // The duplicate "10" shows once; a line without short name is listed by its name.
        assertEquals(Arrays.asList("BUS=[2, 7, 10, 40A]", "TRAM=[Line x]", "METRO=[U1, U2]", "TRAIN=[D, S3]"), groups);
    }

    @Test
    public void fewModesOrFewLinesGiveOneFlatSortedList() {
        List<DepartureItemModel> twoModes = decode(departure("t1", "S9", "train"), departure("b10", "10", "bus"), departure("b2", "2", "bus"),
                departure("b3", "3", "bus"), departure("b4", "4", "bus"), departure("b5", "5", "bus"), departure("b6", "6", "bus"),
                departure("b7", "7", "bus"), departure("b8", "8", "bus"));
        DepartureFilter.SimpleFilter filter = (DepartureFilter.SimpleFilter) DepartureFilter.Companion.fromDepartures(twoModes);
        assertEquals(Arrays.asList(new LineFilter(TransportationMode.BUS, "2"), new LineFilter(TransportationMode.BUS, "3")), filter.getNames().subList(0, 2));
        assertEquals(new LineFilter(TransportationMode.TRAIN, "S9"), filter.getNames().get(8));
        // Three modes but only eight distinct lines still stay flat.
        List<DepartureItemModel> eightLines = decode(departure("t1", "S1", "train"), departure("m1", "U1", "metro"), departure("b1", "1", "bus"),
                departure("b2", "2", "bus"), departure("b3", "3", "bus"), departure("b4", "4", "bus"), departure("b5", "5", "bus"), departure("b6", "6", "bus"));
        assertTrue(DepartureFilter.Companion.fromDepartures(eightLines) instanceof DepartureFilter.SimpleFilter);
        assertEquals(0, ((DepartureFilter.SimpleFilter) DepartureFilter.Companion.fromDepartures(new ArrayList<>())).getNames().size());
    }
}
