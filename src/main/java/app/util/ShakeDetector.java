/*
 * Sensor listener that detects a shake from acceleration readings and, when the "shake go to home"
 * preference is on, sends the user to the home screen. It acts only once a listener is set. That
 * listener must be a CallbackDispatcher whose target is the MainActivity that launches the home
 * intent. lastShakeTime throttles detections across events.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.events.CallbackDispatcher;

import com.midaza.privatephotovault.MainActivity;

public final class ShakeDetector implements SensorEventListener {
    public ShakeHost listener;
    public long lastShakeTime;

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (this.listener != null) {
            float[] values = sensorEvent.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            // Acceleration in units of standard gravity
            float gX = x / SensorManager.GRAVITY_EARTH;
            float gY = y / SensorManager.GRAVITY_EARTH;
            float gZ = z / SensorManager.GRAVITY_EARTH;
            // Magnitude in g: at rest it is about 1, and a sideways jolt of 25 m/s² plus gravity
            // gives sqrt(2.55² + 1²) ≈ 2.74, just over the 2.7 threshold.
            float gForce = (float) Math.sqrt((gZ * gZ) + ((gY * gY) + (gX * gX)));
            if (gForce > 2.7f) {
                long currentTimeMillis = System.currentTimeMillis();
                // At most one shake per 500 ms
                if (this.lastShakeTime + 500L > currentTimeMillis) {
                    return;
                }
                // The timestamp is updated even when the preference is off, so the throttle
                // applies either way.
                this.lastShakeTime = currentTimeMillis;
                Context activity = (MainActivity) ((CallbackDispatcher) this.listener).target;
                if (PrefsHelper.getBoolean("shake go to home", false)) {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.HOME");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }
        }
    }

    public static interface ShakeHost {
    }
}
