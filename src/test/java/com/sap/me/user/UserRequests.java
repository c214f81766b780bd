package com.sap.me.user;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;

import com.sap.me.security.internal.FindUserByUserIdRequest;
import com.sap.me.security.internal.UserManagementConfiguration;
import com.sap.me.security.internal.UserManagementServiceInterface;
import com.zaltero.frame.service.ServiceLocator;

import java.sql.Connection;
import java.sql.DriverManager;

/** Requests and rows the user and security tests share. */
public final class UserRequests {

    private UserRequests() {
    }

    /** One request of a service as user ADMIN of site 1000; answers "status body". */
    public static String call(String moduleId, String service, String method, String requests) throws Exception {
        return post(request(moduleId, service, method, requests));
    }

    public static void insert(String... statements) throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : statements) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    /** Creates the user in the user store, unless it is there, through the program's user management (role SAP_ME_USER). */
    public static UserManagementServiceInterface storeUser(String userId, String password) throws Exception {
        query("SELECT 1 FROM DUAL");
        UserManagementServiceInterface ume = ServiceLocator.getService("com.sap.me.security", "UserManagementService");
        if (ume.findUserByUserId(new FindUserByUserIdRequest(userId)) != null) {
            return ume;
        }
        UserManagementConfiguration user = new UserManagementConfiguration();
        user.setUserId(userId);
        user.setFirstName("First " + userId);
        user.setLastName("Last " + userId);
        ume.createUser(user, password);
        return ume;
    }

    /** Creates a user of site 1000 through UserConfigurationService. */
    public static String createUser(String userId, String more) throws Exception {
        return call("com.sap.me.user", "UserConfigurationService", "createUser",
                "<requests xsi:type='user:CreateUserRequest'><user:userId>" + userId + "</user:userId>" + more + "</requests>");
    }
}
