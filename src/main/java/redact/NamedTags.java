/*
 * Declares an AutoValue value type that holds a name and a list of tags.
 */
package redact;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class NamedTags {
    public abstract String getName();

    public abstract List<String> getTags();
}
