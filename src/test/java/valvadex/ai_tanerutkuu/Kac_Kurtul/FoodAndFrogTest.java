/*
 * Tests the wandering food and frog sprites, eating the food, and the frog catching the ladybug.
 * Each test launches Screen1 and steers the ladybug by tilting the shadow accelerometer. Time
 * passes in 10 ms ticks of Clock1.
 */
package valvadex.ai_tanerutkuu.Kac_Kurtul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.ImageSprite;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoodAndFrogTest {
    private final Device device = new Device();
    private Screen1 screen;
    private ImageSprite ugur;
    private ImageSprite yem;
    private ImageSprite kurbaga;

    @Before
    public void launch() throws Exception {
        screen = device.launch();
        ugur = screen.UgurBocegi;
        yem = screen.Yem;
        kurbaga = screen.Kurbaga;
    }

    @Test
    public void foodAndFrogWanderAtSpeedTwo() {
        device.waitMillis(10);
        // After one tick, each sprite has moved exactly 2 px from its start position (191, 51 for
        // the food and 206, 135 for the frog), whatever its heading.
        assertEquals(2, Math.hypot(yem.X() - 191, yem.Y() - 51), 1e-9);
        assertEquals(2, Math.hypot(kurbaga.X() - 206, kurbaga.Y() - 135), 1e-9);
        Set<Double> foodHeadings = new HashSet<>();
        Set<Double> frogHeadings = new HashSet<>();
        // Headings are sampled over 100 ticks. More than one distinct value in 0..360 shows that
        // the headings change, and change within range.
        for (int tick = 0; tick < 100; tick++) {
            device.waitMillis(10);
            foodHeadings.add(yem.Heading());
            frogHeadings.add(kurbaga.Heading());
        }
        for (Set<Double> headings : Set.of(foodHeadings, frogHeadings)) {
            assertTrue(headings.size() > 1);
            assertTrue(headings.stream().allMatch(heading -> heading >= 0 && heading <= 360));
        }
    }

    @Test
    public void ladybugEatsTheFood() {
        // A tilt of -4 on x rolls the ladybug right, toward the food. The loop stops after 10
        // ticks if the food is never eaten.
        device.tilt(-4, 0);
        int ticks = 0;
        while (yem.Visible() && ticks < 10) {
            device.waitMillis(10);
            ticks++;
        }
        assertFalse(yem.Visible());
        // Each tick costs 1 and eating gives 50. For example, food eaten on tick 3 leaves 200 - 3
        // + 50 = 247.
        assertEquals(String.valueOf(200 - ticks + 50), Device.energy(screen).toString());
        double x = yem.X();
        double y = yem.Y();
        // The food's new spot is a whole-pixel position that keeps its 30 px size inside the play
        // canvas.
        assertTrue(x >= 0 && x <= screen.CanvasOyunAlani.Width() - 30 && x == Math.rint(x));
        assertTrue(y >= 0 && y <= screen.CanvasOyunAlani.Height() - 30 && y == Math.rint(y));

        // Hidden, it can't be eaten again.
        ugur.MoveTo(x, y);
        assertEquals(String.valueOf(200 - ticks + 50), Device.energy(screen).toString());

        // The next tick shows it again where it went.
        device.tilt(0, 0);
        // The ladybug is moved away so that it does not eat the food again when the food
        // reappears.
        ugur.MoveTo(1000, 1000);
        device.waitMillis(10);
        assertTrue(yem.Visible());
        assertEquals(2, Math.hypot(yem.X() - x, yem.Y() - y), 1e-9);
    }

    @Test
    public void frogCatchesTheLadybug() {
        for (int tick = 0; tick < 20 && ugur.Enabled(); tick++) {
            // The angle points from the ladybug's centre (+20, half of 40) to the frog's centre
            // (+25, half of 50). The y difference is taken as ladybug minus frog because screen y
            // grows downward. A tilt of -4 times (cos, sin) then rolls the ladybug toward the
            // frog, at magnitude 4.
            double angle = Math.atan2(ugur.Y() + 20 - kurbaga.Y() - 25, kurbaga.X() + 25 - ugur.X() - 20);
            device.tilt((float) (-4 * Math.cos(angle)), (float) (-4 * Math.sin(angle)));
            device.waitMillis(10);
        }
        assertFalse(ugur.Enabled());
        assertEquals("oluugurbocegi.png", ugur.Picture());
    }
}
