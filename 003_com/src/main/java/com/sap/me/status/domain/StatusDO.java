package com.sap.me.status.domain;

import com.sap.me.common.domain.LockableObject;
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
 * <p>
 * Java class for StatusDO complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusDO", propOrder = { "statusGroup",
    "statusDescription",
    "status",
        "site",
        "defaultStatus",
        "statusMeaningList" })
@DataObject(name = "StatusBO", allowNonUnique = false, interfaceClass = "com.sap.me.status.StatusBO", custom = false, dateValidity = false, prefix = "StatusBO")
@Table(name = "STATUS")
public class StatusDO extends LockableObject implements Serializable {

    private static final long serialVersionUID = 1001;
    // This field has no @XmlElement, unlike the others. It is therefore not marked required and
    // takes the default element name.
    @MaxLength(18)
    @Column(name = "STATUS_GROUP", crudType = "STATUS_GROUP", globalConstraintName = "string")
    protected String statusGroup;
    @XmlElement(namespace = "http://www.sap.com/me/status/domain", required = true)
    @MaxLength(16)
    @Column(name = "STATUS_DESCRIPTION", crudType = "STATUS_DESCRIPTION", globalConstraintName = "StatusDescription")
    protected String statusDescription;
    // status and site use the common domain namespace, not the status one. Together they form the
    // table key (site first, then status), and equals and hashCode compare only these two fields.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(16)
    @Column(name = "STATUS", keyOrder = 2, crudType = "STATUS", globalConstraintName = "Status")
    protected String status;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    // This is a Boolean wrapper and may be null. Both isDefaultStatus and getDefaultStatus return
    // it as is, so unboxing the result can throw a NullPointerException.
    @Column(name = "DEFAULT_STATUS", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean defaultStatus;
    @XmlElement(required = true)
    @CollectionElementType(StatusMeaningDO.class)
    protected List<StatusMeaningDO> statusMeaningList;

    /**
     * Gets the value of the statusGroup property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatusGroup() {
        return statusGroup;
    }

    /**
     * Sets the value of the statusGroup property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setStatusGroup(String value) {
        this.statusGroup = value;
    }

    /**
     * Gets the value of the statusDescription property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * Sets the value of the statusDescription property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setStatusDescription(String value) {
        this.statusDescription = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the site property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the defaultStatus property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isDefaultStatus() {
        return defaultStatus;
    }

    /**
     * Sets the value of the defaultStatus property.
     *
     * @param value
     *            allowed object is {@link Boolean }
     *
     */
    public void setDefaultStatus(Boolean value) {
        this.defaultStatus = value;
    }

    /**
     * Getter-style accessor for the defaultStatus property.
     * @return defaultStatus
     */
    public Boolean getDefaultStatus() {
        return defaultStatus;
    }

    /**
     * Gets the value of the statusMeaningList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getStatusMeaningList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link StatusMeaningDO }
     *
     *
     */
    @CollectionElementType(StatusMeaningDO.class)
    public List<StatusMeaningDO> getStatusMeaningList() {
        // The list is created lazily, so this getter never returns null. That holds even after
        // setStatusMeaningList(null), because the next call makes a new empty list.
        if (statusMeaningList == null) {
            statusMeaningList = new ArrayList<StatusMeaningDO>();
        }
        return this.statusMeaningList;
        }

    /**
     * Default constructor
     */
    public StatusDO() {
    }


    /**
     * Creates a status with its key and description.
     *
     * @param statusDescription status description
     * @param status status
     * @param site site
     */
    public StatusDO(String statusDescription,String status, String site) {
        // Only the key fields and the description are set here. statusGroup, defaultStatus and the
        // meaning list are left null.
        super();

        this.statusDescription = statusDescription;
        this.status = status;
        this.site = site;
    }

    /**
     * Two statuses are equal when status and site match.
     */
    @Override
    public boolean equals(Object value) {
        // check for null
        if (value == null) {
            return false;
        }

        // check for same class
        if (!(value instanceof StatusDO)) {
            return false;
        }

        // compare objects
        StatusDO compareValue = (StatusDO) value;

            // compare status
            if (status != null && !status.equals(compareValue.getStatus())) {
                return false;
            }
            // Two null values count as equal. Only status and site decide equality, so
            // description, group, default flag and meanings are ignored. instanceof also lets
            // subclasses compare equal.
            if (status == null && compareValue.getStatus() != null) {
                return false;
            }

            // compare site
            if (site != null && !site.equals(compareValue.getSite())) {
                return false;
            }
            if (site == null && compareValue.getSite() != null) {
                return false;
            }

        // if all values are equal, then both objects match
        return true;

    }

    // This sums the hashes of the same two fields that equals compares, which keeps the
    // equals/hashCode contract. A null field adds 0. Swapped values collide: status "A" with site
    // "B" hashes the same as status "B" with site "A", yet the two are not equal.
    @Override
    public int hashCode() {
        int result = 0;
        if (status != null) {
            result += status.hashCode();
        }
        if (site != null) {
            result += site.hashCode();
        }

        return result;
    }

    // This stores the caller's list itself, not a copy. Null is accepted and is replaced by an
    // empty list on the next get.
    public void setStatusMeaningList(List<StatusMeaningDO> statusMeaningList) {
        this.statusMeaningList = statusMeaningList;
    }

}
