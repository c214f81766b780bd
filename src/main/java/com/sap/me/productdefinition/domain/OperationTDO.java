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
@XmlType(name = "OperationTDO", propOrder = {
    "operationRef",
    "locale",
    "description"
})
@DataObject(name="", prefix="OperationTBO", dateValidity=false, allowNonUnique=false, custom=false, interfaceClass="")
@Table(name="OPERATION_T")

public class OperationTDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
	@MaxLength(412)
    @Generated
    @Column(name="OPERATION_BO", keyOrder = 1, crudType="OPERATION_BO", globalConstraintName="Handle", parent="OperationDO", cascade = true)
    protected String operationRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(7)
    @Column(name="LOCALE", keyOrder = 2, crudType="LOCALE", globalConstraintName="Locale")
    protected String locale;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(40)
    @Column(name="DESCRIPTION", crudType="DESCRIPTION", globalConstraintName="Description")
    protected String description;

    /**
     * Creates a new instance of OperationTDO
     */
    public OperationTDO() {
        super();
    }

    /**
     * Creates a parameterized new instance of OperationTDO
     */
    public OperationTDO(String operationRef, String locale, String description) {
    	this.operationRef = operationRef;
    	this.locale = locale;
    	this.description = description;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the locale property.
     * 
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof OperationTDO)) {
            return false;
        }
        OperationTDO compareValue = ((OperationTDO) value);
        if (operationRef!= null) {
            if (!operationRef.equals(compareValue.getOperationRef())) {
                return false;
            }
        } else {
            if (compareValue.getOperationRef() != null) {
                return false;
            }
        }
        if (locale!= null) {
            if (!locale.equals(compareValue.getLocale())) {
                return false;
            }
        } else {
            if (compareValue.getLocale() != null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (operationRef!= null) {
            result += operationRef.hashCode();
        }
        if (locale!= null) {
            result += locale.hashCode();
        }
        return result;
    }

}
