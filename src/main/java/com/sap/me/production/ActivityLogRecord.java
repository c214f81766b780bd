package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ActivityLogRecord complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityLogRecord", propOrder = {
    "sfc",
    "item",
    "itemRevision",
    "actionCode",
    "activity",
    "actionDetail",
    "operation",
    "shopOrder",
    "dateTime",
    "userId"
})
public class ActivityLogRecord
    implements Serializable
{

    // The serialVersionUID is fixed at 1001L. Changing it breaks reading of earlier serialized
    // records.
    private static final long serialVersionUID = 1001L;
    // None of the fields is marked required, so any of them may be null after unmarshalling. Each
    // String is capped at 128 characters. Each field is bound by @Column to a column named in
    // upper case with underscores, so renaming the Java field leaves the column name unchanged.
    @MaxLength(128)
    @Column(name="SFC", crudType="SFC", globalConstraintName="String")
    protected String sfc;
    // On every field here, the name and crudType values use the same text. Keep them matched when
    // adding or renaming columns.
    @MaxLength(128)
    @Column(name="ITEM", crudType="ITEM", globalConstraintName="String")
    protected String item;
    @MaxLength(128)
    @Column(name="ITEM_REVISION", crudType="ITEM_REVISION", globalConstraintName="String")
    protected String itemRevision;
    @MaxLength(128)
    @Column(name="ACTION_CODE", crudType="ACTION_CODE", globalConstraintName="String")
    protected String actionCode;
    @MaxLength(128)
    @Column(name="ACTIVITY", crudType="ACTIVITY", globalConstraintName="String")
    protected String activity;
    @MaxLength(128)
    @Column(name="ACTION_DETAIL", crudType="ACTION_DETAIL", globalConstraintName="String")
    protected String actionDetail;
    @MaxLength(128)
    @Column(name="OPERATION", crudType="OPERATION", globalConstraintName="String")
    protected String operation;
    @MaxLength(128)
    @Column(name="SHOP_ORDER", crudType="SHOP_ORDER", globalConstraintName="String")
    protected String shopOrder;
    // The date and time travels in XML as a String through Adapter1, which calls parseDateTime and
    // printDateTime. Adapter2 and Adapter5 call the date-only and time-only converter methods
    // instead, so swapping the adapter changes the text format on both read and write.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name="DATE_TIME", crudType="DATE_TIME", globalConstraintName="DateTime")
    protected DateTimeInterface dateTime;
    // The user id follows the same 128-character limit as the other string columns.
    @MaxLength(128)
    @Column(name="USER_ID", crudType="USER_ID", globalConstraintName="String")
    protected String userId;

    /**
     * Gets the value of the sfc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfc() {
        return sfc;
    }

    /**
     * Sets the value of the sfc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfc(String value) {
        this.sfc = value;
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
     * Gets the value of the actionCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionCode() {
        return actionCode;
    }

    /**
     * Sets the value of the actionCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionCode(String value) {
        this.actionCode = value;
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

    /**
     * Gets the value of the actionDetail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActionDetail() {
        return actionDetail;
    }

    /**
     * Sets the value of the actionDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActionDetail(String value) {
        this.actionDetail = value;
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
     * Gets the value of the dateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getDateTime() {
        // This returns the stored DateTimeInterface object itself, not a copy.
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setDateTime(DateTimeInterface value) {
        // The object is stored by reference. Null is accepted and, as with the other fields,
        // nothing here rejects it.
        this.dateTime = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }

}
