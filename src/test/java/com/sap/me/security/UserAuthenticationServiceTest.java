package com.sap.me.security;

import static com.sap.me.user.UserRequests.storeUser;
import static org.junit.Assert.fail;

import com.sap.me.security.internal.AuthenticationException;
import com.sap.me.security.internal.UserAuthenticationServiceInterface;
import com.zaltero.frame.service.ServiceLocator;

import org.junit.Test;

/** Password authentication against the user store. */
public class UserAuthenticationServiceTest {

    @Test
    public void onlyTheRightPasswordOfAKnownUserAuthenticates() throws Exception {
        storeUser("UAS_ANNA", "right-1");
        UserAuthenticationServiceInterface service = ServiceLocator.getService("com.sap.me.security", "UserAuthenticationService");
        service.authenticate("uas_anna", "right-1");
        for (String[] wrong : new String[][] { { "UAS_ANNA", "wrong-1" }, { "UAS_NOBODY", "right-1" }, { "UAS_ANNA", "" } }) {
            try {
                service.authenticate(wrong[0], wrong[1]);
                fail(wrong[0] + "/" + wrong[1] + " authenticated");
            } catch (AuthenticationException expected) {
                // refused
            }
        }
    }
}
