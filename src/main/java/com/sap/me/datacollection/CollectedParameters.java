package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 						Root element to find parametric values by SFC GBO references
 * 					
 * 
 * <p>Java class for CollectedParameters complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <pre> <complexType name="CollectedParameters"> <complexContent> <restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> <sequence> <element name="sfcRef" type="{}LongGUIDWrapper"/> <element name="parametricMeasureRefList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/> </sequence> </restriction> </complexContent> </complexType> </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollectedParameters", propOrder = { "sfcRef", "parametricMeasureRefList" })
public class CollectedParameters implements Serializable
{

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1001L;
	// There are no constructors, so both fields start null. The 412 limit is metadata only.
	@MaxLength(412)
	protected String sfcRef;
	// The 412 limit is declared on the list field. Nothing in this class checks the length of the
	// entries or the list size.
	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> parametricMeasureRefList;

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef()
	{
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value)
	{
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the parametricMeasureRefList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getParametricMeasureRefList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	@CollectionElementType(String.class)
	public List<String> getParametricMeasureRefList()
	{
		// Lazy creation means callers never get null, and changes made through the returned list
		// stay in this object.
		if (parametricMeasureRefList == null)
		{
			parametricMeasureRefList = new ArrayList<String>();
		}
		return this.parametricMeasureRefList;
	}

	// Stores the caller's list, not a copy. Null is allowed; the next getter call then creates an
	// empty list.
	public void setParametricMeasureRefList(List<String> parametricMeasureRefList) {
		this.parametricMeasureRefList = parametricMeasureRefList;
	}

}
