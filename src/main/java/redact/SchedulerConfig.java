/*
 * Value object pairing a Clock with a map of ConfigValue per TaskKey; equality and hashing use
 * both fields.
 */
package redact;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

public final class SchedulerConfig extends SchedulerConfigBase {

    public final Clock clock;

    public final Map<TaskKey, SchedulerConfigBase.ConfigValue> values;

    public SchedulerConfig(Clock clock, Map<TaskKey, SchedulerConfigBase.ConfigValue> values) {
        // Clock is checked first, so passing both null reports "Null clock"; the map is stored as
        // given, not copied, so later changes by the caller show through.
        if (clock == null) {
            throw new NullPointerException("Null clock");
        } else {
            this.clock = clock;
            if (values == null) {
                throw new NullPointerException("Null values");
            } else {
                this.values = values;
            }
        }
    }

    @Override
    public final Clock getClock() {
        return this.clock;
    }

    @Override
    public final Map<TaskKey, SchedulerConfigBase.ConfigValue> getValues() {
        return this.values;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SchedulerConfigBase) {
            SchedulerConfigBase other = (SchedulerConfigBase) o;
            return this.clock.equals(other.getClock()) && this.values.equals(other.getValues());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int clockHash = this.clock.hashCode();
        // Multiplication binds before XOR: with both hashes 0, (0 ^ 1000003) * 1000003 overflows
        // int and wraps to -721379959.
        return (clockHash ^ 1000003) * 1000003 ^ this.values.hashCode();
    }
}
