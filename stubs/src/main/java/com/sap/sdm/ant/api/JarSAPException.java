/*
 * Stand-in for the deploy-archive builder of the application server's deploy tools (not on Maven
 * Central). Only the members the project calls: it writes a ZIP archive holding the deploy
 * descriptor, the added files and a manifest naming the component.
 */
package com.sap.sdm.ant.api;

public class JarSAPException extends Exception {

	private static final long serialVersionUID = 1L;

	public JarSAPException(String message, Throwable cause) {
		super(message, cause);
	}
}
