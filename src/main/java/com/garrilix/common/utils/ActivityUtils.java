/*
 * Keeps one static list that pushActivity and popActivity change, and closes either every listed
 * page or only the newest BaseReplaceFragmentActivity pages.
 */
package com.garrilix.common.utils;

import android.app.Activity;

import com.garrilix.tool2.base.module.BaseReplaceFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, oldest first. The list is shared by every instance.
 */
public class ActivityUtils {
    private static final List<Activity> activities = new ArrayList<>();
    private static final ActivityUtils INSTANCE = new ActivityUtils();

    public static ActivityUtils getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Walks a copy, so changes to the list while pages finish cannot break the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /** Finishes the top count pages that are BaseReplaceFragmentActivity, newest first. */
    public void finishBaseReplaceActivity(int count) {
        // Walks from the newest entry down and stops once count pages are finished or the list
        // ends. For A, R1, B, R2 with count 1, only R2 finishes; with count 5, R2 then R1. Removal
        // is left to popActivity.
        for (int i = activities.size() - 1; i >= 0 && count > 0; i--) {
            Activity activity = activities.get(i);
            if (activity instanceof BaseReplaceFragmentActivity) {
                activity.finish();
                count--;
            }
        }
    }
}
