/*
 * Receives loaded WorkSpec lists and, separately, untyped lists of ready work items.
 */
package redact;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

public interface ItemListener {
    void onItemsLoaded(List<WorkSpec> workSpecs);

    void onItemsReady(ArrayList workItems);
}
