/*
 * Generic callback that receives two lists of T when lists change.
 */
package adapter.diff;

import java.util.List;

public interface ListDiffCallback<T> {
    void onListsChanged(List<T> list, List<T> list2);
}
