package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogPlaceSfcInWorkResponseEntry", propOrder = {
    "sfcRef",
    "resourceTimeLogRef",
    "millisIncrement"
})
public class LogPlaceSfcInWorkResponseEntry
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // sfcRef and resourceTimeLogRef are both required elements. Prefer the two-argument
    // constructor so that neither is left null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceTimeLogRef;
    // millisIncrement is optional. The two-argument constructor leaves it null, so readers must
    // handle a null value.
    @MinLength(0)
    protected BigDecimal millisIncrement;

    public LogPlaceSfcInWorkResponseEntry() {
    	super();
    }
    
    // Sets only the two required references. millisIncrement stays null until setMillisIncrement
    // is called.
    public LogPlaceSfcInWorkResponseEntry(String sfcRef, String resourceTimeLogRef) {
    	super();
    	this.sfcRef = sfcRef;
    	this.resourceTimeLogRef = resourceTimeLogRef;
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
     * Gets the value of the resourceTimeLogRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceTimeLogRef() {
        return resourceTimeLogRef;
    }

    /**
     * Sets the value of the resourceTimeLogRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceTimeLogRef(String value) {
        this.resourceTimeLogRef = value;
    }

    /**
     * Gets the value of the millisIncrement property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMillisIncrement() {
        return millisIncrement;
    }

    /**
     * Sets the value of the millisIncrement property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMillisIncrement(BigDecimal value) {
        this.millisIncrement = value;
    }

}
