package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.google.android.gms.tasks.Task;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/*
 * Stand-in for Firebase Cloud Messaging (served only as an AAR, and a Google service that is not rebuilt): an
 * in-memory replacement. The device has one registration token; topic subscriptions and unsubscriptions are recorded
 * at once; a message or a new token is handed to the app's messaging service (the manifest's service for
 * com.google.firebase.MESSAGING_EVENT) as the SDK does when one arrives.
 */
public final class FirebaseMessaging {
    public static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private static FirebaseMessaging instance;

    private final Set<String> topics = new LinkedHashSet<>();
    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return Task.forResult(token);
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Task.forResult(null);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Task.forResult(null);
    }

    /** The topics this device is subscribed to now. */
    public synchronized Set<String> getSubscribedTopics() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
    }

    /** A message arrives: the app's messaging service receives it. */
    public void deliverMessage(Context context, RemoteMessage message) {
        FirebaseMessagingService service = startService(context);
        service.onMessageReceived(message);
        service.onDestroy();
    }

    /** The registration token changes: the app's messaging service is told the new one. */
    public void deliverNewToken(Context context) {
        String newToken;
        synchronized (this) {
            token = UUID.randomUUID().toString();
            newToken = token;
        }
        FirebaseMessagingService service = startService(context);
        service.onNewToken(newToken);
        service.onDestroy();
    }

    private static FirebaseMessagingService startService(Context context) {
        Intent intent = new Intent(MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("No service for " + MESSAGING_EVENT + " in the manifest");
        }
        try {
            FirebaseMessagingService service = Class.forName(services.get(0).serviceInfo.name)
                    .asSubclass(FirebaseMessagingService.class).getDeclaredConstructor().newInstance();
            service.attach(context.getApplicationContext());
            service.onCreate();
            return service;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
