package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a request to find Actual Sampling Group.  Attributes consists of the elements listed below and a
 * collection of SFCs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActualSamplingGroupByContextAndSfcRequest", propOrder = { "sfcs" })
public class FindActualSamplingGroupByContextAndSfcRequest 
	extends FindActualSamplingGroupByContextRequest implements Serializable {

    // Changing this value makes instances serialized with the current value fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // Only this list is declared in propOrder, and JAXB writes the inherited resourceRef and
    // operationRef elements before it.
    @MaxLength(value=412)
    @CollectionElementType(value=String.class)
    protected List<String> sfcs;

    
	/**
	 * Default constructor.
	 */
	public FindActualSamplingGroupByContextAndSfcRequest() {
		super();
	}

	/**
	 * Constructor with all parameters required to create the search context.
	 * @param resourceRef resource reference
	 * @param operationRef operation reference
	 */
	public FindActualSamplingGroupByContextAndSfcRequest(String resourceRef, String operationRef) {
		super(resourceRef, operationRef);
	}

	/**
	 * Get the list of SFCs to search for.
	 * 
	 * @return the SFCs for the search
	 */
	@CollectionElementType(value=String.class)
	public List<String> getSfcs() {
		// Never returns null. A missing list is replaced by an empty one stored in the field, so
		// callers can add SFCs to the returned list directly.
		if (sfcs == null) {
			sfcs = new ArrayList<String>();
		}
		return this.sfcs;
	}

	/**
	 * Set the list of SFCs to search for.
	 * 
	 * @param sfcs the list of SFCs to search for
	 */
	public void setSfcs(List<String> sfcs) {
		// Keeps the caller's list reference. Null is allowed, and the next getSfcs call replaces
		// it with an empty list.
		this.sfcs = sfcs;
	}

}
