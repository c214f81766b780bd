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
 * A list of groupings of resources available for a selected workcenters in both labor and machine mode.
 * 
 * <p>
 * Java class for WorkcenterResourceResponse complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkcenterResourceResponse", propOrder = { "workcenterRef", "workcenterDesc", "selected",
		"resourcesList" })
public class WorkcenterResourceResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	// This is the only element the schema marks required. The other fields may be absent from the
	// XML and stay null.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String workcenterRef;

	protected String workcenterDesc;

	// A Boolean rather than a boolean, so a missing element reads as null, not false.
	protected Boolean selected;

	@CollectionElementType(ResourceKeyData.class)
	protected List<ResourceKeyData> resourcesList;

	/**
	 * Default no-op constructor.
	 */

	public WorkcenterResourceResponse() {

	}

	// Sets only the required workcenterRef. The description, selection flag and list start out
	// null.
	public WorkcenterResourceResponse(String workcenterRef) {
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
	 * Gets the value of the selected property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSelected() {
		return selected;
	}

	/**
	 * Sets the value of the selected property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSelected(Boolean value) {
		this.selected = value;
	}

	/**
	 * Gets the value of the resourcesList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <blockquote>
	 * 
	 * <pre>
	 * getResourcesList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * </blockquote>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ResourceKeyData }
	 * 
	 * 
	 */
	@CollectionElementType(ResourceKeyData.class)
	public List<ResourceKeyData> getResourcesList() {
		// Created lazily, so this getter never returns null, even after setResourcesList(null).
		if (resourcesList == null) {
			resourcesList = new ArrayList<ResourceKeyData>();
		}
		return this.resourcesList;
	}

	// Reads the same field as isSelected.
	public Boolean getSelected() {
		return selected;
	}

	// Stores the caller's list itself, so the caller's later changes show up here. A null value is
	// replaced by an empty list on the next get.
	public void setResourcesList(List<ResourceKeyData> resourcesList) {
		this.resourcesList = resourcesList;
	}

}
