/*
 * Holds the secondary NC code keys found by a lookup in one NcCodeKeyData list; JAXB reads the
 * field, while Java callers go through the lazily initialised getter or the reference-storing
 * setter.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the list of Secondary NC Codes found and returned by the
 * findSecondaryNcCodes operation
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSecondaryNcCodesResponse", propOrder = {
	"secondaryNcCodes"
})
public class FindSecondaryNcCodesResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@CollectionElementType(NcCodeKeyData.class)
	protected List<NcCodeKeyData> secondaryNcCodes;

	/**
	 * The found Secondary NC Codes
	 */
	@CollectionElementType(NcCodeKeyData.class)
	public List<NcCodeKeyData> getSecondaryNcCodes() {
		if (this.secondaryNcCodes == null) {
			this.secondaryNcCodes = new ArrayList<>();
		}
		return this.secondaryNcCodes;
	}

	// Stores the caller's list itself, so later changes the caller makes to that list show up in
	// this response.
	public void setSecondaryNcCodes(List<NcCodeKeyData> secondaryNcCodes) {
		this.secondaryNcCodes = secondaryNcCodes;
	}
}
