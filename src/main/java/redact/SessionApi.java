package redact;

import kotlin.coroutines.Continuation;

public interface SessionApi {
    /**
     * Requests the base path and sends the token as the Cookie header.
     */
    @GetRequest("/")
    public Object  fetchSession(@RequestHeader("Cookie") final String authToken, final Continuation<? super SessionResponse> continuation);

}
