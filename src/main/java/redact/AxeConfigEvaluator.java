/*
 * Decides which form elements of an axe are visible for a given config map. `getVisibleElements`
 * walks the schema elements and evaluates each show-if condition an element carries through the
 * three match methods. Each match method reads the key from the config and, when that value has
 * the wrong type, falls back to the default value of the schema element with the same name. An
 * element is kept only if every condition holds, its name is not `dryRun` and it lists no
 * capabilities. `getElement` indexes into that result, and `logUnknown` logs under an
 * "unknown:"-prefixed tag.
 */
package redact;

import android.util.Log;

import dev.redact.core.data.entity.dto.AxeFormElement;
import dev.redact.core.data.entity.dto.AxeFormSchema;
import dev.redact.core.data.entity.dto.ShowIfAnyEquals;
import dev.redact.core.data.entity.dto.ShowIfContains;
import dev.redact.core.data.entity.dto.ShowIfEquals;
import dev.redact.core.data.entity.model.Axe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

/**
 * Decides which form elements of an axe are shown, and logs for callers that have no tag of their
 * own.
 */
public final class AxeConfigEvaluator {

    /**
     * Set lazily by `getInstance` on its first call; `DEFAULT` and `FALLBACK` are separate
     * instances and are never returned by it.
     */
    public static AxeConfigEvaluator instance;

	public static final AxeConfigEvaluator DEFAULT = new AxeConfigEvaluator();

	public static final AxeConfigEvaluator FALLBACK = new AxeConfigEvaluator();

    public static AxeConfigEvaluator getInstance() {
        if (instance == null) {
            instance = new AxeConfigEvaluator();
        }
        return instance;
    }

    public AxeConfigEvaluator() {
    }

    /**
     * Only a String config value is compared directly; for example, `{"mode": 1}` is treated as
     * missing, and the schema default for "mode" is used instead.
     */
    public static boolean matchesEquals(
		    final Map config, final ShowIfEquals showIfEquals, final Axe axe) {
		Intrinsics.checkParam("config", config);

	    final Object configValue = config.get(showIfEquals.getKey());
		final String t;
		if (configValue instanceof String) {
			t = (String) configValue;
		} else {
			t = null;
		}
		Object obj = t;
        // With a null axe, schema or element list the compared value stays null. A non-null
        // element list with no element of this name throws `NoSuchElementException`.
        if (obj == null) {
            obj = null;
            if (axe != null) {
                final AxeFormSchema axeFormSchema = axe.getFormSchema();
                if (axeFormSchema != null) {
                    final List<AxeFormElement> elements;
                    elements = axeFormSchema.getElements();
                    if (elements != null) {
                        boolean found = false;
                        for (AxeFormElement next : elements) {
                            if (Intrinsics.areEqual(next.getName(),
                                showIfEquals.getKey())) {
                                obj = next.getDefaultValue();
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            throw new NoSuchElementException(
                                "Collection contains no element matching the predicate.");
                        }
                    }
                }
            }
        }
		// Example: config `{"mode":"fast"}` with key "mode" and value "fast" gives true; value
		// "slow" gives false.
		return Intrinsics.areEqual(showIfEquals.getValue(), obj);
	}

	/**
	 * Uses the same config-then-default lookup as `matchesEquals`, then tests membership. For
	 * example, values ["a","b"] with config "b" gives true.
	 */
	public static boolean matchesAnyEquals(
			final Map config,
			final ShowIfAnyEquals showIfAnyEquals,
			final Axe axe) {
		Intrinsics.checkParam("config", config);
        final Object obj2 = config.get(showIfAnyEquals.getKey());
        final String t;
        if (obj2 instanceof String) {
            t = (String) obj2;
        } else {
            t = null;
        }
		Object obj = t;
        if (obj == null) {
            obj = null;
            if (axe != null) {
                final AxeFormSchema axeFormSchema = axe.getFormSchema();
                if (axeFormSchema != null) {
                    final List<AxeFormElement> elements;
                    elements = axeFormSchema.getElements();
                    if (elements != null) {
                        boolean found = false;
                        for (AxeFormElement next : elements) {
                            if (Intrinsics.areEqual(next.getName(),
                                showIfAnyEquals.getKey())) {
                                obj = next.getDefaultValue();
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            throw new NoSuchElementException(
                                "Collection contains no element matching the predicate.");
                        }
                    }
                }
            }
        }
		return CollectionsKt.contains((Iterable) showIfAnyEquals.getValues(),
			obj);
	}

	/**
	 * The config value must be a List to be used. A default that is not a List, including a
	 * missing axe, schema or element list, becomes an empty list. That makes any non-empty
	 * requirement fail.
	 */
	public static boolean matchesContains(
			final Map config,
			final ShowIfContains showIfContains,
			final Axe axe) {
		Intrinsics.checkParam("config", config);
        final Object configValue = config.get(showIfContains.getKey());
        List t = null;
		if (configValue instanceof List) {
			t = (List) configValue;
		} else {
			t = null;
		}
		List l = t;
        if (l == null) {
            Object defaultValue = null;
            if (axe != null) {
                final AxeFormSchema axeFormSchema = axe.getFormSchema();
                if (axeFormSchema != null) {
                    final List<AxeFormElement> elements;
                    elements = axeFormSchema.getElements();
                    if (elements != null) {
                        boolean found = false;
                        for (AxeFormElement next : elements) {
                            if (Intrinsics.areEqual(next.getName(),
                                showIfContains.getKey())) {
                                defaultValue = next.getDefaultValue();
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            throw new NoSuchElementException(
                                "Collection contains no element matching the predicate.");
                        }
                    }
                }
            }
            final List obj2;
            if (defaultValue instanceof List) {
                obj2 = (List) defaultValue;
            } else {
                obj2 = null;
            }
            if (obj2 == null) {
                l = CollectionsKt.emptyList();
            } else {
                l = obj2;
            }
        }
		Iterable<String> iterable = (Iterable) showIfContains.getValues();
		boolean z;
		// Every required value must appear in `l`. An empty requirement list is true without
		// looking at `l`. Example: required ["x","y"] against config ["x"] gives false.
		if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
			z = true;
		} else {
	        z = true;
            for (final String next : iterable) {
                if (!l.contains(next)) {
                    z = false;
                    break;
                }
		    }
        }
        return z;
	}

	/**
	 * `getVisibleElements` returns one single-element list per kept element, so `first` yields
	 * that element. An index outside the kept count throws `IndexOutOfBoundsException`.
	 */
	public static AxeFormElement getElement(
		final Axe redactAxe,
		final int index, final LinkedHashMap axeConfig
	) {
		Intrinsics.checkParam("config", axeConfig);
        return (AxeFormElement) CollectionsKt.first(
            (List) getVisibleElements(
                redactAxe, axeConfig
            ).get(index)
        );
    }

    public static ArrayList getVisibleElements(
	    final Axe axe,
	    final LinkedHashMap config) {
		Intrinsics.checkParam("config", config);
        // `axe`, its schema and its element list must be non-null here; the match methods tolerate
        // nulls but this method dereferences them.
        final AxeFormSchema axeForm = axe.getFormSchema();
        final List<AxeFormElement> elements = axeForm.getElements();
        final List<AxeFormElement> elementsWithActions = new ArrayList();

        for (final AxeFormElement element : elements) {
			// The dryRun field is never listed.
			final boolean dryRun = Intrinsics.areEqual( element.getName(), "dryRun");

			final boolean hidden;
			final ShowIfEquals showIfEquals = element.getShowIfEquals();
			final ShowIfAnyEquals showIfAnyEquals = element
				.getShowIfAnyEquals();
			final ShowIfContains showIfContains = element.getShowIfContains();
			// The list is seeded with TRUE so the reduction below always has a first value and an
			// element with no conditions counts as shown.
			final List<Boolean> list = CollectionsKt.arrayListOf(
				new Boolean[]{Boolean.TRUE});
			// All present conditions are evaluated, none skipped, so a `NoSuchElementException`
			// from a later check can surface even when an earlier one is already false.
			if (showIfEquals != null) {
				list.add(Boolean.valueOf(
					matchesEquals(config, showIfEquals, axe)));
			}
			if (showIfAnyEquals != null) {
				list.add(Boolean.valueOf(matchesAnyEquals(config,
					showIfAnyEquals, axe)));
			}
			if (showIfContains != null) {
				list.add(Boolean.valueOf(matchesContains(config,
					showIfContains, axe)));
			}
			Iterator<Boolean> it = list.iterator();
			if (!it.hasNext()) {
				throw new UnsupportedOperationException(
					"Empty collection can't be reduced.");
			}
			boolean accumulator = it.next();
			while (it.hasNext()) {
				final boolean next = it.next();
				accumulator = accumulator && next;
			}
			// `hidden` is the negated AND of all entries. For example, [TRUE, true, false] gives
			// false and so `hidden` is true.
			hidden = !accumulator;
			final List<String> capabilities = element.getCapabilities();
	        // Elements that require capabilities are left out.

			final List value = capabilities == null ?
				CollectionsKt.emptyList() : capabilities;
			// A null capabilities list counts the same as an empty one; only a list with at least
			// one entry excludes the element.
			final boolean hasCaps = !value.isEmpty();

			if (!dryRun && !hidden && !hasCaps)
				elementsWithActions.add(element);
        }

	    // Example: elements [dryRun, a with a failing `showIfEquals`, b] give [[b]].
	    final List result = new ArrayList(
		    ((List) elementsWithActions).size() );
		// Wrap each element in its own list
        for (AxeFormElement element : elementsWithActions) {
	        result.add( CollectionsKt.listOf(element));
        }
        return (ArrayList) result;
    }

		/**
		 * The level is passed straight to `Log.println`, and the tag becomes "unknown:" plus the
		 * given tag, so a null tag becomes "unknown:null".
		 */
		public static void logUnknown(final int level, final String tag,
				final String msg) {
			Log.println(level, "unknown:" + tag, msg);
		}

}
