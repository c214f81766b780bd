/*
 * Declares the mask maintenance application with the keys it reads and the same two validity
 * checks as the mask group BO, each taking a Data map.
 */
package com.sap.me.numbering;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationInterface;

public interface MaskMaintenanceApplicationInterface extends ApplicationInterface {
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Both values come from MaskGroupBOInterface, so a change there carries over here.
     */
    public static final String MASK_GROUP = MaskGroupBOInterface.MASK_GROUP;

    public static final String MASK_GROUP_MEMBER = MaskGroupBOInterface.MASK_GROUP_MEMBER;

    public static final String ALLOW_DELETE = "ALLOW_DELETE";

    /**
     Mask group property names
     */
    public static final String _SITE = "SITE";
    public static final String _MASK_GROUP = MaskGroupBOInterface.MASK_GROUP;
    public static final String _DESCRIPTION = "DESCRIPTION";
    /**
     * These literals repeat those in MaskGroupBOInterface rather than referring to them, so a
     * changed key must be edited in both places; there is no MASK_GROUP_BO counterpart here.
     */
    public static final String __SEQUENCE = "SEQUENCE";
    public static final String __DISPLAY_MASK = "DISPLAY_MASK";
    public static final String __REG_EX = "REGULAR_EXPRESSION";
    public static final String __MIN_LENGTH = "MIN_LENGTH";
    public static final String __MAX_LENGTH = "MAX_LENGTH";
    public static final String __MASK_TYPE = "MASK_TYPE";


    public boolean isValid( Data data ) throws BasicBOBeanException;

    public boolean isValidForItem( Data data ) throws BasicBOBeanException;
}
