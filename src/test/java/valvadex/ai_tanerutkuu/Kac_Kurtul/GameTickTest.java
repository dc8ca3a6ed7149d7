/*
 * Tests the per-tick game logic. Tilt sets the ladybug's heading and speed. Energy falls by one
 * each tick, and the energy bar is redrawn to match. The game ends at zero energy. Recreating the
 * screen stops the old screen's clock.
 */
package valvadex.ai_tanerutkuu.Kac_Kurtul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.hardware.SensorManager;
import com.google.appinventor.components.runtime.ImageSprite;
import gnu.math.IntNum;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTickTest {
    private final Device device = new Device();
    private Screen1 screen;
    private ImageSprite ugur;

    @Before
    public void launch() throws Exception {
        screen = device.launch();
        ugur = screen.UgurBocegi;
    }

    @Test
    public void tiltSteersTheLadybugAsABallWouldRoll() {
        device.tilt(-4, 0);
        device.waitMillis(20);
        // Speed is tilt divided by g, times 100. A tilt of 4 gives 4 / 9.80665 × 100 ≈ 40.79.
        double speed = 4 / SensorManager.GRAVITY_EARTH * 100;
        assertEquals(0, ugur.Heading(), 1e-9);
        assertEquals(speed, ugur.Speed(), 1e-4);
        // Over two ticks the ladybug moves twice its speed to the right from x 29, to about
        // 110.58, and y stays at 37.
        assertEquals(29 + 2 * speed, ugur.X(), 1e-3);
        assertEquals(37, ugur.Y(), 1e-9);

        double x = ugur.X();
        // A negative y tilt gives heading 90. Y then falls by one speed, 5 / g × 100 ≈ 50.99,
        // while x stays put.
        device.tilt(0, -5);
        device.waitMillis(10);
        speed = 5 / SensorManager.GRAVITY_EARTH * 100;
        assertEquals(90, ugur.Heading(), 1e-9);
        assertEquals(speed, ugur.Speed(), 1e-4);
        assertEquals(x, ugur.X(), 1e-3);
        assertEquals(37 - speed, ugur.Y(), 1e-3);
    }

    @Test
    public void energyFallsByOneATickAndTheBarShowsIt() {
        for (int energy = 199; energy >= 197; energy--) {
            device.waitMillis(10);
            int width = screen.CanvasEnerjiSeviyesi.Width();
            assertEquals(String.valueOf(energy), Device.energy(screen).toString());
            // The bar is 1 px high, so its red pixel count equals the energy, for example 199 red
            // pixels and width - 199 white ones.
            assertEquals(energy, Device.barPixels(screen, Color.RED));
            assertEquals(width - energy, Device.barPixels(screen, Color.WHITE));
        }
        // Turned sideways, the screen starts anew, and only its own clock and sprites go on.
        Screen1 turned = (Screen1) device.turn();
        double frogX = screen.Kurbaga.X();
        device.waitMillis(100);
        // The new screen starts at 200, and ten 10 ms ticks bring it to 190. The old screen's frog
        // has not moved, because the old clock stopped.
        assertEquals("190", Device.energy(turned).toString());
        assertEquals(frogX, screen.Kurbaga.X(), 0);
    }

    @Test
    public void gameEndsWhenEnergyReachesZero() {
        // Energy of 2: the first tick leaves 1 with the ladybug still alive, and the second tick
        // reaches 0 and ends the game.
        Device.setEnergy(screen, IntNum.make(2));
        device.waitMillis(10);
        assertTrue(ugur.Enabled());
        device.waitMillis(10);
        assertEquals("0", Device.energy(screen).toString());
        assertFalse(ugur.Enabled());
        assertEquals("oluugurbocegi.png", ugur.Picture());

        // After the game ends, tilt no longer moves the ladybug, so it stays at its start position
        // of 29, 37.
        device.tilt(-5, -5);
        device.waitMillis(50);
        assertEquals(29, ugur.X(), 0);
        assertEquals(37, ugur.Y(), 0);
    }
}
