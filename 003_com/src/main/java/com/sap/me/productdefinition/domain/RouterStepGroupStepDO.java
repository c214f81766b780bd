package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RouterStepGroupStepDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepGroupStepDO", propOrder = {
    "routerStepRef",
    "successors",
    "sequence",
    "routerStepGroupRef"
})
@DataObject(name = "RouterBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterBO", custom = false, dateValidity = false, prefix = "RouterStepGroupStepBO")
@Table(name = "ROUTER_STEP_GROUP_STEP")
public class RouterStepGroupStepDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "ROUTER_STEP_BO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle")
    protected String routerStepRef;
    @MaxLength(4000)
    @Column(name = "SUCCESSORS", crudType = "SUCCESSORS", globalConstraintName = "string")
    protected String successors;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "ROUTER_STEP_GROUP_BO", parent = "RouterStepGroupDO", cascade = true, keyOrder = 1, crudType = "ROUTER_STEP_GROUP_BO", globalConstraintName = "Handle")
    protected String routerStepGroupRef;

    public RouterStepGroupStepDO() {
        super();
    }

    /**
     *  Required fields constructor 
     */
    public RouterStepGroupStepDO(String routerStepRef, BigDecimal sequence, String routerStepGroupRef) {
        super();
        this.routerStepRef = routerStepRef;
        this.sequence = sequence;
        this.routerStepGroupRef = routerStepGroupRef;
    }

    /**
     * Gets the value of the routerStepRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the successors property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuccessors() {
        return successors;
    }

    /**
     * Sets the value of the successors property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuccessors(String value) {
        this.successors = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the routerStepGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterStepGroupRef() {
        return routerStepGroupRef;
    }

    /**
     * Sets the value of the routerStepGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterStepGroupRef(String value) {
        this.routerStepGroupRef = value;
    }

    /**
     * Compares using only the Primary Key fields defined in the class
     *
     * @param object
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (! (object instanceof RouterStepGroupStepDO)) {
            return false;
        }

        RouterStepGroupStepDO castedObject = (RouterStepGroupStepDO) object;
        if (sequence != null) {
            if (!sequence.equals(castedObject.getSequence())) {
                return false;
            }
        } else {
            if (castedObject.getSequence() != null) {
                return false;
            }
        }
        if (routerStepGroupRef != null) {
            if (!routerStepGroupRef.equals(castedObject.getRouterStepGroupRef())) {
                return false;
            }
        } else {
            if (castedObject.getRouterStepGroupRef() != null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns hashcode using only the Primary Key fields defined in the class
     */
    @Override
    public int hashCode() {
        int result = 0;

        if (sequence != null) {
            result += sequence.hashCode();
        }
        if (routerStepGroupRef != null) {
            result += routerStepGroupRef.hashCode();
        }

        return result;
    }

}
