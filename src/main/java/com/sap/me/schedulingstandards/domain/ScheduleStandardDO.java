package com.sap.me.schedulingstandards.domain;

import com.sap.me.common.domain.DisplaySourceEnum;
import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.StandardsSource;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unique schedule standard information for a specific site, standards source and router.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandardDO", propOrder = { "standardsSource", "sourceGbo", "routerRef", "site", "displaySource", "scheduleStandardDetailList" })
@DataObject(interfaceClass="com.sap.me.productdefinition.ScheduleStandardsBO", name="ScheduleStandardsBO", prefix="ScheduleStandardsBO", allowNonUnique=false, custom=false, dateValidity=false)
@Table(name = "SCHEDULE_STANDARD")
public class ScheduleStandardDO extends LockableObject implements Serializable {

	// Keep this value unchanged while stored serialized instances must still be read back, since a
	// different value makes them fail to deserialize.
	private static final long serialVersionUID = 1001L;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name = "STANDARDS_SOURCE", keyOrder = 2, crudType = "STANDARDS_SOURCE", globalConstraintName = "StandardsSource")
    protected StandardsSource standardsSource;

    @XmlElement(required = true)
    @Column(name = "SOURCE_GBO", keyOrder = 3, crudType = "SOURCE_GBO", globalConstraintName = "SourceGbo")
    protected SourceGbo sourceGbo;

    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "ROUTER_BO", keyOrder = 4, crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String routerRef;

    // Site is key column 1, ahead of standards source, source GBO and router, so key order differs
    // from both field order and constructor order.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "DISPLAY_SOURCE", crudType = "DISPLAY_SOURCE", globalConstraintName = "DisplaySourceEnum")
    protected DisplaySourceEnum displaySource;

    // This list is not a column of this table; the details are held as child rows and the field
    // may stay null until the getter creates it.
    @XmlElement(required = true)
    @CollectionElementType(ScheduleStandardDetailDO.class)
    protected List<ScheduleStandardDetailDO> scheduleStandardDetailList;

    /**
     * Default constructor
     */
    public ScheduleStandardDO() {
        super();
    }

    /**
     * Constructor with primary key values
     */
    public ScheduleStandardDO(StandardsSource standardsSource, SourceGbo sourceGbo, String routerRef, String site) {
        // Parameters come as source, GBO, router, site, not in key order; display source and the
        // detail list are left null.
        super();
        this.standardsSource = standardsSource;
        this.sourceGbo = sourceGbo;
        this.routerRef = routerRef;
        this.site = site;

    }

    /**
     * Gets the standardsSource property.
     * 
     * @return standardsSource of type StandardsSource
     *
 */
    public StandardsSource getStandardsSource() {
        return standardsSource;
    }

    /**
     * Sets the standardsSource property.
     * 
     * @param value of type StandardsSource
     *
 */
    public void setStandardsSource(StandardsSource value) {
        this.standardsSource = value;
    }

    /**
     * Gets the sourceGbo property.
     * 
     * @return sourceGbo of type SourceGbo
     *
 */
    public SourceGbo getSourceGbo() {
        return sourceGbo;
    }

    /**
     * Sets the sourceGbo property.
     * 
     * @param value of type SourceGbo
     *
 */
    public void setSourceGbo(SourceGbo value) {
        this.sourceGbo = value;
    }

    /**
     * Gets the routerRef property.
     * 
     * @return routerRef of type String
     *
 */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the routerRef property.
     * 
     * @param value of type String
     *
 */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the site property.
     * 
     * @return site of type String
     *
 */
    public String getSite() {
        return site;
    }

    /**
     * Sets the site property.
     * 
     * @param value of type String
     *
 */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the displaySource property.
     * 
     * @return displaySource of type DisplaySourceEnum
     *
 */
    public DisplaySourceEnum getDisplaySource() {
        return displaySource;
    }

    /**
     * Sets the displaySource property.
     * 
     * @param value of type DisplaySourceEnum
     *
 */
    public void setDisplaySource(DisplaySourceEnum value) {
        this.displaySource = value;
    }

    /**
     * Gets the scheduleStandardDetailList property, creating an empty list if none is set.
     * 
     * @return scheduleStandardDetailList of type List of ScheduleStandardDetailDO
     *
 */
    @CollectionElementType(ScheduleStandardDetailDO.class)
    public List<ScheduleStandardDetailDO> getScheduleStandardDetailList() {
        // The getter never returns null: a missing list is replaced by an empty one that is
        // stored, so items added to the returned list stay with this object.
        if (scheduleStandardDetailList == null) {
            scheduleStandardDetailList = new ArrayList<ScheduleStandardDetailDO>();
        }
        return scheduleStandardDetailList;
    }

    /**
     * Determine if two instances of ScheduleStandardDO are equal in value.
     */
    public boolean equals(Object value) {
        // Only the four key fields take part, so objects with different display source or details
        // still compare equal. A field that is null on both sides counts as equal.
        if (value == null) {
            return false;
        }
        if (!(value instanceof ScheduleStandardDO)) {
            return false;
        }
        ScheduleStandardDO compareValue = (ScheduleStandardDO) value;

        if (this.standardsSource != null && !this.standardsSource.equals(compareValue.getStandardsSource())) {
            return false;
        } else if (this.standardsSource == null && compareValue.getStandardsSource() != null) {
            return false;
        }
        if (this.sourceGbo != null && !this.sourceGbo.equals(compareValue.getSourceGbo())) {
            return false;
        } else if (this.sourceGbo == null && compareValue.getSourceGbo() != null) {
            return false;
        }
        if (this.routerRef != null && !this.routerRef.equals(compareValue.getRouterRef())) {
            return false;
        } else if (this.routerRef == null && compareValue.getRouterRef() != null) {
            return false;
        }
        if (this.site != null && !this.site.equals(compareValue.getSite())) {
            return false;
        } else if (this.site == null && compareValue.getSite() != null) {
            return false;
        }

        return true;
    }

    /**
     * Returns an integer hash code for this object.
     */
    public int hashCode() {
        // Sums the hashes of the same four key fields that equals uses, so equal objects hash
        // alike. Null fields add 0, int addition wraps on overflow, and swapping values between
        // fields gives the same hash.
        int result = 0;
        if (standardsSource != null) {
            result += standardsSource.hashCode();
        }
        if (sourceGbo != null) {
            result += sourceGbo.hashCode();
        }
        if (routerRef != null) {
            result += routerRef.hashCode();
        }
        if (site != null) {
            result += site.hashCode();
        }
        return result;
    }

    /**
     * Sets the scheduleStandardDetailList property.
     * 
     */
    public void setScheduleStandardDetailList(List<ScheduleStandardDetailDO> scheduleStandardDetailList) {
        // Stores the given reference as it is; null is allowed and the getter later replaces it
        // with an empty list.
        this.scheduleStandardDetailList = scheduleStandardDetailList;
    }
}
