// Stand-in for the component runtime's Clock (see README): while its screen runs, raises Timer every
// TimerInterval milliseconds on the main looper.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;

    public Clock(Form container) {
        form = container;
        handler.postDelayed(this, interval);
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
        handler.removeCallbacks(this);
        handler.postDelayed(this, interval);
    }

    @Override
    public void run() {
        // Unlike the real Clock, which has TimerEnabled, this timer stops only when its form
        // finishes or is destroyed.
        if (!form.isFinishing() && !form.isDestroyed()) {
            handler.postDelayed(this, interval);
            EventDispatcher.dispatchEvent(form, this, "Timer");
        }
    }
}
