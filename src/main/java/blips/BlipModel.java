/*
 * A Parcelable, Coordinated model: getStyle reads its style, withStyle returns one given another.
 */
package blips;

import action.ReservationAction;

import android.os.Parcelable;

public interface BlipModel extends Coordinated, Parcelable {

    BlipModel withStyle(ReservationAction style);

    DetailBlipData getStyle();
}
