package com.sap.me.reporting;

import com.sap.me.demand.ShopOrderType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for DeviceHistorySfcReleaseData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistorySfcReleaseData", propOrder = {
    "router",
    "shopOrderType",
    "routerDescription",
    "workCenter",
    "sfcItem",
    "itemDescription",
    "sfcItemDescription",
    "customerOrder",
    "itemRevision",
    "shopOrder",
    "sfcItemRevision",
    "customer",
    "item"
})
public class DeviceHistorySfcReleaseData
    implements Serializable
{

    // Changing this value breaks deserialization of previously serialized instances. XML element
    // order follows propOrder, which matches the declaration order below; a new field must be
    // added there too.
    private final static long serialVersionUID = 1001L;
    // Every field carrying CollapsedStringAdapter is trimmed and whitespace-collapsed on
    // unmarshal. Its KeyField pattern admits only uppercase letters, digits, space and the listed
    // punctuation.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String router;
    // Not a String, so it carries no length, adapter or pattern; null when absent.
    protected ShopOrderType shopOrderType;
    // Description fields have no adapter or pattern and keep mixed case and whitespace, up to 40
    // characters.
    @MaxLength(value = 40)
    protected String routerDescription;
    // Limited to 36 characters, shorter than the 128 allowed for router.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String workCenter;
    // This pattern also admits ':', which the other key fields here reject except item.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String sfcItem;
    @MaxLength(value = 40)
    protected String itemDescription;
    @MaxLength(value = 40)
    protected String sfcItemDescription;
    // Unlike customer, this has no adapter or pattern, so lowercase and inner whitespace pass
    // through unchanged.
    @MaxLength(value = 40)
    protected String customerOrder;
    // Revisions are limited to 20 characters, the shortest key fields in this type.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String itemRevision;
    // Same 36-character limit as workCenter.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String shopOrder;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String sfcItemRevision;
    // A key field, but limited to 40 characters rather than 128.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String customer;
    // Like sfcItem, this pattern admits ':'.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String item;

    /**
     * Gets the value of the router property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouter() {
        return router;
    }

    /**
     * Sets the value of the router property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouter(String value) {
        this.router = value;
    }

    /**
     * Gets the value of the shopOrderType property.
     * 
     * @return
     *     possible object is
     *     {@link ShopOrderType }
     *     
     */
    public ShopOrderType getShopOrderType() {
        return shopOrderType;
    }

    /**
     * Sets the value of the shopOrderType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ShopOrderType }
     *     
     */
    public void setShopOrderType(ShopOrderType value) {
        this.shopOrderType = value;
    }

    /**
     * Gets the value of the routerDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterDescription() {
        return routerDescription;
    }

    /**
     * Sets the value of the routerDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterDescription(String value) {
        this.routerDescription = value;
    }

    /**
     * Gets the value of the workCenter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkCenter() {
        return workCenter;
    }

    /**
     * Sets the value of the workCenter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkCenter(String value) {
        this.workCenter = value;
    }

    /**
     * Gets the value of the sfcItem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcItem() {
        return sfcItem;
    }

    /**
     * Sets the value of the sfcItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcItem(String value) {
        this.sfcItem = value;
    }

    /**
     * Gets the value of the itemDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemDescription() {
        return itemDescription;
    }

    /**
     * Sets the value of the itemDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemDescription(String value) {
        this.itemDescription = value;
    }

    /**
     * Gets the value of the sfcItemDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcItemDescription() {
        return sfcItemDescription;
    }

    /**
     * Sets the value of the sfcItemDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcItemDescription(String value) {
        this.sfcItemDescription = value;
    }

    /**
     * Gets the value of the customerOrder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerOrder() {
        return customerOrder;
    }

    /**
     * Sets the value of the customerOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerOrder(String value) {
        this.customerOrder = value;
    }

    /**
     * Gets the value of the itemRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRevision() {
        return itemRevision;
    }

    /**
     * Sets the value of the itemRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRevision(String value) {
        this.itemRevision = value;
    }

    /**
     * Gets the value of the shopOrder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrder() {
        return shopOrder;
    }

    /**
     * Sets the value of the shopOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrder(String value) {
        this.shopOrder = value;
    }

    /**
     * Gets the value of the sfcItemRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcItemRevision() {
        return sfcItemRevision;
    }

    /**
     * Sets the value of the sfcItemRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcItemRevision(String value) {
        this.sfcItemRevision = value;
    }

    /**
     * Gets the value of the customer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomer() {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomer(String value) {
        this.customer = value;
    }

    /**
     * Gets the value of the item property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItem(String value) {
        this.item = value;
    }

}
