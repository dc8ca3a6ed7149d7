/*
 * Tests how Screen1 handles events delivered through the stubbed EventDispatcher. Names registered
 * without a bound component are expected to be unregistered. An event raised by another object
 * under a handled name is ignored, and the name stays registered. A failing handler is reported in
 * an alert while dispatch continues. Errors raised during startup, in run or in a component's
 * property thunk, are also reported.
 */
package valvadex.ai_tanerutkuu.Kac_Kurtul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchTest {
    private final Device device = new Device();

    @Test
    public void eventOfAnUnboundNameIsUnregistered() throws Exception {
        Screen1 screen = device.launch();
        // Registered before anything is bound under Ghost, so the first tick finds no component
        // for that name.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Timer");
        device.waitMillis(10);

        int[] calls = {0};
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Clock1);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Timer"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                return ++calls[0];
            }
        });
        // Ghost and its handler are now bound, but the handler is never called. The energy of 198
        // after two ticks shows that Clock1's own Timer handler still ran.
        device.waitMillis(10);
        assertEquals(0, calls[0]);
        assertEquals("198", Device.energy(screen).toString());
    }

    @Test
    public void eventOfAnotherObjectUnderTheNameIsIgnoredAndStaysRegistered() throws Exception {
        Screen1 screen = device.launch();
        // The frog and the food now collide with each other. The resulting CollidedWith is not
        // from UgurBocegi, so the handler must ignore it: the ladybug stays enabled, and energy
        // stays at its starting 200.
        screen.Kurbaga.MoveTo(200, 200);
        screen.Yem.MoveTo(200, 200);
        assertTrue(screen.UgurBocegi.Enabled());
        assertEquals("200", Device.energy(screen).toString());

        // The ladybug's own collision still reaches the handler, which shows the name stayed
        // registered.
        screen.UgurBocegi.MoveTo(200, 200);
        assertFalse(screen.UgurBocegi.Enabled());
    }

    @Test
    public void failingHandlerIsReportedAndDispatchGoesOn() throws Exception {
        Screen1 screen = device.launch();
        // The ladybug update procedure is replaced by a string, so calling it fails.
        screen.globalVarEnvironment.put(Screen1.UGUR_BOCEGINI_GUNCELLE_PROC, "not a procedure");
        // A failed handler makes dispatchEvent return false and raises a "Runtime Error" alert
        // instead of throwing.
        assertFalse(screen.dispatchEvent(screen.Clock1, "Clock1", "Timer", new Object[0]));
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        screen.globalVarEnvironment.put(Screen1.UGUR_BOCEGINI_GUNCELLE_PROC, Screen1.getUgurUpdateProc());
        // Energy that is not a number makes the subtraction in the tick fail. The alert's title
        // names the operator, and its message holds the bad value.
        Device.setEnergy(screen, "bitter");
        assertFalse(screen.dispatchEvent(screen.Clock1, "Clock1", "Timer", new Object[0]));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to -", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("bitter"));
        assertFalse(screen.isFinishing());
        // Clicking the alert's neutral button finishes the screen, and the finish takes effect one
        // looper millisecond later.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        device.waitMillis(1);
        assertTrue(screen.isFinishing());
    }

    /** Screen1 whose run() fails after queueing all it defines. */
    public static class RunFails extends Screen1 {
        @Override
        public void run() {
            super.run();
            throw new IllegalStateException("run failed");
        }
    }

    /** Screen1 whose clock's property thunk gives its interval as text. */
    public static class SetupFails extends Screen1 {
        @Override
        public void addToComponents(Object container, Object type, Object name, Object initThunk) {
            // The name is compared by identity, so only the CLOCK1 object that Screen1 passes gets
            // the failing thunk; other components keep their own thunk.
            super.addToComponents(container, type, name, name != CLOCK1 ? initThunk : new Procedure() {
                @Override
                public Object applyN(Object[] args) throws Throwable {
                    // Coercing "fast" to NUMBER fails, which raises the TimerInterval alert that
                    // the test expects.
                    return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, "fast", NUMBER);
                }
            });
        }
    }

    @Test
    public void defineReportsErrorsInRunAndInComponentSetup() {
        Screen1 screen = device.start(RunFails.class, null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("run failed", shadowOf(alert).getMessage().toString());
        // Even though run threw, what it had queued still took effect: the clock ticks once and
        // energy falls to 199.
        device.waitMillis(10);
        assertEquals("199", Device.energy(screen).toString());

        device.start(SetupFails.class, null);
        alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to TimerInterval", shadowOf(alert).getTitle().toString());
    }
}
