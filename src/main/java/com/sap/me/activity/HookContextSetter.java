/*
 * Lets an implementing object receive a HookContextInterface through one setter.
 */
package com.sap.me.activity;

public interface HookContextSetter
{

    public abstract void setHookContext(HookContextInterface hookContext);
}
