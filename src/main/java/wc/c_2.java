package wc;

public interface c_2 {
    /**
     * Returns an array of vc.d_2 values.
     */
    vc.d_2[] j();
}
