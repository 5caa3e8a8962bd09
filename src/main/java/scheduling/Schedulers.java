/*
 * Creates the system job scheduler and pushes eligible work specs from a WorkDatabase to a list of
 * FavoriteInfo schedulers. registerScheduleListener installs a callback on a LocationPickerAction,
 * and each callback submits scheduleAll to an executor. scheduleAll calls schedule on every
 * scheduler with the coordinate's location and then calls scheduleEligibleWork. That method reads
 * and timestamps work specs inside one database transaction, and only afterwards hands the
 * resulting arrays to the schedulers, split by isEligibleForSystem.
 */
package scheduling;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Clock;
import core.Logger;

import app.model.Coordinate;
import androidx.work.impl.model.WorkSpec;
import model.WorkSpecDao;

import androidx.work.impl.background.systemjob.SystemJobScheduler;

import androidx.work.impl.utils.PackageManagerHelper;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class Schedulers {

    /**
     * Tag used for this class's log output.
     */
    public static final String TAG = Logger.tagFor("Schedulers");

    public static FavoriteInfo createScheduler(Context context, WorkDatabase workDatabase, Configuration configuration) {
        SystemJobScheduler systemJobScheduler = new SystemJobScheduler(context, workDatabase, configuration);
        // Enables SystemJobService in the package manager, because jobs posted by
        // SystemJobScheduler run through that service.
        PackageManagerHelper.setComponentEnabled(context, SystemJobService.class, true);
        Logger.get().debug(TAG, "Created SystemJobScheduler and enabled SystemJobService");
        return systemJobScheduler;
    }

    public static void scheduleAll(List<FavoriteInfo> schedulers, Coordinate coordinate, Configuration configuration, WorkDatabase workDatabase) {
        for (FavoriteInfo scheduler : schedulers) {
            // Every scheduler receives the location before eligible work is dispatched, so this
            // order is fixed within one run.
            scheduler.schedule(coordinate.getLocation());
        }
        scheduleEligibleWork(configuration, workDatabase, schedulers);
    }

    public static void scheduleAsync(Executor executor, List<FavoriteInfo> schedulers, Configuration configuration, WorkDatabase workDatabase, Coordinate coordinate, boolean passive) {
        executor.execute(() -> scheduleAll(schedulers, coordinate, configuration, workDatabase));
    }

    public static void setLastScheduleTimes(WorkSpecDao workSpecDao, Clock clock, List<WorkSpec> eligibleWorkSpecs) {
        if (eligibleWorkSpecs.size() > 0) {
            // One clock reading is shared by every spec in the call, and an empty list skips
            // reading the clock at all.
            long now = clock.currentTimeMillis();
            for (WorkSpec workSpec : eligibleWorkSpecs) {
                workSpecDao.setLastScheduleTime(workSpec.id, now);
            }
        }
    }

    public static void registerScheduleListener(List<FavoriteInfo> schedulers, LocationPickerAction locationPicker, Executor taskExecutor, WorkDatabase workDatabase, Configuration configuration) {
        locationPicker.setListener((coordinate, passive) -> scheduleAsync(taskExecutor, schedulers, configuration, workDatabase, coordinate, passive));
    }

    public static void scheduleEligibleWork(Configuration configuration, WorkDatabase workDatabase, List<FavoriteInfo> schedulers) {
        // With no schedulers there is nothing to dispatch to, so the database is not touched.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        List<WorkSpec> eligibleWorkSpecsForLimitedSlots;
        List<WorkSpec> eligibleWorkSpecsForUnlimitedSlots;
        // The queries and timestamp writes commit together. If any step throws, endTransaction
        // runs without setTransactionSuccessful, the writes roll back, and the exception
        // propagates before any scheduler is called.
        workDatabase.beginTransaction();
        try {
            List<WorkSpec> allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecs();
            setLastScheduleTimes(workSpecDao, configuration.getClock(), allEligibleWorkSpecs);

            eligibleWorkSpecsForLimitedSlots = workSpecDao.getEligibleWorkSpecs(configuration.getMaxSchedulerLimit());
            setLastScheduleTimes(workSpecDao, configuration.getClock(), eligibleWorkSpecsForLimitedSlots);
            // The limited list also takes the content-URI specs, which have their own limit; they
            // were marked scheduled above, so the capped query does not pick them again.
            if (allEligibleWorkSpecs != null) {
                eligibleWorkSpecsForLimitedSlots.addAll(allEligibleWorkSpecs);
            }

            // Read inside the same transaction, so both lists reflect one consistent database
            // state.
            eligibleWorkSpecsForUnlimitedSlots = workSpecDao.getEligibleWorkSpecsWithLimit(200);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Dispatch happens after the transaction has ended, so scheduler calls never run while it
        // is open; an empty list skips building the array.
        if (eligibleWorkSpecsForLimitedSlots.size() > 0) {
            WorkSpec[] eligibleWorkArray = new WorkSpec[eligibleWorkSpecsForLimitedSlots.size()];
            eligibleWorkArray = eligibleWorkSpecsForLimitedSlots.toArray(eligibleWorkArray);

            // Schedulers with limited slots get the limited set
            for (FavoriteInfo scheduler : schedulers) {
                if (scheduler.isEligibleForSystem()) {
                    scheduler.scheduleWork(eligibleWorkArray);
                }
            }
        }

        if (eligibleWorkSpecsForUnlimitedSlots.size() > 0) {
            WorkSpec[] eligibleWorkArray =
                    new WorkSpec[eligibleWorkSpecsForUnlimitedSlots.size()];
            eligibleWorkArray = eligibleWorkSpecsForUnlimitedSlots.toArray(eligibleWorkArray);

            // All other schedulers get the set capped at 200
            for (FavoriteInfo scheduler : schedulers) {
                if (!scheduler.isEligibleForSystem()) {
                    scheduler.scheduleWork(eligibleWorkArray);
                }
            }
        }
    }
}
