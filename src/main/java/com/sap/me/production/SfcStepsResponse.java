/*
 * Holds the list of SfcStep records returned as a response, bound to XML through its fields; the
 * getter and the setter share the one list reference.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to respond with a list of sfc steps
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcStepsResponse", propOrder = {
		"stepsList"
})
public class SfcStepsResponse implements Serializable{

	private final static long serialVersionUID = 1001L;

	@CollectionElementType(value = SfcStep.class)
	protected List<SfcStep> stepsList;

	@CollectionElementType(value = SfcStep.class)
	public List<SfcStep> getStepsList() {
		// A null list becomes a new empty ArrayList here, so the getter never returns null and
		// additions to it persist.
		if (stepsList == null)
			stepsList = new ArrayList<SfcStep>();
		return stepsList;
	}

	public void setStepsList(List<SfcStep> stepsList) {
		this.stepsList = stepsList;
	}
}
