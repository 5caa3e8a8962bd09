/*
 * Marks edit-name screen state as a ValueSink of T, adding no members.
 */
package app.screen.editname;

import app.account.ui.ValueSink;

public interface EditNameScreenState<T> extends ValueSink<T> {
}
