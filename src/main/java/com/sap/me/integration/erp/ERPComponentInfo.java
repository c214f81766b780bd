package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ERPComponentInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ERPComponentInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/common}ObjectReference"
 *         minOccurs="0"/>
 *         &lt;element name="componentRef" type="{http://www.sap.com/me/common}ObjectReference"/>
 *         &lt;element name="reportingStep" type="{http://www.sap.com/me/common}StepId"/>
 *         &lt;element name="quantity" type="{http://www.sap.com/me/common}Quantity"/>
 *         &lt;element name="erpSerialNumberList" type="{http://www.sap.com/me/common}SerialNumber"
 *         maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="batchNumber" type="{http://www.w3.org/2001/XMLSchema}string"
 *         minOccurs="0"/>
 *         &lt;element name="reservationOrderNumber" type="{http://www.w3.org/2001/XMLSchema}string"
 *         minOccurs="0"/>
 *         &lt;element name="reservationItemNumber" type="{http://www.w3.org/2001/XMLSchema}string"
 *         minOccurs="0"/>
 *         &lt;element name="shopOrder" type="{http://www.sap.com/me/common}MaterialId"
 *         minOccurs="0"/>
 *         &lt;element name="storageLocation" type="{http://www.w3.org/2001/XMLSchema}string"
 *         minOccurs="0"/>
 *         &lt;element name="bomComponentRef" type="{http://www.sap.com/me/common}ObjectReference"
 *         minOccurs="0"/>
 *         &lt;element name="inventoryRef" type="{http://www.sap.com/me/common}ObjectReference"
 *         minOccurs="0"/>
 *         &lt;element name="ewmManagedComponent" type="{http://www.w3.org/2001/XMLSchema}boolean"
 *         minOccurs="0"/>
 *         &lt;element name="assyData" type="{http://www.sap.com/me/common}AssyDataType"
 *         maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ERPComponentInfo", propOrder = { "sfcRef", "componentRef", "reportingStep", "quantity", "erpSerialNumberList", "batchNumber",
        "reservationOrderNumber", "reservationItemNumber", "shopOrder", "storageLocation", "bomComponentRef", "inventoryRef", "ewmManagedComponent",
        "assyData" })
public class ERPComponentInfo implements Serializable {

    // Changing this value makes instances serialized with the current value fail to deserialize.
    private static final long serialVersionUID = 1001;
    // Optional. Elements are written in propOrder, so a new field must go into propOrder at the
    // same position as in the schema sequence.
    @MaxLength(412)
    protected String sfcRef;
    // componentRef, reportingStep and quantity are the only required elements. The three-argument
    // constructor sets exactly these.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String componentRef;
    // On unmarshal, CollapsedStringAdapter trims the value and turns inner whitespace runs into
    // single spaces. The key pattern allows only digits, upper-case letters, space and the listed
    // symbols, up to 6 characters; "op 10" fails on the lower case.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String reportingStep;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;
    // Each serial number is whitespace-collapsed like reportingStep. The 18-character limit and
    // the key pattern are annotated on this list field.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(18)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @CollectionElementType(String.class)
    protected List<String> erpSerialNumberList;
    @MaxLength(20)
    protected String batchNumber;
    @MaxLength(10)
    protected String reservationOrderNumber;
    @MaxLength(4)
    protected String reservationItemNumber;
    // Collapsed and limited to the same key characters as reportingStep, but up to 36 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String shopOrder;
    @MaxLength(4)
    protected String storageLocation;
    @MaxLength(412)
    protected String bomComponentRef;
    @MaxLength(412)
    protected String inventoryRef;
    // Starts as false in Java and defaults to false in the schema. setEwmManagedComponent(null)
    // still stores null, so both getters can return null.
    @XmlElement(defaultValue = "false")
    protected Boolean ewmManagedComponent = false;
    @CollectionElementType(AssyDataType.class)
    protected List<AssyDataType> assyData;

    // Used by JAXB; leaves every element null except ewmManagedComponent, which starts as false.
    public ERPComponentInfo() {
    }

    // Sets the three required elements. sfcRef and the other optional elements stay null.
    public ERPComponentInfo( String componentRef, String reportingStep, BigDecimal quantity ) {
        this.componentRef = componentRef;
        this.reportingStep = reportingStep;
        this.quantity = quantity;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the componentRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * Gets the value of the reportingStep property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReportingStep() {
        return reportingStep;
    }

    /**
     * Sets the value of the reportingStep property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReportingStep(String value) {
        this.reportingStep = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * Gets the value of the erpSerialNumberList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getErpSerialNumberList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getErpSerialNumberList() {
        // Creates the list on first call, so this getter never returns null; an absent list and an
        // empty list look the same here.
        if (erpSerialNumberList == null) {
            erpSerialNumberList = new ArrayList<String>();
        }
        return this.erpSerialNumberList;
    }

    /**
     * Gets the value of the batchNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBatchNumber() {
        return batchNumber;
    }

    /**
     * Sets the value of the batchNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBatchNumber(String value) {
        this.batchNumber = value;
    }

    /**
     * Gets the value of the reservationOrderNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReservationOrderNumber() {
        return reservationOrderNumber;
    }

    /**
     * Sets the value of the reservationOrderNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReservationOrderNumber(String value) {
        this.reservationOrderNumber = value;
    }

    /**
     * Gets the value of the reservationItemNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReservationItemNumber() {
        return reservationItemNumber;
    }

    /**
     * Sets the value of the reservationItemNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReservationItemNumber(String value) {
        this.reservationItemNumber = value;
    }

    /**
     * Gets the value of the shopOrder property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrder() {
        return shopOrder;
    }

    /**
     * Sets the value of the shopOrder property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setShopOrder(String value) {
        this.shopOrder = value;
    }

    /**
     * Gets the value of the storageLocation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStorageLocation() {
        return storageLocation;
    }

    /**
     * Sets the value of the storageLocation property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStorageLocation(String value) {
        this.storageLocation = value;
    }

    /**
     * Gets the value of the bomComponentRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the inventoryRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInventoryRef() {
        return inventoryRef;
    }

    /**
     * Sets the value of the inventoryRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

    /**
     * Gets the value of the ewmManagedComponent property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isEwmManagedComponent() {
        // Returns the same field as getEwmManagedComponent, so either reader gives the same value.
        return ewmManagedComponent;
    }

    /**
     * Sets the value of the ewmManagedComponent property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setEwmManagedComponent(Boolean value) {
        this.ewmManagedComponent = value;
    }

    /**
     * Gets the value of the assyData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAssyData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssyDataType }
     * 
     * 
     */
    @CollectionElementType(AssyDataType.class)
    public List<AssyDataType> getAssyData() {
        // Creates the list on first call, so callers can add to it directly and never get null.
        if (assyData == null) {
            assyData = new ArrayList<AssyDataType>();
        }
        return this.assyData;
    }


    /**
     * @return the ewmManagedComponent
     */
    public Boolean getEwmManagedComponent() {
        return ewmManagedComponent;
    }

    /**
     * @param erpSerialNumberList
     *            the erpSerialNumberList to set
     */
    public void setErpSerialNumberList( List<String> erpSerialNumberList ) {
        // Keeps the caller's list itself, so later changes to it show here. Passing null makes the
        // next getter call start a fresh empty list.
        this.erpSerialNumberList = erpSerialNumberList;
    }

    /**
     * @param assyData
     *            the assyData to set
     */
    public void setAssyData( List<AssyDataType> assyData ) {
        // Keeps the caller's list itself. After null, getAssyData creates a new empty list.
        this.assyData = assyData;
    }
}
