/*
 * Wires a host's delete, keep and warning-shown callbacks so that each one reports a fixed event
 * name through the track function.
 */
package app.staleness;

import app.ui.models.LocationPermissions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Registers the delete, keep and warning callbacks for a stale track and tracks each of them.
 */
public abstract class StaleTrackActions {
	public static final void registerStaleTrackActions(final LocationPermissions host,
	  final Function1 track, final Function0 delete
	){
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(track, "track");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delete, "delete");
		// Registration only stores the lambdas; nothing runs or is tracked until the host calls
		// them.
		host.setOnDelete(() -> deleteStaleTrack(delete, track));
		host.setOnKeep(() -> keepStaleTrack(track));
		host.setOnWarningShown(() -> warnStaleTrack(track));
	}
	/**
	 * Deletes first, then tracks; if delete throws, the deleted event is never reported.
	 */
	public static final kotlin.Unit deleteStaleTrack(final Function0 $delete, final Function1 $track){
		$delete.invoke();
		// The name keeps its %s placeholder; filling it in, if at all, is left to track.
		$track.invoke("stale_%s_deleted");
		return kotlin.Unit.INSTANCE;
	}
	public static final kotlin.Unit keepStaleTrack(final Function1 $track){
		$track.invoke("stale_%s_kept");
		return kotlin.Unit.INSTANCE;
	}
	public static final kotlin.Unit warnStaleTrack(final Function1 $track){
		$track.invoke("stale_%s_warning_shown");
		return kotlin.Unit.INSTANCE;
	}
}
