/*
 * Groups the NC group and code summaries returned by a lookup into one NCGroupAndCodesSummary
 * list, which JAXB serializes from the field under the element name ncGroupsAndCodes.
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
 * This is the list of NC Groups and NC Code data returned by findValidNCGroupsAndCodes
 * operation
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindValidNCGroupsAndCodesResponse", propOrder = {
	"ncGroupsAndCodes"
})
public class FindValidNCGroupsAndCodesResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@CollectionElementType(NCGroupAndCodesSummary.class)
	protected List<NCGroupAndCodesSummary> ncGroupsAndCodes;

	@CollectionElementType(NCGroupAndCodesSummary.class)
	public List<NCGroupAndCodesSummary> getNcGroupsAndCodes() {
		// Creating the list here instead of at declaration keeps it null until first used; after
		// this call, repeated reads return the same instance.
		if (this.ncGroupsAndCodes == null) {
			this.ncGroupsAndCodes = new ArrayList<>();
		}
		return this.ncGroupsAndCodes;
	}

	public void setNcGroupsAndCodes(List<NCGroupAndCodesSummary> ncGroupsAndCodes) {
		this.ncGroupsAndCodes = ncGroupsAndCodes;
	}
}
