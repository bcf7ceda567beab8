/*
 * Stand-in for com.jommobile.android.jomutils (not served by any registry), written from the
 * app's calls: builds an endpoints client with an HTTP transport and a JSON factory.
 */
package com.jommobile.android.jomutils.endpoints;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;

public final class Endpoints {

    /**
     * System property with the root URL of the endpoints server, such as
     * "http://127.0.0.1:8080/_ah/api/"; without it the client's own default stays.
     */
    public static final String ROOT_URL_PROPERTY = "endpoints.root.url";

    private Endpoints() {
    }

    public static <B extends AbstractGoogleJsonClient.Builder> B newDefaultClientBuilder(Class<B> builderClass) {
        final B builder;
        try {
            builder = builderClass.getConstructor(HttpTransport.class, JsonFactory.class, HttpRequestInitializer.class)
                    .newInstance(new NetHttpTransport(), JacksonFactory.getDefaultInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not an endpoints client builder: " + builderClass, e);
        }
        String rootUrl = System.getProperty(ROOT_URL_PROPERTY);
        if (rootUrl != null) {
            builder.setRootUrl(rootUrl);
        }
        return builder;
    }
}
