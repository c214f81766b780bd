package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityContextInterface;
import com.sap.me.activity.ActivityOption;

import java.util.List;

/**
 * Represents a Context of execution that stores information in regard to a specific activity
 */
public class ActivityContextRequest implements ActivityContextInterface {
    /**
     * This is a plain holder. The option list is stored and returned as given, so the caller and
     * this object share the same list.
     */
    private String activity;
    private List<ActivityOption> activityOptions;

    /**
     * Gets the activity code
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the activity code
     *
     * @param activity the short name (PK) of the activity
     */
    public void setActivity(String activity) {
        this.activity = activity;
    }

    /**
     * Returns value of activityOptions
     */
    public List<ActivityOption> getActivityOptions() {
        return activityOptions;
    }

    /**
     * Sets value of activityOptions
     *
     * @param activityOptions the value of activity options
     */
    public void setActivityOptions(List<ActivityOption> activityOptions) {
        this.activityOptions = activityOptions;
    }
}
