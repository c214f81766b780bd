/*
 * Returns primary incidents as one list of SFCIncident objects, with JAXB binding the incidents
 * field directly rather than going through the accessors.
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
 * This is the list of Incidents returned by findPrimaryIncidents operation
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindPrimaryIncidentsResponse", propOrder = {
	"incidents"
})
public class FindPrimaryIncidentsResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@CollectionElementType(SFCIncident.class)
	protected List<SFCIncident> incidents;

	@CollectionElementType(SFCIncident.class)
	public List<SFCIncident> getIncidents() {
		// An absent list is replaced by an empty one on first read, so a response with no
		// incidents yields an empty list, never null.
		if (this.incidents == null) {
			this.incidents = new ArrayList<>();
		}
		return this.incidents;
	}

	public void setIncidents(List<SFCIncident> incidents) {
		this.incidents = incidents;
	}
}
