package tracking;

/* A view whose step is reported to tracking under its name. */
public interface TrackingView {
    String getStepName();
}
