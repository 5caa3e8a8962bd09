/*
 * Lets callers read the string entries and remove single ones.
 */
package flowcache;

import java.util.List;

public interface ChangeQueue {

    List<String> getEntries();

    void removeEntry(String entry);
}
