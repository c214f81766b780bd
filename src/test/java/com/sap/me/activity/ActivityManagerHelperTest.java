package com.sap.me.activity;

import static host.RunningProgram.query;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The activity manager state of a user's session. */
public class ActivityManagerHelperTest {

    /** Another user building a group tree leaves this user's flag as it was. */
    @Test
    public void theUserDefinedFlagIsTheUsersOwn() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        ActivityManagerHelper.setUserDefined(false);

        Thread other = new Thread(() -> ActivityManagerHelper.geActivityGroupsTree(null));
        other.start();
        other.join();

        assertFalse(ActivityManagerHelper.getUserDefined());
    }
}
