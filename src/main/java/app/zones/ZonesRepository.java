/*
 * Fetches map zones from the routes API, decodes them and serves subsets by provider. It overrides
 * hooks of BaseRxViewModel, which is built with a seven-day duration. createRemoteSingle fetches
 * and decodes the zone list, mapFetched publishes that list to the relay as present and returns
 * it, and getZonesByProvider filters the list emitted by observeValue(false).
 */
package app.zones;

import app.events.RxBus;

import okhttp3.ResponseBody;

import app.area.MapFeature;
import app.loading.Optional2;
import app.loading.SubjectHolder;
import app.mapkit.zone.ZoneProperties;
import app.mapkit.zone.ZonePropertiesParser;
import app.network.routing.RoutesApi;
import app.photo.BaseRxViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import java.util.ArrayList;
import java.util.List;

public final class ZonesRepository extends BaseRxViewModel implements ZonesSource {
  public final String tag;
  public final RoutesApi service;
  public final ZonePropertiesParser zonesDecoder;
  public List zones;

  public ZonesRepository(RoutesApi service, SubjectHolder applicationDisposable, RxBus rxBus, ZonePropertiesParser zonesDecoder) {
    super(DurationKt.toDuration(7, DurationUnit.DAYS), applicationDisposable.getSubject(), rxBus, null);

    this.service = service;
    this.zonesDecoder = zonesDecoder;
    this.tag = "ZonesRepository";
  }

  public Single publishZones(final List response) {
    // The relay is updated as soon as this is called, before anyone subscribes to the returned
    // Single.
    getRelay().onNext(new Optional2.Present(response));

    final Single single = Single.just(response);
    return single;
  }

  @Override
  public Single createRemoteSingle() {
    // Both arguments are passed as null, and zonesDecoder turns the response body into the zone
    // list.
    final Single source = service.getMapTiles(null, null);
    final Function1 function = it -> zonesDecoder.parseResponse((ResponseBody) it);

    final Single map = source.map(it -> (List) function.invoke(it));
    return map;
  }

  @Override
  public String getLogTag() {
    return tag;
  }

  @Override
  public List createRequest() {
    return zones;
  }

  @Override
  public Single mapFetched(Object value) {
    return publishZones((List) value);
  }

  @Override
  public Single getZonesByProvider(final String provider) {
    final Single zones = observeValue(false);
    final Function1 function = it -> filterByProvider((List) it, provider);

    // Each emitted list is filtered again on every call.
    return zones.map(p -> (List) function.invoke(p));
  }

  /**
   * Keeps zones whose provider equals the given one under null-aware equality, in their original
   * order. For example, providers [A, B, A] filtered by A keep the first and third zones. Each
   * element must be a MapFeature with ZoneProperties, or the cast throws.
   */
  static List filterByProvider(final List zones, final String provider) {
    ArrayList list = new ArrayList();
    for (Object zone : zones) {
      if (Intrinsics.areEqual(((ZoneProperties) ((MapFeature) zone).getProperties()).getProvider(), provider)) {
        list.add(zone);
      }
    }
    return list;
  }
}
