package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindActivityLogCriteriaRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActivityLogCriteriaRequest", propOrder = {
    "item",
    "itemVersion",
    "operation",
    "sfc",
    "workCenter",
    "resource",
    "processLot",
    "shopOrder",
    "activityCode",
    "rmaNumber",
    "customerOrder",
    "user",
    "orderType",
    "workCenterCategory",
    "site",
    "startDate",
    "endDate",
    "activity"
})
public class FindActivityLogCriteriaRequest
    extends BaseSearchCriteriaRequest
    implements Serializable
{

    // Changing this value makes instances serialized before the change fail to deserialize with
    // InvalidClassException.
    private final static long serialVersionUID = 1001L;
    // With field access, JAXB reads and writes these fields directly and matches them to propOrder
    // by name. Renaming a field without updating propOrder breaks the binding. The MaxLength(128)
    // limits are annotations only: nothing in this class checks them, and every setter stores any
    // value, including null.
    @MaxLength(128)
    protected String item;
    @MaxLength(128)
    protected String itemVersion;
    @MaxLength(128)
    protected String operation;
    // Each entry of this list is written as its own repeated sfc element, in list order.
    @CollectionElementType(String.class)
    @MaxLength(128)
    protected List<String> sfc;
    @MaxLength(128)
    protected String workCenter;
    @MaxLength(128)
    protected String resource;
    @MaxLength(128)
    protected String processLot;
    @MaxLength(128)
    protected String shopOrder;
    @MaxLength(128)
    protected String activityCode;
    @MaxLength(128)
    protected String rmaNumber;
    @MaxLength(128)
    protected String customerOrder;
    @MaxLength(128)
    protected String user;
    @MaxLength(128)
    protected String orderType;
    @MaxLength(128)
    protected String workCenterCategory;
    @MaxLength(128)
    protected String site;
    // The XML form of startDate is a string produced through Adapter1. This class does not require
    // startDate, endDate or both to be set, and does not check that the start is not after the
    // end.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface startDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface endDate;
    // activity is declared last and is also last in propOrder, so it is written after the two
    // dates.
    @MaxLength(128)
    protected String activity;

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

    /**
     * Gets the value of the itemVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemVersion() {
        return itemVersion;
    }

    /**
     * Sets the value of the itemVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemVersion(String value) {
        this.itemVersion = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the sfc property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfc().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getSfc() {
        // The list is created on first access, so this getter never returns null. A request whose
        // sfc was never set, or was set to null, gets a new empty list here, which marshals as no
        // sfc elements.
        if (sfc == null) {
            sfc = new ArrayList<String>();
        }
        // The returned list is the stored one, so adding to it changes this request.
        return sfc;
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
     * Gets the value of the resource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResource(String value) {
        this.resource = value;
    }

    /**
     * Gets the value of the processLot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessLot() {
        return processLot;
    }

    /**
     * Sets the value of the processLot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessLot(String value) {
        this.processLot = value;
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
     * Gets the value of the activityCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivityCode() {
        return activityCode;
    }

    /**
     * Sets the value of the activityCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivityCode(String value) {
        this.activityCode = value;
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
        this.rmaNumber = value;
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
     * Gets the value of the user property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Gets the value of the orderType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrderType() {
        return orderType;
    }

    /**
     * Sets the value of the orderType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrderType(String value) {
        this.orderType = value;
    }

    /**
     * Gets the value of the workCenterCategory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkCenterCategory() {
        return workCenterCategory;
    }

    /**
     * Sets the value of the workCenterCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkCenterCategory(String value) {
        this.workCenterCategory = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setStartDate(DateTimeInterface value) {
        // Stored as given; a null start date is accepted.
        this.startDate = value;
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setEndDate(DateTimeInterface value) {
        // Stored as given, with no comparison against startDate.
        this.endDate = value;
    }

    /**
     * Gets the value of the activity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivity(String value) {
        this.activity = value;
    }

	// Stores the caller's list itself, not a copy, so later changes to that list show up in this
	// request. A null value is allowed; the next getSfc call replaces it with an empty list.
	public void setSfc(List<String> sfc) {
		this.sfc = sfc;
	}

}
