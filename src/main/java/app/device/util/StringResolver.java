/*
 * Abstraction for turning resource ids and Text values into strings, including formatted and
 * plural forms.
 */
package app.device.util;

import app.ticketing.Text;

public interface StringResolver {
    String format(int resId, Object... args);

    String formatPlural(int resId, int quantity, Object... args);

    String getString(int resId);

    String resolve(Text text);
}
