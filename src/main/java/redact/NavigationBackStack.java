/*
 * Keeps a navigation back stack and the set of entries in mid-transition as two state flows, each
 * exposed through a read-only wrapper. push and pop rewrite the back-stack list under a fair lock.
 * The transition variants first add the affected entries to the transitions set and then call push
 * or pop, and completeTransition takes an entry out of the set again. Each flow is changed by
 * publishing a new collection as its value, so observers see whole snapshots. Subclasses supply
 * createBackStackEntry.
 */
package redact;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public abstract class NavigationBackStack {
    /**
     * Current back stack as a List of NavBackStackEntry, bottom first; starts empty.
     */
    public final MutableStateFlow mutableBackStack;
    /**
     * Entries whose transition has started and not yet completed; starts empty.
     */
    public final MutableStateFlow mutableTransitionsInProgress;
    /**
     * Read-only view of mutableBackStack; the methods below read the stack through its source.
     */
    public final ReadOnlyState backStack;
    public final ReadOnlyState transitionsInProgress;
    public boolean navigating;
    /**
     * The fair flag grants waiting threads the lock in arrival order; only push, pop and
     * replaceEntry take it.
     */
    public final ReentrantLock backStackLock = new ReentrantLock(true);

    public NavigationBackStack() {
        MutableStateFlow backStackState = StateFlows.create(EmptyList.INSTANCE);
        this.mutableBackStack = backStackState;
        MutableStateFlow transitionsState = StateFlows.create(EmptySet.INSTANCE);
        this.mutableTransitionsInProgress = transitionsState;
        this.backStack = new ReadOnlyState(backStackState);
        this.transitionsInProgress = new ReadOnlyState(transitionsState);
    }

    public abstract NavBackStackEntry createBackStackEntry(NavDestination destination, Bundle arguments);

    /**
     * Rebuilds the transitions set without the entry and publishes it; if the entry is absent, a
     * set with the same contents is published.
     */
    public void completeTransition(NavBackStackEntry entry) {
        Intrinsics.checkParameterNotNull("entry", entry);
        MutableStateFlow transitions = this.mutableTransitionsInProgress;
        Set set = (Set) transitions.getValue();
        Intrinsics.checkParameterNotNull("<this>", set);
        // mapCapacity sizes the copy from the old size, so the set does not resize while it is
        // filled.
        LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(set.size()));
        Iterator it = set.iterator();
        boolean removed = false;
        // Drops only the first element equal to the entry
        while (it.hasNext()) {
            Object next = it.next();
            boolean matches = !removed && Intrinsics.areEqual(next, entry);
            if (matches) {
                removed = true;
            }
            if (!matches) {
                linkedHashSet.add(next);
            }
        }
        transitions.setValue(linkedHashSet);
    }

    /**
     * Replaces the entry that has the same id as the given one, searching from the top so the
     * topmost match wins.
     */
    public final void replaceEntry(NavBackStackEntry entry) {
        ReentrantLock reentrantLock = this.backStackLock;
        reentrantLock.lock();
        try {
            ArrayList list = CollectionUtils.toMutableList((Collection) this.backStack.source.getValue());
            ListIterator listIterator = list.listIterator(list.size());
            int index;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    index = -1;
                    break;
                }
                NavBackStackEntry previous = (NavBackStackEntry) listIterator.previous();
                if (Intrinsics.areEqual(previous.getId(), entry.getId())) {
                    // After previous(), nextIndex() is the index of the element just returned; for
                    // example, matching C in [A, B, C] gives 2.
                    index = listIterator.nextIndex();
                    break;
                }
            }
            // The caller must pass an entry whose id is on the stack: otherwise index stays -1,
            // list.set throws, and the stack is left unchanged while finally still releases the
            // lock.
            list.set(index, entry);
            this.mutableBackStack.setValue(list);
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Removes popUpTo and everything above it. For example, [A, B, C, D] with popUpTo C becomes
     * [A, B]; if popUpTo is absent, every entry is copied and the contents stay the same.
     */
    public void pop(NavBackStackEntry popUpTo, boolean saveState) {
        Intrinsics.checkParameterNotNull("popUpTo", popUpTo);
        ReentrantLock reentrantLock = this.backStackLock;
        reentrantLock.lock();
        try {
            MutableStateFlow backStackState = this.mutableBackStack;
            Iterable value = (Iterable) backStackState.getValue();
            ArrayList arrayList = new ArrayList();
            // Keeps the entries below popUpTo
            for (Object obj : value) {
                if (Intrinsics.areEqual((NavBackStackEntry) obj, popUpTo)) {
                    break;
                } else {
                    arrayList.add(obj);
                }
            }
            backStackState.setValue(arrayList);
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Marks popUpTo and the entry it reveals as transitioning, then pops. The transitions set is
     * therefore updated before the stack changes.
     */
    public void popWithTransition(NavBackStackEntry popUpTo, boolean saveState) {
        Intrinsics.checkParameterNotNull("popUpTo", popUpTo);
        MutableStateFlow transitions = this.mutableTransitionsInProgress;
        Iterable iterable = (Iterable) transitions.getValue();
        ReadOnlyState backStack = this.backStack;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Membership here is checked by reference, whereas the search below compares with
                // areEqual.
                if ((NavBackStackEntry) it.next() == popUpTo) {
                    // An entry already in transition is only handled again while it is still on the back stack
                    boolean onBackStack = false;
                    Iterable iterable2 = (Iterable) backStack.source.getValue();
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        Iterator it2 = iterable2.iterator();
                        while (it2.hasNext()) {
                            if ((NavBackStackEntry) it2.next() == popUpTo) {
                                onBackStack = true;
                                break;
                            }
                        }
                    }
                    if (!onBackStack) {
                        return;
                    }
                    break;
                }
            }
        }
        transitions.setValue(SetsKt.plus((Set) transitions.getValue(), popUpTo));
        List list = (List) backStack.source.getValue();
        ListIterator listIterator = list.listIterator(list.size());
        // The entry that becomes visible below popUpTo also enters the transition
        Object found;
        while (true) {
            if (!listIterator.hasPrevious()) {
                found = null;
                break;
            }
            found = listIterator.previous();
            NavBackStackEntry entry = (NavBackStackEntry) found;
            // Walks from the top for the first other entry lying below popUpTo. With [A, B, C] and
            // popUpTo C it finds B; with popUpTo B it skips C and B and finds A; with popUpTo at
            // the bottom or absent it finds nothing.
            if (!Intrinsics.areEqual(entry, popUpTo) && ((List) backStack.source.getValue()).lastIndexOf(entry) < ((List) backStack.source.getValue()).lastIndexOf(popUpTo)) {
                break;
            }
        }
        NavBackStackEntry previousEntry = (NavBackStackEntry) found;
        if (previousEntry != null) {
            transitions.setValue(SetsKt.plus((Set) transitions.getValue(), previousEntry));
        }
        // pop takes the back-stack lock itself; nothing before this point holds it.
        pop(popUpTo, saveState);
    }

    /**
     * Adds the entry to the transitions set without touching the back stack.
     */
    public void startTransition(NavBackStackEntry entry) {
        MutableStateFlow transitions = this.mutableTransitionsInProgress;
        transitions.setValue(SetsKt.plus((Set) transitions.getValue(), entry));
    }

    public void push(NavBackStackEntry backStackEntry) {
        Intrinsics.checkParameterNotNull("backStackEntry", backStackEntry);
        ReentrantLock reentrantLock = this.backStackLock;
        reentrantLock.lock();
        try {
            MutableStateFlow backStackState = this.mutableBackStack;
            // Publishes CollectionUtils.plus of the current stack and the entry as a single new
            // value while the lock is held.
            backStackState.setValue(CollectionUtils.plus((Collection) backStackState.getValue(), backStackEntry));
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Marks the current top and the new entry as transitioning, then pushes the entry.
     */
    public final void pushWithTransition(NavBackStackEntry entry) {
        MutableStateFlow transitions = this.mutableTransitionsInProgress;
        Iterable iterable = (Iterable) transitions.getValue();
        ReadOnlyState backStack = this.backStack;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            boolean inTransition = false;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if ((NavBackStackEntry) it.next() == entry) {
                    inTransition = true;
                    break;
                }
            }
            // An entry already in transition that is still on the back stack is left as it is
            if (inTransition) {
                Iterable iterable2 = (Iterable) backStack.source.getValue();
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        if ((NavBackStackEntry) it2.next() == entry) {
                            return;
                        }
                    }
                }
            }
        }
        // On an empty stack there is no top, so only the new entry joins the transitions set.
        NavBackStackEntry lastEntry = (NavBackStackEntry) CollectionUtils.lastOrNull((List) backStack.source.getValue());
        if (lastEntry != null) {
            transitions.setValue(SetsKt.plus((Set) transitions.getValue(), lastEntry));
        }
        transitions.setValue(SetsKt.plus((Set) transitions.getValue(), entry));
        push(entry);
    }
}
