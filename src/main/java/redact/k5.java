package redact;

/**
 * The device and build details of a client, as the transport's log request carries them:
 * applicationBuild (a), country, device, fingerprint, hardware, locale, manufacturer, mccMnc,
 * model, osBuild, product (k) and sdkVersion (l).
 */
public abstract class k5 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public abstract String g();

    public abstract String h();

    public abstract String i();

    public abstract String j();

    public abstract String k();

    public abstract Integer l();
}
