/*
 * Converts the SFC_LIST rows of a service input into SFC handle strings, each built with the
 * input's SITE or, when that is absent, the current site.
 */
package com.sap.me.sampling.impl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;

import java.util.ArrayList;
import java.util.List;

public class SamplingSfcChangeProductionServiceAdapter extends SamplingSfcServiceAdapterAbstract {
    @Override
    protected List<String> getSfcRefs(Data input) {
        List<String> refs = new ArrayList<String>();
        Data sfcs = (Data) input.get("SFC_LIST");
        String site = input.getString("SITE", CommonMethods.getSite());
        for (int i = 0; i < sfcs.size(); i++) {
            // Rows are read by index, so the returned handles keep the SFC_LIST order.
            String sfc = sfcs.getString("SFC", null, i);
            refs.add(new SFCBOHandle(site, sfc).toString());
        }
        return refs;
    }
}
