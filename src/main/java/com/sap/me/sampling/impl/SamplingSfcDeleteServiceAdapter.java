/*
 * Refuses the change for each sampling group entry passed in, raising error 15078 for a sample SFC
 * and error 15079 for any other SFC.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;

import java.util.Collection;

public class SamplingSfcDeleteServiceAdapter extends SamplingSfcScrapDeleteServiceAdapter {

    @Override
    protected void validateChanges(Data input, Collection<SamplingGroupSfcDO> groups) throws BasicBOBeanException {
        // An empty collection raises no error.
        for (SamplingGroupSfcDO gsfc : groups) {

            //Sample and non-sample SFCs raise different errors
            if (gsfc.isSample()) {
                raiseError(gsfc, 15078);
            } else {
                raiseError(gsfc, 15079);
            }
        }
    }
}
