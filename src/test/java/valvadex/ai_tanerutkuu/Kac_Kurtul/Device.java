/*
 * Drives the app the way a phone would, under Robolectric, for the tests. It registers a shadow
 * accelerometer, starts the manifest's launcher activity through an ActivityController, and keeps
 * that controller so turn can recreate the same activity. It feeds sensor events to every
 * registered listener. It advances the paused main looper in steps of one millisecond. The static
 * helpers read and write the screen's energy global and count the pixels of the energy bar.
 */
package valvadex.ai_tanerutkuu.Kac_Kurtul;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;

/**
 * The host's part: a device with an accelerometer, on which the app's launcher activity is started as
 * Android starts it, then tilted and given time.
 */
class Device {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    /**
     * The shadow sensor exists only after it is added to the SensorManager in the constructor,
     * which makes it visible to listeners that ask for an accelerometer.
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private ActivityController<? extends Activity> controller;

    Device() {
        shadowOf(sensors).addSensor(accelerometer);
        // Time passes only when the device is given it; a frame is drawn 1 ms after it is asked for.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
    }

    Screen1 launch() throws ClassNotFoundException {
        // Resolves the activity the manifest marks as the launcher. If the package has no
        // launcher, getLaunchIntentForPackage gives null and the next line throws.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cast fails unless the launcher activity is Screen1 or a subclass of it.
        return (Screen1) start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
    }

    <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible, as a
        // real launch would.
        ActivityController<T> started = Robolectric.buildActivity(activity, intent).setup();
        // Only the most recently started activity is kept, so turn acts on that one; calling turn
        // before start throws NullPointerException.
        controller = started;
        return started.get();
    }

    /** The phone is turned sideways: Android makes the running screen anew. */
    Activity turn() {
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange returns the activity left running, which is a new instance when
        // Android recreates the screen.
        return controller.configurationChange(landscape).get();
    }

    /** One accelerometer reading in m/s², the third axis making up g. */
    void tilt(float ax, float ay) {
        float g = SensorManager.GRAVITY_EARTH;
        // The z axis makes the vector's length g. For example, tilt(-4, 0) gives az = sqrt(96.17 -
        // 16) ≈ 8.95. The max(0, …) keeps a tilt stronger than g at az 0 instead of NaN.
        float az = (float) Math.sqrt(Math.max(0, g * g - ax * ax - ay * ay));
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {ax, ay, az}).build());
    }

    /** The main looper's clock runs this many milliseconds, one at a time. */
    void waitMillis(long millis) {
        for (long i = 0; i < millis; i++) {
            // Each step runs every task due by then, including tasks posted in the previous step.
            // So waitMillis(10) fires a 10 ms clock once, and waitMillis(20) fires it twice.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
    }

    static Object energy(Screen1 screen) {
        // Returns the raw Kawa value, for example an IntNum, so the tests compare it through
        // toString.
        return screen.globalVarEnvironment.get(Screen1.ENERJI_SEVIYESI_VAR);
    }

    static void setEnergy(Screen1 screen, Object energy) {
        screen.globalVarEnvironment.put(Screen1.ENERJI_SEVIYESI_VAR, energy);
    }

    /** Pixels of the energy bar's bitmap in this colour; none before the bar is laid out. */
    static int barPixels(Screen1 screen, int color) {
        // The bitmap stays null until the canvas view is first sized. The null check in the loop
        // condition then makes the count 0.
        Bitmap bitmap = screen.CanvasEnerjiSeviyesi.bitmap;
        int count = 0;
        for (int x = 0; bitmap != null && x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                count += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return count;
    }
}
