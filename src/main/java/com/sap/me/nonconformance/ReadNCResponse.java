package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The XML element order is fixed by propOrder, and with FIELD access every bound field must be
 * listed there. Adding a field without listing it makes JAXB context creation fail. Getters and
 * setters play no part in the XML mapping, because FIELD access reads and writes the fields
 * directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadNCResponse", propOrder = {
    "ncRef",
    "sfcRef",
    "componentSFCItemRef",
    "qty",
    "parentNCRef",
    "ncStatus",
    "createdDateTime",
    "modifiedDateTime",
    "ncDateTime",
    "severity",
    "verifiedState",
    "copiedFromNcDataRef",
    "dispositionFunctionRef",
    "dispositionRouterRef",
    "routerRef",
    "stepId",
    "timesProcessed",
    "closedUserRef",
    "closedDateTime",
    "actionCode",
    "dataTypeRef",
    "itemRef",
    "ncCodeCategory",
    "userRef"
})
public class ReadNCResponse
    extends NCRequest
    implements Serializable
{

    // Changing this value makes instances serialized with the old value fail to deserialize with
    // an InvalidClassException.
    private final static long serialVersionUID = 1001L;
    // Required elements get minOccurs 1 in the generated schema. Nothing in this class checks them
    // before marshalling.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ncRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String componentSFCItemRef;
    // BigDecimal keeps its scale, so 2.50 and 2.5 are not equal under equals. Compare quantities
    // with compareTo.
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal qty;
    // This field is optional. A null value is left out of the XML, not written as an empty
    // element.
    @MaxLength(412)
    protected String parentNCRef;
    @XmlElement(required = true)
    protected NCStatus ncStatus;
    // The schema type is String. Adapter1 converts between that string and DateTimeInterface, and
    // XmlSchemaType declares the element as xs:dateTime. All four timestamp fields share this
    // mapping.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface createdDateTime;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;
    // This has the same mapping as createdDateTime but is not required, so it may be null after
    // unmarshalling.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface ncDateTime;
    @MinLength(value = 0)
    protected BigDecimal severity;
    protected VerifiedState verifiedState;
    @MaxLength(412)
    protected String copiedFromNcDataRef;
    @MaxLength(412)
    protected String dispositionFunctionRef;
    @MaxLength(412)
    protected String dispositionRouterRef;
    @MaxLength(412)
    protected String routerRef;
    // On unmarshal, CollapsedStringAdapter trims the ends and collapses inner whitespace runs to
    // one space, so "  0  10 " becomes "0 10". The pattern admits only digits, uppercase letters,
    // space and the listed symbols, with at least one character, up to 6. For example, "0010"
    // fits, while "op10" fails on its lowercase letters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @MinLength(value = 0)
    protected BigDecimal timesProcessed;
    @MaxLength(412)
    protected String closedUserRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface closedDateTime;
    // Unlike the 412-character reference fields, this field is limited to 20 characters.
    @MaxLength(20)
    protected String actionCode;
    @MaxLength(412)
    protected String dataTypeRef;
    @MaxLength(412)
    protected String itemRef;
    protected NCCategory ncCodeCategory;
    @MaxLength(412)
    protected String userRef;

    /**
     * Default non-arg constructor
     * 
     */
    public ReadNCResponse() {
        // JAXB needs this no-arg constructor to create instances while unmarshalling. It leaves
        // every field null, including the required ones.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ReadNCResponse(String ncRef, String sfcRef, String componentSFCItemRef, BigDecimal qty, NCStatus ncStatus, DateTimeInterface createdDateTime, DateTimeInterface modifiedDateTime) {
        // Sets exactly the seven fields marked required here. The optional fields stay null until
        // their setters are called.
        super();
        this.ncRef = ncRef;
        this.sfcRef = sfcRef;
        this.componentSFCItemRef = componentSFCItemRef;
        this.qty = qty;
        this.ncStatus = ncStatus;
        this.createdDateTime = createdDateTime;
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the ncRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcRef() {
        return ncRef;
    }

    /**
     * Sets the value of the ncRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcRef(String value) {
        this.ncRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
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
     * Gets the value of the componentSFCItemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentSFCItemRef() {
        return componentSFCItemRef;
    }

    /**
     * Sets the value of the componentSFCItemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentSFCItemRef(String value) {
        this.componentSFCItemRef = value;
    }

    /**
     * Gets the value of the qty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQty(BigDecimal value) {
        // No sign, scale or null check is made, so any value passed is stored as is.
        this.qty = value;
    }

    /**
     * Gets the value of the parentNCRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentNCRef() {
        return parentNCRef;
    }

    /**
     * Sets the value of the parentNCRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentNCRef(String value) {
        this.parentNCRef = value;
    }

    /**
     * Gets the value of the ncStatus property.
     * 
     * @return
     *     possible object is
     *     {@link NCStatus }
     *     
     */
    public NCStatus getNcStatus() {
        return ncStatus;
    }

    /**
     * Sets the value of the ncStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link NCStatus }
     *     
     */
    public void setNcStatus(NCStatus value) {
        this.ncStatus = value;
    }

    /**
     * Gets the value of the createdDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the value of the createdDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setCreatedDateTime(DateTimeInterface value) {
        this.createdDateTime = value;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

    /**
     * Gets the value of the ncDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getNcDateTime() {
        return ncDateTime;
    }

    /**
     * Sets the value of the ncDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setNcDateTime(DateTimeInterface value) {
        this.ncDateTime = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSeverity(BigDecimal value) {
        this.severity = value;
    }

    /**
     * Gets the value of the verifiedState property.
     * 
     * @return
     *     possible object is
     *     {@link VerifiedState }
     *     
     */
    public VerifiedState getVerifiedState() {
        return verifiedState;
    }

    /**
     * Sets the value of the verifiedState property.
     * 
     * @param value
     *     allowed object is
     *     {@link VerifiedState }
     *     
     */
    public void setVerifiedState(VerifiedState value) {
        this.verifiedState = value;
    }

    /**
     * Gets the value of the copiedFromNcDataRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCopiedFromNcDataRef() {
        return copiedFromNcDataRef;
    }

    /**
     * Sets the value of the copiedFromNcDataRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCopiedFromNcDataRef(String value) {
        this.copiedFromNcDataRef = value;
    }

    /**
     * Gets the value of the dispositionFunctionRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDispositionFunctionRef() {
        return dispositionFunctionRef;
    }

    /**
     * Sets the value of the dispositionFunctionRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDispositionFunctionRef(String value) {
        this.dispositionFunctionRef = value;
    }

    /**
     * Gets the value of the dispositionRouterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDispositionRouterRef() {
        return dispositionRouterRef;
    }

    /**
     * Sets the value of the dispositionRouterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDispositionRouterRef(String value) {
        this.dispositionRouterRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
        // A value read from XML has already been collapsed by the adapter. A value stored through
        // setStepId has not.
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        // Stored without whitespace collapsing or pattern checking. Those rules apply only through
        // the XML mapping.
        this.stepId = value;
    }

    /**
     * Gets the value of the timesProcessed property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTimesProcessed() {
        return timesProcessed;
    }

    /**
     * Sets the value of the timesProcessed property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTimesProcessed(BigDecimal value) {
        this.timesProcessed = value;
    }

    /**
     * Gets the value of the closedUserRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClosedUserRef() {
        return closedUserRef;
    }

    /**
     * Sets the value of the closedUserRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClosedUserRef(String value) {
        this.closedUserRef = value;
    }

    /**
     * Gets the value of the closedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getClosedDateTime() {
        return closedDateTime;
    }

    /**
     * Sets the value of the closedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setClosedDateTime(DateTimeInterface value) {
        this.closedDateTime = value;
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
     * Gets the value of the dataTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataTypeRef() {
        return dataTypeRef;
    }

    /**
     * Sets the value of the dataTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataTypeRef(String value) {
        this.dataTypeRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the ncCodeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link NCCategory }
     *     
     */
    public NCCategory getNcCodeCategory() {
        return ncCodeCategory;
    }

    /**
     * Sets the value of the ncCodeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link NCCategory }
     *     
     */
    public void setNcCodeCategory(NCCategory value) {
        this.ncCodeCategory = value;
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

}
