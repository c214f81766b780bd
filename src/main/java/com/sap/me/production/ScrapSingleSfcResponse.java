package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScrapSingleSfcResponse complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ScrapSingleSfcResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="qty" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sfcStatusRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="scrapCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="logResourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="logOperationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="logRouterRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="logStepId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="previousResourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="location" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="entireSfcScrapped" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScrapSingleSfcResponse", propOrder = {
    "sfcRef",
    "qty",
    "sfcStatusRef",
    "scrapCode",
    "logResourceRef",
    "logOperationRef",
    "logRouterRef",
    "logStepId",
    "previousResourceRef",
    "location",
    "entireSfcScrapped"
})
public class ScrapSingleSfcResponse implements Serializable {
    // JAXB binds the fields directly (XmlAccessType.FIELD) and writes them in propOrder sequence,
    // so renaming a field means renaming its propOrder entry too. Changing this id makes objects
    // serialized with the old value unreadable.
    private static final long serialVersionUID = 1001L;
    // The schema marks sfcRef, qty, sfcStatusRef and scrapCode as mandatory, but neither the
    // constructors nor the setters reject null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // BigDecimal equals also compares scale, so 5 and 5.00 are unequal even though compareTo
    // returns 0. Use compareTo when checking quantities.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal qty;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcStatusRef;
    @XmlElement(required = true)
    @MaxLength(40)
    protected String scrapCode;
    // The log fields and previousResourceRef are optional (minOccurs 0) and stay null unless a
    // setter is called. A null field is left out of the XML.
    @MaxLength(412)
    protected String logResourceRef;
    @MaxLength(412)
    protected String logOperationRef;
    @MaxLength(412)
    protected String logRouterRef;
    // Step ids are limited to 6 characters, much shorter than the 412 allowed for the reference
    // fields around it.
    @MaxLength(6)
    protected String logStepId;
    @MaxLength(412)
    protected String previousResourceRef;
    @MaxLength(20)
    protected String location;
    // This field has three states: true, false, or null when the element was absent or never set.
    // Test it with Boolean.TRUE.equals, because unboxing a null throws.
    protected Boolean entireSfcScrapped;
    
    /**
     * Instantiates a new scrap single sfc response.
     */
	public ScrapSingleSfcResponse() {
		// JAXB needs this no-arg constructor to create the object before it fills the fields
		// during unmarshalling.
		super();
	}

	/**
	 * Instantiates a new scrap single sfc response.
	 *
	 * @param sfcRef the sfc ref
	 * @param qty the qty
	 * @param sfcStatusRef the sfc status ref
	 * @param scrapCode the scrap code
	 */
	public ScrapSingleSfcResponse(String sfcRef, BigDecimal qty, String sfcStatusRef, String scrapCode) {
		// Only the required elements are set here. Every optional field starts as null.
		super();
		this.sfcRef = sfcRef;
		this.qty = qty;
		this.sfcStatusRef = sfcStatusRef;
		this.scrapCode = scrapCode;
	}

	/**
     * Gets the value of the sfcRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the qty property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * Gets the value of the sfcStatusRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSfcStatusRef() {
        return sfcStatusRef;
    }

    /**
     * Sets the value of the sfcStatusRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setSfcStatusRef(String value) {
        this.sfcStatusRef = value;
    }

    /**
     * Gets the value of the scrapCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getScrapCode() {
        return scrapCode;
    }

    /**
     * Sets the value of the scrapCode property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setScrapCode(String value) {
        this.scrapCode = value;
    }

    /**
     * Gets the value of the logResourceRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLogResourceRef() {
        return logResourceRef;
    }

    /**
     * Sets the value of the logResourceRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setLogResourceRef(String value) {
        this.logResourceRef = value;
    }

    /**
     * Gets the value of the logOperationRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLogOperationRef() {
        return logOperationRef;
    }

    /**
     * Sets the value of the logOperationRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setLogOperationRef(String value) {
        this.logOperationRef = value;
    }

    /**
     * Gets the value of the logRouterRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLogRouterRef() {
        return logRouterRef;
    }

    /**
     * Sets the value of the logRouterRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setLogRouterRef(String value) {
        this.logRouterRef = value;
    }

    /**
     * Gets the value of the logStepId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLogStepId() {
        return logStepId;
    }

    /**
     * Sets the value of the logStepId property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setLogStepId(String value) {
        this.logStepId = value;
    }

    /**
     * Gets the value of the previousResourceRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPreviousResourceRef() {
        return previousResourceRef;
    }

    /**
     * Sets the value of the previousResourceRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setPreviousResourceRef(String value) {
        this.previousResourceRef = value;
    }

    /**
     * Gets the value of the location property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the entireSfcScrapped property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isEntireSfcScrapped() {
        // This returns the same field as getEntireSfcScrapped. Both exist because JavaBeans treats
        // an is- method as a getter only for primitive boolean, so tools that look for a Boolean
        // property need the get- form.
        return entireSfcScrapped;
    }

    /**
     * Sets the value of the entireSfcScrapped property.
     *
     * @param value allowed object is
     * {@link Boolean }
     */
    public void setEntireSfcScrapped(Boolean value) {
        this.entireSfcScrapped = value;
    }


	/**
	 * Gets the value of the entireSfcScrapped property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean getEntireSfcScrapped() {
		// This is the same value as isEntireSfcScrapped and may be null.
		return entireSfcScrapped;
	}

}
