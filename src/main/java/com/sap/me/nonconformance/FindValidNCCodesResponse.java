package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the list of NC Codes returned by the findValidNCCodes operation
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindValidNCCodesResponse", propOrder = {
	"ncCodes"
})
public class FindValidNCCodesResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@CollectionElementType(ValidNCCodeSummary.class)
	protected List<ValidNCCodeSummary> ncCodes;

	/**
	 * A list of valid NC Code data
	 */
	@CollectionElementType(ValidNCCodeSummary.class)
	public List<ValidNCCodeSummary> getNcCodes() {
		// Never returns null. A list left null by unmarshalling or by setNcCodes(null) becomes an
		// empty list here, and callers add to that live list.
		if (this.ncCodes == null) {
			this.ncCodes = new ArrayList<>();
		}
		return this.ncCodes;
	}

	public void setNcCodes(List<ValidNCCodeSummary> ncCodes) {
		this.ncCodes = ncCodes;
	}
}
