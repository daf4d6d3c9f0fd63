/*
 * Maps sensor angles to OrientationHelper directions and tells the helper's callback about
 * rotation lock and about turns between Up and Left.
 */
package app.camera.support;

import android.content.Context;
import android.util.Log;
import android.view.OrientationEventListener;

import app.camera.support.OrientationHelper.Direction;

public class OrientationListener extends OrientationEventListener {
  public final OrientationHelper orientationHelper;

  public OrientationListener(OrientationHelper orientationHelper, Context defaultContext, int i) {
    super(defaultContext, i);
    this.orientationHelper = orientationHelper;
  }

  @Override
  public void onOrientationChanged(int orientation) {
    Direction direction = Direction.Unknown;
    // -1 is OrientationEventListener.ORIENTATION_UNKNOWN. It is reported as rotation lock true and
    // returns before any direction change.
    if (orientation == -1) { // 手机当前是平放状态
      if (orientationHelper.callback != null) orientationHelper.callback.onRotationLock(true);
      return;
    }
    // Only readings within 10 degrees of 0, 90, 180 or 270 set a direction; for example, 45 stays
    // Unknown and changes nothing.
    if (orientation < 10 || orientation > 350) {
      direction = Direction.Up;
    } else if (orientation < 100 && orientation > 80) {
      direction = Direction.Right;
    } else if (orientation < 190 && orientation > 170) {
      direction = Direction.Down;
    } else if (orientation < 280 && orientation > 260) {
      direction = Direction.Left;
    }
    if (orientationHelper.callback != null) orientationHelper.callback.onRotationLock(false);
    Log.d("dx-camera", " Direction " + direction.ordinal());
    // Only Up to Left and Left to Up fire onDirectionChanged, with Horizontal and 90 or Vertical
    // and -90. Other changes just update currentDirection, so Up, then Right, then Left reports
    // nothing.
    if (orientationHelper.callback != null && direction != Direction.Unknown && direction != orientationHelper.currentDirection) {
      if (orientationHelper.currentDirection == Direction.Up && direction == Direction.Left) {
        orientationHelper.callback.onDirectionChanged(orientationHelper.currentDirection, direction, Direction.Horizontal, orientation, 90);
      }
      if (orientationHelper.currentDirection == Direction.Left && direction == Direction.Up) {
        orientationHelper.callback.onDirectionChanged(orientationHelper.currentDirection, direction, Direction.Vertical, orientation, -90);
      }

      orientationHelper.currentDirection = direction;
    }
  }
}
