/*
 * Reports the flow step feature as enabled: isEnabled always returns true.
 */
package app.flow.step3;

public abstract class FlowStepFlags
{
    public static boolean isEnabled()
    {
        return true;
    }
}
