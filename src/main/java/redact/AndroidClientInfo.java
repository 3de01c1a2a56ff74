/*
 * Immutable value that holds twelve device and build description strings plus an Integer SDK
 * version. Each one is returned by one of the single-letter overrides a() to l(). equals()
 * compares against any k5 through those accessors, so it does not require the other object to be
 * an AndroidClientInfo. hashCode() and toString() visit the fields in the constructor's parameter
 * order and treat null per field.
 */
package redact;

public final class AndroidClientInfo extends k5 {

    public final String applicationBuild;

    public final String country;

    public final String device;

    public final String fingerprint;

    public final String hardware;

    public final String locale;

    public final String manufacturer;

    public final String mccMnc;

    public final String model;

    public final String osBuild;

    public final String product;

    public final Integer sdkVersion;

    /**
     * Each argument is stored as given, with no null checks, so every field may be null. The
     * parameter order differs from the field declaration order. It matches the order used by
     * equals(), hashCode() and toString().
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * The accessor letters follow the field names alphabetically: a is applicationBuild, b is
     * country, and so on up to l for sdkVersion. equals() depends on this pairing, so renaming or
     * reordering a field means changing the matching letter there too.
     */
    @Override
    public final String a() {
        return this.applicationBuild;
    }

    @Override
    public final String b() {
        return this.country;
    }

    @Override
    public final String c() {
        return this.device;
    }

    @Override
    public final String d() {
        return this.fingerprint;
    }

    @Override
    public final String e() {
        return this.hardware;
    }

    @Override
    public final String f() {
        return this.locale;
    }

    @Override
    public final String g() {
        return this.manufacturer;
    }

    @Override
    public final String h() {
        return this.mccMnc;
    }

    @Override
    public final String i() {
        return this.model;
    }

    @Override
    public final String j() {
        return this.osBuild;
    }

    @Override
    public final String k() {
        return this.product;
    }

    @Override
    public final Integer l() {
        return this.sdkVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test is against k5, not this class. Any k5 whose accessors return equal
        // values counts as equal, whatever its concrete type.
        if (obj instanceof k5) {
            k5 other = (k5) obj;
            // Each clause is null-safe: a null field matches only a null accessor result, and a
            // non-null field uses equals(). The && chain stops at the first mismatch, so later
            // accessors on the other object are not called.
            if ((sdkVersion != null ? sdkVersion.equals(other.l()) : other.l() == null)
                    && (model != null ? model.equals(other.i()) : other.i() == null)
                    && (hardware != null ? hardware.equals(other.e()) : other.e() == null)
                    && (device != null ? device.equals(other.c()) : other.c() == null)
                    && (product != null ? product.equals(other.k()) : other.k() == null)
                    && (osBuild != null ? osBuild.equals(other.j()) : other.j() == null)
                    && (manufacturer != null ? manufacturer.equals(other.g()) : other.g() == null)
                    && (fingerprint != null ? fingerprint.equals(other.d()) : other.d() == null)
                    && (locale != null ? locale.equals(other.f()) : other.f() == null)
                    && (country != null ? country.equals(other.b()) : other.b() == null)
                    && (mccMnc != null ? mccMnc.equals(other.h()) : other.h() == null)) {
                // applicationBuild is checked last and separately. Each of its two branches
                // returns true only on a match, and any other outcome falls through to return
                // false.
                String otherApplicationBuild = other.a();
                if (applicationBuild == null) {
                    if (otherApplicationBuild == null) {
                        return true;
                    }
                } else if (applicationBuild.equals(otherApplicationBuild)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The first step XORs sdkVersion's hash with 1000003 and then multiplies by 1000003. Each
        // later field is XORed in and multiplied again, and the last one is only XORed. With a
        // null sdkVersion the first step is 1000003 * 1000003. That overflows int and wraps
        // silently to -721379959.
        int hash = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        hash = (hash ^ (model == null ? 0 : model.hashCode())) * 1000003;
        hash = (hash ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        hash = (hash ^ (device == null ? 0 : device.hashCode())) * 1000003;
        hash = (hash ^ (product == null ? 0 : product.hashCode())) * 1000003;
        hash = (hash ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        hash = (hash ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        hash = (hash ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        hash = (hash ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        hash = (hash ^ (country == null ? 0 : country.hashCode())) * 1000003;
        hash = (hash ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        return hash ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order. StringBuilder.append writes a null field as the
        // text "null".
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidClientInfo{sdkVersion=");
        sb.append(sdkVersion);
        sb.append(", model=");
        sb.append(model);
        sb.append(", hardware=");
        sb.append(hardware);
        sb.append(", device=");
        sb.append(device);
        sb.append(", product=");
        sb.append(product);
        sb.append(", osBuild=");
        sb.append(osBuild);
        sb.append(", manufacturer=");
        sb.append(manufacturer);
        sb.append(", fingerprint=");
        sb.append(fingerprint);
        sb.append(", locale=");
        sb.append(locale);
        sb.append(", country=");
        sb.append(country);
        sb.append(", mccMnc=");
        sb.append(mccMnc);
        sb.append(", applicationBuild=");
        return StringBuilders.appendAndBuild(sb, applicationBuild, "}");
    }
}
