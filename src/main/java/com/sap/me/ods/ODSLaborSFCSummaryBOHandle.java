package com.sap.me.ods;

import com.sap.me.frame.BOHandle;

import java.math.BigDecimal;

/**
 * Handle class for ODSLaborSFCSummaryBO.
 */
public class ODSLaborSFCSummaryBOHandle extends BOHandle
{
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Builds the handle string as "ODSLaborSFCSummaryBO:<rollupID>,<sequence>"; for example,
     * rollupID "R1" with sequence 3 gives "ODSLaborSFCSummaryBO:R1,3".
     */
    public ODSLaborSFCSummaryBOHandle(String rollupID, BigDecimal sequence) {
        StringBuffer sb = new StringBuffer();
        sb.append("ODSLaborSFCSummaryBO").append(':').append(rollupID).append(',');
        sb.append(sequence);
        setValue(sb.toString());
    }

    public ODSLaborSFCSummaryBOHandle(String handleString) {
        super(handleString);
    }


    /**
     * Provides casting functionality to convert a BOHandle into a ODSLaborSFCSummaryBOHandle
     * @param handle the BOHandle to be converted
     * @return ODSLaborSFCSummaryBOHandle object corresponding to input handle
     * @throws ClassCastException if the handle string of the input does not denote an ODSLaborSFCSummaryBO
     */
    public static ODSLaborSFCSummaryBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return null;
        }
        else if (handle instanceof ODSLaborSFCSummaryBOHandle) {
            return (ODSLaborSFCSummaryBOHandle)handle;
        }

        // The string of any other handle type is reparsed here, so its object name can be checked
        // before the result is returned.
        ODSLaborSFCSummaryBOHandle newHandle = new ODSLaborSFCSummaryBOHandle(handle.getValue());

        // The first component must be the object name written by the first constructor; any other
        // name throws.
        if (!"ODSLaborSFCSummaryBO".equals(newHandle.getComponent(0))) {
            throw new ClassCastException(handle.getValue());
        }

        return newHandle;
    }

}
