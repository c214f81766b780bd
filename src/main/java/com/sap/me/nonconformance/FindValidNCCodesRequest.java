package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is used to define the operation for which valid NC Codes should be
 * retrieved
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindValidNCCodesRequest", propOrder = {
	"ncCode",
	"operationRef",
	"parentNCCodes"
})
public class FindValidNCCodesRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// None of these fields is required and no constructor takes arguments, so any value may be
	// null when sent. An unset parent list still reads back as empty.
	@MaxLength(16)
	protected String ncCode;

	@MaxLength(412)
	protected String operationRef;

	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> parentNCCodes;

	/**
	 * The name of the NC Code to use as a filter
	 */
	public String getNcCode() {
		return this.ncCode;
	}

	public void setNcCode(String value) {
		this.ncCode = value;
	}

	/**
	 * This is the identifier for the operation for which valid nonconforming
	 * codes needs to be retrieved
	 */
	public String getOperationRef() {
		return this.operationRef;
	}

	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * The Parent NC Codes if available
	 */
	@CollectionElementType(String.class)
	public List<String> getParentNCCodes() {
		// Never returns null. Callers add parent codes to this live list, and
		// setParentNCCodes(null) lasts only until the next call here.
		if (this.parentNCCodes == null) {
			this.parentNCCodes = new ArrayList<>();
		}
		return this.parentNCCodes;
	}

	public void setParentNCCodes(List<String> parentNCCodes) {
		this.parentNCCodes = parentNCCodes;
	}

}
