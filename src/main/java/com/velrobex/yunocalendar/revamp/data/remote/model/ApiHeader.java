package com.velrobex.yunocalendar.revamp.data.remote.model;

/** What the API calls carry besides their bodies: the installation's key and the signed-in user's token. */
public final class ApiHeader {
    private final String apiKey;
    private volatile String token;

    public ApiHeader(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** The Authorization header value for the signed-in user, or null when no one is signed in. */
    public String getAuthorization() {
        String current = token;
        return current == null || current.isEmpty() ? null : "Bearer " + current;
    }
}
