/*
 * Declares the mask group business object on top of CRUD support: property keys for groups and
 * their members, and checks of mask data or of a value against masks.
 */
package com.sap.me.numbering;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 This interface defines the methods of the mask group business object
 Inherits from the set of objects that mandate CRUD support methods
 */
public interface MaskGroupBOInterface extends CRUDInterface
{
    public static final String _classRevision_ = "$Revision: #1 $";

    public static final String MASK_GROUP = "MASK_GROUP";

    public static final String MASK_GROUP_MEMBER = "MASK_GROUP_MEMBER";

    /**
     * The Java name ends in KEY but the stored key string is VALUES.
     */
    public static final String VALUE_KEY = "VALUES";

    /**
     MaskGroupBO & MaskGroupMemberBO property names
     */
    public static final String _SITE = "SITE";
    /**
     * An alias of MASK_GROUP, so both resolve to the same key string and change together.
     */
    public static final String _MASK_GROUP = MaskGroupBOInterface.MASK_GROUP;
    public static final String _DESCRIPTION = "DESCRIPTION";
    public static final String __MASK_GROUP_BO = "MASK_GROUP_BO";
    public static final String __SEQUENCE = "SEQUENCE";
    public static final String __MASK_TYPE = "MASK_TYPE";
    public static final String __DISPLAY_MASK = "DISPLAY_MASK";
    public static final String __REG_EX = "REGULAR_EXPRESSION";
    public static final String __MIN_LENGTH = "MIN_LENGTH";
    public static final String __MAX_LENGTH = "MAX_LENGTH";

    public boolean isValid( Data maskData ) throws BasicBOBeanException;

    public boolean isValidForItem( Data inputData ) throws BasicBOBeanException;

    /**
     * Returns nothing, unlike the two boolean checks above, so an outcome can only surface through
     * a thrown BasicBOBeanException or changes to the passed data.
     */
    public void validateValueOnMasks( String value, Data data, String tokenGroup ) throws BasicBOBeanException;

}
