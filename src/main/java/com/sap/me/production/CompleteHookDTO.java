package com.sap.me.production;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
import com.sap.me.common.NameValueObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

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
 * Java class for CompleteHookDTO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteHookDTO", propOrder = { "contextList", "hookPoint",
        "site", "activity", "location", "qty", "qtyFailed",
        "qtyNonConformed", "sfcBO", "operationBO", "resourceBO",
        "routerStepBO", "userBO", "nextStep", "returnStep",
        "sfcFutureHoldStepId", "dateTime", "dateStarted",
        "reworkBeginDate", "scrapComonentOption", "quickComplete", "ipass",
        "fpass", "ownerGBO", "ncData", "extraInformation" })
public class CompleteHookDTO implements Serializable {

    // Serialized instances carry this value. Changing it makes previously serialized
    // CompleteHookDTO objects fail to deserialize with InvalidClassException, so leave it alone
    // unless the serialized form is meant to change.
    private static final long serialVersionUID = 1001L;
    // With field access, JAXB reads and writes these fields directly and skips the accessors
    // below, so no getter or setter logic runs during marshalling. Every field name must also
    // appear in propOrder, or JAXB rejects the class when it builds its context.
    @XmlElement(required = true)
    protected ContextList contextList;
    // Required. When read from XML, CollapsedStringAdapter trims the value and collapses runs of
    // internal whitespace. The pattern admits only upper-case letters, digits, space and the
    // listed symbols, and its "+" demands at least one character, so an empty value does not
    // match. At most 20 characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    // Capped at 6 characters, with the same upper-case pattern as hookPoint. A value such as
    // "1000" fits; a lower-case code does not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // Optional, and no element is written when it is null. Same upper-case pattern as hookPoint,
    // up to 20 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    // Unlike the other key fields, this pattern also admits lower-case letters, and the cap is 256
    // characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;
    // Quantities are BigDecimal, so fractional amounts survive the XML round trip without binary
    // rounding. Null means not supplied, and the element is omitted.
    @MinLength(0)
    protected BigDecimal qty;
    @MinLength(0)
    protected BigDecimal qtyFailed;
    @MinLength(0)
    protected BigDecimal qtyNonConformed;
    // Optional references. A null reference is simply left out of the XML.
    protected BoHandleReference sfcBO;
    protected BoHandleReference operationBO;
    protected BoHandleReference resourceBO;
    protected BoHandleReference routerStepBO;
    protected BoHandleReference userBO;
    // nextStep, returnStep and sfcFutureHoldStepId share the 6-character upper-case key format
    // used for site.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String nextStep;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String returnStep;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String sfcFutureHoldStepId;
    // Written to XML as a string. Adapter1 converts between that string and DateTimeInterface in
    // both directions; the same applies to dateStarted and reworkBeginDate.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface dateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface dateStarted;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface reworkBeginDate;
    // No collapsing adapter, length cap or pattern applies here, so whitespace is kept exactly as
    // received.
    protected String scrapComonentOption;
    // Boolean wrappers keep three states. Null leaves the element out, which distinguishes "not
    // given" from false.
    protected Boolean quickComplete;
    protected Boolean ipass;
    protected Boolean fpass;
    protected BoHandleReference ownerGBO;
    protected NcDataDTO ncData;
    // Stays null until getExtraInformation is called or a list is set. A null or empty list
    // produces no elements.
    @CollectionElementType(NameValueObject.class)
    protected List<NameValueObject> extraInformation;

    /**
     * Default constructor.
     */
    public CompleteHookDTO() {
        // Intentionally left blank
    }

    /**
     * Constructor setting the required fields.
     */
    public CompleteHookDTO(final ContextList contextListIn, final String hookPointIn, final String siteIn) {
        // Only assigns. Null arguments are stored as given, even though all three fields are
        // required in the schema.
        this.contextList = contextListIn;
        this.hookPoint = hookPointIn;
        this.site = siteIn;
    }

    /**
     * Gets the value of the contextList property.
     * 
     * @return possible object is {@link ContextList }
     * 
     */
    public ContextList getContextList() {
        return this.contextList;
    }

    /**
     * Sets the value of the contextList property.
     * 
     * @param value
     *        allowed object is {@link ContextList }
     * 
     */
    public void setContextList(final ContextList value) {
        this.contextList = value;
    }

    /**
     * Gets the value of the hookPoint property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHookPoint() {
        return this.hookPoint;
    }

    /**
     * Sets the value of the hookPoint property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setHookPoint(final String value) {
        this.hookPoint = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSite() {
        return this.site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setSite(final String value) {
        this.site = value;
    }

    /**
     * Gets the value of the activity property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getActivity() {
        return this.activity;
    }

    /**
     * Sets the value of the activity property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setActivity(final String value) {
        this.activity = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocation() {
        return this.location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setLocation(final String value) {
        this.location = value;
    }

    /**
     * Gets the value of the qty property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQty() {
        return this.qty;
    }

    /**
     * Sets the value of the qty property.
     * 
     * @param value
     *        allowed object is {@link BigDecimal }
     * 
     */
    public void setQty(final BigDecimal value) {
        this.qty = value;
    }

    /**
     * Gets the value of the qtyFailed property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQtyFailed() {
        return this.qtyFailed;
    }

    /**
     * Sets the value of the qtyFailed property.
     * 
     * @param value
     *        allowed object is {@link BigDecimal }
     * 
     */
    public void setQtyFailed(final BigDecimal value) {
        this.qtyFailed = value;
    }

    /**
     * Gets the value of the qtyNonConformed property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQtyNonConformed() {
        return this.qtyNonConformed;
    }

    /**
     * Sets the value of the qtyNonConformed property.
     * 
     * @param value
     *        allowed object is {@link BigDecimal }
     * 
     */
    public void setQtyNonConformed(final BigDecimal value) {
        this.qtyNonConformed = value;
    }

    /**
     * Gets the value of the sfcBO property.
     * 
     * @return possible object is {@link BoHandleReference }
     * 
     */
    public BoHandleReference getSfcBO() {
        return this.sfcBO;
    }

    /**
     * Sets the value of the sfcBO property.
     * 
     * @param value
     *        allowed object is {@link BoHandleReference }
     * 
     */
    public void setSfcBO(final BoHandleReference value) {
        this.sfcBO = value;
    }

    /**
     * Gets the value of the operationBO property.
     * 
     * @return possible object is {@link BoHandleReference }
     * 
     */
    public BoHandleReference getOperationBO() {
        return this.operationBO;
    }

    /**
     * Sets the value of the operationBO property.
     * 
     * @param value
     *        allowed object is {@link BoHandleReference }
     * 
     */
    public void setOperationBO(final BoHandleReference value) {
        this.operationBO = value;
    }

    /**
     * Gets the value of the resourceBO property.
     * 
     * @return possible object is {@link BoHandleReference }
     * 
     */
    public BoHandleReference getResourceBO() {
        return this.resourceBO;
    }

    /**
     * Sets the value of the resourceBO property.
     * 
     * @param value
     *        allowed object is {@link BoHandleReference }
     * 
     */
    public void setResourceBO(final BoHandleReference value) {
        this.resourceBO = value;
    }

    /**
     * Gets the value of the routerStepBO property.
     * 
     * @return possible object is {@link BoHandleReference }
     * 
     */
    public BoHandleReference getRouterStepBO() {
        return this.routerStepBO;
    }

    /**
     * Sets the value of the routerStepBO property.
     * 
     * @param value
     *        allowed object is {@link BoHandleReference }
     * 
     */
    public void setRouterStepBO(final BoHandleReference value) {
        this.routerStepBO = value;
    }

    /**
     * Gets the value of the userBO property.
     * 
     * @return possible object is {@link BoHandleReference }
     * 
     */
    public BoHandleReference getUserBO() {
        return this.userBO;
    }

    /**
     * Sets the value of the userBO property.
     * 
     * @param value
     *        allowed object is {@link BoHandleReference }
     * 
     */
    public void setUserBO(final BoHandleReference value) {
        this.userBO = value;
    }

    /**
     * Gets the value of the nextStep property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNextStep() {
        return this.nextStep;
    }

    /**
     * Sets the value of the nextStep property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setNextStep(final String value) {
        this.nextStep = value;
    }

    /**
     * Gets the value of the returnStep property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReturnStep() {
        return this.returnStep;
    }

    /**
     * Sets the value of the returnStep property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setReturnStep(final String value) {
        this.returnStep = value;
    }

    /**
     * Gets the value of the sfcFutureHoldStepId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcFutureHoldStepId() {
        return this.sfcFutureHoldStepId;
    }

    /**
     * Sets the value of the sfcFutureHoldStepId property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setSfcFutureHoldStepId(final String value) {
        this.sfcFutureHoldStepId = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getDateTime() {
        return this.dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *        allowed object is {@link DateTimeInterface }
     * 
     */
    public void setDateTime(final DateTimeInterface value) {
        this.dateTime = value;
    }

    /**
     * Gets the value of the dateStarted property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getDateStarted() {
        return this.dateStarted;
    }

    /**
     * Sets the value of the dateStarted property.
     * 
     * @param value
     *        allowed object is {@link DateTimeInterface }
     * 
     */
    public void setDateStarted(final DateTimeInterface value) {
        this.dateStarted = value;
    }

    /**
     * Gets the value of the reworkBeginDate property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getReworkBeginDate() {
        return this.reworkBeginDate;
    }

    /**
     * Sets the value of the reworkBeginDate property.
     * 
     * @param value
     *        allowed object is {@link DateTimeInterface }
     * 
     */
    public void setReworkBeginDate(final DateTimeInterface value) {
        this.reworkBeginDate = value;
    }

    /**
     * Gets the value of the scrapComonentOption property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getScrapComonentOption() {
        return this.scrapComonentOption;
    }

    /**
     * Sets the value of the scrapComonentOption property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setScrapComonentOption(final String value) {
        this.scrapComonentOption = value;
    }

    /**
     * Gets the value of the quickComplete property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isQuickComplete() {
        return this.quickComplete;
    }

    /**
     * Sets the value of the quickComplete property.
     * 
     * @param value
     *        allowed object is {@link Boolean }
     * 
     */
    public void setQuickComplete(final Boolean value) {
        this.quickComplete = value;
    }

    /**
     * Gets the value of the ipass property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIpass() {
        return this.ipass;
    }

    /**
     * Sets the value of the ipass property.
     * 
     * @param value
     *        allowed object is {@link Boolean }
     * 
     */
    public void setIpass(final Boolean value) {
        this.ipass = value;
    }

    /**
     * Gets the value of the fpass property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isFpass() {
        return this.fpass;
    }

    /**
     * Sets the value of the fpass property.
     * 
     * @param value
     *        allowed object is {@link Boolean }
     * 
     */
    public void setFpass(final Boolean value) {
        this.fpass = value;
    }

    /**
     * Gets the value of the ownerGBO property.
     * 
     * @return possible object is {@link BoHandleReference }
     * 
     */
    public BoHandleReference getOwnerGBO() {
        return this.ownerGBO;
    }

    /**
     * Sets the value of the ownerGBO property.
     * 
     * @param value
     *        allowed object is {@link BoHandleReference }
     * 
     */
    public void setOwnerGBO(final BoHandleReference value) {
        this.ownerGBO = value;
    }

    /**
     * Gets the value of the ncData property.
     * 
     * @return possible object is {@link NcDataDTO }
     * 
     */
    public NcDataDTO getNcData() {
        return this.ncData;
    }

    /**
     * Sets the value of the ncData property.
     * 
     * @param value
     *        allowed object is {@link NcDataDTO }
     * 
     */
    public void setNcData(final NcDataDTO value) {
        this.ncData = value;
    }

    /**
     * Gets the value of the extraInformation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getExtraInformation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameValueObject }
     * 
     * 
     */
    @CollectionElementType(NameValueObject.class)
	public List<NameValueObject> getExtraInformation() {
        // Creates the list on first access so callers can add to it directly. This getter never
        // returns null.
        if (this.extraInformation == null) {
            this.extraInformation = new ArrayList<NameValueObject>();
        }
        // Returns the live list, so changes the caller makes appear in this object and in its XML.
        return this.extraInformation;
    }

	// Returns the same field as isQuickComplete. java.beans introspection recognises the "is"
	// prefix only for primitive boolean, so bean-based tools find this Boolean property through
	// the get form.
	public Boolean getQuickComplete() {
		return quickComplete;
	}

	// Mirrors isIpass, under the same getter naming rule as getQuickComplete.
	public Boolean getIpass() {
		return ipass;
	}

	// Mirrors isFpass, under the same getter naming rule.
	public Boolean getFpass() {
		return fpass;
	}

	// Stores the given list itself, not a copy, so later changes by the caller show through.
	// Passing null makes the next getExtraInformation call start a new empty list.
	public void setExtraInformation(List<NameValueObject> extraInformation) {
		this.extraInformation = extraInformation;
	}

}
