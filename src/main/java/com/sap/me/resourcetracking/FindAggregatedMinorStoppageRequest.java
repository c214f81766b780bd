package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only the fields declared here. JAXB writes the elements inherited from
 * FindResourceStatusLogByDatesRequest before these three.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAggregatedMinorStoppageRequest", propOrder = {
    "minorStoppage",
    "operationRef",
    "shopOrderRef"
})
public class FindAggregatedMinorStoppageRequest
    extends FindResourceStatusLogByDatesRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // All three fields declared here are optional and stay null unless set.
    protected MinorStoppageEnum minorStoppage;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String shopOrderRef;

    /**
     * Default constructor
     */
    public FindAggregatedMinorStoppageRequest() {
        super();
    }

    /**
     * Constructor with the required fields
     */
    public FindAggregatedMinorStoppageRequest(final String resourceRef, final DateTimeInterface startDateTime, final DateTimeInterface endDateTime) {
        // The required values go to the parent constructor, and the fields declared here stay
        // null.
        super(resourceRef, startDateTime, endDateTime);
    }

    /**
     * Gets the value of the minorStoppage property.
     * 
     * @return
     *     possible object is
     *     {@link MinorStoppageEnum }
     *     
     */
    public MinorStoppageEnum getMinorStoppage() {
        return minorStoppage;
    }

    /**
     * Sets the value of the minorStoppage property.
     * 
     * @param value
     *     allowed object is
     *     {@link MinorStoppageEnum }
     *     
     */
    public void setMinorStoppage(MinorStoppageEnum value) {
        this.minorStoppage = value;
    }

    /**
     * Gets the value of the operationRef property.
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
     * Gets the value of the shopOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

}
