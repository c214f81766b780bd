package com.sap.me.production;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for SignoffHookDTO complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SignoffHookDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}contextList"/>
 *         &lt;element name="hookPoint" type="{http://www.sap.com/me/common}CollapsedString20"/>
 *         &lt;element name="site" type="{http://www.sap.com/me/common}CollapsedString6"/>
 *         &lt;element name="ownerGBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="sfcBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="userBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="operationBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="resourceBO" type="{http://www.sap.com/me/common}BoHandleReference" minOccurs="0"/>
 *         &lt;element name="dateTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="activity" type="{http://www.sap.com/me/common}CollapsedString20" minOccurs="0"/>
 *         &lt;element name="transferLaboredUsers" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="placeInQueue" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="decrementTimesProcessed" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="signoff" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignoffHookDTO", propOrder = {
        "contextList",
        "hookPoint",
        "site",
        "ownerGBO",
        "sfcBO",
        "userBO",
        "operationBO",
        "resourceBO",
        "dateTime",
        "activity",
        "transferLaboredUsers",
        "placeInQueue",
        "decrementTimesProcessed",
        "signoff"
})
public class SignoffHookDTO implements Serializable {
    // This is kept fixed so serialized instances stay compatible between builds.
    private final static long serialVersionUID = 1001L;
    // Required by the schema. Nothing here creates it, so it is null until it is set or passed to
    // the three-argument constructor.
    @XmlElement(required = true)
    protected ContextList contextList;
    // Required. Whitespace is collapsed on unmarshal and the length is at most 20. The key pattern
    // allows only digits, uppercase letters, underscore, space and the listed punctuation.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // Required. At most 6 characters under the same uppercase key pattern as hookPoint.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // These handle references are all optional and stay null when absent. Check each one before
    // use.
    protected BoHandleReference ownerGBO;
    protected BoHandleReference sfcBO;
    protected BoHandleReference userBO;
    protected BoHandleReference operationBO;
    protected BoHandleReference resourceBO;
    // In XML this is a plain string, and Adapter1 converts it to and from DateTimeInterface.
    // SignoffRequest uses Adapter2 with a date-only type, so values do not pass between the two
    // types unchanged.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface dateTime;
    // Optional. When present it is limited to 20 characters and must match the same uppercase key
    // pattern.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    // Boolean wrappers keep an absent element as null, which is distinct from false. Unboxing an
    // unset flag, for example in if (dto.isSignoff()), throws NullPointerException.
    protected Boolean transferLaboredUsers;
    protected Boolean placeInQueue;
    protected Boolean decrementTimesProcessed;
    protected Boolean signoff;

    // JAXB needs a no-argument constructor to unmarshal. Every field starts null, including the
    // required ones.
    public SignoffHookDTO() {
    }

    // Sets only the three required fields. All optional references and flags stay null.
    public SignoffHookDTO(ContextList contextList, String hookPoint, String site) {
        super();
        this.contextList = contextList;
        this.hookPoint = hookPoint;
        this.site = site;
    }

    /**
     * Gets the value of the contextList property.
     *
     * @return possible object is
     * {@link ContextList }
     */
    public ContextList getContextList() {
        return contextList;
    }

    /**
     * Sets the value of the contextList property.
     *
     * @param value allowed object is
     *              {@link ContextList }
     */
    public void setContextList(ContextList value) {
        this.contextList = value;
    }

    /**
     * Gets the value of the hookPoint property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getHookPoint() {
        return hookPoint;
    }

    /**
     * Sets the value of the hookPoint property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHookPoint(String value) {
        this.hookPoint = value;
    }

    /**
     * Gets the value of the site property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the ownerGBO property.
     *
     * @return possible object is
     * {@link BoHandleReference }
     */
    public BoHandleReference getOwnerGBO() {
        return ownerGBO;
    }

    /**
     * Sets the value of the ownerGBO property.
     *
     * @param value allowed object is
     *              {@link BoHandleReference }
     */
    public void setOwnerGBO(BoHandleReference value) {
        this.ownerGBO = value;
    }

    /**
     * Gets the value of the sfcBO property.
     *
     * @return possible object is
     * {@link BoHandleReference }
     */
    public BoHandleReference getSfcBO() {
        return sfcBO;
    }

    /**
     * Sets the value of the sfcBO property.
     *
     * @param value allowed object is
     *              {@link BoHandleReference }
     */
    public void setSfcBO(BoHandleReference value) {
        this.sfcBO = value;
    }

    /**
     * Gets the value of the userBO property.
     *
     * @return possible object is
     * {@link BoHandleReference }
     */
    public BoHandleReference getUserBO() {
        return userBO;
    }

    /**
     * Sets the value of the userBO property.
     *
     * @param value allowed object is
     *              {@link BoHandleReference }
     */
    public void setUserBO(BoHandleReference value) {
        this.userBO = value;
    }

    /**
     * Gets the value of the operationBO property.
     *
     * @return possible object is
     * {@link BoHandleReference }
     */
    public BoHandleReference getOperationBO() {
        return operationBO;
    }

    /**
     * Sets the value of the operationBO property.
     *
     * @param value allowed object is
     *              {@link BoHandleReference }
     */
    public void setOperationBO(BoHandleReference value) {
        this.operationBO = value;
    }

    /**
     * Gets the value of the resourceBO property.
     *
     * @return possible object is
     * {@link BoHandleReference }
     */
    public BoHandleReference getResourceBO() {
        return resourceBO;
    }

    /**
     * Sets the value of the resourceBO property.
     *
     * @param value allowed object is
     *              {@link BoHandleReference }
     */
    public void setResourceBO(BoHandleReference value) {
        this.resourceBO = value;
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
     * Gets the value of the activity property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getActivity() {
        return activity;
    }

    /**
     * Sets the value of the activity property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setActivity(String value) {
        this.activity = value;
    }

    /**
     * Gets the value of the transferLaboredUsers property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isTransferLaboredUsers() {
        // This can return null when the flag was never set.
        return transferLaboredUsers;
    }

    /**
     * Sets the value of the transferLaboredUsers property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setTransferLaboredUsers(Boolean value) {
        this.transferLaboredUsers = value;
    }

    /**
     * Gets the value of the placeInQueue property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isPlaceInQueue() {
        return placeInQueue;
    }

    /**
     * Sets the value of the placeInQueue property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setPlaceInQueue(Boolean value) {
        this.placeInQueue = value;
    }

    /**
     * Gets the value of the decrementTimesProcessed property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isDecrementTimesProcessed() {
        return decrementTimesProcessed;
    }

    /**
     * Sets the value of the decrementTimesProcessed property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setDecrementTimesProcessed(Boolean value) {
        this.decrementTimesProcessed = value;
    }

    /**
     * Gets the value of the signoff property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isSignoff() {
        // This can return null when the flag was never set. Test with Boolean.TRUE.equals before
        // branching.
        return signoff;
    }

    /**
     * Sets the value of the signoff property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setSignoff(Boolean value) {
        this.signoff = value;
    }

    /**
     * Gets the value of the transferLaboredUsers property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean getTransferLaboredUsers() {
        // These get-prefixed twins return the same fields as the is-prefixed methods. JavaBeans
        // introspection accepts an is prefix only for primitive boolean, so the twins are what let
        // property-based tools see these wrapper flags.
        return transferLaboredUsers;
    }

    /**
     * Gets the value of the placeInQueue property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean getPlaceInQueue() {
        return placeInQueue;
    }

    /**
     * Gets the value of the decrementTimesProcessed property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean getDecrementTimesProcessed() {
        return decrementTimesProcessed;
    }

    /**
     * Gets the value of the signoff property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean getSignoff() {
        return signoff;
    }

}
