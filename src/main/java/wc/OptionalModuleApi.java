package wc;

public interface OptionalModuleApi {
    /**
     * Returns an array of Feature values.
     */
    com.google.android.gms.common.Feature[] getOptionalFeatures();
}
