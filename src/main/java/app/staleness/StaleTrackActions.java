package app.staleness;

import app.ui.models.LocationPermissions;

import fh.a_2;
import fh.l_2;

/**
 * Registers the delete, keep and warning callbacks for a stale track and tracks each of them.
 */
public abstract class StaleTrackActions {
	public static final void registerStaleTrackActions(final LocationPermissions host,
	  final l_2 track, final a_2 delete
	){
		gh.t_2.f(host, "<this>");
		gh.t_2.f(track, "track");
		gh.t_2.f(delete, "delete");
		// Delete runs the removal first and then records the event, so the event is logged only if
		// the removal returns.
		host.setOnDelete(() -> deleteStaleTrack(delete, track));
		host.setOnKeep(() -> keepStaleTrack(track));
		host.setOnWarningShown(() -> warnStaleTrack(track));
	}
	public static final Rg.H_2 deleteStaleTrack(final a_2 $delete, final l_2 $track){
		$delete.d();
		// The event names keep a %s placeholder; the track callback is expected to fill it.
		$track.h("stale_%s_deleted");
		return Rg.H_2.a;
	}
	public static final Rg.H_2 keepStaleTrack(final l_2 $track){
		$track.h("stale_%s_kept");
		return Rg.H_2.a;
	}
	public static final Rg.H_2 warnStaleTrack(final l_2 $track){
		$track.h("stale_%s_warning_shown");
		return Rg.H_2.a;
	}
}
