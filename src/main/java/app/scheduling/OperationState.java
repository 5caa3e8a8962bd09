/*
 * Models an operation's state as one of three State subclasses, with shared SUCCESS and
 * IN_PROGRESS instances; only Failure carries data, its error.
 */
package app.scheduling;

/**
 * State reported by an operation.
 */
public interface OperationState {
	State.Success SUCCESS = new State.Success();
	State.InProgress IN_PROGRESS = new State.InProgress();

	abstract class State {
		public final static class Success extends State {
			public Success(){}
			@Override public String toString(){
				return "SUCCESS";
			}
		}
		public final static class Failure extends State {
			public final Throwable error;
			public Failure(final Throwable error){
				this.error = error;
			}
			public Throwable getError() {
				return this.error;
			}
			@Override public String toString(){
				// A null error makes this throw; a null message prints as null.
				return "FAILURE (" + this.error.getMessage() + ")";
			}
		}
		public final static class InProgress extends State {
			public InProgress(){}
			@Override public String toString(){
				return "IN_PROGRESS";
			}
		}
	}
}
