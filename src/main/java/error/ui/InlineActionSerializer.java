/*
 * Wraps Action's serializer in NullableSerializer and shares it as INSTANCE; GenericUiData uses it
 * for its inline_action element.
 */
package error.ui;

import action.Action;

import app.device.util.NullableSerializer;

public final class InlineActionSerializer extends NullableSerializer<Action> {
    public static final InlineActionSerializer INSTANCE = new InlineActionSerializer();

    public InlineActionSerializer() {
        super(Action.Companion.serializer());
    }
}
