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
@XmlType(name = "UserShiftDefinitionBreaksTDO", propOrder = {
	"shiftDefinitionBreaksRef",
	"locale",
	"description"
})
@DataObject(name = "UserShiftDefinitionBreaksTBO", allowNonUnique = false, interfaceClass = "com.sap.me.labor.UserShiftDefinitionBreaksTBO", custom = false, dateValidity = false, prefix = "UserShiftDefinitionBreaksTBO")
@Table(name = "USER_SHIFT_DEFINITION_BREAKS_T")
public class UserShiftDefinitionBreaksTDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "SHIFT_DEFINITION_BREAKS_BO", parent = "UserShiftDefinitionBreaksDO", cascade = true, keyOrder = 1, crudType = "SHIFT_DEFINITION_BREAKS_BO", globalConstraintName = "Handle")
    protected String shiftDefinitionBreaksRef;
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
    public UserShiftDefinitionBreaksTDO() {
        super();
    }

    public UserShiftDefinitionBreaksTDO(final String shiftDefinitionBreaksRef, final String locale, final String description) {
        super();
        this.shiftDefinitionBreaksRef = shiftDefinitionBreaksRef;
        this.locale = locale;
        this.description = description;
    }

    /**
     * Gets the value of the shiftDefinitionBreaksRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShiftDefinitionBreaksRef() {
        return shiftDefinitionBreaksRef;
    }

    /**
     * Sets the value of the shiftDefinitionBreaksRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShiftDefinitionBreaksRef(String value) {
        this.shiftDefinitionBreaksRef = value;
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
        if (!(value instanceof UserShiftDefinitionBreaksTDO)) {
            return false;
        }
        UserShiftDefinitionBreaksTDO compareValue = ((UserShiftDefinitionBreaksTDO) value);
        if (this.shiftDefinitionBreaksRef!= null) {
            if (!this.shiftDefinitionBreaksRef.equals(compareValue.getShiftDefinitionBreaksRef())) {
                return false;
            }
        } else {
            if (compareValue.getShiftDefinitionBreaksRef()!= null) {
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
        if (this.shiftDefinitionBreaksRef!= null) {
            result = (result + this.shiftDefinitionBreaksRef.hashCode());
        }
        if (this.locale!= null) {
            result = (result + this.locale.hashCode());
        }
        return result;
    }

}
