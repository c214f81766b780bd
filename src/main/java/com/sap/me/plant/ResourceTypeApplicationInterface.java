/*
 * Keys for resource type screens, plus one operation, loadAvialableResources, that takes and
 * returns an application value object.
 */
package com.sap.me.plant;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface ResourceTypeApplicationInterface extends ApplicationInterface {

    public static final String _classRevision_ = "$Revision: #1 $";

    public static final String RESOURCE_TYPE = "RESOURCE_TYPE";
    public static final String RESOURCE_TYPE_RESOURCE = "RESOURCE_TYPE_RESOURCE";
    public static final String RESOURCE_BO = "RESOURCE_BO";
    public static final String RESRCE = "RESRCE";

    public static final String SITE = "SITE";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String AVIALABLE_RESOURCES = "AVIALABLE_RESOURCES";

    /**
     * Uses the same string as RESRCE, so both constants address the same key.
     */
    public static final String ASSIGNED_RESOURCES = "RESRCE";

    public ApplicationVO loadAvialableResources(ApplicationVO inputVO) throws BasicBOBeanException;
}
