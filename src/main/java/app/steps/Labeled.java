package app.steps;

public interface Labeled  {
	abstract String getLabel();

	/** The label under the name the redeem step's lookup matches it by. */
	default String tag() {
		return getLabel();
	}
}
