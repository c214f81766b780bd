package com.sap.me.numbering;

import com.sap.me.common.NameValueObject;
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
 * 'Generate next number' service.
 * 
 * It generates multiple numbers (values) in one execution.
 * 
 * @aggregationType Numbering
 * @requiredPermission Create
 * @variant ME
 * @category General Use
 * 
 * <p>
 * Java class for GenerateNextNumberRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="GenerateNextNumberRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/numbering}nextNumberType"/>
 *         &lt;element name="numberOfValues" type="{http://www.sap.com/me/common}Quantity"/>
 *         &lt;element name="itemRef" type="{http://www.sap.com/me/common}KeyData" minOccurs="0"/>
 *         &lt;element name="itemGroupRef" type="{http://www.sap.com/me/common}KeyData" minOccurs="0"/>
 *         &lt;element name="shopOrderRef" type="{http://www.sap.com/me/common}KeyData" minOccurs="0"/>
 *         &lt;element name="shopOrderTypeRef" type="{http://www.sap.com/me/common}KeyData" minOccurs="0"/>
 *         &lt;element name="sequence" type="{http://www.sap.com/me/common}Sequence" minOccurs="0"/>
 *         &lt;element name="parentShopOrderRef" type="{http://www.sap.com/me/common}KeyData" minOccurs="0"/>
 *         &lt;element name="routerRef" type="{http://www.sap.com/me/common}KeyData" minOccurs="0"/>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/common}KeyData" minOccurs="0"/>
 *         &lt;element name="objectName" type="{http://www.sap.com/me/common}ScreenName" minOccurs="0"/>
 *         &lt;element name="bomRef" type="{http://www.sap.com/me/common}KeyData" minOccurs="0"/>
 *         &lt;element name="lotSfcRef" type="{http://www.sap.com/me/common}KeyData" minOccurs="0"/>
 *         &lt;element name="customFields" type="{http://www.sap.com/me/common}NameValueObject" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="containerRef" type="{http://www.sap.com/me/common}KeyData" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenerateNextNumberRequest", propOrder = {
    "nextNumberType",
    "numberOfValues",
    "itemRef",
    "itemGroupRef",
    "shopOrderRef",
    "shopOrderTypeRef",
    "sequence",
    "parentShopOrderRef",
    "routerRef",
    "sfcRef",
    "objectName",
    "bomRef",
    "lotSfcRef",
    "customFields",
    "containerRef"
})
public class GenerateNextNumberRequest implements Serializable {

	// XML element order follows propOrder on the class, not field order. A new or renamed field
	// must also be listed there, or JAXB rejects the class.
	private static final long serialVersionUID = 1001L;

	// nextNumberType and numberOfValues are the only required elements. Every other field is
	// optional and stays null when absent.
	@XmlElement(required = true)
	protected NextNumberTypeEnum nextNumberType;

	// BigDecimal to match the schema's Quantity type. Nothing here checks that it is positive or
	// whole, so values such as 0 or 2.5 pass through unchanged.
	@XmlElement(required = true)
	protected BigDecimal numberOfValues;

	// Each reference field below allows at most 412 characters.
	@MaxLength(412)
	protected String itemRef;

	@MaxLength(412)
	protected String itemGroupRef;

	@MaxLength(412)
	protected String shopOrderRef;

	@MaxLength(412)
	protected String shopOrderTypeRef;

	// The only constraint given is @MinLength(0), with no maximum. Null means no sequence was
	// supplied.
	@MinLength(0)
	protected BigDecimal sequence;

	@MaxLength(412)
	protected String parentShopOrderRef;

	@MaxLength(412)
	protected String routerRef;

	@MaxLength(412)
	protected String sfcRef;

	// Unlike the reference fields around it, objectName carries no MaxLength.
	protected String objectName;

	@MaxLength(412)
	protected String bomRef;

	@MaxLength(412)
	protected String lotSfcRef;

	// Optional. getCustomFields creates the list on first use, so the field itself may be null.
	@CollectionElementType(NameValueObject.class)
	protected List<NameValueObject> customFields;

	@MaxLength(412)
	protected String containerRef;

    // JAXB needs this no-argument constructor. It leaves every field null, including the two
    // required ones.
    public GenerateNextNumberRequest(){
        super();
    }

	/**
	 * Constructor for GenerateNextNumberRequest OI.
	 *
	 * @param nextNumberType the type of number to be generated
	 * @param numberOfValues number of values required for the sequential range
	 */
	public GenerateNextNumberRequest(NextNumberTypeEnum nextNumberType, BigDecimal numberOfValues) {
		// Sets only the two required elements. Every optional reference and the custom field list
		// stay null.
		super();
		this.nextNumberType = nextNumberType;
		this.numberOfValues = numberOfValues;
	}

	/**
     * Gets Next Number Type.
     * 
     * @return possible object is {@link NextNumberTypeEnum }
     * 
     */
    public NextNumberTypeEnum getNextNumberType() {
        return nextNumberType;
    }

    /**
     * Sets Next Number Type.
     * 
     * @param value allowed object is {@link NextNumberTypeEnum }
     * 
     */
    public void setNextNumberType(NextNumberTypeEnum value) {
        this.nextNumberType = value;
    }

    /**
     * Gets numberOfValues.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getNumberOfValues() {
        return numberOfValues;
    }

    /**
     * Sets numberOfValues.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setNumberOfValues(BigDecimal value) {
        this.numberOfValues = value;
    }

    /**
     * Gets the itemRef.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the itemRef.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the itemGroupRef.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemGroupRef() {
        return itemGroupRef;
    }

    /**
     * Sets the itemGroupRef.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setItemGroupRef(String value) {
        this.itemGroupRef = value;
    }

    /**
     * Gets the shopOrderRef.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the shopOrderRef.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the shopOrderTypeRef.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrderTypeRef() {
        return shopOrderTypeRef;
    }

    /**
     * Sets the shopOrderTypeRef.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShopOrderTypeRef(String value) {
        this.shopOrderTypeRef = value;
    }

    /**
     * Gets the sequence.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the sequence.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the parentShopOrderRef.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getParentShopOrderRef() {
        return parentShopOrderRef;
    }

    /**
     * Sets the parentShopOrderRef.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setParentShopOrderRef(String value) {
        this.parentShopOrderRef = value;
    }

    /**
     * Gets the routerRef.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the routerRef.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the sfcRef.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the sfcRef.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the objectName.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getObjectName() {
        return objectName;
    }

    /**
     * Sets the objectName.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setObjectName(String value) {
        this.objectName = value;
    }

    /**
     * Gets bomRef.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets bomRef.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

    /**
     * Gets LotSfcRef.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLotSfcRef() {
        return lotSfcRef;
    }

    /**
     * Sets LotSfcRef.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLotSfcRef(String value) {
        this.lotSfcRef = value;
    }

    /**
     * Gets Custom fields.
     * This is accessor method returns a reference to live list.
     * Therefore any modification to the returned list will be present inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCustomFields().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link NameValueObject }
     * 
     * 
     */
    @CollectionElementType(NameValueObject.class)
    public List<NameValueObject> getCustomFields() {
		// Lazy creation means getCustomFields never returns null, even after unmarshalling a
		// request with no customFields elements or after setCustomFields(null).
		if (customFields == null) {
			customFields = new ArrayList<NameValueObject>();
		}
		return this.customFields;
    }

    /**
     * Gets Container Reference.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getContainerRef() {
        return containerRef;
    }

    /**
     * Sets Container Reference.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setContainerRef(String value) {
        this.containerRef = value;
    }

    /**
     * Sets Custom fields.
     * 
     * @param customFields CustomFields object
     */
    public void setCustomFields(List<NameValueObject> customFields) {
        // Stores the given list itself, so later changes to it show in this request. Passing null
        // is allowed, and the next getCustomFields call then puts a new empty list in its place.
        this.customFields = customFields;
    }
}
