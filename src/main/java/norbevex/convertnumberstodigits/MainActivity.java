/*
 * Acts as the home screen: it starts the banner ad through NativeAdHandler, gets the Firebase
 * Analytics instance and records a user property, then wires three buttons that each open one of
 * the tool screens. The deposit slip and notation screens come back here with clear-top and
 * single-top flags, so this existing instance is reused rather than a new one being stacked.
 */
package norbevex.convertnumberstodigits;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity {
    private FirebaseAnalytics mFirebaseAnalytics;
    Firebase firebase;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdView adView = findViewById(R.id.adView);
        NativeAdHandler.loadNativeAds(MainActivity.this, adView);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Get the Analytics instance
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Define and set properties
        firebaseAnalytics.setUserProperty("device_type", "emulator");
        // Each button launches its screen with an explicit intent that carries no extras.
        findViewById(R.id.numberToWords).setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, numbertowords.class);
            startActivity(intent);
        });
        findViewById(R.id.notationCalculator).setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, notationCalculator.class);
            startActivity(intent);
        });
        findViewById(R.id.depositSlip).setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, deposit_slip.class);
            startActivity(intent);
        });
    }

}
