package redact;

/**
 * The device of the monitoring SDK's context: name (a), model (b), brand (c), type (d), the OS's
 * name (f), major version (g) and version (h), and the architecture (i).
 */
public final class zk0 {
    public final String a;
    public final String b;
    public final String c;
    public final cl0 d;
    public final String f;
    public final String g;
    public final String h;
    public final String i;

    public zk0(String name, String model, String brand, cl0 type, String osName, String osMajorVersion, String osVersion, String architecture) {
        this.a = name;
        this.b = model;
        this.c = brand;
        this.d = type;
        this.f = osName;
        this.g = osMajorVersion;
        this.h = osVersion;
        this.i = architecture;
    }
}
