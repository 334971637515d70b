// Stand-in for Firebase Analytics, whose service cannot be reached here: one instance for the app
// that keeps the user properties it is given and sends nothing anywhere.
package com.google.firebase.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final Map<String, String> userProperties = new HashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setUserProperty(String name, String value) {
        // Nothing is checked and null is stored, whereas in the SDK null clears the property.
        userProperties.put(name, value);
    }
}
