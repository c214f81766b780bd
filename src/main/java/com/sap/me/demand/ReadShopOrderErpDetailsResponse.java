package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * ERP specific shop order details.
 *
 * <p>Java class for ReadShopOrderErpDetailsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ReadShopOrderErpDetailsResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="batchNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="erpOrder" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="erpProductionVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="erpUnitOfMeasure" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="erpPutawayStorageLocation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="warehouseNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadShopOrderErpDetailsResponse", propOrder = {
    "batchNumber",
    "erpOrder",
    "erpProductionVersion",
    "erpUnitOfMeasure",
    "erpPutawayStorageLocation",
    "warehouseNumber"
})
public class ReadShopOrderErpDetailsResponse
    implements Serializable
{

    /** The Constant serialVersionUID. */
    private final static long serialVersionUID = 1001L;
    
    /** The batch number. */
    @MaxLength(20)
    protected String batchNumber;
    
    /** The erp order. */
    protected Boolean erpOrder;

    /** The erp production version. */
    @MaxLength(4)
    protected String erpProductionVersion;
    
    /** The erp unit of measure. */
    @MaxLength(3)
    protected String erpUnitOfMeasure;
    
    /** The erp putaway storage location. */
    @MaxLength(4)
    protected String erpPutawayStorageLocation;
    
    /** The warehouse number. */
    @MaxLength(3)
    protected String warehouseNumber;
    
    /**
     * Gets the value of the batchNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBatchNumber() {
        return batchNumber;
    }

    /**
     * Sets the value of the batchNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBatchNumber(String value) {
        // The 20-character MaxLength is annotation metadata only; this setter does not check it.
        this.batchNumber = value;
    }

    /**
     * Gets the value of the erpOrder property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isErpOrder() {
        // Boolean, not boolean: null means the element was absent, so unboxing without a null
        // check throws NullPointerException.
        return erpOrder;
    }

    /**
     * Sets the value of the erpOrder property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setErpOrder(Boolean value) {
        // Accepts null, which later reads back as "not given" rather than false.
        this.erpOrder = value;
    }

    /**
     * Gets the value of the erpProductionVersion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getErpProductionVersion() {
        return erpProductionVersion;
    }

    /**
     * Sets the value of the erpProductionVersion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setErpProductionVersion(String value) {
        // Limited to 4 characters by its annotation, which this setter does not enforce.
        this.erpProductionVersion = value;
    }

    /**
     * Gets the value of the erpUnitOfMeasure property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getErpUnitOfMeasure() {
        return erpUnitOfMeasure;
    }

    /**
     * Sets the value of the erpUnitOfMeasure property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setErpUnitOfMeasure(String value) {
        // Limited to 3 characters by its annotation, which this setter does not enforce.
        this.erpUnitOfMeasure = value;
    }

    /**
     * Gets the value of the erpPutawayStorageLocation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getErpPutawayStorageLocation() {
        return erpPutawayStorageLocation;
    }

    /**
     * Sets the value of the erpPutawayStorageLocation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setErpPutawayStorageLocation(String value) {
        // Limited to 4 characters by its annotation, which this setter does not enforce.
        this.erpPutawayStorageLocation = value;
    }

    /**
     * Gets the value of the warehouseNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWarehouseNumber() {
        return warehouseNumber;
    }

    /**
     * Sets the value of the warehouseNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWarehouseNumber(String value) {
        // Limited to 3 characters by its annotation, which this setter does not enforce.
        this.warehouseNumber = value;
    }
    
    /**
     * Gets the erp order.
     *
     * @return the erp order
     */
    public Boolean getErpOrder() {
        // Returns the same field as isErpOrder. Both getters exist, and neither converts null to
        // false.
        return erpOrder;
    }

}
