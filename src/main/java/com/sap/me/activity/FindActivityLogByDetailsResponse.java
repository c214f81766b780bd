package com.sap.me.activity;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Written as the list first, then the flag.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActivityLogByDetailsResponse", propOrder = {
    "activityLogList",
    "maxRecordsExceeded"
})
public class FindActivityLogByDetailsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in XML, yet null until the getter or setter runs. The getter creates an empty list
    // on first access.
    @XmlElement(required = true)
    @CollectionElementType(ActivityLogBasicData.class)
    protected List<ActivityLogBasicData> activityLogList;
    // A primitive, so it is never null and defaults to false.
    protected boolean maxRecordsExceeded;

    /**
     * Nullary constructor used by the data model.
     * 
     */
    public FindActivityLogByDetailsResponse() {
        super();
    }

    // Sets only the flag. The list stays null until getActivityLogList creates it.
    public FindActivityLogByDetailsResponse(boolean maxRecordsExceeded) {
        this.maxRecordsExceeded = maxRecordsExceeded;
    }

    /**
     * List of Activity Logs which match the parameters
     * 
     * Gets the value of the activityLogList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActivityLogList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActivityLogBasicData }
     * 
     * 
     */
    @CollectionElementType(ActivityLogBasicData.class)
    public List<ActivityLogBasicData> getActivityLogList() {
        if (activityLogList == null) {
            activityLogList = new ArrayList<ActivityLogBasicData>();
        }
        return this.activityLogList;
    }

    /**
     * true if the list exceeded the maximum number of records
     *             allowed
     * 
     */
    public boolean isMaxRecordsExceeded() {
        return maxRecordsExceeded;
    }

    /**
     * Sets the value of the maxRecordsExceeded property.
     * 
     */
    public void setMaxRecordsExceeded(boolean value) {
        this.maxRecordsExceeded = value;
    }

    // Stores the caller's list itself, not a copy. Null is accepted and is replaced by an empty
    // list on the next get.
    public void setActivityLogList(List<ActivityLogBasicData> activityLogList) {
        this.activityLogList = activityLogList;
    }

}
