package com.sap.me.production;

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
 * Defines the parameters to request the type of Items (Supply Type) supported in consume for
 * materials requested by ERP.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ERPComponentsRequest", propOrder = { "sfcRef", "sfcAssyRef" })
public class ERPComponentsRequest implements Serializable {
	
	// Changing this value makes previously serialized requests fail to deserialize.
	private static final long serialVersionUID = 1001L;
	
	/**
	 * Reference to an SFC.
	 */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	/**
	 * Reference to an SFC assembly.
	 */
	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> sfcAssyRef;

	/**
	 * Default constructor.
	 */
	public ERPComponentsRequest() {
	}

	/**
	 * Constructor. Initializes the object with all of the required parameters.
	 * @param sfcRef A reference to an SFC.
	 */
	public ERPComponentsRequest(String sfcRef) {
		// The sfcAssyRef list is left null and is created on the first call to getSfcAssyRef.
		this.sfcRef = sfcRef;
	}

	/**
	 * Gets the reference to an SFC.
	 * @return Reference to an SFC.
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the reference to an SFC.
	 * @param value A reference to an SFC.
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets a list of SFC assembly references.  
	 * @return SFC Assembly Reference.
	 */
	@CollectionElementType(String.class)
	public List<String> getSfcAssyRef() {
		// Lazy creation means this getter never returns null. It returns the live list, so callers
		// and JAXB add assembly references to it directly.
		if (sfcAssyRef == null) {
			sfcAssyRef = new ArrayList<String>();
		}
		return this.sfcAssyRef;
	}

	/**
	 * Sets a list of SFC assembly references.  
	 * @param sfcAssyRef The list of SFC assembly references.
	 */
	public void setSfcAssyRef(List<String> sfcAssyRef) {
		// Stores the caller's list itself, not a copy. Null is allowed, and the next get replaces
		// it with an empty list.
		this.sfcAssyRef = sfcAssyRef;
	}

}
