package com.sap.me.wpmf;

/**
 * This interface represents the currently running pod.
 */
public interface FrameworkContextInterface {


	/**
	 * Gets the type of the running pod.
	 * @return the pod type.
	 */
	public String getPODType();

	/**
	 * Gets the title that will be used for this POD.
	 * @return the POD title.
	 */
	public String getPODTitle();

	/**
	 * Gets the client id for the control that may/will be initially focused on
	 * when the POD is first rendered.
	 *
	 * @return The Id of the initially focused component.
	 */
	public String getInitialControlId();

	/**
	 * Gets the help that will be used for this POD.
	 * @return the POD help.
	 */
	public String getPODHelp();
}
