// Stand-in for the B4A push-messaging service (FirebaseNotificationsService), written from this
// project's callers. The real messaging service is not rebuilt: this plain stand-in gives a locally
// generated token, records topic subscriptions, and turns an intent delivered to the app's receiver
// into a <event>_messagearrived event.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    /** Topics currently subscribed to, in subscription order (readable by tests). */
    public static final Set<String> subscribedTopics = Collections.synchronizedSet(new LinkedHashSet<String>());
    private static final String PREFS = "push_stand_in";
    private static String token;

    /** This device's token: generated once per installation and kept in the app's preferences. */
    static synchronized String token() {
        if (token == null) {
            SharedPreferences p = BA.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            token = p.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                p.edit().putString("token", token).apply();
            }
        }
        return token;
    }

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public String getToken() {
            return token();
        }

        public void SubscribeToTopic(String topic) {
            subscribedTopics.add(topic);
        }

        public void UnsubscribeFromTopic(String topic) {
            subscribedTopics.remove(topic);
        }

        /**
         * An intent with extras is a message: raises <event>_messagearrived with its data (every
         * extra as a string). Returns false for an intent without extras.
         */
        public boolean HandleIntent(Intent intent) {
            if (intent == null || ba == null)
                return false;
            Bundle extras = intent.getExtras();
            if (extras == null || extras.isEmpty())
                return false;
            Map data = new Map();
            data.Initialize();
            for (String k : extras.keySet())
                data.Put(k, String.valueOf(extras.get(k)));
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.data = data;
            ba.raiseEvent(this, eventName + "_messagearrived", m);
            return true;
        }
    }

    /**
     * The host's side: delivers a push message (its data pairs) to the app's receiver
     * (<package>.firebasemessaging) as a broadcast, as the push service does.
     */
    public static void deliver(android.content.Context context, java.util.Map<String, String> data) {
        Intent i = new Intent();
        i.setClassName(context, context.getPackageName() + ".firebasemessaging");
        for (java.util.Map.Entry<String, String> e : data.entrySet())
            i.putExtra(e.getKey(), e.getValue());
        context.sendBroadcast(i);
    }

    /** A received message. */
    public static class RemoteMessageWrapper {
        Map data;

        /** The message's data pairs (key to string value). */
        public Map GetData() {
            return data;
        }
    }
}
