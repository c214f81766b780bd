package com.sap.me.inventory;

import com.zaltero.frame.metadata.CollectionElementType;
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

/**
 * Data container for inventory split request parameters
 *
 * <p>Java class for InventorySplitRequest complex type. <p>The following schema fragment specifies the expected content contained within this class.
 * <pre> &lt;complexType name="InventorySplitRequest"&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="inventoryRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * &lt;element name="quantityToSplit" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 * &lt;element name="newInventoryList" type="NewSplitInventory" maxOccurs="unbounded"/&gt;
 * &lt;element name="storageLocationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * &lt;element name="workCenterLocationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * &lt;element name="operationLocationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * &lt;element name="resourceLocationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * &lt;element name="shopOrderLocationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * &lt;element name="workCenterLocationReserve" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 * &lt;element name="operationLocationReserve" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 * &lt;element name="resourceLocationReserve" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 * &lt;element name="shopOrderLocationReserve" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 * &lt;/sequence&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventorySplitRequest", propOrder = { "inventoryRef", "quantityToSplit",
        "newInventoryList", "storageLocationRef", "workCenterLocationRef", "operationLocationRef",
        "resourceLocationRef", "shopOrderLocationRef", "workCenterLocationReserve", "operationLocationReserve",
        "resourceLocationReserve", "shopOrderLocationReserve" })
public class InventorySplitRequest implements Serializable {

    // Keep this fixed. Changing it makes instances serialized under the old value fail to
    // deserialize.
    private static final long serialVersionUID = 1001L;

    // ------------------------------------------------------------------------

    @XmlElement(required = true)
    @MaxLength(412)
    protected String inventoryRef;

    // required=true only marks the element as mandatory for XML binding. The constructor and
    // setter accept null without checking.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantityToSplit;

    // Required in XML, yet the field can be null in Java. getNewInventoryList never returns null,
    // because it creates an empty list on demand.
    @XmlElement(required = true)
    @CollectionElementType(NewSplitInventory.class)
    protected List<NewSplitInventory> newInventoryList;

    // The five location references are optional and carry the same 412 limit as inventoryRef. Null
    // means the location was not supplied.
    @MaxLength(412)
    protected String storageLocationRef;

    @MaxLength(412)
    protected String workCenterLocationRef;

    @MaxLength(412)
    protected String operationLocationRef;

    @MaxLength(412)
    protected String resourceLocationRef;

    @MaxLength(412)
    protected String shopOrderLocationRef;

    // Reserve flags are boxed. Null (not sent) is distinct from false, and unboxing an unset flag
    // into a boolean throws NullPointerException.
    protected Boolean workCenterLocationReserve;

    protected Boolean operationLocationReserve;

    protected Boolean resourceLocationReserve;

    protected Boolean shopOrderLocationReserve;

    // ------------------------------------------------------------------------

    /**
     * Default constructor
     *
     */
    public InventorySplitRequest() {

    }

    /**
     * Constructor with business key
     *
     */
    public InventorySplitRequest(String inventoryRef, BigDecimal quantityToSplit) {
        // Leaves newInventoryList and every location field null. The list only appears, empty, on
        // the first getNewInventoryList call.
        this.inventoryRef = inventoryRef;
        this.quantityToSplit = quantityToSplit;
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
     * @param value allowed object is {@link String }
     *
     */
    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

    /**
     * Gets the value of the quantityToSplit property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getQuantityToSplit() {
        return quantityToSplit;
    }

    /**
     * Sets the value of the quantityToSplit property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setQuantityToSplit(BigDecimal value) {
        this.quantityToSplit = value;
    }

    /**
     * Gets the value of the newInventoryList property.
     *
     * @return possible object is {@link NewSplitInventory }
     *
     */
    @CollectionElementType(NewSplitInventory.class)
    public List<NewSplitInventory> getNewInventoryList() {
        // A getter that mutates the object. The first call replaces null with a new empty
        // ArrayList and keeps it.
        if (newInventoryList == null) {
            newInventoryList = new ArrayList<NewSplitInventory>();
        }
        // Returns the live list, not a copy, so adding through the returned list changes this
        // request.
        return this.newInventoryList;
    }

    /**
     * Gets the value of the storageLocationRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStorageLocationRef() {
        return storageLocationRef;
    }

    /**
     * Sets the value of the storageLocationRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStorageLocationRef(String value) {
        this.storageLocationRef = value;
    }

    /**
     * Gets the value of the workCenterLocationRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getWorkCenterLocationRef() {
        return workCenterLocationRef;
    }

    /**
     * Sets the value of the workCenterLocationRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setWorkCenterLocationRef(String value) {
        this.workCenterLocationRef = value;
    }

    /**
     * Gets the value of the operationLocationRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOperationLocationRef() {
        return operationLocationRef;
    }

    /**
     * Sets the value of the operationLocationRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOperationLocationRef(String value) {
        this.operationLocationRef = value;
    }

    /**
     * Gets the value of the resourceLocationRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getResourceLocationRef() {
        return resourceLocationRef;
    }

    /**
     * Sets the value of the resourceLocationRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setResourceLocationRef(String value) {
        this.resourceLocationRef = value;
    }

    /**
     * Gets the value of the shopOrderLocationRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getShopOrderLocationRef() {
        return shopOrderLocationRef;
    }

    /**
     * Sets the value of the shopOrderLocationRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setShopOrderLocationRef(String value) {
        this.shopOrderLocationRef = value;
    }

    /**
     * Gets the value of the workCenterLocationReserve property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isWorkCenterLocationReserve() {
        // Returns the field as is, and it may be null. getWorkCenterLocationReserve reads the same
        // field.
        return workCenterLocationReserve;
    }

    /**
     * Sets the value of the workCenterLocationReserve property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setWorkCenterLocationReserve(Boolean value) {
        this.workCenterLocationReserve = value;
    }

    /**
     * Gets the value of the operationLocationReserve property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isOperationLocationReserve() {
        return operationLocationReserve;
    }

    /**
     * Sets the value of the operationLocationReserve property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setOperationLocationReserve(Boolean value) {
        this.operationLocationReserve = value;
    }

    /**
     * Gets the value of the resourceLocationReserve property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isResourceLocationReserve() {
        return resourceLocationReserve;
    }

    /**
     * Sets the value of the resourceLocationReserve property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setResourceLocationReserve(Boolean value) {
        this.resourceLocationReserve = value;
    }

    /**
     * Gets the value of the shopOrderLocationReserve property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isShopOrderLocationReserve() {
        return shopOrderLocationReserve;
    }

    /**
     * Sets the value of the shopOrderLocationReserve property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setShopOrderLocationReserve(Boolean value) {
        this.shopOrderLocationReserve = value;
    }

    /**
     * Gets the value of the workCenterLocationReserve property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getWorkCenterLocationReserve() {
        // Duplicates isWorkCenterLocationReserve. Both return one field, so any change to one
        // accessor must be mirrored in the other; the same holds for the three get/is pairs below.
        return workCenterLocationReserve;
    }

    /**
     * Gets the value of the operationLocationReserve property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getOperationLocationReserve() {
        return operationLocationReserve;
    }

    /**
     * Gets the value of the resourceLocationReserve property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getResourceLocationReserve() {
        return resourceLocationReserve;
    }

    /**
     * Gets the value of the shopOrderLocationReserve property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getShopOrderLocationReserve() {
         return shopOrderLocationReserve;
    }

    /**
     * @param newInventoryList the newInventoryList to set
     */
    public void setNewInventoryList(List<NewSplitInventory> newInventoryList) {
        // Stores the given list reference without copying. Passing null resets the property, and
        // the next getNewInventoryList call creates a fresh empty list.
        this.newInventoryList = newInventoryList;
    }

}
