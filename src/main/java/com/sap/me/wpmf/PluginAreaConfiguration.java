package com.sap.me.wpmf;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds attributes for plugins to hold parameter for Plug-In Areas.
 */
public class PluginAreaConfiguration implements 
    Comparable<PluginAreaConfiguration> {

    /**
     * Plug-in area identifier.
     */
    private PodLayoutAreaEnum areaIdentifier;

    /**
     * Plug-in area type.
     */
    private PodPanelTypeEnum areaType;

    /**
     * Plug-in activities added to this areas.
     */
    private List<WActivityConfiguration> activities;

    /**
     * Current Activity configured for this area.
     */
    private WActivityConfiguration currentActivity;

    /**
     * Default activity configured for this area.
     */
    private WActivityConfiguration defaultActivity;

    /**
     * Constructor.
     */
    public PluginAreaConfiguration() {
    }

    /**
     * Constructor with layout area id.
     * @param id layout area id.
     */
    public PluginAreaConfiguration(PodLayoutAreaEnum id) {
        // this() sets nothing, so activities stays null until addActivity or setActivities is
        // called.
        this();
        this.areaIdentifier = id;
    }
    
    /**
     * Constructor with layout area id and area type.
     * @param id layout area id.
     * @param type layout area type.
     */
    public PluginAreaConfiguration(PodLayoutAreaEnum id, 
            PodPanelTypeEnum type) {
        this();
        this.areaIdentifier = id;
        this.areaType = type;
    }

    /**
     * Get all configured activity 
     * @return the activities
     */
    public List<WActivityConfiguration> getActivities() {
        return activities;
    }

    /**
     * Set all configured activity.
     * @param activities the activities to set
     */
    public void setActivities(List<WActivityConfiguration> activities) {
        this.activities = activities;
    }

    /**
     * Add activity to  configured area activity list.
     * @param activity activity to add.
     */
    public void addActivity(WActivityConfiguration activity) {
        // If there is no list yet create the instance of the list.
        if (this.activities == null) {
            // The list is created before the null check, so addActivity(null) still leaves an
            // empty, non-null list.
            this.activities = new ArrayList<WActivityConfiguration>();
        }
        // If add is null dont add it to the list.
        if (activity == null) {
            return;
        }
        // Duplicates are not filtered; the same activity can be added more than once.
        this.activities.add(activity);
    }

    /**
     * 
     * Remove activity from configured area activity list.
     * @param activity activity to remove.
     */
    public void removeActivity(WActivityConfiguration activity) {
        // Nothing to remove if there is no list or it is empty.
        if (this.activities == null || this.activities.isEmpty()) {
            return;
        }
        // Only the first element equal to the argument is removed. currentActivity and
        // defaultActivity are not cleared, even when they refer to the removed element.
        this.activities.remove(activity);
    }

    /**
     * @return the currentActivity
     */
    public WActivityConfiguration getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Set current Activity.
     * @param currentActivity
     *            the currentActivity to set
     */
    public void setCurrentActivity(WActivityConfiguration currentActivity) {
        // Null clears the current activity without consulting the list.
        if (currentActivity == null) {
            this.currentActivity = null;
            return;
        }
        // A non-null value requires activities to be set first. The stored object is the list's
        // own equal element, not the argument, and a value not in the list leaves the current
        // activity unchanged.
        int index = this.activities.indexOf(currentActivity);
        if (index < 0) {
            return;
        }
        this.currentActivity = this.activities.get(index);
    }

    /**
     * @return the defaultActivity.
     */
    public WActivityConfiguration getDefaultActivity() {
        return defaultActivity;
    }

    /**
     * Set default activity.
     * @param defaultActivity
     *            the defaultActivity to set.
     */
    public void setDefaultActivity(WActivityConfiguration defaultActivity) {
        if (defaultActivity == null) {
            this.defaultActivity = null;
            return;
        }
        // The same rules apply as for the current activity: the list must exist, the list's
        // element is kept, and unknown values are ignored.
        int index = this.activities.indexOf(defaultActivity);
        if (index < 0) {
            return;
        }
        this.defaultActivity = this.activities.get(index);
    }
    
    /**
     * return layout area identifier.
     * @return the areaIdentifier
     */
    public PodLayoutAreaEnum getLayoutArea() {
        return areaIdentifier;
    }

    /**
     * Set the area identified
     * @param areaIdentifier the areaIdentifier to set
     */
    public void setLayoutArea(PodLayoutAreaEnum areaIdentifier) {
        this.areaIdentifier = areaIdentifier;
    }

    /**
     * Get layout type.
     * @return layout type.
     */
    public PodPanelTypeEnum getAreaType() {
        return this.areaType;
    }

    /**
     * Set layout area type.
     * @param areaType layout area type.
     */
    public void setAreaType(PodPanelTypeEnum areaType) {
        this.areaType = areaType;
    }

    /**
     * Comparator method to compare two plugin area configurations based on 
     * it's Plugin Area id and Plugin Area Type.
     * @param o Plugin Area Config Object.
     * @return negative number if o is less  or 0  if equal or positive number 
     * if <code>this</code> 
     * greater than o.
     */
    @Override
    public int compareTo(PluginAreaConfiguration o) {
        // Every instance sorts after null.
        if (o == null) {
            return 1;
        }
        // Enum compareTo follows declaration order. Both comparisons run before the check below,
        // so a null areaIdentifier or areaType on either side throws NullPointerException even
        // when the other field differs. With equal areas and area type ordinals 0 and 2, the
        // result is negative.
        int val1 = this.areaIdentifier.compareTo(o.areaIdentifier);
        int val2 = this.areaType.compareTo(o.areaType);
        
        if (val1 == 0 && val2 == 0) {
            // if same layout area and same plug-in type then it is equals.
            return 0;
        } else if (val1 == 0) {
            // takes ordering of layout type if same layout area
            return val2;
        } else {
            // if layout area is not same then take ordering of layout
            // area.
            return val1;
        }
    }

    /**
     * Computes hashcode.
     * @return hashcode.
     */
    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals, with 0 for a null field, so equal instances
        // hash alike.
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((this.areaIdentifier == null) ? 0 : 
                    this.areaIdentifier.hashCode());
        result = prime * result
                + ((this.areaType == null) ? 0 : this.areaType.hashCode());
        return result;
    }

    /**
     * @param obj object to compare.
     * @return true if both have same identifier and plug-in area type.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required; a subclass instance is never equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PluginAreaConfiguration other = (PluginAreaConfiguration) obj;
        if (this.areaIdentifier == null) {
            if (other.areaIdentifier != null) {
                return false;
            }
        } else if (!this.areaIdentifier.equals(other.areaIdentifier)) {
            return false;
        }
        if (this.areaType == null) {
            if (other.areaType != null) {
                return false;
            }
        } else if (!this.areaType.equals(other.areaType)) {
            return false;
        }
        return true;
    }


}
