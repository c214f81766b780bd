/*
 * Carries the outcome of a group sampling call as a list of RemovedFromProcessLotInfo entries,
 * which JAXB reads and writes straight from the field.
 */
package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerformGroupSamplingResponse", propOrder = {
    "removedFromProcessLotInfoList"
})

public class PerformGroupSamplingResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	@CollectionElementType(RemovedFromProcessLotInfo.class)
	protected List<RemovedFromProcessLotInfo> removedFromProcessLotInfoList;

	@CollectionElementType(RemovedFromProcessLotInfo.class)
	public List<RemovedFromProcessLotInfo> getRemovedFromProcessLotInfoList() {
		// Creates the list on first access, so callers never get null and can add entries to the
		// returned live list. The setter replaces the list outright, and setting null makes the
		// next get start over with an empty list.
		if (removedFromProcessLotInfoList == null) {
			removedFromProcessLotInfoList = new ArrayList<RemovedFromProcessLotInfo>();
		}
		return this.removedFromProcessLotInfoList;
	}

	public void setRemovedFromProcessLotInfoList(
			List<RemovedFromProcessLotInfo> removedFromProcessLotInfoList) {
		this.removedFromProcessLotInfoList = removedFromProcessLotInfoList;
	}

}
