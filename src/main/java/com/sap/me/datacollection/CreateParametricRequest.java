package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Parameters involved for creating a parametric.
 * 		
 * 
 * <p>Java class for CreateParametricRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateParametricRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{}Parametric">
 *       &lt;sequence>
 *         &lt;element name="validate" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="existingParametricRecord" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="parametricRef" type="{}LongGUIDWrapper" minOccurs="0"/>
 *         &lt;element name="parametricMeasureList" type="{}CreateParametricMeasure" maxOccurs="unbounded"/>
 *         &lt;element name="parametricCustomList" type="{}CreateParametricCustom" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="skipActivityLogging" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateParametricRequest", propOrder = { "validate", "existingParametricRecord", "parametricRef",
		"parametricMeasureList", "parametricCustomList", "skipActivityLogging" })
public class CreateParametricRequest extends Parametric implements Serializable
{

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1001L;
	// Both flags are primitives, so each reads false when not set or missing from the XML.
	protected boolean validate;
	protected boolean existingParametricRecord;
	// Optional and may stay null. The 412 limit is metadata only.
	@MaxLength(412)
	protected String parametricRef;
	// Required with at least one entry in XML. Constructors leave it null, so callers fill it
	// before sending.
	@XmlElement(required = true)
	@CollectionElementType(CreateParametricMeasure.class)
	protected List<CreateParametricMeasure> parametricMeasureList;
	// Optional in XML. It may stay null until accessed.
	@CollectionElementType(CreateParametricCustom.class)
	protected List<CreateParametricCustom> parametricCustomList;
	// Boxed so that null ("not given") stays distinct from false.
	protected Boolean skipActivityLogging;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public CreateParametricRequest()
	{
		super();
	}

	/**
	 * Full constructor
	 * 
	 */
	public CreateParametricRequest(String parameterGBO, DataCollectionType dataCollectionType,
			ParametricTestStatus parametricStatus, final boolean overallPassed, final boolean validate,
			final boolean existingParametricRecord)
	{
		// The parent stores parameterGBO, type, status and the overall flag. The reference, both
		// lists and skipActivityLogging stay unset.
		super(parameterGBO, dataCollectionType, parametricStatus, overallPassed);
		this.validate = validate;
		this.existingParametricRecord = existingParametricRecord;
	}

	/**
	 * Gets the value of the validate property.
	 * 
	 */
	public boolean isValidate()
	{
		return validate;
	}

	/**
	 * Sets the value of the validate property.
	 * 
	 */
	public void setValidate(boolean value)
	{
		this.validate = value;
	}

	/**
	 * Gets the value of the existingParametricRecord property.
	 * 
	 */
	public boolean isExistingParametricRecord()
	{
		return existingParametricRecord;
	}

	/**
	 * Sets the value of the existingParametricRecord property.
	 * 
	 */
	public void setExistingParametricRecord(boolean value)
	{
		this.existingParametricRecord = value;
	}

	/**
	 * Gets the value of the parametricRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParametricRef()
	{
		return parametricRef;
	}

	/**
	 * Sets the value of the parametricRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParametricRef(String value)
	{
		this.parametricRef = value;
	}

	/**
	 * Gets the value of the parametricMeasureList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getParametricMeasureList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link CreateParametricMeasure }
	 * 
	 * 
	 */
	@CollectionElementType(CreateParametricMeasure.class)
	public List<CreateParametricMeasure> getParametricMeasureList()
	{
		// Lazy creation means callers never get null. Items added to the returned list belong to
		// this request.
		if (parametricMeasureList == null)
		{
			parametricMeasureList = new ArrayList<CreateParametricMeasure>();
		}
		return this.parametricMeasureList;
	}

	/**
	 * Gets the value of the parametricCustomList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getParametricCustomList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link CreateParametricCustom }
	 * 
	 * 
	 */
	@CollectionElementType(CreateParametricCustom.class)
	public List<CreateParametricCustom> getParametricCustomList()
	{
		// Lazy creation means callers never get null, even when the XML had no custom entries.
		if (parametricCustomList == null)
		{
			parametricCustomList = new ArrayList<CreateParametricCustom>();
		}
		return this.parametricCustomList;
	}

	/**
	 * Gets the value of the skipActivityLogging property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSkipActivityLogging()
	{
		// May return null. Unboxing the result straight into a boolean then throws
		// NullPointerException.
		return skipActivityLogging;
	}

	/**
	 * Sets the value of the skipActivityLogging property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSkipActivityLogging(Boolean value)
	{
		this.skipActivityLogging = value;
	}

	// Reads the same field as isSkipActivityLogging, so both return the same value, including
	// null.
	public Boolean getSkipActivityLogging()
	{
		return skipActivityLogging;
	}

	// Stores the caller's list, not a copy. Null is allowed; the next getter call then creates an
	// empty list.
	public void setParametricMeasureList(List<CreateParametricMeasure> parametricMeasureList) {
		this.parametricMeasureList = parametricMeasureList;
	}

	// Stores the caller's list, not a copy. Null is allowed; the next getter call then creates an
	// empty list.
	public void setParametricCustomList(List<CreateParametricCustom> parametricCustomList) {
		this.parametricCustomList = parametricCustomList;
	}

}
