package redact;

import java.util.List;

/** Keeps what the server sends for a url and gives back what a request to a url carries. */
public interface UrlStore {
    void validateUrl(RequestUrl url, List knownHosts);

    List urlsFor(RequestUrl url);
}
