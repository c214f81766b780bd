package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This is a new RMA Number will be assigned to all the shop order that contain the input RMA Number.
 *
 *
 * <p>Java class for ReassignRmaDataToNewRmaNumberRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ReassignRmaDataToNewRmaNumberRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="rmaNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="shopOrderRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReassignRmaDataToNewRmaNumberRequest", propOrder = {
    "rmaNumber",
    "shopOrderRef"
})
public class ReassignRmaDataToNewRmaNumberRequest
    implements Serializable
{

    /** The Constant serialVersionUID. */
    private final static long serialVersionUID = 1001L;
    
    /** The rma number. */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String rmaNumber;
    
    /** The shop order ref. */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;

    /**
     * Instantiates a new reassign rma data to new rma number request.
     */
    public ReassignRmaDataToNewRmaNumberRequest() {
        // JAXB needs this no-argument constructor for unmarshalling. shopOrderRef stays null here
        // even though the schema marks it required.
        super();
    }

    /**
     * Instantiates a new reassign rma data to new rma number request.
     *
     * @param shopOrderRef the shop order ref
     */
    public ReassignRmaDataToNewRmaNumberRequest(String shopOrderRef) {
    	// Sets only the required shop order reference. rmaNumber is optional and stays null.
    	super();
    	this.shopOrderRef = shopOrderRef;
    }
    
    /**
     * Gets the value of the rmaNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRmaNumber() {
        // May be null, since the element has minOccurs 0.
        return rmaNumber;
    }

    /**
     * Sets the value of the rmaNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRmaNumber(String value) {
        // Whitespace collapsing, the 36-character limit and the key pattern come from annotations;
        // this setter applies none of them.
        this.rmaNumber = value;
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
        // Allows up to 412 characters. Unlike rmaNumber, it has no key pattern and no whitespace
        // adapter.
        this.shopOrderRef = value;
    }

}
