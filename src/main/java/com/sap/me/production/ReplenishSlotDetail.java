/*
 * Describes one slot to replenish: the slot, an optional reference designator and location, the
 * component to load, and a list of assembly data values. It is the element type of the slot list
 * in ReplenishSlotGroupRequest, and JAXB maps its fields directly in propOrder sequence. The
 * two-argument constructor fills the two required values; the others are set afterwards.
 */
package com.sap.me.production;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplenishSlotDetail", propOrder = { "slot", "refDes", "location", "componentRef",
		"assemblyDataValuesList" })
public class ReplenishSlotDetail implements Serializable {
	private static final long serialVersionUID = 1001L;
	// The slot pattern admits only upper-case letters, digits, space and the listed punctuation,
	// so a lower-case slot name falls outside it. The limit is 16 characters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(16)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String slot;
	// Unlike RemoveTimeBasedComponent.refDes, this pattern also admits a comma, and the limit is
	// 1024 characters instead of 36.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(1024)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ,]+$")
	protected String refDes;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(256)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ,]+$")
	protected String location;
	// Required, and tagged with the ITEM reference type in the metadata. The two-argument
	// constructor sets it together with slot.
	@XmlElement(required = true)
	@MaxLength(412)
	@ReferenceType("ITEM")
	protected String componentRef;
	@CollectionElementType(AttributeValue.class)
	protected List<AttributeValue> assemblyDataValuesList;

	public ReplenishSlotDetail() {

	}

	public ReplenishSlotDetail(String slot, String componentRef) {
		this.slot = slot;
		this.componentRef = componentRef;
	}

	public String getSlot() {
		return this.slot;
	}

	public void setSlot(String value) {
		this.slot = value;
	}

	public String getRefDes() {
		return this.refDes;
	}

	public void setRefDes(String value) {
		this.refDes = value;
	}

	public String getLocation() {
		return this.location;
	}

	public void setLocation(String value) {
		this.location = value;
	}

	public String getComponentRef() {
		return this.componentRef;
	}

	public void setComponentRef(String value) {
		this.componentRef = value;
	}

	// Creates an empty list while the field is null and returns the same instance afterwards, so
	// values added to it become part of this slot detail.
	@CollectionElementType(AttributeValue.class)
	public List<AttributeValue> getAssemblyDataValuesList() {

		if (this.assemblyDataValuesList == null) {
			this.assemblyDataValuesList = new ArrayList();
		}
		return this.assemblyDataValuesList;
	}

	public void setAssemblyDataValuesList(List<AttributeValue> assemblyDataValuesList) {
		this.assemblyDataValuesList = assemblyDataValuesList;
	}
}
