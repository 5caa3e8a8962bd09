/*
 * Gives access to the flow step presenter that a component holds.
 */
package app.flow8;

public interface PresenterProvider {

    FlowStepPresenter getPresenter();
}
