/*
 * Immutable telemetry error event. The constructor fixes type to "telemetry", and toJson writes
 * the event as a JSON object tree. equals, hashCode and toString cover every field except the
 * constant type. Application2, Session, View2 and Action each wrap one id string, and Telemetry
 * holds a message with optional ErrorDetails. Each nested type except DdContext has a static
 * fromJson that reads its fields from a JsonObjectNode and turns IllegalStateException,
 * NumberFormatException and NullPointerException into a JsonParseError naming the type. Telemetry
 * parsing delegates to ErrorDetails parsing for its error member.
 */
package redact;

import java.util.List;

public final class TelemetryErrorEvent {

    public final DdContext ddContext;
    public final long date;
    public final String service;
    public final int source;
    public final String version;
    public final Application2 application;
    public final Session session;
    public final View2 view;
    public final Action action;
    public final String type;
    public final List<String> experimentalFeatures;
    public final Telemetry telemetry;

    /**
     * source and version are checked before any field is assigned. The other arguments are stored
     * without checks, and the raw list is kept as the experimentalFeatures reference.
     */
    public TelemetryErrorEvent(DdContext ddContext, long date, String service, int source, String version, Application2 application, Session session, View2 view, Action action, List list, Telemetry telemetry) {
        ParameterChecks.checkEnumNotNull("source", source);
        Intrinsics.checkParameter("version", version);
        this.ddContext = ddContext;
        this.date = date;
        this.service = service;
        this.source = source;
        this.version = version;
        this.application = application;
        this.session = session;
        this.view = view;
        this.action = action;
        this.experimentalFeatures = list;
        this.telemetry = telemetry;
        // type is not a constructor parameter, so every event serializes with type "telemetry".
        this.type = "telemetry";
    }

    /**
     * Builds the tree in a fixed order: a nested object holding format_version 2, then type, date,
     * service, source and version. Next come the four optional id objects and the feature array,
     * and last the telemetry object. Optional parts are omitted entirely when null rather than
     * written as JSON null.
     */
    public final JsonObjectNode toJson() {
        JsonObjectNode json = new JsonObjectNode();
        JsonObjectNode ddJson = new JsonObjectNode();
        ddJson.addNumber("format_version", 2L);
        json.add("", ddJson);
        json.addString("type", this.type);
        json.addNumber("date", this.date);
        json.addString("service", this.service);
        // source is an int code, converted to its JSON value by SourceValues before being wrapped.
        json.add("source", new JsonPrimitiveNode(SourceValues.toJsonValue(this.source)));
        json.addString("version", this.version);
        if (this.application != null) {
            JsonObjectNode applicationJson = new JsonObjectNode();
            applicationJson.addString("", this.application.id);
            json.add("application", applicationJson);
        }
        if (this.session != null) {
            JsonObjectNode sessionJson = new JsonObjectNode();
            sessionJson.addString("", this.session.id);
            json.add("session", sessionJson);
        }
        if (this.view != null) {
            JsonObjectNode viewJson = new JsonObjectNode();
            viewJson.addString("", this.view.id);
            json.add("view", viewJson);
        }
        if (this.action != null) {
            JsonObjectNode actionJson = new JsonObjectNode();
            actionJson.addString("", this.action.id);
            json.add("action", actionJson);
        }
        if (this.experimentalFeatures != null) {
            // The array is pre-sized to the list length and keeps the list order; an empty list
            // still writes an empty array.
            JsonArrayNode features = new JsonArrayNode(this.experimentalFeatures.size());
            for (String feature : this.experimentalFeatures) {
                features.addString(feature);
            }
            json.add("experimental_features", features);
        }
        // telemetry is dereferenced without a null check, so toJson requires a non-null telemetry.
        // Its type and status are always "log" and "error".
        JsonObjectNode telemetryJson = new JsonObjectNode();
        telemetryJson.addString("type", this.telemetry.type);
        telemetryJson.addString("status", this.telemetry.status);
        telemetryJson.addString("message", this.telemetry.message);
        ErrorDetails error = this.telemetry.error;
        if (error != null) {
            JsonObjectNode errorJson = new JsonObjectNode();
            // stack and kind are each written only when non-null, so an ErrorDetails with both
            // null writes an empty error object.
            if (error.stack != null) {
                errorJson.addString("stack", error.stack);
            }
            if (error.kind != null) {
                errorJson.addString("kind", error.kind);
            }
            telemetryJson.add("error", errorJson);
        }
        json.add("telemetry", telemetryJson);
        return json;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelemetryErrorEvent)) {
            return false;
        }
        TelemetryErrorEvent event = (TelemetryErrorEvent) other;
        if (!Intrinsics.areEqual(this.ddContext, event.ddContext)) {
            return false;
        }
        if (this.date != event.date) {
            return false;
        }
        if (!Intrinsics.areEqual(this.service, event.service)) {
            return false;
        }
        if (this.source != event.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, event.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.application, event.application)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, event.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.view, event.view)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, event.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.experimentalFeatures, event.experimentalFeatures)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telemetry, event.telemetry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates field hashes in the same order equals compares them, multiplying by 31
        // between steps. ddContext is dereferenced here, so hashCode requires a non-null
        // ddContext.
        int result = this.ddContext.hashCode() * 31;
        result = LongHashing.combine(this.date, result, 31);
        result = StringHashing.combine(this.service, result, 31);
        result = (EnumSupport.hashCodeOf(this.source) + result) * 31;
        result = StringHashing.combine(this.version, result, 31);
        // The id hash equals what Application2.hashCode returns, which keeps hashCode consistent
        // with equals. The same holds for session, view and action.
        result = (result + (this.application == null ? 0 : this.application.id.hashCode())) * 31;
        result = (result + (this.session == null ? 0 : this.session.id.hashCode())) * 31;
        result = (result + (this.view == null ? 0 : this.view.id.hashCode())) * 31;
        result = (result + (this.action == null ? 0 : this.action.id.hashCode())) * 31;
        result = (result + (this.experimentalFeatures != null ? this.experimentalFeatures.hashCode() : 0)) * 31;
        // telemetry's hash is added last, with no final multiply by 31.
        return this.telemetry.hashCode() + result;
    }

    @Override
    public final String toString() {
        // source is printed by name through SourceValues, not as the raw int.
        return "TelemetryErrorEvent(dd=" + this.ddContext + ", date=" + this.date + ", service=" + this.service
                + ", source=" + SourceValues.nameOf(this.source) + ", version=" + this.version
                + ", application=" + this.application + ", session=" + this.session + ", view=" + this.view
                + ", action=" + this.action + ", experimentalFeatures=" + this.experimentalFeatures
                + ", telemetry=" + this.telemetry + ")";
    }

    /**
     * Wraps the application id; equals and hashCode depend on id alone.
     */
    public static final class Application2 {

        public static final class ApplicationParser {

            public static Application2 fromJson(JsonObjectNode jsonObject) {
                try {
                    // If get yields null, the getString call throws NullPointerException. That is
                    // reported as a JsonParseError, the same as the other two caught exceptions.
                    String string = jsonObject.get("").getString();
                    Intrinsics.checkExpression("", string);
                    return new Application2(string);
                } catch (IllegalStateException e) {
                    throw new JsonParseError("Unable to parse json into type Application", e);
                } catch (NumberFormatException e2) {
                    throw new JsonParseError("Unable to parse json into type Application", e2);
                } catch (NullPointerException e3) {
                    throw new JsonParseError("Unable to parse json into type Application", e3);
                }
            }
        }
        public final String id;

        public Application2(String id2) {
            // Application2 and Session check id at construction, so their hashCode can dereference
            // it.
            Intrinsics.checkParameter("", id2);
            this.id = id2;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Application2)) {
                return false;
            }
            if (Intrinsics.areEqual(this.id, ((Application2) other).id)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilders.appendAndBuild(new StringBuilder("Application(id="), this.id, ")");
        }
    }

    /**
     * Declares no fields and no equals or hashCode, so instances compare by identity and hash by
     * identity hash.
     */
    public static final class DdContext {

    }

    public static final class Session {

        public static final class SessionParser {

            /**
             * Same parsing and error wrapping as the application parser, with "Session" in the
             * message.
             */
            public static Session fromJson(JsonObjectNode jsonObject) {
                try {
                    String string = jsonObject.get("").getString();
                    Intrinsics.checkExpression("", string);
                    return new Session(string);
                } catch (IllegalStateException e) {
                    throw new JsonParseError("Unable to parse json into type Session", e);
                } catch (NumberFormatException e2) {
                    throw new JsonParseError("Unable to parse json into type Session", e2);
                } catch (NullPointerException e3) {
                    throw new JsonParseError("Unable to parse json into type Session", e3);
                }
            }
        }
        public final String id;

        public Session(String id2) {
            Intrinsics.checkParameter("", id2);
            this.id = id2;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Session)) {
                return false;
            }
            if (Intrinsics.areEqual(this.id, ((Session) other).id)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilders.appendAndBuild(new StringBuilder("Session(id="), this.id, ")");
        }
    }

    public static final class View2 {

        public static final class ViewParser {

            public static View2 fromJson(JsonObjectNode jsonObject) {
                try {
                    String string = jsonObject.get("").getString();
                    Intrinsics.checkExpression("", string);
                    return new View2(string);
                } catch (IllegalStateException e) {
                    throw new JsonParseError("Unable to parse json into type View", e);
                } catch (NumberFormatException e2) {
                    throw new JsonParseError("Unable to parse json into type View", e2);
                } catch (NullPointerException e3) {
                    throw new JsonParseError("Unable to parse json into type View", e3);
                }
            }
        }
        public final String id;

        public View2(String id2) {
            // Unlike Application2 and Session, View2 stores id without a check; a null id makes
            // hashCode throw NullPointerException.
            this.id = id2;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof View2)) {
                return false;
            }
            if (Intrinsics.areEqual(this.id, ((View2) other).id)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilders.appendAndBuild(new StringBuilder("View(id="), this.id, ")");
        }
    }

    public static final class Action {

        public static final class ActionParser {

            public static Action fromJson(JsonObjectNode jsonObject) {
                try {
                    String string = jsonObject.get("").getString();
                    Intrinsics.checkExpression("", string);
                    return new Action(string);
                } catch (IllegalStateException e) {
                    throw new JsonParseError("Unable to parse json into type Action", e);
                } catch (NumberFormatException e2) {
                    throw new JsonParseError("Unable to parse json into type Action", e2);
                } catch (NullPointerException e3) {
                    throw new JsonParseError("Unable to parse json into type Action", e3);
                }
            }
        }
        public final String id;

        public Action(String id2) {
            // Action also stores id unchecked, with the same consequence for hashCode on a null
            // id.
            this.id = id2;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Action)) {
                return false;
            }
            if (Intrinsics.areEqual(this.id, ((Action) other).id)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilders.appendAndBuild(new StringBuilder("Action(id="), this.id, ")");
        }
    }

    public static final class Telemetry {

        public static final class TelemetryParser {

            public static Telemetry fromJson(JsonObjectNode jsonObject) {
                try {
                    // message is required: a missing member ends in a JsonParseError for
                    // Telemetry.
                    String string = jsonObject.get("message").getString();
                    JsonNode deserializeToError = jsonObject.get("error");
                    // fromJson is static, so the call through a null-typed reference is bound at
                    // compile time and does not throw. An absent error member leaves the error
                    // null.
                    ErrorDetails deserializeToError2 = deserializeToError == null ? null : ((ErrorDetails.ErrorDetailsParser) null).fromJson(deserializeToError.getObject());
                    Intrinsics.checkExpression("message", string);
                    return new Telemetry(string, deserializeToError2);
                } catch (IllegalStateException e) {
                    throw new JsonParseError("Unable to parse json into type Telemetry", e);
                } catch (NumberFormatException e2) {
                    throw new JsonParseError("Unable to parse json into type Telemetry", e2);
                } catch (NullPointerException e3) {
                    throw new JsonParseError("Unable to parse json into type Telemetry", e3);
                }
            }
        }
        /**
         * error is optional; message is checked non-null in the constructor.
         */
        public final ErrorDetails error;
        public final String message;
        public final String type;
        public final String status;

        public Telemetry(String message2, ErrorDetails errorDetails) {
            Intrinsics.checkParameter("message", message2);
            this.message = message2;
            this.error = errorDetails;
            // type and status are constants, so equals, hashCode and toString leave them out.
            this.type = "log";
            this.status = "error";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Telemetry)) {
                return false;
            }
            Telemetry telemetry = (Telemetry) other;
            if (!Intrinsics.areEqual(this.message, telemetry.message) || !Intrinsics.areEqual(this.error, telemetry.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null error contributes nothing, so the hash is then just 31 times the message
            // hash.
            int hashCode = this.message.hashCode() * 31;
            ErrorDetails errorDetails = this.error;
            if (errorDetails == null) {
                return hashCode;
            }
            return hashCode + errorDetails.hashCode();
        }

        @Override
        public final String toString() {
            return "Telemetry(message=" + this.message + ", error=" + this.error + ")";
        }
    }

    public static final class ErrorDetails {

        public static final class ErrorDetailsParser {

            public static ErrorDetails fromJson(JsonObjectNode jsonObject) {
                try {
                    JsonNode jsonElement = jsonObject.get("stack");
                    String string = null;
                    // Both members are optional: an absent stack or kind stays null, so an empty
                    // object parses to ErrorDetails with both fields null.
                    String asString = jsonElement == null ? null : jsonElement.getString();
                    JsonNode jsonElement2 = jsonObject.get("kind");
                    if (jsonElement2 != null) {
                        string = jsonElement2.getString();
                    }
                    return new ErrorDetails(asString, string);
                } catch (IllegalStateException e) {
                    throw new JsonParseError("Unable to parse json into type Error", e);
                } catch (NumberFormatException e2) {
                    throw new JsonParseError("Unable to parse json into type Error", e2);
                } catch (NullPointerException e3) {
                    throw new JsonParseError("Unable to parse json into type Error", e3);
                }
            }
        }
    
        public final String stack;
        public final String kind;

        /**
         * Equivalent to new ErrorDetails(null, null).
         */
        public ErrorDetails() {
            this(null, null);
        }

        public ErrorDetails(String stack, String kind) {
            this.stack = stack;
            this.kind = kind;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorDetails)) {
                return false;
            }
            ErrorDetails errorDetails = (ErrorDetails) other;
            if (!Intrinsics.areEqual(this.stack, errorDetails.stack)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kind, errorDetails.kind)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = 0;
            String str = this.stack;
            // Null fields count as 0. With both null the hash is 0, and with only kind set it is
            // kind's hash.
            int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.kind;
            if (str2 != null) {
                hashCode = str2.hashCode();
            }
            return hashCode2 + hashCode;
        }

        @Override
        public final String toString() {
            return "Error(stack=" + ((Object) this.stack) + ", kind=" + ((Object) this.kind) + ")";
        }
    }
}
