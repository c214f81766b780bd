/*
 * A hook contract for checking next number data for an item and ID type, optionally limited to a
 * mask group, and for running through execute with Data in and out.
 */
package com.sap.me.numbering;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.productdefinition.ItemBOHandle;

public abstract interface CheckNextNumberInterface extends HookableInterface {

    public static final String _classRevision_ = "$Revision: #1 $";

    public void validateNextNumberData(ItemBOHandle itemHandle, String IDType) throws BasicBOBeanException;
    public void validateNextNumberData(ItemBOHandle itemHandle, String IDType, String maskGroup) throws BasicBOBeanException;

    @Override
    public Data execute( Data a_DataIn ) throws BasicBOBeanException;
}
