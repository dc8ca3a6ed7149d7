/*
 * Tests that the restart button starts a new game, both mid-game and after game over. A new game
 * means full energy and a live ladybug with its normal picture at a random spot inside the canvas,
 * with the food shown and enabled. The clock must keep ticking after the restart.
 */
package valvadex.ai_tanerutkuu.Kac_Kurtul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.ImageSprite;
import gnu.math.IntNum;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestartTest {
    private final Device device = new Device();

    @Test
    public void buttonStartsANewGameMidGameAndAfterGameOver() throws Exception {
        Screen1 screen = device.launch();
        ImageSprite ugur = screen.UgurBocegi;
        // Food and frog out of the way, so the ladybug's new random spot touches neither.
        screen.Yem.MoveTo(1000, 1000);
        screen.Kurbaga.MoveTo(1000, 1000);
        screen.Kurbaga.Speed(0);
        screen.Yem.Speed(0);
        // Five ticks pass, so energy is below 200 before the click.
        device.waitMillis(50);

        screen.ButtonYenidenOyna.view.performClick();
        assertEquals("200", Device.energy(screen).toString());
        assertNewGame(screen);

        // With energy at 1, the next tick ends the game.
        Device.setEnergy(screen, IntNum.make(1));
        device.waitMillis(10);
        assertFalse(ugur.Enabled());
        // The food is hidden and disabled so the test can check that the button restores both.
        screen.Yem.Visible(false);
        screen.Yem.Enabled(false);
        screen.ButtonYenidenOyna.view.performClick();
        assertEquals("200", Device.energy(screen).toString());
        assertNewGame(screen);

        double x = ugur.X();
        // After the restart, tilt moves the ladybug again and a tick costs energy again.
        device.tilt(-4, 0);
        device.waitMillis(10);
        assertEquals("199", Device.energy(screen).toString());
        assertTrue(ugur.X() > x);
    }

    private static void assertNewGame(Screen1 screen) {
        ImageSprite ugur = screen.UgurBocegi;
        assertTrue(ugur.Enabled());
        assertEquals("ugurbocegi.png", ugur.Picture());
        // The random spot keeps the ladybug's 40 px size inside the play canvas.
        assertTrue(ugur.X() >= 0 && ugur.X() <= screen.CanvasOyunAlani.Width() - 40);
        assertTrue(ugur.Y() >= 0 && ugur.Y() <= screen.CanvasOyunAlani.Height() - 40);
        assertTrue(screen.Yem.Visible());
        assertTrue(screen.Yem.Enabled());
    }
}
