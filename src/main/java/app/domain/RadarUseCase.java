/*
 * Abstract radar source in which fetchRadar packs a map region and an optional query into
 * RadarRequestValues and passes them to execute, inherited from DataSource. The nested
 * RadarResponse wraps an app.area.RadarResponse.
 */
package app.domain;

import app.area.MapRegion;
import app.loading.DataSource;
import app.model.BoundingBox2;
import app.model.Coordinate;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public abstract class RadarUseCase extends DataSource {
   public final Observable fetchRadar(MapRegion mapRegion, String query) {
      Intrinsics.checkNotNullParameter(mapRegion, "mapRegion");
      return execute(new RadarUseCase.RadarRequestValues(mapRegion, query));
   }

   public static final class RadarRequestValues implements DataSource.Request {
      public static final int FIELDS_MASK = Coordinate.FIELDS_MASK | BoundingBox2.FIELDS_MASK;
      public final MapRegion mapRegion;
      /**
       * May be null; only mapRegion is checked.
       */
      public final String query;

      public RadarRequestValues(MapRegion mapRegion, String query) {
         Intrinsics.checkNotNullParameter(mapRegion, "mapRegion");
         this.mapRegion = mapRegion;
         this.query = query;
      }

      public final MapRegion getMapRegion() {
         return this.mapRegion;
      }

      public final String getQuery() {
         return this.query;
      }
   }

   public static final class RadarResponse {
      /**
       * Written fully qualified because the nested class has the same simple name.
       */
      public final app.area.RadarResponse radarResponse;

      public RadarResponse(app.area.RadarResponse radarResponse) {
         Intrinsics.checkNotNullParameter(radarResponse, "radarResponse");
         this.radarResponse = radarResponse;
      }

      public final app.area.RadarResponse getRadarResponse() {
         return this.radarResponse;
      }
   }
}
