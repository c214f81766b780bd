/*
 * Reports one replenished component together with the slot, reference designator and location it
 * went to. All four values are marked required, and the four-argument constructor sets them at
 * once.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplenishedComponentDetail", propOrder = { "component", "slot", "refDes", "location" })
public class ReplenishedComponentDetail implements Serializable {
	private static final long serialVersionUID = 1001L;
	// The component pattern is upper-case only and, unlike the slot pattern below, admits a colon.
	// The limit is 128 characters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
	protected String component;
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(16)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String slot;
	// refDes and location both admit lower-case letters and commas, unlike component and slot.
	// Their limits are 1024 and 256 characters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(1024)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ,]+$")
	protected String refDes;
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(256)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ,]+$")
	protected String location;

	public ReplenishedComponentDetail() {

	}

	// Stores the values as given. CollapsedStringAdapter acts only when XML is read, so strings
	// set here keep any extra whitespace until they go through an XML round trip.
	public ReplenishedComponentDetail(String component, String slot, String refDes, String location) {
		this.component = component;
		this.slot = slot;
		this.refDes = refDes;
		this.location = location;
	}

	public String getComponent() {
		return this.component;
	}

	public void setComponent(String value) {
		this.component = value;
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
}
