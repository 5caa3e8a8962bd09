/*
 * Field-less intent; share INSTANCE wherever an intent needs no payload.
 */
package app.device;

public final class EmptyIntent implements EventFlowSource {

    public static final EmptyIntent INSTANCE = new EmptyIntent();
}
