/*
 * Owns an OrientationListener built at game sensor rate; start enables it and stop disables it,
 * each only when orientation can be detected. The listener updates currentDirection and reports to
 * callback, which may be null.
 */
package app.camera.support;

import android.app.Activity;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

public class OrientationHelper {
  public OrientationEventListener orientationListener = null;
  public Activity activity;
  /**
   * Starting at Up means a first Left reading already reports a change to Horizontal.
   */
  public Direction currentDirection = Direction.Up;
  public OrientationCallback callback;

  public OrientationHelper(Activity activity, OrientationCallback callback) {
    this.activity = activity;
    this.callback = callback;
    // The listener is created here; start() enables it.
    orientationListener = new OrientationListener(this, activity, SensorManager.SENSOR_DELAY_GAME);
  }

  /**
   * Enables only when the device can detect orientation.
   */
  public void start() {
    if (orientationListener != null && orientationListener.canDetectOrientation()) {
      orientationListener.enable();
    }
  }

  public void stop() {
    if (orientationListener != null) {
      if (orientationListener.canDetectOrientation()) {
        orientationListener.disable();
      }
    }
  }

  public enum Direction {
    Unknown, Up, Down, Left, Right,
    Horizontal, Vertical, Zero
  }

  public interface OrientationCallback {
    void onRotationLock(boolean isLock);
    /**
     * from and to are the old and new directions, direction is Horizontal or Vertical, and i is 90
     * or -90.
     */
    void onDirectionChanged(Direction from, Direction to, Direction direction, int orientation, int i);
  }
}
