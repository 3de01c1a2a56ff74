/*
 * Builds one resource event from a finished s63 scope and writes it out through a batch writer.
 * Values captured per resource at construction (type, timing, ids, url, status code, event time,
 * event context) are combined with state read from the scope. The scope supplies the url, method,
 * start time, network, attributes and key. i computes a duration and maps the resource type, HTTP
 * method, source and device type to integer codes. It also turns optional timing into phase
 * objects and gathers id, user, connectivity, OS and device data. It then assembles a v33 event
 * and passes it to the writer.
 */
package redact;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class ResourceEventMapper extends ut1 implements c91 {
    public final be0<Object> $writer;
    public final dz3 $eventTime;
    public final String $resourceId;
    public final p63 $resourceType;
    public final String $resourceUrl;
    public final Number $statusCode;
    public final a43 $timing;
    public final Long $resourceStatus;
    public final Long $resourceSize;
    public final e63 $eventContext;
    public final s63 this$0;

    /**
     * super(2) makes this a two-argument function. Status and size are not parameters.
     */
    public ResourceEventMapper(s63 scope, p63 resourceType, a43 timing, e63 eventContext, String resourceId, String resourceUrl, Number statusCode, be0 writer, dz3 eventTime) {
        super(2);
        this.this$0 = scope;
        this.$eventTime = eventTime;
        this.$resourceType = resourceType;
        this.$timing = timing;
        // Both are always null, so the resource part never gets a status or size from this mapper.
        this.$resourceStatus = null;
        this.$resourceSize = null;
        this.$eventContext = eventContext;
        this.$resourceId = resourceId;
        this.$resourceUrl = resourceUrl;
        this.$statusCode = statusCode;
        this.$writer = writer;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        fe0 context = (fe0) obj;
        iu0 batchWriter = (iu0) obj2;
        // Reused for both the method-conversion and the source-lookup error logs.
        wn1.a errorLevel = wn1.a.ERROR;
        Intrinsics.checkNotNullParameter("datadogContext", context);
        Intrinsics.checkNotNullParameter("eventBatchWriter", batchWriter);
        s63 scope = this.this$0;
        scope.g.getClass();
        // Sent later as the session info's Boolean flag.
        boolean active = uf0.i(context);
        // Duration is the event time's b minus the scope's l; for example, b 1500 and l 1000 give
        // 500.
        long duration = this.$eventTime.b - scope.l;
        wn1.b userTarget = wn1.b.USER;
        String url = scope.c;
        // A zero or negative duration is logged as a user-facing warning and forced to 1, so the
        // event is still written rather than dropped.
        if (duration <= 0) {
            tc3 logger = j73.a;
            wn1.a warnLevel = wn1.a.WARN;
            Locale locale = Locale.US;
            logger.a(warnLevel, userTarget, m2.g(new Object[]{url}, 1, locale, "The computed duration for your resource: %s was 0 or negative. In order to keep the resource event we forced it to 1ns.", "format(locale, this, *args)"), null);
            duration = 1;
        }
        long eventDate = scope.k;
        String scopeKey = scope.h;
        p63 resourceType = this.$resourceType;
        Intrinsics.checkNotNullParameter("<this>", resourceType);
        int typeCode;
        // Maps the resource type ordinal to a fixed code; for example, ordinal 3 gives 1 and
        // ordinal 4 gives 11. Ordinals 5 and 11 share code 10, and any other ordinal throws.
        switch (resourceType.ordinal()) {
            case 0:
                typeCode = 3;
                break;
            case 1:
                typeCode = 4;
                break;
            case 2:
                typeCode = 2;
                break;
            case 3:
                typeCode = 1;
                break;
            case 4:
                typeCode = 11;
                break;
            case 5:
            case 11:
                typeCode = 10;
                break;
            case 6:
                typeCode = 7;
                break;
            case 7:
                typeCode = 6;
                break;
            case 8:
                typeCode = 8;
                break;
            case 9:
                typeCode = 5;
                break;
            case 10:
                typeCode = 9;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Re-read from the scope because url may later be replaced by its host; the resource part
        // keeps the full url.
        String originalUrl = scope.c;
        String method = scope.d;
        Intrinsics.checkNotNullParameter("<this>", method);
        int methodCode;
        // The method is upper-cased in the US locale before ls.j converts it, so lower-case names
        // give the same code.
        try {
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue("US", locale);
            String upperCase = method.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue("this as java.lang.String).toUpperCase(locale)", upperCase);
            methodCode = ls.j(upperCase);
        } catch (IllegalArgumentException e) {
            j73.a.b(errorLevel, xu0.r(new wn1.b[]{wn1.b.MAINTAINER, wn1.b.TELEMETRY}), qa.d("Unable to convert [", method, "] to a valid http method"), e);
            methodCode = 2;
        }
        a43 timing = this.$timing;
        // Each phase exists only when timing is present and its gate field (a, c, e, h or i) is
        // positive; otherwise it stays null. The fourth phase also needs g to be zero or more.
        v33.m firstPhase = (timing != null && timing.a > 0) ? new v33.m(timing.b, timing.a) : null;
        v33.f secondPhase = (timing != null && timing.c > 0) ? new v33.f(timing.d, timing.c) : null;
        v33.w thirdPhase = (timing != null && timing.e > 0) ? new v33.w(timing.f, timing.e) : null;
        v33.o fourthPhase = (timing != null && timing.g >= 0 && timing.h > 0) ? new v33.o(timing.h, timing.g) : null;
        v33.n fifthPhase = (timing != null && timing.i > 0) ? new v33.n(timing.j, timing.i) : null;
        v33.s hostInfo;
        // When scope.f accepts the url, the host info carries just the URL's host. If parsing
        // fails it falls back to the full url; otherwise there is no host info.
        if (scope.f.a(url)) {
            try {
                String host = new URL(url).getHost();
                Intrinsics.checkNotNullExpressionValue("{\n            URL(url).host\n        }", host);
                url = host;
            } catch (MalformedURLException ignored) {
                // Keeps the full url when it cannot be parsed.
            }
            hostInfo = new v33.s(url, 7, 2);
        } else {
            hostInfo = null;
        }
        // The eighth slot is always null, and status and size come from the always-null fields.
        v33.u resource = new v33.u(scopeKey, typeCode, methodCode, originalUrl, this.$resourceStatus, duration, this.$resourceSize, null, firstPhase, secondPhase, thirdPhase, fourthPhase, fifthPhase, hostInfo);
        e63 eventContext = this.$eventContext;
        String idValue = eventContext.g;
        v33.a idList;
        // A non-null g is passed through xu0.q and wrapped in v33.a; a null g leaves the id list
        // out.
        if (idValue == null) {
            idList = null;
        } else {
            List ids = xu0.q(idValue);
            idList = new v33.a(ids);
        }
        // A missing d or f becomes an empty string, while e is passed as is and may be null.
        String firstValue = eventContext.d == null ? "" : eventContext.d;
        String secondValue = eventContext.f != null ? eventContext.f : "";
        String thirdValue = eventContext.e;
        v33.c noCarrier = null;
        v33.z contextInfo = new v33.z(firstValue, null, secondValue, thirdValue);
        a84 user = context.l;
        v33.y userInfo;
        // User info is attached only when user.a() is true, with extra attributes converted by
        // x22.K into a LinkedHashMap.
        if (user.a()) {
            Object companion = v33.y.e;
            LinkedHashMap extra = x22.K(user.d);
            userInfo = new v33.y(user.a, user.b, user.c, extra);
        } else {
            userInfo = null;
        }
        qc2 network = scope.m;
        Intrinsics.checkNotNullParameter("<this>", network);
        // The connectivity code is 1 when qd2.f accepts the network and 2 otherwise.
        int connectivity = qd2.f(network) ? 1 : 2;
        List interfaces;
        // qo2.h on network.a picks the interface list. 0 gives js0.q, 1 to 4 give one named
        // interface (for example, 2 gives WIFI), 5 to 10 give CELLULAR, 11 gives OTHER, and
        // anything else throws.
        switch (qo2.h(network.a)) {
            case 0:
                interfaces = js0.q;
                break;
            case 1:
                interfaces = xu0.q(v33.p.ETHERNET);
                break;
            case 2:
                interfaces = xu0.q(v33.p.WIFI);
                break;
            case 3:
                interfaces = xu0.q(v33.p.WIMAX);
                break;
            case 4:
                interfaces = xu0.q(v33.p.BLUETOOTH);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                interfaces = xu0.q(v33.p.CELLULAR);
                break;
            case 11:
                interfaces = xu0.q(v33.p.OTHER);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String carrierFirst = network.b;
        String carrierSecond = network.g;
        // A carrier object is built when either b or g is non-null, passing g first and b second;
        // with both null it stays null.
        v33.c carrier = carrierSecond != null || carrierFirst != null ? new v33.c(carrierSecond, carrierFirst) : noCarrier;
        v33.g connectivityInfo = new v33.g(connectivity, interfaces, carrier);
        v33.b applicationInfo = new v33.b(eventContext.a_4);
        // The session info combines eventContext.b, the fixed value 1 and the active flag computed
        // earlier.
        v33.v sessionInfo = new v33.v(eventContext.b, 1, Boolean.valueOf(active));
        String source = context.f;
        Intrinsics.checkNotNullParameter("source", source);
        int sourceCode;
        try {
            // Walks the six values from qo2.k(6) and stops at the first whose m2.d name equals
            // context.f. Running past the end throws NoSuchElementException, which the catch logs
            // for the user before sourceCode falls back to 0.
            int[] values = qo2.k(6);
            int length = values.length;
            int index = 0;
            do {
                if (index >= length) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                sourceCode = values[index];
                index++;
            } while (!Intrinsics.areEqual(m2.d(sourceCode), source));
        } catch (NoSuchElementException e) {
            tc3 logger = j73.a;
            Locale locale = Locale.US;
            logger.a(errorLevel, userTarget, m2.g(new Object[]{source}, 1, locale, "You are using an unknown source %s for your events", "format(locale, this, *args)"), e);
            sourceCode = 0;
        }
        zk0 device = context.k;
        v33.q osInfo = new v33.q(device.f, device.h, device.g);
        cl0 deviceType = device.d;
        Intrinsics.checkNotNullParameter("<this>", deviceType);
        // Maps the device type ordinal to a code: 0 gives 1, 1 gives 3, 2 gives 4, 3 keeps 2, and
        // any other ordinal gives 7.
        int ordinal = deviceType.ordinal();
        int deviceCode;
        if (ordinal != 0) {
            if (ordinal != 1) {
                deviceCode = 2;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        deviceCode = 7;
                    }
                } else {
                    deviceCode = 4;
                }
            } else {
                deviceCode = 3;
            }
        } else {
            deviceCode = 1;
        }
        v33.k deviceInfo = new v33.k(deviceCode, device.a, device.c, device.b, device.i);
        // Attributes come from the scope's i, and the internal info carries the captured resource
        // id, url and status code.
        v33.h attributes = new v33.h(scope.i);
        v33.j planInfo = new v33.j(v33.r.PLAN_1);
        v33.i internalInfo = new v33.i(planInfo, this.$resourceId, this.$resourceUrl, this.$statusCode, 34);
        // The event date comes from the scope's k, not from the event time, and three of the slots
        // are passed as null.
        v33 event = new v33(eventDate, applicationInfo, context.b, context.d, sessionInfo, sourceCode, contextInfo, userInfo, connectivityInfo, null, null, null, osInfo, deviceInfo, internalInfo, attributes, idList, resource);
        // The writer receives the batch writer with the event; i always returns Unit.
        this.$writer.b(batchWriter, event);
        return Unit.INSTANCE;
    }
}
