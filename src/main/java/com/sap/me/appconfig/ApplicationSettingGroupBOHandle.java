/*
 * Wraps a handle string whose first component is the type name "ApplicationSettingGroupBO", and
 * converts a general BOHandle into this type after checking that prefix.
 */
package com.sap.me.appconfig;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;

/**
 * Application Setting Handle
 * 
 * 
 */
public class ApplicationSettingGroupBOHandle extends BOHandle {

    public ApplicationSettingGroupBOHandle(String system_handle) {
        super(system_handle);
        StringBuffer sb = new StringBuffer();
        // The value set by super is replaced with the type name, a colon and the given handle.
        sb.append("ApplicationSettingGroupBO").append(":").append(system_handle);
        setValue(sb.toString());
    }

    public String getApplicationSettingGroup() {
        return getComponent(2);
    }

    public static ApplicationSettingGroupBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return null;
        }
        if (handle instanceof ApplicationSettingGroupBOHandle) {
            return (ApplicationSettingGroupBOHandle) handle;
        }
        ApplicationSettingGroupBOHandle newHandle = new ApplicationSettingGroupBOHandle(handle.getValue());
        // Overwriting the constructor's prefixed value makes the check below test the incoming
        // string, which would otherwise always pass.
        newHandle.setValue(handle.getValue());
        if (!"ApplicationSettingGroupBO".equals(newHandle.getComponent(0)))
            throw new BusinessRuntimeException(new ClassCastException(handle.getValue()));
        return newHandle;
    }
}
