/*
 * Wraps a list of ValidateBuyoffContext entries for one request. The list is created lazily, so
 * callers can add entries through the getter.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateBuyoffsRequest", propOrder = { "validateForOpenBuyoffsList" })
public class ValidateBuyoffsRequest implements Serializable {

	private static final long serialVersionUID = 1001;

	@CollectionElementType(ValidateBuyoffContext.class)
	protected List<ValidateBuyoffContext> validateForOpenBuyoffsList;

	@CollectionElementType(ValidateBuyoffContext.class)
	public List<ValidateBuyoffContext> getValidateForOpenBuyoffsList() {
		// A null list is replaced by a new empty ArrayList, whether it was never set or was reset
		// to null through the setter, so callers of the getter never see null.
		if (validateForOpenBuyoffsList == null) {
			validateForOpenBuyoffsList = new ArrayList<ValidateBuyoffContext>();
		}
		return validateForOpenBuyoffsList;
	}

	// Stores the caller's list itself rather than a copy, so later changes to it show through.
	public void setValidateForOpenBuyoffsList(List<ValidateBuyoffContext> validateForOpenBuyoffsList) {
		this.validateForOpenBuyoffsList = validateForOpenBuyoffsList;
	}

}
