/*
 * Holds a view and a map of captured values for a transition; equality needs the same view
 * instance and equal maps, and hashing combines both.
 */
package view.transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TransitionValues {
    public final ArrayList listeners = new ArrayList<>();
    public final Map values = new HashMap<>();
    public View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransitionValues)) {
            return false;
        }
        TransitionValues that = (TransitionValues) other;
        return view == that.view && values.equals(that.values);
    }

    @Override
    public int hashCode() {
        // view.hashCode() needs a non-null view, so hashing, and toString through it, throw when
        // view is null.
        return 31 * view.hashCode() + values.hashCode();
    }

    @Override
    public String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        // Keys are read as Strings, and each entry is appended as its key and value followed by a
        // newline.
        for (String s : (Set<String>) values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }
}
