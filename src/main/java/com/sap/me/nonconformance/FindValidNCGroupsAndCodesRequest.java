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
 * This is used to define the nonconformance group for which data should be
 * retrieved
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindValidNCGroupsAndCodesRequest", propOrder = {
	"operationRef",
	"parentNCCodes",
	"ncGroupRef",
	"useDefaultGroup",
	"includeDescription"
})
public class FindValidNCGroupsAndCodesRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@MaxLength(412)
	protected String operationRef;

	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> parentNCCodes;

	@MaxLength(412)
	protected String ncGroupRef;

	// Primitive, so it cannot be null: the no-arg constructor and an absent element both leave it
	// false.
	protected boolean useDefaultGroup;
	
	// Like useDefaultGroup, this is false unless set through the constructor or setter.
	protected boolean includeDescription;

	// Kept explicitly because the two-argument constructor removes the implicit one JAXB needs to
	// create the object on unmarshal.
	public FindValidNCGroupsAndCodesRequest() {
	}
	
	// Sets only the two flags. operationRef and ncGroupRef stay null, and parentNCCodes reads back
	// empty.
	public FindValidNCGroupsAndCodesRequest(boolean useDefaultGroup, boolean includeDescription) {
		this.useDefaultGroup = useDefaultGroup;
		this.includeDescription = includeDescription;
	}

	/**
	 * This is the identifier for the operation for which valid nonconforming
	 * group data needs to be retrieved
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
		// Never returns null. Callers add parent codes to this live list.
		if (this.parentNCCodes == null) {
			this.parentNCCodes = new ArrayList<>();
		}
		return this.parentNCCodes;
	}

	/**
	 * This defines the nonconformance group to use as a filter.
	 */
	public String getNcGroupRef() {
		return this.ncGroupRef;
	}

	public void setNcGroupRef(String value) {
		this.ncGroupRef = value;
	}

	/**
	 * Indicates the NC Codes in the default group are to be returned
	 */
	public boolean isUseDefaultGroup() {
		return this.useDefaultGroup;
	}

	public void setUseDefaultGroup(boolean value) {
		this.useDefaultGroup = value;
	}
	
	/**
	 * Indicates the NC Code descriptions are to be returned
	 */
	public boolean isIncludeDescription() {
		return this.includeDescription;
	}

	public void setIncludeDescription(boolean value) {
		this.includeDescription = value;
	}

	public void setParentNCCodes(List<String> parentNCCodes) {
		this.parentNCCodes = parentNCCodes;
	}
	
}
