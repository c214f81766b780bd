package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Basic information about the work instructions a search found.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkInstructionSearchResult", propOrder = { "workInstructionList" })
public class WorkInstructionSearchResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@CollectionElementType(value = WorkInstructionBasicConfiguration.class)
	protected List<WorkInstructionBasicConfiguration> workInstructionList;

	@CollectionElementType(value = WorkInstructionBasicConfiguration.class)
	public List<WorkInstructionBasicConfiguration> getWorkInstructionList() {
		if (this.workInstructionList == null) {
			this.workInstructionList = new ArrayList<WorkInstructionBasicConfiguration>();
		}
		return workInstructionList;
	}

	public void setWorkInstructionList(List<WorkInstructionBasicConfiguration> workInstructionList) {
		this.workInstructionList = workInstructionList;
	}
}
