package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request to split an SFC.
 *
 * <p>Java class for BasicSplitRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BasicSplitRequest", propOrder = {
    "sfcRef",
    "resourceRef",
    "operationRef",
    "allowSplitOnDoneSfc",
    "splitQuantitySource"
})
public class BasicSplitRequest
    implements Serializable
{

    // Request to split one SFC. Only sfcRef is required, and it is the only field the value
    // constructor sets.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String operationRef;
    // A Boolean rather than a boolean, so null (not sent) stays distinct from false.
    protected Boolean allowSplitOnDoneSfc;
    // Optional, and null until set.
    protected SplitQuantitySource splitQuantitySource;

    /**
     * Default no-arg constructor
     *
     */
    public BasicSplitRequest() {
        super();
    }

    /**
     * Value constructor
     *
     * @param sfcRef
     * 
     */
    public BasicSplitRequest(final String sfcRef) {
        super();
        // The other four fields stay null.
        this.sfcRef = sfcRef;
    }

    /**
     * Identifier of the SFC.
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
     * Identifier of the Resource.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Identifier of the Operation.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the allowSplitOnDoneSfc property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isAllowSplitOnDoneSfc() {
        // isAllowSplitOnDoneSfc and getAllowSplitOnDoneSfc read the same field. Java Beans
        // introspection accepts the is prefix only for primitive boolean, so bean tooling finds
        // the get form; keep both.
        return allowSplitOnDoneSfc;
    }

    /**
     * Sets the value of the allowSplitOnDoneSfc property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setAllowSplitOnDoneSfc(Boolean value) {
        this.allowSplitOnDoneSfc = value;
    }

    /**
     * Gets the value of the splitQuantitySource property.
     *
     * @return
     *     possible object is
     *     {@link SplitQuantitySource }
     *
     */
    public SplitQuantitySource getSplitQuantitySource() {
        return splitQuantitySource;
    }

    /**
     * Sets the value of the splitQuantitySource property.
     *
     * @param value
     *     allowed object is
     *     {@link SplitQuantitySource }
     *
     */
    public void setSplitQuantitySource(SplitQuantitySource value) {
        this.splitQuantitySource = value;
    }

    /**
     * Gets the value of the allowSplitOnDoneSfc property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getAllowSplitOnDoneSfc() {
        return allowSplitOnDoneSfc;
    }

}
