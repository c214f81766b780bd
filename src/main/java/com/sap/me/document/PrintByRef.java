package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * PrintByRefVO
 * 
 * ref:PrintByRef
 * 
 * <p>Java class for PrintByRef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PrintByRef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="containerDataRef" type="{}ContainerDataRef" minOccurs="0"/>
 *         &lt;element name="sfcRef" type="{}SfcRef" minOccurs="0"/>
 *         &lt;element name="shopOrderRef" type="{}ShopOrderRef" minOccurs="0"/>
 *         &lt;element name="inventoryRef" type="{}InventoryRef" minOccurs="0"/>
 *         &lt;element name="processLotRef" type="{}ProcessLotRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *  
 *  
 * @AbstractMEVisiblePO
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintByRef", propOrder = {
    "containerDataRef",
    "sfcRef",
    "shopOrderRef",
    "inventoryRef",
    "processLotRef"
})
public class PrintByRef
    implements Serializable
{

    // Shares the value used by the other classes here. Changing it makes previously serialized
    // instances of this class unreadable.
    private final static long serialVersionUID = 1001L;
    // The length limits are metadata only. Neither the setters nor the constructors check or cut a
    // value longer than 412 characters.
    @MaxLength(412)
    protected String containerDataRef;
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String inventoryRef;
    @MaxLength(412)
    protected String processLotRef;

    /**
     * Default no-arg constructor
     * 
     */
    public PrintByRef() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public PrintByRef(final String containerDataRef, final String sfcRef, final String shopOrderRef, final String inventoryRef, final String processLotRef) {
        // Stores all five references as given. Any of them may be null, since every element is
        // optional.
        this.containerDataRef = containerDataRef;
        this.sfcRef = sfcRef;
        this.shopOrderRef = shopOrderRef;
        this.inventoryRef = inventoryRef;
        this.processLotRef = processLotRef;
    }

    /**
     * Interface to return the ContainerDataRef by the container data object.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getContainerDataRef() {
        return containerDataRef;
    }

    /**
     * Interface to set the ContainerDataRef by the container data object.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerDataRef(String value) {
        // Accepts null, which simply leaves the element out of the XML.
        this.containerDataRef = value;
    }

    /**
     * SfcRef is AlphaNumeric field with length of 412 characters, uniquely 
     *  identifying the SFC object.
     *  
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Interface to set the SfcRef by the sfc data object.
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
     * Shoporderref is AlphaNumeric field with length of 412 characters, uniquely 
     *  identifying the Shoporder object.
     *  
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Interface to set the ShopOrderRef by the Shoporder data object.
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
     * InventoryRef is AlphaNumeric field with length of 412 characters, uniquely 
     *  identifying the Inventory object.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getInventoryRef() {
        return inventoryRef;
    }

    /**
     * Interface to set the InventoryRef by the Inventory data object.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

    /**
     * Gets the value of the processLotRef property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Interface to set the ProcessLotRef by the processLot data object.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessLotRef(String value) {
        this.processLotRef = value;
    }

}
