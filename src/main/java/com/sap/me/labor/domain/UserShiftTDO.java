package com.sap.me.labor.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftTDO", propOrder = {
	"userShiftRef",
	"locale",
	"description"
})
@DataObject(name = "UserShiftTBO", allowNonUnique = false, interfaceClass = "com.sap.me.labor.UserShiftTBO", custom = false, dateValidity = false, prefix = "UserShiftTBO")
@Table(name = "USER_SHIFT_T")
public class UserShiftTDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "USER_SHIFT_BO", parent = "UserShiftDO", cascade = true, keyOrder = 1, crudType = "USER_SHIFT_BO", globalConstraintName = "Handle")
    protected String userShiftRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(7)
    @Column(name = "LOCALE", keyOrder = 2, crudType = "LOCALE", globalConstraintName = "Locale")
    protected String locale;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

    /**
     * Used by JAXB and should not be called directly from client code.
     *
     */
    public UserShiftTDO() {
        super();
    }

    public UserShiftTDO(final String userShiftRef, final String locale, final String description) {
        super();
        this.userShiftRef = userShiftRef;
        this.locale = locale;
        this.description = description;
    }

    /**
     * Gets the value of the userShiftRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserShiftRef() {
        return userShiftRef;
    }

    /**
     * Sets the value of the userShiftRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserShiftRef(String value) {
        this.userShiftRef = value;
    }

    /**
     * Gets the value of the locale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocale(String value) {
        this.locale = value;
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

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof UserShiftTDO)) {
            return false;
        }
        UserShiftTDO compareValue = ((UserShiftTDO) value);
        if (this.userShiftRef!= null) {
            if (!this.userShiftRef.equals(compareValue.getUserShiftRef())) {
                return false;
            }
        } else {
            if (compareValue.getUserShiftRef()!= null) {
                return false;
            }
        }
        if (this.locale!= null) {
            if (!this.locale.equals(compareValue.getLocale())) {
                return false;
            }
        } else {
            if (compareValue.getLocale()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.userShiftRef!= null) {
            result = (result + this.userShiftRef.hashCode());
        }
        if (this.locale!= null) {
            result = (result + this.locale.hashCode());
        }
        return result;
    }

}
