/*
 * Gives the base adapter a one-element reference list, built through SFCBOHandle from the input
 * Data's SITE and SFC values.
 */
package com.sap.me.sampling.impl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;

import java.util.ArrayList;
import java.util.List;

public class SamplingSfcArchiveServiceAdapter extends SamplingSfcServiceAdapterAbstract {

    @Override
    protected List<String> getSfcRefs(Data input) {
        List<String> refs = new ArrayList<String>();
        // A missing key comes back as null through the default argument.
        String site = input.getString("SITE", null);
        String sfc = input.getString("SFC", null);
        refs.add(new SFCBOHandle(site, sfc).toString());
        return refs;
    }
}
