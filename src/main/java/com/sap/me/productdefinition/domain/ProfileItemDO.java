package com.sap.me.productdefinition.domain;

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
@XmlType(name = "ProfileItemDO", propOrder = {
    "erpProfileRef",
    "item"
})
@DataObject(name="ErpProfileItemBO", prefix="ErpProfileItemBO", dateValidity=false, allowNonUnique=false, custom=false, interfaceClass="com.sap.me.productdefinition.ErpProfileItemBO")
@Table(name="ERP_PROFILE_ITEM")

public class ProfileItemDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
	@MaxLength(412)
    @Generated
    @Column(name="ERP_PROFILE_BO", keyOrder = 1, crudType="ERP_PROFILE_BO", globalConstraintName="Handle", parent="ProfileDO", cascade = true)
    protected String erpProfileRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(128)
    @Column(name="ITEM", keyOrder = 2, crudType="ITEM", globalConstraintName="Item")
    protected String item;

    /**
     * Creates a new instance of ProfileItemDO
     */
    public ProfileItemDO() {
        super();
    }

    /**
     * Creates a parameterized new instance of ProfileItemDO
     */
    public ProfileItemDO(String erpProfileRef, String item) {
    	this.erpProfileRef = erpProfileRef;
    	this.item = item;
    }

    /**
     * Gets the value of the erpProfileRef property.
     * 
     */
    public String getErpProfileRef() {
        return erpProfileRef;
    }

    /**
     * Sets the value of the erpProfileRef property.
     * 
     */
    public void setErpProfileRef(String value) {
        this.erpProfileRef = value;
    }

    /**
     * Gets the value of the item property.
     * 
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     */
    public void setItem(String value) {
        this.item = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ProfileItemDO)) {
            return false;
        }
        ProfileItemDO compareValue = ((ProfileItemDO) value);
        if (erpProfileRef!= null) {
            if (!erpProfileRef.equals(compareValue.getErpProfileRef())) {
                return false;
            }
        } else {
            if (compareValue.getErpProfileRef() != null) {
                return false;
            }
        }
        if (item!= null) {
            if (!item.equals(compareValue.getItem())) {
                return false;
            }
        } else {
            if (compareValue.getItem() != null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (erpProfileRef!= null) {
            result += erpProfileRef.hashCode();
        }
        if (item!= null) {
            result += item.hashCode();
        }
        return result;
    }

}
