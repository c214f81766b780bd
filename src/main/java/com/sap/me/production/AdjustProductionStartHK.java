package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

public class AdjustProductionStartHK extends com.sap.me.production.LoadTimeHookHelper implements HookableInterface {
    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * Key read from HOOK_DATA; it must match the name used in the hook configuration.
     */
    public static final String LOAD_TIME_PER_SFC = "LOAD_TIME_PER_SFC";

    /**
     *
     * Adjusts the SFC data using the negated load time per SFC configured in
     * the hook data.
     *
     * @param data
     *            the data object containing a list of SFCs that are about to
     *            get started
     * @return the modified data
     * @throws BasicBOBeanException
     *             Will throw an exception if something goes wrong with the BO
     */
    @Override
    public Data execute(Data data) throws BasicBOBeanException {

        //retrieve load time option from Hook Data
        Data hookData = (Data) data.get("HOOK_DATA");
        // The configured load time is negated, so 30 is passed to modify as -30, the opposite sign
        // to the complete hook.
        int loadTime = getTimeOption(hookData, LOAD_TIME_PER_SFC) * -1;

        //adjust the SFC data by the negated load time
        modify(data, loadTime);

        return data;

    } //end execute
}
