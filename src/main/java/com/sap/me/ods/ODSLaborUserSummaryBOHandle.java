package com.sap.me.ods;

import com.sap.me.frame.BOHandle;

import java.math.BigDecimal;

/**
 * Handle class for ODSLaborUserSummaryBO.
 */
public class ODSLaborUserSummaryBOHandle extends BOHandle
{
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Builds the handle string as "ODSLaborUserSummaryBO:<rollupID>,<sequence>"; for example,
     * rollupID "R1" with sequence 3 gives "ODSLaborUserSummaryBO:R1,3".
     */
    public ODSLaborUserSummaryBOHandle(String rollupID, BigDecimal sequence) {
        StringBuffer sb = new StringBuffer();
        sb.append("ODSLaborUserSummaryBO").append(':').append(rollupID).append(',');
        sb.append(sequence);
        setValue(sb.toString());
    }

    public ODSLaborUserSummaryBOHandle(String handleString) {
        super(handleString);
    }


    /**
     * Provides casting functionality to convert a BOHandle into a ODSLaborUserSummaryBOHandle
     * @param handle the BOHandle to be converted
     * @return ODSLaborUserSummaryBOHandle object corresponding to input handle
     * @throws ClassCastException if the handle string of the input does not denote an ODSLaborUserSummaryBO
     */
    public static ODSLaborUserSummaryBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return null;
        }
        else if (handle instanceof ODSLaborUserSummaryBOHandle) {
            return (ODSLaborUserSummaryBOHandle)handle;
        }

        // The string of any other handle type is reparsed here, so its object name can be checked
        // before the result is returned.
        ODSLaborUserSummaryBOHandle newHandle = new ODSLaborUserSummaryBOHandle(handle.getValue());

        // The first component must be the object name written by the first constructor; any other
        // name throws.
        if (!"ODSLaborUserSummaryBO".equals(newHandle.getComponent(0))) {
            throw new ClassCastException(handle.getValue());
        }

        return newHandle;
    }

}
