package com.sap.me.resourcetracking;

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
 * Aggregated minor stoppage data of the resources in a work center.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourcesAggregatedMinorStoppageResponse", propOrder = {
    "workcenterRef",
    "workcenterDesc",
    "resourcesList"
})

public class ResourcesAggregatedMinorStoppageResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	// This is the only element marked required. The 412 limit is declared as metadata, and the
	// setter does not check it.
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String workcenterRef;
	// This element is optional: with no required flag, it may be absent from the XML and null
	// here.
	protected String workcenterDesc;
	@CollectionElementType(value = ResourceAggregatedMinorData.class)
	protected List<ResourceAggregatedMinorData> resourcesList;

	public ResourcesAggregatedMinorStoppageResponse() {
		super();
	}

	// Only the work center reference is set; the description and the list stay null until they are
	// set or read.
	public ResourcesAggregatedMinorStoppageResponse(String workcenterRef) {
		super();
		this.workcenterRef = workcenterRef;
	}

	/**
	 * Gets the value of the workcenterRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkcenterRef() {
		return workcenterRef;
	}

	/**
	 * Sets the value of the workcenterRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setWorkcenterRef(String value) {
		this.workcenterRef = value;
	}

	/**
	 * Gets the value of the workcenterDesc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkcenterDesc() {
		return workcenterDesc;
	}

	/**
	 * Sets the value of the workcenterDesc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setWorkcenterDesc(String value) {
		this.workcenterDesc = value;
	}

	/**
	 * Gets the value of the resourcesList property.
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getResourcesList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ResourceAggregatedMinorData }
	 *
	 */
	@CollectionElementType(value = ResourceAggregatedMinorData.class)
	public List<ResourceAggregatedMinorData> getResourcesList() {
		// Creates an empty list on first read so callers can add items directly. The getter
		// therefore never returns null, even after setResourcesList(null).
		if (resourcesList == null) {
			resourcesList = new ArrayList<ResourceAggregatedMinorData>();
		}
		return this.resourcesList;
	}

	// Keeps the caller's list itself, so later changes to it show here. Passing null makes the
	// next get create an empty list.
	public void setResourcesList(List<ResourceAggregatedMinorData> resourcesList) {
		this.resourcesList = resourcesList;
	}

}
