/*
 * Checks only one SFC, the handle in the input's SFC_BO value, returned as a one-element list for
 * the base class to look up.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.Data;

import java.util.ArrayList;
import java.util.List;

public abstract class SamplingSfcScrapDeleteServiceAdapter extends
		SamplingSfcServiceAdapterAbstract {

	@Override
	protected List<String> getSfcRefs(Data input) {
        List<String> refs = new ArrayList<String>();
        refs.add(input.getString("SFC_BO", null));
        return refs;
	}
}
