package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only sfcRef is required. qty, both flags and processLotRef may be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolvedSfcSelection", propOrder = {
    "sfcRef",
    "qty",
    "isInQueue",
    "partialProcessLot",
    "processLotRef"
})
public class ResolvedSfcSelection
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @MinLength(value = 0)
    protected BigDecimal qty;
    // These are Boolean wrappers, so null means not set. Unboxing a null, as in if
    // (sel.isIsInQueue()), throws NullPointerException.
    protected Boolean isInQueue;
    protected Boolean partialProcessLot;
    @MaxLength(412)
    protected String processLotRef;

    /**
     * Default non-arg constructor
     * 
     */
    public ResolvedSfcSelection() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ResolvedSfcSelection(String sfcRef) {
        // Only sfcRef is set. Every other field stays null.
        super();
        this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the qty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * Gets the value of the isInQueue property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsInQueue() {
        return isInQueue;
    }

    /**
     * Sets the value of the isInQueue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsInQueue(Boolean value) {
        this.isInQueue = value;
    }

    /**
     * Gets the value of the partialProcessLot property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPartialProcessLot() {
        return partialProcessLot;
    }

    /**
     * Sets the value of the partialProcessLot property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPartialProcessLot(Boolean value) {
        this.partialProcessLot = value;
    }

    /**
     * Gets the value of the processLotRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessLotRef(String value) {
        this.processLotRef = value;
    }

    // JavaBeans introspection accepts is-prefixed readers only for primitive boolean. These
    // get-prefixed twins expose the Boolean fields as readable bean properties. Both forms return
    // the same field.
    public Boolean getIsInQueue() {
    	return isInQueue;
	}
    public Boolean getPartialProcessLot() {
    	return partialProcessLot;
	}

}
