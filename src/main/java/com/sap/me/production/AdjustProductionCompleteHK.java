package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

public class AdjustProductionCompleteHK extends com.sap.me.production.LoadTimeHookHelper implements HookableInterface {
    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * Key read from HOOK_DATA; renaming the string breaks hook configurations that use the old
     * key.
     */
    public static final String UNLOAD_TIME_PER_SFC = "UNLOAD_TIME_PER_SFC";

    /**
     *
     * Adjusts the SFC data using the unload time per SFC configured in the
     * hook data.
     *
     * @param data
     *            the data object containing a list of SFCs that are about to
     *            get completed
     * @return the modified data
     * @throws BasicBOBeanException
     *             Will throw an exception if something goes wrong with the BO
     */
    @Override
    public Data execute(Data data) throws BasicBOBeanException {

        //retrieve unload time option from Hook Data
        Data hookData = (Data) data.get("HOOK_DATA");
        // The unload time is passed with its sign unchanged, while the start hook negates its load
        // time before calling modify.
        int unloadTime = getTimeOption(hookData, UNLOAD_TIME_PER_SFC);

        //adjust the SFC data by the unload time
        modify(data, unloadTime);

        // The same instance handed to modify is returned, so callers see whatever modify changed
        // on it.
        return data;

    } //end execute

}
