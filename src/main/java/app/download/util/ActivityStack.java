/*
 * Keeps a map of live activities keyed by class name plus hex identity hash. The map is filled by
 * the Application lifecycle callbacks this class implements, once it is registered. Create, start
 * and resume events point currentKey at that activity. Destroy removes the entry and clears
 * currentKey if it pointed there. The finishing methods walk a snapshot of the keys, so entries
 * can be removed during the loop.
 */
package app.download.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.collection.ArrayMap;

public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    public static volatile ActivityStack instance = null;
    public final ArrayMap<String, Activity> activities = new ArrayMap<>();
    public String currentKey;

    /**
     * Lazily creates the single shared instance. The volatile field and the second null check
     * inside the lock stop two threads from each building one.
     */
    public static ActivityStack getInstance() {
        //单例模式之DCL(Double Check Lock)
        ActivityStack inst;
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    inst = new ActivityStack();
                    instance = inst;
                    return instance;
                }
            }
        }
        return instance;
    }

    /**
     * Builds a key from the class name followed by hashCode in hex, for example a class name
     * ending in 7f3a2c. Two live instances of one class get separate entries unless their hash
     * codes collide.
     */
    public static String keyOf(Object obj) {
        return obj.getClass().getName() + Integer.toHexString(obj.hashCode());
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        // Passes a one-element array holding null. No activity's class equals null, so every
        // tracked activity that is not already finishing is finished.
        finishAllExcept((Class<? extends Activity>) null);
    }

    /**
     * 结束所有Activity，classes中的Activity除外
     */
    @SafeVarargs
    public final void finishAllExcept(Class<? extends Activity>... classes) {
        // Iterates a copied key array because remove inside the loop would otherwise change the
        // map being walked. Activities already finishing are left in the map until
        // onActivityDestroyed removes them.
        for (String key : activities.keySet().toArray(new String[0])) {
            Activity target = activities.get(key);
            if (target != null && !target.isFinishing()) {
                boolean isExist = false;
                for (Class<? extends Activity> clazz : classes) {
                    if (target.getClass() == clazz) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    target.finish();
                    activities.remove(key);
                }
            }
        }
    }

    public Activity getCurrentActivity() {
        // Yields null once the current activity has been destroyed, since currentKey is then null
        // and no entry is ever stored under a null key.
        return activities.get(currentKey);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentKey = keyOf(activity);
        activities.put(keyOf(activity), activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentKey = keyOf(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentKey = keyOf(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(keyOf(activity));
        if (keyOf(activity).equals(currentKey)) {
            currentKey = null;
        }
    }
}
