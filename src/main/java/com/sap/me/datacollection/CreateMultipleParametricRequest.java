package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 						Parameters involved in creating multiple parametric records.
 * 					
 * 
 * <p>Java class for CreateMultipleParametricRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <pre> <complexType name="CreateMultipleParametricRequest"> <complexContent> <restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> <sequence> <element name="parametricRequestList" type="{}CreateParametricRequest" maxOccurs="unbounded"/> </sequence> </restriction> </complexContent> </complexType> </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateMultipleParametricRequest", propOrder = { "parametricRequestList" })
public class CreateMultipleParametricRequest implements Serializable
{

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1001L;
	// Required with at least one entry in XML. There is no constructor, so it stays null until the
	// getter or setter is used.
	@XmlElement(required = true)
	@CollectionElementType(CreateParametricRequest.class)
	protected List<CreateParametricRequest> parametricRequestList;

	/**
	 * Gets the value of the parametricRequestList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getParametricRequestList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link CreateParametricRequest }
	 * 
	 * 
	 */
	@CollectionElementType(CreateParametricRequest.class)
	public List<CreateParametricRequest> getParametricRequestList()
	{
		// Lazy creation means callers never get null. Items added to the returned list become part
		// of this request.
		if (parametricRequestList == null)
		{
			parametricRequestList = new ArrayList<CreateParametricRequest>();
		}
		return this.parametricRequestList;
	}

	// Stores the caller's list, not a copy, so later changes to it show here. Null is allowed; the
	// next getter call then creates an empty list.
	public void setParametricRequestList(List<CreateParametricRequest> parametricRequestList) {
		this.parametricRequestList = parametricRequestList;
	}
}
