/*
 * Gives the SFC labor summary business object only the inherited CRUD contract.
 */
package com.sap.me.ods;

import com.sap.me.frame.CRUDInterface;

public interface ODSLaborSFCSummaryBOInterface extends CRUDInterface
{
    public static final String _classRevision_ = "$Revision: #1 $";
}
