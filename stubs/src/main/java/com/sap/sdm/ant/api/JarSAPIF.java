/*
 * Stand-in for the deploy-archive builder of the application server's deploy tools (not on Maven
 * Central). Only the members the project calls: it writes a ZIP archive holding the deploy
 * descriptor, the added files and a manifest naming the component.
 */
package com.sap.sdm.ant.api;

public interface JarSAPIF {

	void setJarfile(String path);

	void setDeployfile(String path);

	ComponentIF createComponent();

	void addFileToArchive(String directory, String fileName);

	void execute() throws JarSAPException;
}
