/*
 * Exposes read-only accessors for a hook point, context reference, activity, class name, user
 * arguments and input DTO class name, plus a list of activity options.
 */
package com.sap.me.activity;

import java.util.List;

public interface HookContextInterface
{

    public abstract String getHookPoint();

    public abstract String getContextRef();

    public abstract String getActivity();

    public abstract List<ActivityOption> getActivityOptions();

    public abstract String getClassName();

    public abstract String getUserArguments();

    public abstract String getInputDTOClassName();
}
