/*
 * Same initialize and deInitialize pair as the service initializer interface.
 */
package com.zaltero.frame.service;

public interface ServiceMbeansInitializerInterface {
	public void initialize();
	public void deInitialize();
}
