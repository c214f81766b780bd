/*
 * Carries a request to print documents for several process lots at once: the shared print settings
 * come from PrintForProcessLotBasicRequest and this class adds the list of lot references, which
 * JAXB writes after the inherited elements.
 */
package com.sap.me.document;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Value Object for Print For Multiple ProcessLot Request
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintForMultipleProcessLotsRequest", propOrder = { "processLotRefList" })
public class PrintForMultipleProcessLotsRequest extends PrintForProcessLotBasicRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> processLotRefList;
	
	// Creates an empty list on first call, so callers can add references through the returned live
	// list without a null check.
	@CollectionElementType(String.class)
	public List<String> getProcessLotRefList() {
        if (processLotRefList == null) {
        	processLotRefList = new ArrayList<String>();
        }
        return this.processLotRefList;
    }
	
	public void setProcessLotRefList(List<String> processLotRefList) {
		this.processLotRefList = processLotRefList;
	}

}
