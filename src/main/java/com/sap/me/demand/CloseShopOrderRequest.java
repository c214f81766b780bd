package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CloseShopOrderRequest complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CloseShopOrderRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shopOrderRef" type="Handle"/>
 *         &lt;element name="status" type="CloseShopOrderStatus"/>
 *         &lt;element name="closeSubassembly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloseShopOrderRequest", propOrder = {"shopOrderRef", "status", "closeSubassembly"})
public class CloseShopOrderRequest implements Serializable {

    // shopOrderRef and status are required elements. closeSubassembly is optional and stays null
    // when absent, so it needs a null check before unboxing.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    // Written in XML by its XmlEnumValue name (Releasable, Done, Closed), not by the code string
    // the constant also holds.
    @XmlElement(required = true)
    protected CloseShopOrderStatus status;
    protected Boolean closeSubassembly;

    /**
     * Default no-arg constructor 
     * 
     */
    public CloseShopOrderRequest() {
        // Used by JAXB. All three fields start null.
        super();
    }

    /**
     * Fully-initialising value constructor 
     * 
     */
    public CloseShopOrderRequest(final String shopOrderRef, final CloseShopOrderStatus status) {
        // closeSubassembly is left null.
        this.shopOrderRef = shopOrderRef;
        this.status = status;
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

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link CloseShopOrderStatus }
     *     
     */
    public CloseShopOrderStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link CloseShopOrderStatus }
     *     
     */
    public void setStatus(CloseShopOrderStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the closeSubassembly property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCloseSubassembly() {
        return closeSubassembly;
    }

    /**
     * Sets the value of the closeSubassembly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCloseSubassembly(Boolean value) {
        this.closeSubassembly = value;
    }

    // Reads the same field as isCloseSubassembly, so the two always agree. Field access keeps JAXB
    // from binding it twice.
    public Boolean getCloseSubassembly() {
        return closeSubassembly;
    }

}
