/*
 * DeviceConfig holds an enabled flag with a presence bit, plus lists of the nested Spacing,
 * Padding and Label types, and all four classes follow one pattern. Each class creates a single
 * default instance in its static initializer, stores it and registers it through g75.s. Each n
 * method looks its argument up in hw4.a and returns one of the following: a fresh instance, a
 * Builder seeded with the default instance, an fa5 descriptor naming field classes and verifiers,
 * the default instance, or a lazily created parser cached in a volatile field. The size and unit
 * getters turn stored integers into codes that never come out as 0.
 */
package redact;

import java.util.List;

/**
 * The fa5 descriptor built in n lists Spacing, Padding, Label and Spacing again, the same order as
 * the four list fields declared further down.
 */
public final class DeviceConfig extends g75<DeviceConfig, DeviceConfig.Builder> implements t95 {

    /**
     * Has no methods of its own; n case 2 constructs it with DEFAULT_INSTANCE, so every builder
     * starts from the shared default.
     */
    public static final class Builder extends g75.a<DeviceConfig, Builder> implements t95 {
        public Builder(g75 defaultInstance) {
            super(defaultInstance);
        }
    }

    /**
     * Keeps name_ and value_ beside the bitField0 presence word, but only name_ has a getter here.
     */
    public static final class Label extends g75<Label, Label.Builder> implements t95 {
        private static final Label DEFAULT_INSTANCE;
        private static volatile z95<Label> PARSER;
        private int bitField0;
        private String name_ = "";
        private String value_ = "";

        public static final class Builder extends g75.a<Label, Builder> implements t95 {
            public Builder(g75 defaultInstance) {
                super(defaultInstance);
            }
        }

        @Override
        public final Object n(int methodToInvoke) {
            // Subtracting 1 means the caller's argument counts from 1. An argument outside hw4.a's
            // range throws ArrayIndexOutOfBoundsException. A table value other than 1 to 7 reaches
            // the UnsupportedOperationException default.
            switch (hw4.a[methodToInvoke - 1]) {
                case 1:
                    return new Label();
                case 2:
                    return new Builder(DEFAULT_INSTANCE);
                case 3:
                    return new fa5(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Double-checked locking. The volatile field is read once into a local, then
                    // read again under the class lock, so racing threads create at most one g75.c
                    // and all of them see the published instance.
                    z95<Label> parser = PARSER;
                    if (parser == null) {
                        synchronized (Label.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new g75.c<>();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Must run before any n call, because cases 2 to 4 hand out DEFAULT_INSTANCE and would
            // return null without it.
            Label defaultInstance = new Label();
            DEFAULT_INSTANCE = defaultInstance;
            g75.s(Label.class, defaultInstance);
        }

        public final String getName() {
            return this.name_;
        }
    }

    public static final class Spacing extends g75<Spacing, Spacing.Builder> implements t95 {
        private static final Spacing DEFAULT_INSTANCE;
        private static volatile z95<Spacing> PARSER;
        private int bitField0;
        private int sizeType_;
        private int unitType_;

        public static final class Builder extends g75.a<Spacing, Builder> implements t95 {
            public Builder(g75 defaultInstance) {
                super(defaultInstance);
            }
        }

        @Override
        public final Object n(int methodToInvoke) {
            switch (hw4.a[methodToInvoke - 1]) {
                case 1:
                    return new Spacing();
                case 2:
                    return new Builder(DEFAULT_INSTANCE);
                case 3:
                    // Pairs sizeType_ with SizeTypeVerifier and unitType_ with UnitTypeVerifier,
                    // so each field is checked against its own value set.
                    return new fa5(DEFAULT_INSTANCE, "", new Object[]{"", "", SizeTypeVerifier.INSTANCE, "", UnitTypeVerifier.INSTANCE});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    z95<Spacing> parser = PARSER;
                    if (parser == null) {
                        synchronized (Spacing.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new g75.c<>();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Spacing defaultInstance = new Spacing();
            DEFAULT_INSTANCE = defaultInstance;
            g75.s(Spacing.class, defaultInstance);
        }

        /**
         * A SizeType.forNumber result of 0 is reported as 1. This way callers always get a nonzero
         * code even when the stored number is unknown.
         */
        public final int getSizeType() {
            int result = SizeType.forNumber(this.sizeType_);
            return result == 0 ? 1 : result;
        }

        // Stored values 0..2 map to 1..3; anything else falls back to 1.
        public final int getUnitType() {
            int i = this.unitType_;
            int i2 = 1;
            if (i != 0) {
                i2 = 2;
                if (i != 1) {
                    // Traced: stored 2 gives 3. Stored 5 gives 0 here, and the return below turns
                    // that 0 into 1.
                    i2 = i != 2 ? 0 : 3;
                }
            }
            return i2 == 0 ? 1 : i2;
        }
    }

    public static final class Padding extends g75<Padding, Padding.Builder> implements t95 {
        private static final Padding DEFAULT_INSTANCE;
        private static volatile z95<Padding> PARSER;
        private int bitField0;
        private int sizeType_;
        private int unitType_;

        public static final class Builder extends g75.a<Padding, Builder> implements t95 {
            public Builder(g75 defaultInstance) {
                super(defaultInstance);
            }
        }

        @Override
        public final Object n(int methodToInvoke) {
            switch (hw4.a[methodToInvoke - 1]) {
                case 1:
                    return new Padding();
                case 2:
                    return new Builder(DEFAULT_INSTANCE);
                case 3:
                    // Unlike Spacing, both fields here are paired with SizeTypeVerifier.
                    return new fa5(DEFAULT_INSTANCE, "", new Object[]{"", "", SizeTypeVerifier.INSTANCE, "", SizeTypeVerifier.INSTANCE});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    z95<Padding> parser = PARSER;
                    if (parser == null) {
                        synchronized (Padding.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new g75.c<>();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Padding defaultInstance = new Padding();
            DEFAULT_INSTANCE = defaultInstance;
            g75.s(Padding.class, defaultInstance);
        }

        public final int getSizeType() {
            int result = SizeType.forNumber(this.sizeType_);
            return result == 0 ? 1 : result;
        }

        public final int getUnitType() {
            // unitType_ is also decoded through SizeType, matching the verifier choice above, so
            // Padding's unit uses the same codes as its size.
            int result = SizeType.forNumber(this.unitType_);
            return result == 0 ? 1 : result;
        }
    }

    static {
        // Runs in textual order before any n call can use DEFAULT_INSTANCE, even though the field
        // is declared later in the class.
        DeviceConfig deviceConfig = new DeviceConfig();
        DEFAULT_INSTANCE = deviceConfig;
        g75.s(DeviceConfig.class, deviceConfig);
    }

    /**
     * Returns the field itself as a raw y75, not a copy.
     */
    public final y75 getLabels() {
        return this.labels_;
    }

    public final List<Spacing> getSpacings() {
        return this.spacings_;
    }

    public final List<Padding> getPaddings() {
        return this.paddings_;
    }

    /**
     * Yields false both when the flag was set to false and when it was never set; hasEnabled tells
     * these two cases apart.
     */
    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasEnabled() {
        // Bit 0 of bitField0_ records presence. For example, a value of 3 gives true, and 2 gives
        // false.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final Object n(int methodToInvoke) {
        // Follows the same lookup as the nested classes: an argument of 1 selects index 0 of
        // hw4.a, and unmatched table values throw.
        switch (hw4.a[methodToInvoke - 1]) {
            case 1:
                return new DeviceConfig();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                return new fa5(DEFAULT_INSTANCE, "", new Object[]{"", "", Spacing.class, "", Padding.class, "", Label.class, "", "", Spacing.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                z95<DeviceConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new g75.c<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final DeviceConfig DEFAULT_INSTANCE;
    private static volatile z95<DeviceConfig> PARSER;
    private int bitField0_;
    private boolean enabled_;
    /**
     * All four list fields start out referring to the one object taken from da5.t, since each
     * initializer copies the field before it.
     */
    private y75<Spacing> spacings_ = (y75<Spacing>) (y75) da5.t;
    private y75<Padding> paddings_ = (y75<Padding>) (y75) spacings_;
    private y75<Label> labels_ = (y75<Label>) (y75) paddings_;
    private y75<Spacing> extraSpacings_ = (y75<Spacing>) (y75) labels_;

    /**
     * Returns the same object that n returns for case 4 and that the static initializer
     * registered.
     */
    public static DeviceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
