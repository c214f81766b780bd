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
 * Request to split a downtime of a resource into the given segments.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SplitDowntimeRequest", propOrder = {
    "ref",
    "resourceRef",
    "splitDowntimeList"
})

public class SplitDowntimeRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Both ref and resourceRef are required and declare the same 412 length limit.
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String ref;
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String resourceRef;
	// The XML element name is capitalized, unlike the field. Keep it when renaming, or existing
	// documents will no longer bind to this list.
	@XmlElement(name = "SplitDowntimeList", required = true)
	@CollectionElementType(value = SplitDowntimeData.class)
	protected List<SplitDowntimeData> splitDowntimeList;

	public SplitDowntimeRequest() {
		super();
	}

	// The segment list is left null here and created on first read.
	public SplitDowntimeRequest(String ref, String resourceRef) {
		super();
		this.ref = ref;
		this.resourceRef = resourceRef;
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
	 * Gets the value of the splitDowntimeList property.
	 * 
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSplitDowntimeList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SplitDowntimeData }
	 *
	 */
	@CollectionElementType(value = SplitDowntimeData.class)
	public List<SplitDowntimeData> getSplitDowntimeList() {
		// Creates an empty list on first read, so the getter never returns null, even after
		// setSplitDowntimeList(null).
		if (splitDowntimeList == null) {
			splitDowntimeList = new ArrayList<SplitDowntimeData>();
		}
		return this.splitDowntimeList;
	}

	// Equality uses ref only. Two requests with the same ref but different resources or segments
	// are equal, and so are two with a null ref.
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof com.sap.me.resourcetracking.SplitDowntimeRequest)) {
			return false;
		}
		com.sap.me.resourcetracking.SplitDowntimeRequest compareValue = ((com.sap.me.resourcetracking.SplitDowntimeRequest) value);
		if ((this.ref)!= null) {
			if (!this.ref.equals(compareValue.getRef())) {
				return false;
			}
		} else {
			if (compareValue.getRef()!= null) {
				return false;
			}
		}
		return true;
	}

	// Must stay consistent with equals: the hash comes from ref alone and is 0 when ref is null.
	public int hashCode() {
		int result = 0;
		if ((this.ref)!= null) {
			result += this.ref.hashCode();
		}
		return result;
	}

	// Replaces the list by reference; null is allowed, and the getter then creates an empty one.
	public void setSplitDowntimeList(List<SplitDowntimeData> splitDowntimeList) {
		this.splitDowntimeList = splitDowntimeList;
	}

}
