package com.sap.me.user.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@DataObject(name = "UserTypeBO", allowNonUnique = false, interfaceClass = "com.sap.me.user.UserTypeBO", custom = false, dateValidity = false, prefix = "UserTypeBO")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTypeDO", propOrder = {
    "defaultVal",
    "userType",
    "site",
    "description"
})
@Table(name = "USER_TYPE")
public class UserTypeDO
    extends LockableObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // A primitive, so it defaults to false and is never null. Field access still binds it to XML
    // without an element annotation.
    @Column(name = "DEFAULT_VAL", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean defaultVal;
    // At most one character long.
    @XmlElement(required = true)
    @MaxLength(1)
    @Column(name = "USER_TYPE", crudType = "USER_TYPE", keyOrder = 2, globalConstraintName = "string")
    protected String userType;
    // Site is the first key column and userType the second, per keyOrder. Both must be present in
    // XML.
    @XmlElement(required = true, namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)
    @Column(name = "SITE", crudType = "SITE", keyOrder = 1, globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

    /**
     * Default constructor
     * 
     */
    public UserTypeDO() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     * @param userType
     * @param site
     * @param defaultVal
     * 
     */
    public UserTypeDO(boolean defaultVal, String userType, String site) {
        // Description is left null here and must be set through its setter.
        super();
        this.defaultVal = defaultVal;
        this.userType = userType;
        this.site = site;
    }

    /**
     * Gets the value of the defaultVal property.
     * 
     */
    public boolean isDefaultVal() {
        return defaultVal;
    }

    /**
     * Sets the value of the defaultVal property.
     * 
     */
    public void setDefaultVal(boolean value) {
        this.defaultVal = value;
    }

    /**
     * Gets the value of the userType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserType() {
        return userType;
    }

    /**
     * Sets the value of the userType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserType(String value) {
        this.userType = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    // Equality uses only the two key columns, userType and site. defaultVal and description are
    // ignored, so rows that differ only in those compare equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return (false);
        }
        if (!(value instanceof UserTypeDO)) {
            return false;
        }
        // State held by the parent class is not part of this comparison.
        UserTypeDO compareValue = ((UserTypeDO) value);
        if ((this.userType!= null)&&(!this.userType.equals(compareValue.getUserType()))) {
            return (false);
        }
        if ((this.userType == null)&&(compareValue.getUserType()!= null)) {
            return (false);
        }
        if ((this.site!= null)&&(!this.site.equals(compareValue.getSite()))) {
            return (false);
        }
        if ((this.site == null)&&(compareValue.getSite()!= null)) {
            return (false);
        }
        return true;
    }

    // Sums the hashes of the same two fields that equals compares, so equal objects hash alike. A
    // null field adds zero, so both null gives 0.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.userType!= null) {
            result += this.userType.hashCode();
        }
        if (this.site!= null) {
            result += this.site.hashCode();
        }
        return result;
    }

}
