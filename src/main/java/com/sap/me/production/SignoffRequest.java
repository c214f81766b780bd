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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for SignoffRequest complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SignoffRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}sfcData" maxOccurs="unbounded"/>
 *         &lt;element name="workstationRef" type="{http://www.sap.com/me/common}CollapsedString412" minOccurs="0"/>
 *         &lt;element name="dateTime" type="{http://www.sap.com/me/common}ISODateOnly" minOccurs="0"/>
 *         &lt;element name="transferLaboredUsers" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="bypassLaboredOffUsers" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="disableProductionLogAndActivityLog" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="decrementTimesProcessed" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *         &lt;element name="allowSignoffForNonOwner" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="checkForAlreadyLaboredOn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="placeInQueue" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *         &lt;element name="doNotLaborOff" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *         &lt;element name="userRef" type="{http://www.sap.com/me/common}CollapsedString412" minOccurs="0"/>
 *         &lt;element name="administrativeSignoff" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignoffRequest", propOrder = {
        "sfcData",
        "workstationRef",
        "dateTime",
        "transferLaboredUsers",
        "bypassLaboredOffUsers",
        "disableProductionLogAndActivityLog",
        "decrementTimesProcessed",
        "allowSignoffForNonOwner",
        "checkForAlreadyLaboredOn",
        "placeInQueue",
        "doNotLaborOff",
        "userRef",
        "administrativeSignoff"
})
public class SignoffRequest implements Serializable {
    // This is kept fixed so serialized instances stay compatible between builds.
    private final static long serialVersionUID = 1001L;
    // The schema requires at least one entry. JAXB alone does not reject a missing list unless a
    // schema is set.
    @XmlElement(required = true)
    @CollectionElementType(SignoffSfcData.class)
    protected List<SignoffSfcData> sfcData;
    // Optional and limited to 412 characters. Null means no workstation was given.
    @MaxLength(412)
    protected String workstationRef;
    // The schema type is date only. Adapter2 converts between the text and DateTimeInterface, and
    // the field may stay null.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface dateTime;
    // These are primitives, so an absent element leaves false. Unlike the hook DTO, an unset flag
    // cannot be told apart from an explicit false.
    protected boolean transferLaboredUsers;
    protected boolean bypassLaboredOffUsers;
    protected boolean disableProductionLogAndActivityLog;
    // The initializer supplies true when the element is missing. Keep it equal to defaultValue, or
    // the two disagree.
    @XmlElement(defaultValue = "true")
    protected boolean decrementTimesProcessed = true;
    protected boolean allowSignoffForNonOwner;
    protected boolean checkForAlreadyLaboredOn;
    // The same rule as decrementTimesProcessed applies: the initializer and defaultValue must both
    // stay true.
    @XmlElement(defaultValue = "true")
    protected boolean placeInQueue = true;
    // A wrapper that starts as FALSE. The setter accepts null, so the getters can still return
    // null after an explicit set.
    @XmlElement(defaultValue = "false")
    protected Boolean doNotLaborOff = Boolean.FALSE;
    // Optional and limited to 412 characters. Null means no user was given.
    @MaxLength(412)
    protected String userRef;
    // A wrapper that starts as FALSE, and it can become null only through the setter.
    @XmlElement(defaultValue = "false")
    protected Boolean administrativeSignoff = Boolean.FALSE;

    // The field initializers still apply, so decrementTimesProcessed and placeInQueue start true
    // and the other flags false.
    public SignoffRequest() {
    }

    // Field initializers run before this body, so doNotLaborOff and administrativeSignoff stay
    // FALSE. sfcData, workstationRef, dateTime and userRef stay null.
    public SignoffRequest(boolean transferLaboredUsers, boolean bypassLaboredOffUsers,
                          boolean disableProductionLogAndActivityLog,
                          boolean decrementTimesProcessed, boolean allowSignoffForNonOwner,
                          boolean checkForAlreadyLaboredOn, boolean placeInQueue) {
        this.transferLaboredUsers = transferLaboredUsers;
        this.bypassLaboredOffUsers = bypassLaboredOffUsers;
        this.disableProductionLogAndActivityLog = disableProductionLogAndActivityLog;
        this.decrementTimesProcessed = decrementTimesProcessed;
        this.allowSignoffForNonOwner = allowSignoffForNonOwner;
        this.checkForAlreadyLaboredOn = checkForAlreadyLaboredOn;
        this.placeInQueue = placeInQueue;
    }

    /**
     * Gets the value of the sfcData property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcData().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link SignoffSfcData }
     */
    @CollectionElementType(SignoffSfcData.class)
    public List<SignoffSfcData> getSfcData() {
        // The list is created on first access, so this never returns null. Callers add entries to
        // the returned live list.
        if (sfcData == null) {
            sfcData = new ArrayList<SignoffSfcData>();
        }
        return this.sfcData;
    }

    /**
     * Gets the value of the workstationRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWorkstationRef() {
        return workstationRef;
    }

    /**
     * Sets the value of the workstationRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWorkstationRef(String value) {
        this.workstationRef = value;
    }

    /**
     * Gets the value of the dateTime property.
     *
     * @return possible object is
     * {@link DateTimeInterface }
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     *
     * @param value allowed object is
     *              {@link DateTimeInterface }
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    /**
     * Gets the value of the transferLaboredUsers property.
     */
    public boolean isTransferLaboredUsers() {
        return transferLaboredUsers;
    }

    /**
     * Sets the value of the transferLaboredUsers property.
     */
    public void setTransferLaboredUsers(boolean value) {
        this.transferLaboredUsers = value;
    }

    /**
     * Gets the value of the bypassLaboredOffUsers property.
     */
    public boolean isBypassLaboredOffUsers() {
        return bypassLaboredOffUsers;
    }

    /**
     * Sets the value of the bypassLaboredOffUsers property.
     */
    public void setBypassLaboredOffUsers(boolean value) {
        this.bypassLaboredOffUsers = value;
    }

    /**
     * Gets the value of the disableProductionLogAndActivityLog property.
     */
    public boolean isDisableProductionLogAndActivityLog() {
        return disableProductionLogAndActivityLog;
    }

    /**
     * Sets the value of the disableProductionLogAndActivityLog property.
     */
    public void setDisableProductionLogAndActivityLog(boolean value) {
        this.disableProductionLogAndActivityLog = value;
    }

    /**
     * Gets the value of the decrementTimesProcessed property.
     */
    public boolean isDecrementTimesProcessed() {
        return decrementTimesProcessed;
    }

    /**
     * Sets the value of the decrementTimesProcessed property.
     */
    public void setDecrementTimesProcessed(boolean value) {
        this.decrementTimesProcessed = value;
    }

    /**
     * Gets the value of the allowSignoffForNonOwner property.
     */
    public boolean isAllowSignoffForNonOwner() {
        return allowSignoffForNonOwner;
    }

    /**
     * Sets the value of the allowSignoffForNonOwner property.
     */
    public void setAllowSignoffForNonOwner(boolean value) {
        this.allowSignoffForNonOwner = value;
    }

    /**
     * Gets the value of the checkForAlreadyLaboredOn property.
     */
    public boolean isCheckForAlreadyLaboredOn() {
        return checkForAlreadyLaboredOn;
    }

    /**
     * Sets the value of the checkForAlreadyLaboredOn property.
     */
    public void setCheckForAlreadyLaboredOn(boolean value) {
        this.checkForAlreadyLaboredOn = value;
    }

    /**
     * Gets the value of the placeInQueue property.
     */
    public boolean isPlaceInQueue() {
        return placeInQueue;
    }

    /**
     * Sets the value of the placeInQueue property.
     */
    public void setPlaceInQueue(boolean value) {
        this.placeInQueue = value;
    }

    /**
     * Gets the value of the doNotLaborOff property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isDoNotLaborOff() {
        // This can return null if null was passed to the setter. Unboxing it then throws
        // NullPointerException.
        return doNotLaborOff;
    }

    /**
     * Sets the value of the doNotLaborOff property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setDoNotLaborOff(Boolean value) {
        this.doNotLaborOff = value;
    }

    /**
     * Gets the value of the userRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the administrativeSignoff property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isAdministrativeSignoff() {
        // This can return null if null was passed to the setter.
        return administrativeSignoff;
    }

    /**
     * Sets the value of the administrativeSignoff property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setAdministrativeSignoff(Boolean value) {
        this.administrativeSignoff = value;
    }

    /**
     * Gets the value of the doNotLaborOff property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean getDoNotLaborOff() {
        // The get-prefixed twins let JavaBeans introspection, which treats an is prefix as a
        // getter only for primitive boolean, see these wrapper properties.
        return doNotLaborOff;
    }

    /**
     * Gets the value of the administrativeSignoff property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean getAdministrativeSignoff() {
        return administrativeSignoff;
    }

	// The caller's list is kept by reference, so later changes to it show up here. Null makes the
	// next getSfcData create a fresh empty list.
	public void setSfcData(List<SignoffSfcData> sfcData) {
		this.sfcData = sfcData;
	}

}
