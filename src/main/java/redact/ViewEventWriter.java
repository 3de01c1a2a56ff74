/*
 * Two-argument callback that builds one k2 instance from the stored config, session reference,
 * event and attributes plus the two arguments. It then passes that instance, together with the
 * batch writer, to writer.b. Each call draws a fresh random UUID, starts four counters at zero,
 * and includes the context's l details only when l.a() is true.
 */
package redact;

import kotlin.Unit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ViewEventWriter extends ut1 implements c91 {
  public final b73 config;

  public final n63.h sessionRef;

  public final e63 event;

  public final Map<String, Object> attributes;

  public final be0<Object> writer;

  public ViewEventWriter(b73 config, n63.h sessionRef, e63 event, ConcurrentHashMap attributes, be0 writer) {
    super(2);
    this.config = config;
    this.sessionRef = sessionRef;
    this.event = event;
    this.attributes = attributes;
    this.writer = writer;
  }

  @Override
  public final Object i(Object o1, Object o2) {
    // o1 must be an fe0 and o2 an iu0; any other type fails these casts.
    fe0 datadogContext = (fe0) o1;
    iu0 eventBatchWriter = (iu0) o2;
    Intrinsics.checkNotNullParameter("datadogContext", datadogContext);
    Intrinsics.checkNotNullParameter("eventBatchWriter", eventBatchWriter);
    long j = this.config.r;
    // A new UUID per call, so two calls for the same event produce different ids.
    String uuid = UUID.randomUUID().toString();
    k2.q firstCount = new k2.q(0L);
    k2.j secondCount = new k2.j(0L);
    k2.t thirdCount = new k2.t(0L);
    k2.x fourthCount = new k2.x(0L);
    e63 event = this.event;
    k2.a eventSummary = new k2.a(6, uuid, this.sessionRef.b, null, null, firstCount, secondCount, thirdCount, fourthCount);
    String str2 = event.d;
    String str3 = "";
    // Null d and f fall back to an empty string. For example, d null and f "x" give labels ("",
    // "x", e).
    if (str2 == null) {
      str2 = str3;
    }
    String str4 = event.f;
    if (str4 != null) {
      str3 = str4;
    }
    k2.b0 eventLabels = new k2.b0(str2, str3, event.e);
    a84 extraInfo = datadogContext.l;
    k2.a0 extraDetails = null;
    // extraDetails stays null unless extraInfo.a() returns true.
    if (extraInfo.a()) {
      Object obj = k2.a0.e;
      LinkedHashMap linkedHashMap = x22.K(extraInfo.d);
      String str5 = extraInfo.c;
      String str6 = extraInfo.a;
      String str7 = extraInfo.b;
      extraDetails = new k2.a0(str6, str7, str5, linkedHashMap);
    }
    k2.d identifier = new k2.d(event.a_4);
    k2.c origin = new k2.c(event.b, 1, Boolean.FALSE);
    int n = qd2.n(datadogContext.f);
    zk0 contextInfo = datadogContext.k;
    k2.u contextSummary = new k2.u(contextInfo.f, contextInfo.h, contextInfo.g);
    k2.o contextDetails = new k2.o(qd2.i(contextInfo.d), contextInfo.a, contextInfo.c, contextInfo.b, contextInfo.i);
    k2.v plan = k2.v.PLAN_1;
    // The attributes map is passed in directly, not copied here.
    k2.i attributesHolder = new k2.i(this.attributes);
    k2.n planHolder = new k2.n(plan);
    k2.k planSettings = new k2.k(planHolder, 6);
    k2.h mappedState = qd2.h(datadogContext.j);
    k2 record = new k2(j, identifier, datadogContext.b, datadogContext.d, origin, n, eventLabels, extraDetails, mappedState, contextSummary, contextDetails, planSettings, attributesHolder, eventSummary);
    // Unit is returned only after writer.b returns; an exception from b propagates.
    this.writer.b(eventBatchWriter, record);
    return Unit.INSTANCE;
  }
}
