// Stand-in for the component runtime's OrientationSensor, a device part (see README): it reads Android's
// accelerometer. Angle is the direction a ball on the screen would roll (0 toward the right edge, 90
// toward the top); Magnitude is 0 lying flat up to 1 at full tilt.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements Component, SensorEventListener {
    private float ax;
    private float ay;

    public OrientationSensor(Form container) {
        SensorManager manager = (SensorManager) container.getSystemService(Context.SENSOR_SERVICE);
        manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
    }

    public double Angle() {
        return Math.toDegrees(Math.atan2(-ay, -ax));
    }

    public double Magnitude() {
        return Math.min(1, Math.hypot(ax, ay) / SensorManager.GRAVITY_EARTH);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        ax = event.values[0];
        ay = event.values[1];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
