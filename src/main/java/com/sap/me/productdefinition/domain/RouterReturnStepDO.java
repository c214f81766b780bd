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
@XmlType(name = "RouterReturnStepDO", propOrder = {
    "completeOriginal",
    "returnType",
    "operationRef",
    "routerStepRef"
})
@DataObject(name = "RouterBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterBO", dateValidity = false, prefix = "RouterReturnStepBO", custom = false)
@Table(name = "ROUTER_RETURN_STEP")
public class RouterReturnStepDO
    extends DomainObject
    implements Serializable
{
    private static final long serialVersionUID = 1001L;
    @Column(name = "COMPLETE_ORIGINAL", crudType = "COMPLETE_ORIGINAL", globalConstraintName = "boolean")
    protected Boolean completeOriginal;
    @Column(name = "RETURN_TYPE", crudType = "RETURN_TYPE", globalConstraintName = "string")
    @MaxLength(1)
    protected String returnType;
    @Column(name = "OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected String operationRef;
    @Column(name = "ROUTER_STEP_BO", parent = "RouterStepDO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle", cascade = true, keyOrder = 1)
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    protected String routerStepRef;

    /**
     * Default no-arg constructor
     * 
     */
    public RouterReturnStepDO() {
    }

    /**
     * Value constructor for the required fields
     * 
     */
    public RouterReturnStepDO(final String routerStepRef) {
        this.routerStepRef = routerStepRef;
    }

    /**
     * Query method for completeOriginal. Inspection of the returned Boolean object is usually required as it may take a null value
     * 
     */
    public Boolean isCompleteOriginal() {
        return this.completeOriginal;
    }

    /**
     * Sets the value of completeOriginal
     * 
     */
    public void setCompleteOriginal(Boolean value) {
        this.completeOriginal = value;
    }

    /**
     * Gets the value of returnType
     * 
     */
    public String getReturnType() {
        return this.returnType;
    }

    /**
     * Sets the value of returnType
     * 
     */
    public void setReturnType(String value) {
        this.returnType = value;
    }

    /**
     * Gets the value of operationRef
     * 
     */
    public String getOperationRef() {
        return this.operationRef;
    }

    /**
     * Sets the value of operationRef
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of routerStepRef
     * 
     */
    public String getRouterStepRef() {
        return this.routerStepRef;
    }

    /**
     * Sets the value of routerStepRef
     * 
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Getter for completeOriginal.
     * @see <a href="#isCompleteOriginal()">RouterReturnStepDO.isCompleteOriginal()</a>
     */
    public Boolean getCompleteOriginal() {
        return this.completeOriginal;
    }

    /** 
     * Compare the values of class business key attributes
     * to determine whether two instances are equivalent.
     */
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof RouterReturnStepDO)) {
            return false;
        }
        final RouterReturnStepDO compareValue = ((RouterReturnStepDO) value);
        if ((this.routerStepRef!= null)&&(!this.routerStepRef.equals(compareValue.getRouterStepRef()))) {
            return false;
        }
        if ((this.routerStepRef == null)&&(compareValue.getRouterStepRef()!= null)) {
            return false;
        }
        return true;
    }

    /** 
     * Calculate an integer based on the hash code of the class business
     * key attributes to represent a simple default hash code for the instance.
     */
    public int hashCode() {
        int result = 0;
        if (this.routerStepRef!= null) {
            result += this.routerStepRef.hashCode();
        }
        return result;
    }

}
