package wc;

public interface c_2 {
    /**
     * Returns an array of vc.d_2 values.
     */
    com.google.android.gms.common.Feature[] j();
}
