package com.sap.me.security;

import static com.sap.me.user.UserRequests.call;
import static com.sap.me.user.UserRequests.storeUser;
import static org.junit.Assert.assertTrue;

import com.sap.me.security.internal.Permission;
import com.sap.me.security.internal.Role;
import com.sap.security.api.UMFactory;

import org.junit.Test;

/**
 * The permission check around service calls: a call passes when a role of the caller grants
 * ME.Service.&lt;service&gt; for the method. The service is bound to the interceptor in a test
 * part of the user module (modules/com.sap.me.user.checked).
 */
public class ServiceInvocationAuthorizationInterceptorTest {

    @Test
    public void onlyTheMethodsTheUsersRolesGrantAreCalled() throws Exception {
        storeUser("ADMIN", "pw-admin");
        UMFactory.getUserStore().grantPermission(Role.SAP_ME_USER.value(), new Permission("ME.Service.CheckedUserTypeService", "findUserTypeByKeyFields"));
        String find = call("com.sap.me.user", "CheckedUserTypeService", "findUserTypeByKeyFields",
                "<requests xsi:type='user:FindUserTypeByKeyFieldsRequest'><user:userType>Q</user:userType></requests>");
        assertTrue(find, find.startsWith("200 "));
        String create = call("com.sap.me.user", "CheckedUserTypeService", "createUserType",
                "<requests xsi:type='user:UserTypeConfiguration'><user:userType>S</user:userType></requests>");
        assertTrue(create, create.startsWith("500 ") && create.contains("PermissionAuthorizationException"));
    }
}
