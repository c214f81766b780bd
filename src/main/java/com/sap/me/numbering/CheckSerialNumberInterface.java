/*
 * A hook contract run through execute with Data in and out, plus the string keys it shares with
 * callers for serial number fields.
 */
package com.sap.me.numbering;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

public interface CheckSerialNumberInterface extends HookableInterface {

    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Each value is identical to its constant name, so code comparing against the literal text
     * sees the same strings.
     */
    public static final String SERIAL_NUMBER_FIELD = "SERIAL_NUMBER_FIELD";
    public static final String SFC = "SFC";
    public static final String INVENTORY_ID = "INVENTORY_ID";
    public static final String EXTERNAL_SERIAL = "EXTERNAL_SERIAL";
    public static final String EXTERNAL_LOT = "EXTERNAL_LOT";
    public static final String VENDOR_LOT = "VENDOR_LOT";
    public static final String VENDOR_DATE_CODE = "VENDOR_DATE_CODE";

    @Override
    public Data execute( Data a_DataIn ) throws BasicBOBeanException;

}
