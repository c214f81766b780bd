package com.sap.me.user;

import com.sap.me.frame.BOHandle;

/**
 * Handle of a user group: "UserGroupBO:site,group".
 */
public class UserGroupBOHandle extends BOHandle
{
    public UserGroupBOHandle(String site, String userGroup)
    {
        setValue("UserGroupBO:" + site + "," + userGroup);
    }

    public UserGroupBOHandle(String handleString)
    {
        super(handleString);
    }

    @Override
    public String getSite()
    {
        return getComponent(1);
    }

    public String getUserGroup()
    {
        return getComponent(2);
    }
}
