package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTimeBasedComponentsRequest", propOrder = {
    "sfcRef",
    "qtyCompleted",
    "tbComponentsOnlyFromLoadedSlots"
})
public class FindTimeBasedComponentsRequest
    implements Serializable
{
    private final static long serialVersionUID = 1001L;
    // Required in the XML form and limited to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // MinLength(0) is the only constraint declared. Nothing in this class rejects a negative or
    // null quantity.
    @MinLength(0)
    protected BigDecimal qtyCompleted;
    // Initialised to false here, so it reads false unless set. The setter accepts null, and the
    // getters then return null.
    @XmlElement(defaultValue = "false")
    protected Boolean tbComponentsOnlyFromLoadedSlots = false;

    // No-argument constructor for XML binding. sfcRef stays null even though the schema requires
    // it.
    public FindTimeBasedComponentsRequest() {
        super();
    }

    /**
     * Constructor setting the required field.
     * 
     * @param sfcRef
     * 		the reference of the SFC 
     */
    public FindTimeBasedComponentsRequest(final String sfcRef) {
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
     * Gets the value of the qtyCompleted property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyCompleted() {
        return qtyCompleted;
    }

    /**
     * Sets the value of the qtyCompleted property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyCompleted(BigDecimal value) {
        this.qtyCompleted = value;
    }

    /**
     * Whether only time-based components from loaded slots should be used.
     * Gets the value of the tbComponentsOnlyFromLoadedSlots property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isTbComponentsOnlyFromLoadedSlots() {
        return tbComponentsOnlyFromLoadedSlots;
    }

    /**
     * Sets the value of the tbComponentsOnlyFromLoadedSlots property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTbComponentsOnlyFromLoadedSlots(Boolean value) {
        this.tbComponentsOnlyFromLoadedSlots = value;
    }

	// Returns the same field as isTbComponentsOnlyFromLoadedSlots, as a get-prefixed Boolean bean
	// accessor.
	public Boolean getTbComponentsOnlyFromLoadedSlots() {
		return tbComponentsOnlyFromLoadedSlots;
	}
    
    
}
