package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Release individual Shop Order individualShopOrderRealase
 * 
 * <p>
 * Java class for ReleasedSfc complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ReleasedSfc">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/xMII}RefDatatype"/>
 *         &lt;element name="quantity" type="{http://www.sap.com/me/common}SfcQuantity"/>
 *         &lt;element name="operationRef" type="{http://www.sap.com/xMII}RefDatatype"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReleasedSfc", propOrder = {
    "sfcRef",
    "quantity",
    "operationRef"
})
public class ReleasedSfc
    implements Serializable
{

    // One released SFC within a response. All three elements are required, and the three-argument
    // constructor sets all of them. The no-arg constructor leaves them null until unmarshalling or
    // the setters fill them.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sfcRef;
    // Carries MinLength(0) metadata only; setQuantity stores any BigDecimal, whether negative or
    // null.
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal quantity;
    // Element names come from the field names, so sfcRef, quantity and operationRef must stay in
    // step with the propOrder list.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String operationRef;

    /**
     * Default no-arg constructor
     * 
     */
    public ReleasedSfc() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     * @param sfcRef
     * @param quantity
     * @param operationRef
     */
    public ReleasedSfc(final String sfcRef, final BigDecimal quantity, final String operationRef) {
        super();
        this.sfcRef = sfcRef;
        this.quantity = quantity;
        this.operationRef = operationRef;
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
     * Gets the value of the quantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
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

}
