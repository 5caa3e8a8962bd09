package ui.compose.input;

public final class EmailInputSingletons {
    public static final EmailInputSingletons INSTANCE = new EmailInputSingletons();
    /**
     * Created once and not tracked, since the lambda captures nothing and never needs to be
     * rebuilt.
     */
    public static fh.p_2 closeIconLambda = D0.c_2.c(-2112670916, false, EmailCloseIcon.INSTANCE);

    public final fh.p_2 getCloseButtonContent() {
        return closeIconLambda;
    }
}
