// Stand-in for the component runtime's ImageSprite (see README): a box on a Canvas that, once
// initialized and while enabled, steps Speed pixels along Heading every Interval ms until its screen
// is destroyed. When its position changes, each other visible sprite of its canvas that its box newly
// overlaps raises CollidedWith on both sprites, once per contact. The picture is kept by name, not drawn.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import java.util.HashSet;
import java.util.Set;

public class ImageSprite implements Component, Runnable {
    private final Canvas canvas;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<ImageSprite> touching = new HashSet<>();
    private double x;
    private double y;
    private double heading;
    private double speed;
    private int interval = 100;
    /**
     * Width and Height start at 0 and never follow the picture in this stub, so a sprite collides
     * with nothing until both are set; App Inventor's sprite takes its size from its picture by
     * default.
     */
    private int width;
    private int height;
    private boolean enabled = true;
    private boolean visible = true;
    private String picture = "";

    public ImageSprite(Canvas container) {
        canvas = container;
        canvas.sprites.add(this);
    }

    public void Initialize() {
        handler.postDelayed(this, interval);
    }

    @Override
    public void run() {
        if (canvas.form.isDestroyed()) {
            return;
        }
        handler.postDelayed(this, interval);
        if (enabled && speed != 0) {
            double radians = Math.toRadians(heading);
            // No edge is checked here, so a sprite drifts past the canvas with no EdgeReached
            // event, which App Inventor's sprite raises when it reaches an edge.
            MoveTo(x + speed * Math.cos(radians), y - speed * Math.sin(radians));
        }
    }

    public void MoveTo(double x, double y) {
        this.x = x;
        this.y = y;
        for (ImageSprite other : canvas.sprites) {
            boolean overlaps = other != this && visible && other.visible
                    && this.x < other.x + other.width && other.x < this.x + width
                    && this.y < other.y + other.height && other.y < this.y + height;
            if (!overlaps) {
                // A pair that stops overlapping is only forgotten here; App Inventor's sprites
                // also raise NoLongerCollidingWith.
                touching.remove(other);
                other.touching.remove(this);
            } else if (touching.add(other)) {
                other.touching.add(this);
                EventDispatcher.dispatchEvent(canvas.form, this, "CollidedWith", other);
                EventDispatcher.dispatchEvent(canvas.form, other, "CollidedWith", this);
            }
        }
    }

    public void X(double x) {
        MoveTo(x, y);
    }

    public void Y(double y) {
        MoveTo(x, y);
    }

    public double X() {
        return x;
    }

    public double Y() {
        return y;
    }

    public void Heading(double heading) {
        this.heading = heading;
    }

    public double Heading() {
        return heading;
    }

    public void Speed(double speed) {
        this.speed = speed;
    }

    public double Speed() {
        return speed;
    }

    public void Interval(int interval) {
        this.interval = interval;
    }

    public void Enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean Enabled() {
        return enabled;
    }

    public void Visible(boolean visible) {
        this.visible = visible;
    }

    public boolean Visible() {
        return visible;
    }

    public void Width(int width) {
        this.width = width;
    }

    public int Width() {
        return width;
    }

    public void Height(int height) {
        this.height = height;
    }

    public int Height() {
        return height;
    }

    public void Picture(String picture) {
        this.picture = picture;
    }

    public String Picture() {
        return picture;
    }
}
