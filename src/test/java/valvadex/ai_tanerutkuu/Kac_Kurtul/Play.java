/*
 * Prints what Screen1 shows after a scripted run instead of asserting anything. The play property,
 * for example "tilt -4 0; wait 20; show", is applied one action at a time through Device. describe
 * turns the ladybug, food, frog, energy and bar pixel counts into one line per action.
 */
package valvadex.ai_tanerutkuu.Kac_Kurtul;

import android.graphics.Color;
import com.google.appinventor.components.runtime.ImageSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts Screen1 and carries out the actions of the system property play, separated by ';': tilt AX AY,
 * wait MS, click, show. After each action it prints one line of what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() throws Exception {
        Device device = new Device();
        Screen1 screen = device.launch();
        // With no play property set, the default "show" prints the state once at launch.
        for (String action : System.getProperty("play", "show").split(";")) {
            // Words are split on any whitespace after trimming. An action missing its numbers
            // throws ArrayIndexOutOfBoundsException, and a bad number throws
            // NumberFormatException.
            String[] words = action.trim().split("\\s+");
            switch (words[0]) {
                case "tilt":
                    device.tilt(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                    break;
                case "wait":
                    device.waitMillis(Long.parseLong(words[1]));
                    break;
                case "click":
                    // The click goes through the button's listener, just as a tap would.
                    screen.ButtonYenidenOyna.view.performClick();
                    break;
                case "show":
                    break;
                default:
                    // An unknown action stops the whole run with this exception. Lines printed
                    // before it remain.
                    throw new IllegalArgumentException("unknown action: " + action);
            }
            System.out.println(action.trim() + " -> " + describe(screen));
        }
    }

    static String describe(Screen1 screen) {
        ImageSprite ugur = screen.UgurBocegi;
        ImageSprite yem = screen.Yem;
        ImageSprite kurbaga = screen.Kurbaga;
        return String.format("title %s | energy %s | ladybug %.1f,%.1f heading %.1f speed %.1f enabled %s %s"
                        + " | food %.1f,%.1f visible %s | frog %.1f,%.1f heading %.1f | bar red %d white %d",
                screen.getTitle(), Device.energy(screen), ugur.X(), ugur.Y(), ugur.Heading(), ugur.Speed(), ugur.Enabled(),
                ugur.Picture(), yem.X(), yem.Y(), yem.Visible(), kurbaga.X(), kurbaga.Y(), kurbaga.Heading(),
                Device.barPixels(screen, Color.RED), Device.barPixels(screen, Color.WHITE));
    }
}
