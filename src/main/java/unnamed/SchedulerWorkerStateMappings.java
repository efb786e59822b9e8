/*
 * Maps the scheduler worker states PARKING, BLOCKING, CPU_ACQUIRED, DORMANT and TERMINATED by
 * ordinal to switch case numbers 1 to 5; other slots stay 0.
 */
package unnamed;

public abstract class SchedulerWorkerStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SchedulerWorkerState.values().length];
        // A missing constant raises NoSuchFieldError, which is swallowed so its slot keeps 0 and
        // class initialization still completes.
        try {
            mapping[SchedulerWorkerState.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SchedulerWorkerState.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SchedulerWorkerState.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SchedulerWorkerState.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SchedulerWorkerState.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
