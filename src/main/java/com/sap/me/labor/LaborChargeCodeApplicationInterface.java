/*
 * Declares an ApplicationInterface with no methods of its own, only six string constants whose
 * values equal their names. CostCenterApplicationInterface defines the same six names with the
 * same values, so keys taken from either interface match.
 */
package com.sap.me.labor;

import com.sap.me.system.base.ApplicationInterface;

public interface LaborChargeCodeApplicationInterface extends
        ApplicationInterface {
    public static final String _classRevision_ = "$Revision: #1 $";

    public final static String COMPONENT_SECUENCE = "COMPONENT_SECUENCE";

    public final static String COMPONENT_DATA_ATTRIBUTE = "COMPONENT_DATA_ATTRIBUTE";

    public final static String COMPONENT_ATTRIBUTE_LABEL = "COMPONENT_ATTRIBUTE_LABEL";

    public final static String COMPONENT_REQUIRED = "COMPONENT_REQUIRED";

    public final static String COMPONENT_DATA_ATTRIBUTE_VALUE = "COMPONENT_DATA_ATTRIBUTE_VALUE";

    public final static String SELECTED_TAB = "SELECTED_TAB";

}
