package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Customer extended field for the primary measurement.
 * 			
 * 
 * <p>Java class for CreateParametricMeasureCustom complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateParametricMeasureCustom">
 *   &lt;complexContent>
 *     &lt;restriction base="{}ParametricMeasureCustom">
 *       &lt;sequence>
 *         &lt;element name="existingPMCRecord" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="parametricMeasureCustomRef" type="{}LongGUIDWrapper" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateParametricMeasureCustom", propOrder = { "existingPMCRecord", "parametricMeasureCustomRef" })
public class CreateParametricMeasureCustom extends ParametricMeasureCustom implements Serializable
{

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1001L;
	// A primitive, so it reads false when the XML omits it or the no-arg constructor is used.
	protected boolean existingPMCRecord;
	// Optional and may stay null. The 412 limit is metadata only.
	@MaxLength(412)
	protected String parametricMeasureCustomRef;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public CreateParametricMeasureCustom()
	{
		super();
	}

	/**
	 * Full constructor
	 * 
	 */
	public CreateParametricMeasureCustom(String parametricMeasureFieldName, String parametricMeasureFieldValue,
			boolean parametricMeasureCustomEdited, boolean existingPMCRecord)
	{
		// The parent keeps the field name, value and edited flag. parametricMeasureCustomRef is
		// not set by this constructor.
		super(parametricMeasureFieldName, parametricMeasureFieldValue, parametricMeasureCustomEdited);
		this.existingPMCRecord = existingPMCRecord;
	}

	/**
	 * Gets the value of the existingPMCRecord property.
	 * 
	 */
	public boolean isExistingPMCRecord()
	{
		return existingPMCRecord;
	}

	/**
	 * Sets the value of the existingPMCRecord property.
	 * 
	 */
	public void setExistingPMCRecord(boolean value)
	{
		this.existingPMCRecord = value;
	}

	/**
	 * Gets the value of the parametricMeasureCustomRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParametricMeasureCustomRef()
	{
		return parametricMeasureCustomRef;
	}

	/**
	 * Sets the value of the parametricMeasureCustomRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParametricMeasureCustomRef(String value)
	{
		this.parametricMeasureCustomRef = value;
	}

}
