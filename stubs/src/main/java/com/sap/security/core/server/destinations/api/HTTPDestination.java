package com.sap.security.core.server.destinations.api;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for the application server's destination service (not on Maven Central):
 * an HTTP destination, a URL with optional basic-authentication credentials.
 */
public class HTTPDestination {
    private final String url;
    private final String user;
    private final String password;

    public HTTPDestination(String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    public String getUrl() {
        return url;
    }

    /** Opens a connection to the URL with the given request method and the credentials set. */
    public URLConnection getURLConnection(String method) throws IOException, ConfigurationException {
        URLConnection connection = new URL(url).openConnection();
        if (connection instanceof HttpURLConnection) {
            try {
                ((HttpURLConnection) connection).setRequestMethod(method);
            } catch (ProtocolException e) {
                throw new ConfigurationException("Bad request method " + method, e);
            }
        }
        if (user != null && !user.isEmpty()) {
            String pair = user + ":" + (password == null ? "" : password);
            connection.setRequestProperty("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8)));
        }
        return connection;
    }
}
