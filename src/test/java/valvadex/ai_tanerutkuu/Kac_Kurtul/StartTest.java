/*
 * Launches Screen1 and checks that every designer component has its starting properties. It then
 * checks that Clock1's Timer, the ladybug's CollidedWith and the button's Click each reach their
 * handlers. One looper millisecond is run first so that layout and startup work have taken place.
 */
package valvadex.ai_tanerutkuu.Kac_Kurtul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import com.google.appinventor.components.runtime.ImageSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchedScreenHasItsComponentsAndHandlers() throws Exception {
        Device device = new Device();
        Screen1 screen = device.launch();
        device.waitMillis(1);

        assertEquals("Screen1", screen.getTitle().toString());
        assertEquals(300, screen.CanvasOyunAlani.Height());
        // The play canvas fills its parent's width.
        assertEquals(((View) screen.CanvasOyunAlani.view.getParent()).getWidth(), screen.CanvasOyunAlani.Width());
        // At start, the ladybug is 40 px and still, while the food (30 px) and the frog (50 px)
        // move at speed 2.
        assertSprite(screen.UgurBocegi, 29, 37, 40, 0);
        assertEquals("ugurbocegi.png", screen.UgurBocegi.Picture());
        assertSprite(screen.Yem, 191, 51, 30, 2);
        assertSprite(screen.Kurbaga, 206, 135, 50, 2);
        // The energy bar is a canvas one pixel high, whose width shows the energy.
        assertEquals(1, screen.CanvasEnerjiSeviyesi.Height());
        assertEquals("Yeniden Oyna", screen.ButtonYenidenOyna.view.getText().toString());
        assertEquals("200", Device.energy(screen).toString());

        // Clock1 ticks every 10 ms, and each Timer costs one energy point.
        device.waitMillis(8);
        assertEquals("200", Device.energy(screen).toString());
        device.waitMillis(1);
        assertEquals("199", Device.energy(screen).toString());
        // The ladybug's CollidedWith reaches its handler: the frog ends the game.
        screen.UgurBocegi.MoveTo(screen.Kurbaga.X(), screen.Kurbaga.Y());
        assertFalse(screen.UgurBocegi.Enabled());
        // The button's Click reaches its handler: a new game (away from the food, which would add 50).
        screen.Yem.MoveTo(1000, 1000);
        screen.ButtonYenidenOyna.view.performClick();
        assertEquals("200", Device.energy(screen).toString());
    }

    private static void assertSprite(ImageSprite sprite, double x, double y, int size, double speed) {
        assertEquals(x, sprite.X(), 0);
        assertEquals(y, sprite.Y(), 0);
        assertEquals(size, sprite.Width());
        assertEquals(size, sprite.Height());
        assertEquals(speed, sprite.Speed(), 0);
    }
}
