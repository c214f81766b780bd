/*
 * Response wrapping a list of data field configurations for XML binding.
 */
package com.sap.me.datatype;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindDataFieldByTypeResponse", propOrder = { "dataFieldList" })
public class FindDataFieldByTypeResponse implements Serializable {
	private static final long serialVersionUID = 1001L;

	@CollectionElementType(DataFieldBasicConfiguration.class)
	protected List<DataFieldBasicConfiguration> dataFieldList;

	@CollectionElementType(DataFieldBasicConfiguration.class)
	public List<DataFieldBasicConfiguration> getDataFieldList() {
		// Created on first use, so callers never get null and can add straight to the returned
		// list. The same live list is returned each time.
		if (dataFieldList == null) {
			dataFieldList = new ArrayList<DataFieldBasicConfiguration>();
		}
		return this.dataFieldList;
	}

	// Stores the caller's list itself. Passing null makes the next get start a new empty list.
	public void setDataFieldList(List<DataFieldBasicConfiguration> dataFieldList) {
		this.dataFieldList = dataFieldList;
	}

}
