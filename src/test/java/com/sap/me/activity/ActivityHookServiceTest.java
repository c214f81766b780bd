package com.sap.me.activity;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sap.me.activity.impl.ActivityHookDTO;
import com.sap.me.activity.impl.ActivityHookServiceInterface;
import com.sap.me.activity.impl.HookActivityServiceException;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;

import java.util.List;

import org.junit.Test;

/** One hook run for the hook framework, as the registered service of the running program. */
public class ActivityHookServiceTest {

    private static ActivityHookServiceInterface service(InvocationContext context) throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        ActivityHookServiceInterface service = ServiceLocator.getService("com.sap.me.activity", "ActivityHookService");
        ((InvocationContextSetter) service).setInvocationContext(context);
        return service;
    }

    private static ActivityHookDTO hook(String inputClass) {
        ActivityHookDTO hook = new ActivityHookDTO();
        hook.setActivity("Z_HK");
        hook.setHookPoint("PRE_START");
        hook.setClassName("com.sap.me.activity.RecordingActivity");
        hook.setActivityExecutionType(ActivityExecutionType.JAVA);
        hook.setInputDTOClassName(inputClass);
        return hook;
    }

    @Test
    public void aHookRunsAndAnswersItsResult() throws Exception {
        InvocationContext context = new InvocationContext(null, "PRE_START");
        Object result = service(context).execute(hook("java.lang.String"), "SFC77");
        assertEquals("done SFC77", result);
        assertEquals("SFC77", RecordingActivity.input);
    }

    /** Data of another class than the hook's input class is refused (16056) before the hook runs. */
    @Test
    public void dataOfAnotherClassIsRefused() throws Exception {
        RecordingActivity.input = null;
        try {
            service(new InvocationContext(null, "PRE_START")).execute(hook("java.lang.Integer"), "SFC78");
            fail();
        } catch (HookActivityServiceException e) {
            assertEquals(16056, e.getErrorCode());
            assertEquals(null, RecordingActivity.input);
        }
    }

    /** A hook without an input class is refused (16056) for a collection of data too. */
    @Test
    public void aCollectionForAHookWithoutInputClassIsRefused() throws Exception {
        try {
            service(new InvocationContext(null, "PRE_START")).execute(hook(null), List.of("SFC79"));
            fail();
        } catch (HookActivityServiceException e) {
            assertEquals(16056, e.getErrorCode());
        }
    }
}
