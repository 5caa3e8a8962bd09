/*
 * Declares one callback that receives a ComposeStepFragment.
 */
package app.steps;

public interface ComposeStepFragmentReceiver {
   void attach(ComposeStepFragment fragment);
}
