package app.steps;

public interface Labeled  {
	abstract String getLabel();

	/** The label under the name the redeem step's lookup matches it by. */
	default String tag() {
		return getLabel();
	}

	/** The label under the name the summary's redeem step's lookup matches its host by (stepui.StepHost). */
	default String getStepTag() {
		return getLabel();
	}
}
