/*
 * Builds handle strings of the form UserTypeBO:site,userType on top of BOHandle, and converts
 * generic handles to this type.
 */
package com.sap.me.user;

import com.sap.me.frame.BOHandle;

public class UserTypeBOHandle extends BOHandle {

    /**
     * For site S1 and user type ADMIN, the value becomes UserTypeBO:S1,ADMIN.
     */
    public UserTypeBOHandle(String site, String userType) {
        StringBuffer sb = new StringBuffer();
        sb.append("UserTypeBO").append(":");
        sb.append(site).append(",").append(userType);
        setValue(sb.toString());
    }

    public UserTypeBOHandle(String handleString) {
        super(handleString);
    }

    @Override
    public String getSite() {
        return getComponent(1);
    }

    public String getUserType() {
        return getComponent(2);
    }
    
    public static UserTypeBOHandle convert(BOHandle handle) {
        UserTypeBOHandle retHandle = null;
        if (handle != null) {
            if (handle instanceof UserTypeBOHandle) {
                retHandle = (UserTypeBOHandle)handle;
            } else {
                String handleValue = handle.getValue();
                // Only the prefix is checked, not the rest of the value; null input returns null.
                if (!handleValue.startsWith("UserTypeBO")) { throw new ClassCastException(handleValue); }
                retHandle = new UserTypeBOHandle(handleValue);
            }
        }
        return retHandle;
    }
}
