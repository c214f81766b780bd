package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindActivityLogResponce complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActivityLogResponce", propOrder = {
    "activityLogRecordList",
    "totalCount"
})
public class FindActivityLogResponce
    extends BaseSearchCriteriaRequest
    implements Serializable
{

    // Changing this value makes instances serialized before the change fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The XML element is named ActivityLogRecordList, with a capital A, while propOrder refers to
    // the field name. Renaming the field leaves the XML unchanged, but editing the name attribute
    // changes what readers must expect.
    @XmlElement(name = "ActivityLogRecordList")
    @CollectionElementType(ActivityLogRecord.class)
    protected List<ActivityLogRecord> activityLogRecordList;
    // totalCount stays null until it is set.
    @MinLength(0)
    protected BigDecimal totalCount;

    /**
     * Gets the value of the activityLogRecordList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActivityLogRecordList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActivityLogRecord }
     * 
     * 
     */
    @CollectionElementType(ActivityLogRecord.class)
    public List<ActivityLogRecord> getActivityLogRecordList() {
        // Created empty on first access, so this getter never returns null.
        if (activityLogRecordList == null) {
            activityLogRecordList = new ArrayList<ActivityLogRecord>();
        }
        return this.activityLogRecordList;
    }

    /**
     * Gets the value of the totalCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalCount() {
        return totalCount;
    }

    /**
     * Sets the value of the totalCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalCount(BigDecimal value) {
        this.totalCount = value;
    }

	// Keeps the caller's list reference; null is replaced by an empty list on the next get.
	public void setActivityLogRecordList(List<ActivityLogRecord> activityLogRecordList) {
		this.activityLogRecordList = activityLogRecordList;
	}

}
