package com.sap.me.productdefinition;

import com.sap.me.system.base.ApplicationInterface;

public interface SubstepApplicationInterface
    extends ApplicationInterface
{

    public static final String SITE = "SITE"; // This is a substep field name

    public static final String REVISION = "REVISION"; // This is a substep field name

    public static final String SUBSTEP = "SUBSTEP"; // This is a substep field name

    public static final String DESCRIPTION = "DESCRIPTION"; // This is a substep field name

    public static final String CURRENT_REVISION = "CURRENT_REVISION"; // This is a substep field name

    public static final String STATUS = "STATUS"; // This is a substep field name

    public static final String TYPE = "TYPE"; // This is a substep field name

    public static final String NC_CODE_BO = "NC_CODE_BO"; // This is a substep field name

    public static final String GROUP = "GROUP"; // This is a substep field name

    public static final String SUBSTEP_CATEGORY = "SUBSTEP_CATEGORY"; // This is a substep field name

    public static final String TIMER = "TIMER"; // This is a substep field name

    public static final String TEXT = "TEXT"; // This is used for duplicate error messages

    public static final String HIDDEN_SELECTED_TAB = "HIDDEN_SELECTED_TAB";

    public static final String STATUS_LIST = "STATUS_LIST"; // This is a SFC field name
}
