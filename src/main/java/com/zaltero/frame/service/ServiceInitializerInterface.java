/*
 * Pair of lifecycle callbacks for a service's setup and teardown.
 */
package com.zaltero.frame.service;

public interface ServiceInitializerInterface
{
    public void initialize();
    public void deInitialize();
}
