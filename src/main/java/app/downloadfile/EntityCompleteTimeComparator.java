/*
 * Comparator that orders download entities so that the most recently completed come first.
 */
package app.downloadfile;

import com.arialyy.aria.core.common.AbsEntity;

import java.util.Comparator;

public final class EntityCompleteTimeComparator implements Comparator {

  public static final EntityCompleteTimeComparator INSTANCE = new EntityCompleteTimeComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    AbsEntity entity = (AbsEntity) o1;
    AbsEntity entity2 = (AbsEntity) o2;
    // A completeTime of 0 falls back to parsing getStr() as a long; a non-numeric string throws
    // NumberFormatException.
    long completeTime2 = entity2.getCompleteTime() == 0 ? Long.parseLong(entity2.getStr())
            : entity2.getCompleteTime();
    long completeTime;

    completeTime = entity.getCompleteTime() == 0 ? Long.parseLong(entity.getStr()) : entity.getCompleteTime();

    // The arguments are swapped for descending order: completed times 500 and 900 give
    // compare(900, 500) > 0, so the 900 entity sorts first.
    return Long.compare(completeTime2, completeTime);
  }
}
