package com.sap.me.datacollection;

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
 * <p>
 * Java class for PreSavedParametric complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PreSavedParametric"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Ref" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="UserRef"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="DcGroupRef"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="SfcRef"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="OperationRef"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="ResourceRef"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="WorkCenterRef" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="RouterStepRef" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="RouterSubstepRef" minOccurs="0"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *               &lt;maxLength value="412"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="TimesProcessed"&gt;
 *           &lt;simpleType&gt;
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}decimal"&gt;
 *               &lt;minInclusive value="0"/&gt;
 *             &lt;/restriction&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="PreSavedParametricMeasureList" type="PreSavedParametricMeasure" minOccurs="0" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PreSavedParametric", propOrder = { "ref", "userRef",
		"dcGroupRef", "sfcRef", "operationRef", "resourceRef",
		"workCenterRef", "routerStepRef", "routerSubstepRef",
		"timesProcessed", "preSavedParametricMeasureList" })
public class PreSavedParametric implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Optional in the schema, and the only field that equals and hashCode look at.
	@MaxLength(412)
	protected String ref;
	// Required by the schema. Every reference field in this class is limited to 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String userRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String dcGroupRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	// Optional in the schema; null means the element is left out.
	@MaxLength(412)
	protected String workCenterRef;
	@MaxLength(412)
	protected String routerStepRef;
	@MaxLength(412)
	protected String routerSubstepRef;
	// Required by the schema as a decimal no lower than 0.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal timesProcessed;
	// Optional and may be empty. It stays null until it is read through the getter or set.
	@CollectionElementType(PreSavedParametricMeasure.class)
	protected List<PreSavedParametricMeasure> preSavedParametricMeasureList;

	/**
	 * Default, no-arg constructor
	 * 
	 */
	public PreSavedParametric() {
	}

	/**
	 * Initialising constructor
	 * 
	 */
	public PreSavedParametric(java.lang.String userRef,
			java.lang.String dcGroupRef, java.lang.String sfcRef,
			java.lang.String operationRef, java.lang.String resourceRef,
			java.math.BigDecimal timesProcessed) {
		super();

		// Sets the six fields the schema marks required. Ref, the three optional references and
		// the measure list stay null.
		this.userRef = userRef;
		this.dcGroupRef = dcGroupRef;
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;
		this.resourceRef = resourceRef;
		this.timesProcessed = timesProcessed;
	}

	/**
	 * Gets the value of the ref property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRef(String value) {
		this.ref = value;
	}

	/**
	 * Gets the value of the userRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserRef() {
		// May return null on an instance built with the no-arg constructor, even though the schema
		// requires this element.
		return userRef;
	}

	/**
	 * Sets the value of the userRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserRef(String value) {
		this.userRef = value;
	}

	/**
	 * Gets the value of the dcGroupRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDcGroupRef() {
		return dcGroupRef;
	}

	/**
	 * Sets the value of the dcGroupRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDcGroupRef(String value) {
		this.dcGroupRef = value;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the workCenterRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkCenterRef() {
		return workCenterRef;
	}

	/**
	 * Sets the value of the workCenterRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorkCenterRef(String value) {
		this.workCenterRef = value;
	}

	/**
	 * Gets the value of the routerStepRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRouterStepRef() {
		return routerStepRef;
	}

	/**
	 * Sets the value of the routerStepRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRouterStepRef(String value) {
		this.routerStepRef = value;
	}

	/**
	 * Gets the value of the routerSubstepRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRouterSubstepRef() {
		return routerSubstepRef;
	}

	/**
	 * Sets the value of the routerSubstepRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRouterSubstepRef(String value) {
		this.routerSubstepRef = value;
	}

	/**
	 * Gets the value of the timesProcessed property.
	 * 
	 * @return possible object is {@link java.math.BigDecimal }
	 * 
	 */
	public java.math.BigDecimal getTimesProcessed() {
		return timesProcessed;
	}

	/**
	 * Sets the value of the timesProcessed property.
	 * 
	 * @param value
	 *            allowed object is {@link java.math.BigDecimal }
	 * 
	 */
	public void setTimesProcessed(java.math.BigDecimal value) {
		// Accepts any value, including null or a negative number; the lower bound of 0 is not
		// checked here.
		this.timesProcessed = value;
	}

	/**
	 * Gets the value of the preSavedParametricMeasureList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPreSavedParametricMeasureList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PreSavedParametricMeasure }
	 * 
	 * 
	 */
	@CollectionElementType(PreSavedParametricMeasure.class)
	public List<PreSavedParametricMeasure> getPreSavedParametricMeasureList() {
		// Creates an empty list on first read, so callers never get null. Changes to the returned
		// list show up in this object.
		if (preSavedParametricMeasureList == null) {
			preSavedParametricMeasureList = new ArrayList<PreSavedParametricMeasure>();
		}
		return this.preSavedParametricMeasureList;
	}

	// Two instances are equal when both refs are null or both refs are equal strings; every other
	// field is ignored. So instances whose ref is null all compare equal, whatever their content,
	// and a HashSet keeps only one of them.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		// Subclass instances pass this test too, and are then compared by ref alone.
		if (!(value instanceof PreSavedParametric)) {
			return false;
		}
		PreSavedParametric compareValue = (PreSavedParametric) value;

		if (this.ref != null) {
			if (!ref.equals(compareValue.getRef())) {
				return false;
			}
		}

		// Null matches only null; a null ref never equals a non-null one.
		if (this.ref == null) {
			if (compareValue.getRef() != null) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Uses only ref, which keeps it consistent with equals. A null ref gives 0, and ref "A"
		// gives "A".hashCode(), which is 65.
		int result = 0;

		if (this.ref != null) {
			result += ref.hashCode();
		}

		return result;
	}
	    // Stores the caller's list as it is. Null makes the getter create a new empty list on its
	    // next call.
	    public void setPreSavedParametricMeasureList(List<PreSavedParametricMeasure> preSavedParametricMeasureList) {
		 	this.preSavedParametricMeasureList=preSavedParametricMeasureList;
			}

}
