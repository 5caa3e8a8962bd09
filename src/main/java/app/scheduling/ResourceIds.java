/*
 * Holds four resource identifiers as public static ints that are not final, so any code can
 * reassign them.
 */
package app.scheduling;

/**
 * Resource identifiers.
 */
public abstract class ResourceIds {
    public static int enable_system_alarm_service_default = 2131034114;
    public static int enable_system_foreground_service_default = 2131034115;
    public static int enable_system_job_service_default = 2131034116;
    public static int workmanager_test_configuration = 2131034120;
}
