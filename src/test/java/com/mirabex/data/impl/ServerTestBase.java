/*
 * Before each test, the base clears EventBus's default instance, starts StubServer and sets the
 * mirabex.base_url system property to the server's address. It then registers itself on the bus.
 * After each test, the same steps run in reverse: unregister, stop the server, clear the property.
 * Every posted event goes into one queue through onEvent, and await drains that queue until it
 * finds the wanted type or the deadline passes. call reaches the same server directly with OkHttp,
 * under a different client id.
 */
package com.mirabex.data.impl;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import stub.server.StubServer;

/**
 * Runs the server stand-in on a free port, points the app's base URL at it and collects every
 * event the jobs post, so that a test can wait for the one it expects.
 */
public abstract class ServerTestBase {
    /**
     * This is the total time for one await call, shared across all events it polls, not a limit
     * per event.
     */
    private static final long TIMEOUT_MS = 15000;

    protected StubServer server;
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        // A fresh bus each test: one whose main-thread delivery was dropped with the last test's
        // looper would never deliver on the main thread again.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Nulling the static field makes the next EventBus.getDefault() build a new bus, which the
        // register call below then uses.
        bus.set(null, null);
        // Port 0 takes any free port, and getBaseUrl reports the port that was chosen.
        server = StubServer.start(0);
        System.setProperty("mirabex.base_url", server.getBaseUrl());
        EventBus.getDefault().register(this);
    }

    @After
    public void stopServer() {
        EventBus.getDefault().unregister(this);
        server.stop();
        System.clearProperty("mirabex.base_url");
    }

    /**
     * The parameter type is Object, so the bus delivers events of every type here, and all of them
     * are queued.
     */
    public void onEvent(Object event) {
        events.add(event);
    }

    /** The next event of this type that a job posts. */
    protected <T> T await(Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        Object event;
        // poll returns null once the remaining time reaches zero, which ends the loop. Events of
        // other types are dropped, so a later await can no longer see them.
        while ((event = events.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null) {
            if (type.isInstance(event)) {
                return type.cast(event);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " was posted");
    }

    /** A call to the server as another client would make it: status and body, with X-Token if sent. */
    protected String[] call(String method, String path, String token, String json) {
        // A null json sends no body, as a GET needs.
        Request.Builder request = new Request.Builder().url(server.getBaseUrl() + path)
                .header("X-Client-Id", "other-client")
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The array holds the status code at index 0, the body at index 1 and the X-Token
            // header at index 2, which is null when the header is absent.
            return new String[] {String.valueOf(response.code()), response.body().string(), response.header("X-Token")};
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
