/*
 * Declares a business object that records used IDs, checks and archives them, with each call
 * taking its input as a Data map; the one-letter codes name the kind of ID.
 */
package com.sap.me.numbering;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
  Interface of the BO which keeps track of IDs that have been used.
*/
public interface IDUsedBOInterface {
    public static final String _classRevision_ = "$Revision: #1 $";
    /**
     * The six codes are distinct single letters, so any one of them identifies its ID kind
     * unambiguously.
     */
    public static final String ID_SFC = "S";
    public static final String ID_BATCH = "O";
    public static final String ID_SHOPORDER = "H";
    public static final String ID_PROCESSLOT = "P";
    public static final String ID_CUSTOMERORDER = "U";
    public static final String ID_CONTAINERNUMBER = "C";

    public void addID(Data incomingData) throws BasicBOBeanException;

    public Boolean checkIDs(Data incomingData) throws BasicBOBeanException;

    public Data checkIDData(Data incomingData) throws BasicBOBeanException;

    public void archiveIDs(Data incomingData) throws BasicBOBeanException;

    public Boolean isIDArchived( Data incomingData ) throws BasicBOBeanException;
}
