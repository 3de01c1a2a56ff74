package redact;

import java.util.List;
import java.util.Map;

/**
 * A resource event of the monitoring SDK, as ResourceEventMapper builds it: its date, application,
 * service, version, session, source, view, user, connectivity, OS, device, internal settings,
 * context attributes, action and resource. The three parts that it passes as null are not kept.
 */
public final class v33 {
    public final long date;
    public final b application;
    public final String service;
    public final String version;
    public final v session;
    public final int source;
    public final z view;
    public final y usr;
    public final g connectivity;
    public final q os;
    public final k device;
    public final i dd;
    public final h context;
    public final a action;
    public final u resource;

    public v33(long date, b application, String service, String version, v session, int source, z view, y usr, g connectivity, Object unset1, Object unset2, Object unset3, q os, k device, i dd, h context, a action, u resource) {
        this.date = date;
        this.application = application;
        this.service = service;
        this.version = version;
        this.session = session;
        this.source = source;
        this.view = view;
        this.usr = usr;
        this.connectivity = connectivity;
        this.os = os;
        this.device = device;
        this.dd = dd;
        this.context = context;
        this.action = action;
        this.resource = resource;
    }

    /** The DNS lookup phase: start and duration in nanoseconds. */
    public static final class m {
        public final long start;
        public final long duration;

        public m(long start, long duration) {
            this.start = start;
            this.duration = duration;
        }
    }

    /** The connect phase: start and duration in nanoseconds. */
    public static final class f {
        public final long start;
        public final long duration;

        public f(long start, long duration) {
            this.start = start;
            this.duration = duration;
        }
    }

    /** The SSL phase: start and duration in nanoseconds. */
    public static final class w {
        public final long start;
        public final long duration;

        public w(long start, long duration) {
            this.start = start;
            this.duration = duration;
        }
    }

    /** The first byte phase: start and duration in nanoseconds. */
    public static final class o {
        public final long start;
        public final long duration;

        public o(long start, long duration) {
            this.start = start;
            this.duration = duration;
        }
    }

    /** The download phase: start and duration in nanoseconds. */
    public static final class n {
        public final long start;
        public final long duration;

        public n(long start, long duration) {
            this.start = start;
            this.duration = duration;
        }
    }

    /** The first-party provider of the resource: its domain, type and kind. */
    public static final class s {
        public final String domain;
        public final int type;
        public final int kind;

        public s(String domain, int type, int kind) {
            this.domain = domain;
            this.type = type;
            this.kind = kind;
        }
    }

    /** The resource: id, type, method, url, status code, duration in nanoseconds, size, redirect, its phases and its provider. */
    public static final class u {
        public final String id;
        public final int type;
        public final int method;
        public final String url;
        public final Long statusCode;
        public final long duration;
        public final Long size;
        public final Object redirect;
        public final m dns;
        public final f connect;
        public final w ssl;
        public final o firstByte;
        public final n download;
        public final s provider;

        public u(String id, int type, int method, String url, Long statusCode, long duration, Long size, Object redirect, m dns, f connect, w ssl, o firstByte, n download, s provider) {
            this.id = id;
            this.type = type;
            this.method = method;
            this.url = url;
            this.statusCode = statusCode;
            this.duration = duration;
            this.size = size;
            this.redirect = redirect;
            this.dns = dns;
            this.connect = connect;
            this.ssl = ssl;
            this.firstByte = firstByte;
            this.download = download;
            this.provider = provider;
        }
    }

    /** The actions that the event belongs to, by id. */
    public static final class a {
        public final List ids;

        public a(List ids) {
            this.ids = ids;
        }
    }

    /** The view: id, referrer, url and name. */
    public static final class z {
        public final String id;
        public final String referrer;
        public final String url;
        public final String name;

        public z(String id, String referrer, String url, String name) {
            this.id = id;
            this.referrer = referrer;
            this.url = url;
            this.name = name;
        }
    }

    /** The cellular carrier: its id and name. */
    public static final class c {
        public final String id;
        public final String name;

        public c(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** The user: id, name, email and extra attributes. */
    public static final class y {
        /** The keys that the fields take, which no extra attribute may take. */
        public static final String[] e = UserModel.RESERVED_KEYS;

        public final String id;
        public final String name;
        public final String email;
        public final Map<String, Object> extras;

        public y(String id, String name, String email, Map<String, Object> extras) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.extras = extras;
        }
    }

    /** The connectivity: 1 when connected, else 2, the interfaces and the carrier. */
    public static final class g {
        public final int status;
        public final List interfaces;
        public final c cellular;

        public g(int status, List interfaces, c cellular) {
            this.status = status;
            this.interfaces = interfaces;
            this.cellular = cellular;
        }
    }

    /** A network interface. */
    public enum p {
        ETHERNET, WIFI, WIMAX, BLUETOOTH, CELLULAR, OTHER
    }

    /** The application, by id. */
    public static final class b {
        public final String id;

        public b(String id) {
            this.id = id;
        }
    }

    /** The session: id, type and whether it has a replay. */
    public static final class v {
        public final String id;
        public final int type;
        public final Boolean hasReplay;

        public v(String id, int type, Boolean hasReplay) {
            this.id = id;
            this.type = type;
            this.hasReplay = hasReplay;
        }
    }

    /** The OS: name, version and major version. */
    public static final class q {
        public final String name;
        public final String version;
        public final String versionMajor;

        public q(String name, String version, String versionMajor) {
            this.name = name;
            this.version = version;
            this.versionMajor = versionMajor;
        }
    }

    /** The device: type, name, model, brand and architecture. */
    public static final class k {
        public final int type;
        public final String name;
        public final String model;
        public final String brand;
        public final String architecture;

        public k(int type, String name, String model, String brand, String architecture) {
            this.type = type;
            this.name = name;
            this.model = model;
            this.brand = brand;
            this.architecture = architecture;
        }
    }

    /** The context attributes. */
    public static final class h {
        public final Map<String, Object> attributes;

        public h(Map<String, Object> attributes) {
            this.attributes = attributes;
        }
    }

    /** The plan of the monitoring service. */
    public enum r {
        PLAN_1
    }

    /** The session's plan. */
    public static final class j {
        public final r plan;

        public j(r plan) {
            this.plan = plan;
        }
    }

    /** The SDK's internal settings: the plan, the resource's id and url, its status code and the format version. */
    public static final class i {
        public final j session;
        public final String resourceId;
        public final String resourceUrl;
        public final Number statusCode;
        public final int formatVersion;

        public i(j session, String resourceId, String resourceUrl, Number statusCode, int formatVersion) {
            this.session = session;
            this.resourceId = resourceId;
            this.resourceUrl = resourceUrl;
            this.statusCode = statusCode;
            this.formatVersion = formatVersion;
        }
    }
}
