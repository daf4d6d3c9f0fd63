/*
 * Holds one mutable time value, lastUpdateTime, which starts at zero.
 */
package app.camera.support;

public class TimestampHolder {
  public long lastUpdateTime = 0;
}
