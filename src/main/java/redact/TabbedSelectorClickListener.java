/*
 * Handles clicks on the tabbed selector screen: action type 0 moves forward through the axe's
 * configuration pages, and any other type goes back. Moving forward rebuilds the visible pages
 * from the axe and the view model's current form values. It then picks a destination from the form
 * type of the next page's first element, or opens the axe's options when no page is left. A
 * tab-type element found later than the first position of a page is only logged, and navigation
 * still goes ahead.
 */
package redact;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel;
import dev.redact.axe.redaction.view.config.tabbed.TabbedSelectorFragment;
import dev.redact.core.data.entity.dto.AxeFormElement;
import dev.redact.core.data.entity.dto.FormType;
import dev.redact.core.data.entity.model.Axe;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

public final class TabbedSelectorClickListener implements View.OnClickListener {
    /**
     * Chooses the click behaviour: 0 advances to the next page, any other value navigates up.
     */
    public final int actionType;
    public final TabbedSelectorFragment fragment;

    public TabbedSelectorClickListener(TabbedSelectorFragment tabbedSelectorFragment, int i) {
        this.actionType = i;
        this.fragment = tabbedSelectorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final TabbedSelectorFragment tabbedSelectorFragment = this.fragment;
        switch (this.actionType) {
            case 0: {
                int defaultTab = TabbedSelectorFragment.defaultTab;
                // The current page index comes from the navigation arguments, so an action id of 2
                // targets page 3.
                int nextPage = tabbedSelectorFragment.getNavArgs().getActionId() + 1;
                Axe axe = tabbedSelectorFragment.getNavArgs().getAxe();
                ArrayList<List<AxeFormElement>> visibleElements = AxeConfigEvaluator.getVisibleElements(axe, ((ConfigureAxeViewModel) tabbedSelectorFragment.configureViewModel.getValue()).formValues);
                ActionArgs directions;
                // With 3 visible pages and an action id of 2, nextPage is 3, which fails this test
                // and leads to the options screen.
                if (nextPage < visibleElements.size()) {
                    List<AxeFormElement> page = visibleElements.get(nextPage);
                    // Starting the iterator at the end makes the loop find the last tab-type
                    // element on the page.
                    ListIterator<AxeFormElement> listIterator = page.listIterator(page.size());
                    // A tab element may only be the first element of its page
                    int tabsIndex = -1;
                    while (listIterator.hasPrevious()) {
                        AxeFormElement previous = listIterator.previous();
                        if (previous.getType() == FormType.TABS || previous.getType() == FormType.TABBED_DATA_SELECTOR) {
                            // After previous(), nextIndex() is the index of the element just
                            // returned.
                            tabsIndex = listIterator.nextIndex();
                            break;
                        }
                    }
                    // An index of 0 is the allowed position and -1 means no tab element was found,
                    // so only a positive index is reported.
                    if (tabsIndex > 0) {
                        AppLog.INSTANCE.error("This is a dev error. Incorrect configuration for axe " + tabbedSelectorFragment.getNavArgs().getAxe().getId()
                                + " at page " + nextPage);
                    }
                    // The page must have at least one element, because first throws on an empty
                    // list.
                    FormType type = ((AxeFormElement) CollectionsKt.first(visibleElements.get(nextPage))).getType();
                    switch (type) {
                        case TABS: {
                            boolean isPremium = tabbedSelectorFragment.getNavArgs().isPremium();
                            directions = new ActionTabsSelectorToTabs(axe, nextPage, isPremium);
                            break;
                        }
                        case TABBED_DATA_SELECTOR: {
                            boolean isPremium = tabbedSelectorFragment.getNavArgs().isPremium();
                            directions = new ActionCommonConfigToTabbedSelectorArgs(axe, nextPage, isPremium);
                            break;
                        }
                        default: {
                            boolean isPremium = tabbedSelectorFragment.getNavArgs().isPremium();
                            directions = new ActionTabbedSelectorToCommonConfig(axe, nextPage, isPremium);
                            break;
                        }
                    }
                } else {
                    // An index past the last visible page leads to the options of this axe.
                    String id = tabbedSelectorFragment.getNavArgs().getAxe().getId();
                    directions = new SelectCategoryToOptionsArgs(id);
                }
                ActionDispatcher.navigate(NavHostFragment.findNavController(tabbedSelectorFragment), directions);
                return;
            }
            default: {
                int defaultTab = TabbedSelectorFragment.defaultTab;
                // Every action type other than 0 simply pops back to the previous destination.
                NavHostFragment.findNavController(tabbedSelectorFragment).navigateUp();
                return;
            }
        }
    }
}
