/*
 * Wraps the NCs found for an SFC as one list of ReadNCResponse entries that JAXB serializes
 * directly from the field.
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
 * This is the list of NCs found and returned by the findNcsBySfc operation
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindNCsBySFCResponse", propOrder = {
	"ncs"
})
public class FindNCsBySFCResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@CollectionElementType(ReadNCResponse.class)
	protected List<ReadNCResponse> ncs;

	@CollectionElementType(ReadNCResponse.class)
	public List<ReadNCResponse> getNcs() {
		if (this.ncs == null) {
			this.ncs = new ArrayList<>();
		}
		return this.ncs;
	}

	// The given list is stored as is, with no copy; passing null makes the next getNcs call start
	// a fresh empty list.
	public void setNcs(List<ReadNCResponse> ncs) {
		this.ncs = ncs;
	}
}
