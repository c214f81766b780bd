package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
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
 * Represents the details of a component that is removed.
 * <p>
 * <p>
 * Java class for RemoveComponentResponse complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="RemoveComponentResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcAssyRef" type="{http://me.sap.com/svc/bs/types}EntityReference" minOccurs="0"/>
 *         &lt;element name="assyId" type="{http://me.sap.com/svc/bs/types}INT32" minOccurs="0"/>
 *         &lt;element name="assyDataTypeRef" type="{http://me.sap.com/svc/bs/types}EntityReference" minOccurs="0"/>
 *         &lt;element name="refDes" type="{http://www.sap.com/me/common}ASSEMBLYDATATYPE.REFDES" minOccurs="0"/>
 *         &lt;element name="location" type="{http://www.sap.com/me/common}ASSEMBLYDATATYPE.LOCATION" minOccurs="0"/>
 *         &lt;element name="inventoryRef" type="{http://me.sap.com/svc/bs/types}EntityReference" minOccurs="0"/>
 *         &lt;element name="assembledDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="bomRef" type="{http://me.sap.com/svc/bs/types}EntityReference" minOccurs="0"/>
 *         &lt;element name="componentRef" type="{http://me.sap.com/svc/bs/types}ReferenceType<EntityReference,[ITEM]>" minOccurs="0"/>
 *         &lt;element name="timeBased" type="{http://me.sap.com/svc/bs/types}BOOLEAN" minOccurs="0"/>
 *         &lt;element name="sfcBomRef" type="{http://me.sap.com/svc/bs/types}EntityReference"/>
 *         &lt;element name="bomComponentRef" type="{http://me.sap.com/svc/bs/types}EntityReference" minOccurs="0"/>
 *         &lt;element name="routerRef" type="{http://me.sap.com/svc/bs/types}EntityReference" minOccurs="0"/>
 *         &lt;element name="qty" type="{http://www.sap.com/me/common}QTY" minOccurs="0"/>
 *         &lt;element name="itemRef" type="{http://me.sap.com/svc/bs/types}EntityReference" minOccurs="0"/>
 *         &lt;element name="operationRef" type="{http://me.sap.com/svc/bs/types}EntityReference" minOccurs="0"/>
 *         &lt;element name="shopOrderRef" type="{http://me.sap.com/svc/bs/types}EntityReference" minOccurs="0"/>
 *         &lt;element name="stepId" type="{http://me.sap.com/svc/bs/types}STRING" minOccurs="0"/>
 *         &lt;element name="substepId" type="{http://www.sap.com/me/common}ROUTINGSTEP.SUBSTEPID" minOccurs="0"/>
 *         &lt;element name="removed" type="{http://me.sap.com/svc/bs/types}BOOLEAN" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveComponentResponse", propOrder = { "sfcAssyRef", "assyId", "assyDataTypeRef", "refDes",
		"location", "inventoryRef", "assembledDate", "bomRef", "componentRef", "timeBased", "sfcBomRef",
		"bomComponentRef", "routerRef", "qty", "itemRef", "operationRef", "shopOrderRef", "stepId", "substepId",
		"removed" })
public class RemoveComponentResponse implements Serializable {

	// Fixed serial version shared by the request and response types in this package; change it
	// only when a serialized form written earlier must stop deserializing.
	private static final long serialVersionUID = 1001L;

	// EntityReference values such as this one are capped at 412 characters, the same limit every
	// other reference field in the package uses.
	@MaxLength(412)
	protected String sfcAssyRef;

	// The bounds equal Integer.MIN_VALUE and Integer.MAX_VALUE, so any int is accepted; null means
	// the element was absent.
	@MinLength(-2147483648)
	@MaxLength(2147483647)
	protected Integer assyId;

	@MaxLength(412)
	protected String assyDataTypeRef;

	// Lives in the common namespace, unlike the reference fields. The adapter trims and collapses
	// whitespace runs on unmarshalling, and the key pattern accepts upper and lower case letters,
	// so "ab 1" fits but an empty string does not.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String refDes;

	// Same character rules as refDes but up to 256 characters, since the common schema gives
	// location a longer type.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(256)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String location;

	@MaxLength(412)
	protected String inventoryRef;

	// The field type is an interface, which JAXB cannot bind directly, so it is written as an
	// xsd:dateTime string through Adapter1.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface assembledDate;

	@MaxLength(412)
	protected String bomRef;

	// Marked as a reference to an ITEM, so componentRef is expected to point at an item rather
	// than any entity kind.
	@ReferenceType("ITEM")
	@MaxLength(412)
	protected String componentRef;

	// Nullable wrapper: null means the flag was not sent, which is not the same as false.
	protected Boolean timeBased;

	// The only element without minOccurs="0" in the schema, which is why the one-argument
	// constructor takes just this value.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcBomRef;

	@MaxLength(412)
	protected String bomComponentRef;

	@MaxLength(412)
	protected String routerRef;

	// A quantity in the common namespace; the MinLength(0) bound marks zero as the lowest value
	// the metadata allows.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MinLength(0)
	protected BigDecimal qty;

	@MaxLength(412)
	protected String itemRef;

	@MaxLength(412)
	protected String operationRef;

	@MaxLength(412)
	protected String shopOrderRef;

	// At most 6 characters, and unlike refDes the pattern allows only upper case letters, so "one"
	// fails where "ONE" passes.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;

	// Same 6-character, upper-case-only rule as stepId.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String substepId;

	// Defaults to true both in the XML schema and in Java, so a response built with either
	// constructor reports the removal unless setRemoved is called; setRemoved(null) is still
	// allowed.
	@XmlElement(defaultValue = "true")
	protected Boolean removed = true;

	/**
	 * Default constructor in which results of removing an existing component can be saved.
	 */
	public RemoveComponentResponse() {
	}

	/**
	 * Constructor that uses sfcBomRef string to initialize the object, and is the only required property.
	 */
	public RemoveComponentResponse(String sfcBomRef /* required */) {
		// No check is made here; passing null leaves the required element unset.
		this.sfcBomRef = sfcBomRef;
	}

	/**
	 * Gets the value of the sfcAssyRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSfcAssyRef() {
		return sfcAssyRef;
	}

	/**
	 * Sets the value of the sfcAssyRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setSfcAssyRef(String value) {
		this.sfcAssyRef = value;
	}

	/**
	 * Gets the value of the assyId property.
	 *
	 * @return possible object is {@link Integer }
	 */
	public Integer getAssyId() {
		return assyId;
	}

	/**
	 * Sets the value of the assyId property.
	 *
	 * @param value
	 *        allowed object is {@link Integer }
	 */
	public void setAssyId(Integer value) {
		this.assyId = value;
	}

	/**
	 * Gets the value of the assyDataTypeRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getAssyDataTypeRef() {
		return assyDataTypeRef;
	}

	/**
	 * Sets the value of the assyDataTypeRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setAssyDataTypeRef(String value) {
		this.assyDataTypeRef = value;
	}

	/**
	 * Gets the value of the refDes property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getRefDes() {
		return refDes;
	}

	/**
	 * Sets the value of the refDes property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setRefDes(String value) {
		this.refDes = value;
	}

	/**
	 * Gets the value of the location property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Sets the value of the location property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setLocation(String value) {
		this.location = value;
	}

	/**
	 * Gets the value of the inventoryRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getInventoryRef() {
		return inventoryRef;
	}

	/**
	 * Sets the value of the inventoryRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setInventoryRef(String value) {
		this.inventoryRef = value;
	}

	/**
	 * Gets the value of the assembledDate property.
	 *
	 * @return possible object is {@link DateTimeInterface }
	 */
	public DateTimeInterface getAssembledDate() {
		return assembledDate;
	}

	/**
	 * Sets the value of the assembledDate property.
	 *
	 * @param value
	 *        allowed object is {@link DateTimeInterface }
	 */
	public void setAssembledDate(DateTimeInterface value) {
		this.assembledDate = value;
	}

	/**
	 * Gets the value of the bomRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getBomRef() {
		return bomRef;
	}

	/**
	 * Sets the value of the bomRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setBomRef(String value) {
		this.bomRef = value;
	}

	/**
	 * Gets the value of the componentRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getComponentRef() {
		return componentRef;
	}

	/**
	 * Sets the value of the componentRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setComponentRef(String value) {
		this.componentRef = value;
	}

	/**
	 * Gets the value of the timeBased property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isTimeBased() {
		return timeBased;
	}

	/**
	 * Sets the value of the timeBased property.
	 *
	 * @param value
	 *        allowed object is {@link Boolean }
	 */
	public void setTimeBased(Boolean value) {
		this.timeBased = value;
	}

	/**
	 * Gets the value of the sfcBomRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSfcBomRef() {
		return sfcBomRef;
	}

	/**
	 * Sets the value of the sfcBomRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setSfcBomRef(String value) {
		this.sfcBomRef = value;
	}

	/**
	 * Gets the value of the bomComponentRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getBomComponentRef() {
		return bomComponentRef;
	}

	/**
	 * Sets the value of the bomComponentRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setBomComponentRef(String value) {
		this.bomComponentRef = value;
	}

	/**
	 * Gets the value of the routerRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	/**
	 * Gets the value of the qty property.
	 *
	 * @return possible object is {@link BigDecimal }
	 */
	public BigDecimal getQty() {
		return qty;
	}

	/**
	 * Sets the value of the qty property.
	 *
	 * @param value
	 *        allowed object is {@link BigDecimal }
	 */
	public void setQty(BigDecimal value) {
		this.qty = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the shopOrderRef property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Sets the value of the shopOrderRef property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the stepId property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getStepId() {
		return stepId;
	}

	/**
	 * Sets the value of the stepId property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setStepId(String value) {
		this.stepId = value;
	}

	/**
	 * Gets the value of the substepId property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSubstepId() {
		return substepId;
	}

	/**
	 * Sets the value of the substepId property.
	 *
	 * @param value
	 *        allowed object is {@link String }
	 */
	public void setSubstepId(String value) {
		this.substepId = value;
	}

	/**
	 * Gets the value of the removed property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isRemoved() {
		return removed;
	}

	/**
	 * Sets the value of the removed property.
	 *
	 * @param value
	 *        allowed object is {@link Boolean }
	 */
	public void setRemoved(Boolean value) {
		this.removed = value;
	}

	// JavaBeans introspection recognizes an "is" prefix only for primitive boolean, so this
	// get-prefixed twin lets bean tools see the Boolean wrapper; it returns the same field as
	// isTimeBased.
	public Boolean getTimeBased() {
		return timeBased;
	}

	// Same pairing as getTimeBased: returns the field read by isRemoved, so both accessors always
	// agree.
	public Boolean getRemoved() {
		return removed;
	}
}
