package ui.compose.input;

public final class InputFieldSingletons {
    public static final InputFieldSingletons INSTANCE = new InputFieldSingletons();
    /**
     * Created once and not tracked, because the content captures nothing that could change.
     */
    public static fh.p_2 trailingIconLambda = D0.c_2.c(-1982412903, false, InputFieldTrailingIcon.INSTANCE);

    public final fh.p_2 getTrailingIconContent() {
        return trailingIconLambda;
    }
}
