package com.sap.me.reporting;

import com.sap.me.report.Adapter1;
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
 * Bound by field. propOrder must name every field exactly and sets the element order, so field
 * renames must be mirrored here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryHoldHistory", propOrder = {
    "holdLogRef",
    "dateTime",
    "comments",
    "expectedReleaseDateTime",
    "userRef",
    "statusDescription",
    "released",
    "reasonCodeList",
    "futureHoldOperationList",
    "holdType"
})
public class DeviceHistoryHoldHistory
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String holdLogRef;
    // Mapped to an XML string through Adapter1. A null value produces no element.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;
    @MaxLength(2000)
    protected String comments;
    // Same string mapping through Adapter1 as dateTime.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface expectedReleaseDateTime;
    @MaxLength(412)
    protected String userRef;
    @MaxLength(40)
    protected String statusDescription;
    // A Boolean wrapper that may be null. Unboxing a null value throws NullPointerException.
    protected Boolean released;
    @CollectionElementType(com.sap.me.reporting.DeviceHistoryReasonCode.class)
    protected List<DeviceHistoryReasonCode> reasonCodeList;
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> futureHoldOperationList;
    // The only String field here with no length limit declared.
    protected String holdType;

    /**
     * Gets the value of the holdLogRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHoldLogRef() {
        return holdLogRef;
    }

    /**
     * Sets the value of the holdLogRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHoldLogRef(String value) {
        this.holdLogRef = value;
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
        this.dateTime = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the expectedReleaseDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getExpectedReleaseDateTime() {
        return expectedReleaseDateTime;
    }

    /**
     * Sets the value of the expectedReleaseDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setExpectedReleaseDateTime(DateTimeInterface value) {
        this.expectedReleaseDateTime = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the statusDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * Sets the value of the statusDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusDescription(String value) {
        this.statusDescription = value;
    }

    /**
     * Gets the value of the released property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReleased() {
        return released;
    }

    /**
     * Sets the value of the released property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReleased(Boolean value) {
        this.released = value;
    }

    /**
     * Gets the value of the reasonCodeList property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReasonCodeList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceHistoryReasonCode }
     * 
     * 
     */
    @CollectionElementType(DeviceHistoryReasonCode.class)
    public List<DeviceHistoryReasonCode> getReasonCodeList() {
        // Never returns null. A missing list is created empty on first access and kept, so items
        // added to the result stay in this object.
        if (reasonCodeList == null) {
            reasonCodeList = new ArrayList<DeviceHistoryReasonCode>();
        }
        return this.reasonCodeList;
    }

    /**
     * Gets the value of the futureHoldOperationList property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFutureHoldOperationList().add(newItem);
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
    public List<String> getFutureHoldOperationList() {
        // Same lazy creation as getReasonCodeList. The returned list is the stored one, not a
        // copy.
        if (futureHoldOperationList == null) {
            futureHoldOperationList = new ArrayList<String>();
        }
        return this.futureHoldOperationList;
    }

    /**
     * Gets the value of the holdType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHoldType() {
        return holdType;
    }

    /**
     * Sets the value of the holdType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHoldType(String value) {
        this.holdType = value;
    }

	// The Boolean counterpart to isReleased for bean introspection, which recognizes is-getters
	// only for primitive boolean. It returns the same field as isReleased and may be null.
	public Boolean getReleased()
	{
		return released;
	}

	// Stores the caller's list itself, so changes made through either reference are shared. Null
	// is accepted, and the next getter call replaces it with an empty list.
	public void setReasonCodeList( List<DeviceHistoryReasonCode> reasonCodeList )
	{
		this.reasonCodeList = reasonCodeList;
	}

	// Same sharing and null handling as setReasonCodeList.
	public void setFutureHoldOperationList( List<String> futureHoldOperationList )
	{
		this.futureHoldOperationList = futureHoldOperationList;
	}
}
