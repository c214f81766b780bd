package com.sap.me.activity;

import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;

/** A Java activity for the tests: keeps what it was run with and answers "done " and its input. */
public class RecordingActivity implements ActivityInterface<Object>, ActivityContextSetter, InvocationContextSetter {

    private static final long serialVersionUID = 1L;

    public static Object input;
    public static String activity;
    static String maxAge;

    private String age;
    private InvocationContext invocation;

    public void setInvocationContext(InvocationContext context) {
        invocation = context;
    }

    public void setMaxAge(String maxAge) {
        this.age = maxAge;
    }

    public void setContext(ActivityContextInterface context) {
        activity = context.getActivity();
    }

    public void execute(Object in) {
        input = in;
        maxAge = age;
        invocation.setResult("done " + in);
    }
}
