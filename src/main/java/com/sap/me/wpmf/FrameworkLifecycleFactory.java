package com.sap.me.wpmf;

import java.util.Iterator;
import javax.faces.lifecycle.Lifecycle;
import javax.faces.lifecycle.LifecycleFactory;

/**
 * Hands out the JSF implementation's lifecycles wrapped in {@link FrameworkLifecycle}; declared as
 * the lifecycle factory in the webapp's faces-config.xml.
 */
public class FrameworkLifecycleFactory extends LifecycleFactory
{
    private final LifecycleFactory parent;

    private final java.util.Map<String, Lifecycle> wrapped = new java.util.concurrent.ConcurrentHashMap<String, Lifecycle>();

    public FrameworkLifecycleFactory(LifecycleFactory parent)
    {
        this.parent = parent;
    }

    @Override
    public LifecycleFactory getWrapped()
    {
        return parent;
    }

    @Override
    public void addLifecycle(String lifecycleId, Lifecycle lifecycle)
    {
        parent.addLifecycle(lifecycleId, lifecycle);
    }

    @Override
    public Lifecycle getLifecycle(String lifecycleId)
    {
        return wrapped.computeIfAbsent(lifecycleId, id -> new FrameworkLifecycle(parent.getLifecycle(id)));
    }

    @Override
    public Iterator<String> getLifecycleIds()
    {
        return parent.getLifecycleIds();
    }
}
