/*
 * Holds the primary NC nodes of a hierarchy response in one list that JAXB binds through the field
 * itself, not through the accessors.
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
 * Response of the findNCHierarchyBySFC operation
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindNCHierarchyBySFCResponse", propOrder = {
	"primaries"
})
public class FindNCHierarchyBySFCResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@CollectionElementType(ReadNCResponseNode.class)
	protected List<ReadNCResponseNode> primaries; // list for the primary nc's

	@CollectionElementType(ReadNCResponseNode.class)
	public List<ReadNCResponseNode> getPrimaries() {
		// A null list, whether never set or set to null, is swapped for an empty ArrayList, so the
		// returned list is the stored one and additions made through it persist.
		if (this.primaries == null) {
			this.primaries = new ArrayList<>();
		}
		return this.primaries;
	}

	public void setPrimaries(List<ReadNCResponseNode> primaries) {
		this.primaries = primaries;
	}
}
