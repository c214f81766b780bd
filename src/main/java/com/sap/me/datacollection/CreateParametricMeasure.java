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
 * 
 * 				Primary measurement data.
 * 			
 * 
 * <p>Java class for CreateParametricMeasure complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateParametricMeasure">
 *   &lt;complexContent>
 *     &lt;restriction base="{}ParametricMeasure">
 *       &lt;sequence>
 *         &lt;element name="ParametricMeasureRef" type="{}LongGUIDWrapper" minOccurs="0"/>
 *         &lt;element name="existingPMRecord" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="existingPMStringNotCollected" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="usedLimitSequence" type="{}DecimalWrapper" minOccurs="0"/>
 *         &lt;element name="firstSequence" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="parametricMeasureCustomList" type="{}CreateParametricMeasureCustom" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateParametricMeasure", propOrder = { "parametricMeasureRef", "existingPMRecord",
		"existingPMStringNotCollected", "usedLimitSequence", "firstSequence", "parametricMeasureCustomList" })
public class CreateParametricMeasure extends ParametricMeasure implements Serializable
{

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1001L;
	// The XML element name starts with a capital P, unlike the field. propOrder lists the field
	// name, so a rename must update both the field and propOrder.
	@XmlElement(name = "ParametricMeasureRef")
	@MaxLength(412)
	protected String parametricMeasureRef;
	// A primitive, so it reads false when the XML omits it or the no-arg constructor is used.
	protected boolean existingPMRecord;
	protected boolean existingPMStringNotCollected;
	// Optional and may be null. Both length bounds are metadata on a number; this class checks
	// neither.
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal usedLimitSequence;
	// A primitive, so it defaults to false like the two flags above.
	protected boolean firstSequence;
	// Optional in XML. Left null until the getter or setter is used.
	@CollectionElementType(CreateParametricMeasureCustom.class)
	protected List<CreateParametricMeasureCustom> parametricMeasureCustomList;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public CreateParametricMeasure()
	{
		super();
	}

	/**
	 * Full constructor
	 * 
	 */
	public CreateParametricMeasure(String parametricMeasureName, ParametricTestStatus parametricMeasureStatus,
			ParameterDataType parametricDataType, String parametricActual, boolean parametricMeasureEdited,
			boolean existingPMRecord, boolean existingPMStringNotCollected, boolean firstSequence)
	{
		// The parent stores name, status, data type, actual value and edited flag. The reference,
		// usedLimitSequence and custom list stay unset.
		super(parametricMeasureName, parametricMeasureStatus, parametricDataType, parametricActual,
				parametricMeasureEdited);
		this.existingPMRecord = existingPMRecord;
		this.existingPMStringNotCollected = existingPMStringNotCollected;
		this.firstSequence = firstSequence;
	}

	/**
	 * Gets the value of the parametricMeasureRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParametricMeasureRef()
	{
		return parametricMeasureRef;
	}

	/**
	 * Sets the value of the parametricMeasureRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParametricMeasureRef(String value)
	{
		this.parametricMeasureRef = value;
	}

	/**
	 * Gets the value of the existingPMRecord property.
	 * 
	 */
	public boolean isExistingPMRecord()
	{
		return existingPMRecord;
	}

	/**
	 * Sets the value of the existingPMRecord property.
	 * 
	 */
	public void setExistingPMRecord(boolean value)
	{
		this.existingPMRecord = value;
	}

	/**
	 * Gets the value of the existingPMStringNotCollected property.
	 * 
	 */
	public boolean isExistingPMStringNotCollected()
	{
		return existingPMStringNotCollected;
	}

	/**
	 * Sets the value of the existingPMStringNotCollected property.
	 * 
	 */
	public void setExistingPMStringNotCollected(boolean value)
	{
		this.existingPMStringNotCollected = value;
	}

	/**
	 * Gets the value of the usedLimitSequence property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getUsedLimitSequence()
	{
		return usedLimitSequence;
	}

	/**
	 * Sets the value of the usedLimitSequence property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setUsedLimitSequence(BigDecimal value)
	{
		this.usedLimitSequence = value;
	}

	/**
	 * Gets the value of the firstSequence property.
	 * 
	 */
	public boolean isFirstSequence()
	{
		return firstSequence;
	}

	/**
	 * Sets the value of the firstSequence property.
	 * 
	 */
	public void setFirstSequence(boolean value)
	{
		this.firstSequence = value;
	}

	/**
	 * Gets the value of the parametricMeasureCustomList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getParametricMeasureCustomList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link CreateParametricMeasureCustom }
	 * 
	 * 
	 */
	@CollectionElementType(CreateParametricMeasureCustom.class)
	public List<CreateParametricMeasureCustom> getParametricMeasureCustomList()
	{
		// Lazy creation means callers never get null. Items added to the returned list belong to
		// this measure.
		if (parametricMeasureCustomList == null)
		{
			parametricMeasureCustomList = new ArrayList<CreateParametricMeasureCustom>();
		}
		return this.parametricMeasureCustomList;
	}

	// Stores the caller's list, not a copy. Null is allowed; the next getter call then creates an
	// empty list.
	public void setParametricMeasureCustomList(List<CreateParametricMeasureCustom> parametricMeasureCustomList) {
		this.parametricMeasureCustomList = parametricMeasureCustomList;
	}

}
