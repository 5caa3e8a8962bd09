package app.steps;

public interface Labeled  {
	abstract String getLabel();
}
