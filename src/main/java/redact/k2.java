package redact;

import java.util.Map;

/**
 * A view event of the monitoring SDK, as ViewEventWriter builds it: its date, application,
 * service, version, session, source, view, user, connectivity, OS, device, internal settings,
 * context attributes and view summary.
 */
public final class k2 {
    public final long date;
    public final d application;
    public final String service;
    public final String version;
    public final c session;
    public final int source;
    public final b0 view;
    public final a0 usr;
    public final h connectivity;
    public final u os;
    public final o device;
    public final k dd;
    public final i context;
    public final a summary;

    public k2(long date, d application, String service, String version, c session, int source, b0 view, a0 usr, h connectivity, u os, o device, k dd, i context, a summary) {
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
        this.summary = summary;
    }

    /** The view's summary: its type, id, session, and its action, error, resource and long task counts. */
    public static final class a {
        public final int type;
        public final String id;
        public final String sessionId;
        public final String referrer;
        public final String name;
        public final q actions;
        public final j errors;
        public final t resources;
        public final x longTasks;

        public a(int type, String id, String sessionId, String referrer, String name, q actions, j errors, t resources, x longTasks) {
            this.type = type;
            this.id = id;
            this.sessionId = sessionId;
            this.referrer = referrer;
            this.name = name;
            this.actions = actions;
            this.errors = errors;
            this.resources = resources;
            this.longTasks = longTasks;
        }
    }

    /** The count of the view's actions. */
    public static final class q {
        public final long count;

        public q(long count) {
            this.count = count;
        }
    }

    /** The count of the view's errors. */
    public static final class j {
        public final long count;

        public j(long count) {
            this.count = count;
        }
    }

    /** The count of the view's resources. */
    public static final class t {
        public final long count;

        public t(long count) {
            this.count = count;
        }
    }

    /** The count of the view's long tasks. */
    public static final class x {
        public final long count;

        public x(long count) {
            this.count = count;
        }
    }

    /** The view: id, url and name. */
    public static final class b0 {
        public final String id;
        public final String url;
        public final String name;

        public b0(String id, String url, String name) {
            this.id = id;
            this.url = url;
            this.name = name;
        }
    }

    /** The user: id, name, email and extra attributes. */
    public static final class a0 {
        /** The keys that the fields take, which no extra attribute may take. */
        public static final String[] e = UserModel.RESERVED_KEYS;

        public final String id;
        public final String name;
        public final String email;
        public final Map<String, Object> extras;

        public a0(String id, String name, String email, Map<String, Object> extras) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.extras = extras;
        }
    }

    /** The application, by id. */
    public static final class d {
        public final String id;

        public d(String id) {
            this.id = id;
        }
    }

    /** The session: id, type and whether it has a replay. */
    public static final class c {
        public final String id;
        public final int type;
        public final Boolean hasReplay;

        public c(String id, int type, Boolean hasReplay) {
            this.id = id;
            this.type = type;
            this.hasReplay = hasReplay;
        }
    }

    /** The OS: name, version and major version. */
    public static final class u {
        public final String name;
        public final String version;
        public final String versionMajor;

        public u(String name, String version, String versionMajor) {
            this.name = name;
            this.version = version;
            this.versionMajor = versionMajor;
        }
    }

    /** The device: type, name, model, brand and architecture. */
    public static final class o {
        public final int type;
        public final String name;
        public final String model;
        public final String brand;
        public final String architecture;

        public o(int type, String name, String model, String brand, String architecture) {
            this.type = type;
            this.name = name;
            this.model = model;
            this.brand = brand;
            this.architecture = architecture;
        }
    }

    /** The connectivity: 1 when connected, else 2. */
    public static final class h {
        public final int status;

        public h(int status) {
            this.status = status;
        }
    }

    /** The plan of the monitoring service. */
    public enum v {
        PLAN_1
    }

    /** The session's plan. */
    public static final class n {
        public final v plan;

        public n(v plan) {
            this.plan = plan;
        }
    }

    /** The SDK's internal settings: the session's plan and the format version. */
    public static final class k {
        public final n session;
        public final int formatVersion;

        public k(n session, int formatVersion) {
            this.session = session;
            this.formatVersion = formatVersion;
        }
    }

    /** The context attributes. */
    public static final class i {
        public final Map<String, Object> attributes;

        public i(Map<String, Object> attributes) {
            this.attributes = attributes;
        }
    }
}
