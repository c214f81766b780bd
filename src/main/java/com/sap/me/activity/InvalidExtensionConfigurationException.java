/*
 * Business exception with error code 19870 that takes an ExtensionConfigurationException as its
 * cause and records the extension point id and activity service name involved.
 */
package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.service.ext.ExtensionConfigurationException;

public class InvalidExtensionConfigurationException extends BusinessException
{

    /**
     * The argument order is extension point id, then activity service name, then cause.
     */
    public InvalidExtensionConfigurationException(String extensionPointId, String activityServiceName, ExtensionConfigurationException cause)
    {
        super(19870, cause);
        this.activityServiceName = activityServiceName;
        this.extensionPointId = extensionPointId;
    }

    public String getExtensionPointId()
    {
        return extensionPointId;
    }

    public void setExtensionPointId(String extensionPointId)
    {
        this.extensionPointId = extensionPointId;
    }

    public String getActivityServiceName()
    {
        return activityServiceName;
    }

    /**
     * The parameter is named activityService but it sets activityServiceName, the field that
     * getActivityServiceName reads.
     */
    public void setActivityServiceName(String activityService)
    {
        activityServiceName = activityService;
    }

    private static final long serialVersionUID = 1L;
    private String extensionPointId;
    private String activityServiceName;
}
