package com.sap.me.common;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for AssyDataDTO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssyDataDTO", propOrder = {
    "sequence",
    "dataField",
    "dataAttr"
})
public class AssyDataDTO
    implements Serializable
{

	// A fixed serialVersionUID keeps serialized instances compatible across builds.
	private final static long serialVersionUID = 1001L;
	
    // Required. The declared bounds are MinLength 0 and MaxLength 999999999.
    @XmlElement(required = true)
    @MaxLength(value = 999999999)

    @MinLength(value = 0)
    protected BigDecimal sequence;
    // CollapsedStringAdapter trims and collapses whitespace on unmarshal, so " A  B " arrives as
    // "A B". The key pattern then allows only uppercase letters, digits, space and the listed
    // symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 60)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dataField;
    // No collapsing adapter is applied here, so whitespace is kept as sent, up to 1024.
    @XmlElement(required = true)
    @MaxLength(value = 1024)
    protected String dataAttr;

    public AssyDataDTO() {
    }

    // Sets all three required elements at once.
    public AssyDataDTO(BigDecimal theSequence, String theDataField, String theDataAttr) {
		this.sequence = theSequence;
		this.dataField = theDataField;
		this.dataAttr = theDataAttr;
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
     * Gets the value of the dataField property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataField() {
        return dataField;
    }

    /**
     * Sets the value of the dataField property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataField(String value) {
        this.dataField = value;
    }

    /**
     * Gets the value of the dataAttr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataAttr() {
        return dataAttr;
    }

    /**
     * Sets the value of the dataAttr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataAttr(String value) {
        this.dataAttr = value;
    }

}
