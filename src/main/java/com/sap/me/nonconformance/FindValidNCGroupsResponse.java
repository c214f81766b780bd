/*
 * Holds the NC group summaries returned by a lookup as one JAXB-bound list of NCGroupSummary
 * entries, read and replaced through the getter and setter.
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
 * This is the list of NC Groups data returned by findValidNCGroups operation
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindValidNCGroupsResponse", propOrder = {
	"ncGroups"
})
public class FindValidNCGroupsResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@CollectionElementType(NCGroupSummary.class)
	protected List<NCGroupSummary> ncGroups;

	@CollectionElementType(NCGroupSummary.class)
	public List<NCGroupSummary> getNcGroups() {
		// The list is null after construction or after setNcGroups(null); both cases become an
		// empty, stored ArrayList, so callers may append without checking.
		if (this.ncGroups == null) {
			this.ncGroups = new ArrayList<>();
		}
		return this.ncGroups;
	}

	public void setNcGroups(List<NCGroupSummary> ncGroups) {
		this.ncGroups = ncGroups;
	}
}
