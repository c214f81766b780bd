/*
 * Stand-in for the deploy-archive builder of the application server's deploy tools (not on Maven
 * Central). Only the members the project calls: it writes a ZIP archive holding the deploy
 * descriptor, the added files and a manifest naming the component.
 */
package com.sap.sdm.ant.api;

public interface ComponentIF {

	void setName(String name);

	void setVendor(String vendor);

	void setLocation(String location);

	void setCounter(String counter);
}
