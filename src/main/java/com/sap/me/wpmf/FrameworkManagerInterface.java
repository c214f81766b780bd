package com.sap.me.wpmf;

import com.sap.ui.faces.component.html.HtmlForm;

/**
 * Per-pod framework access for plugins. It covers initialization from a pod configuration, the
 * site and user, the browse selection model, the event of the currently opened dialog, the form
 * holding the plugin, the pod context, the single edit lock with its request and removal, and
 * whether help is shown.
 */
public interface FrameworkManagerInterface {

	/**
	 * Initialize the framework with the given pod configuration.
	 * @param config the pod configuration
	 * @see FrameworkRequestHandler#initializeFramework(javax.faces.context.FacesContext)
	 */
	public void initializeFramework(PodConfiguration config);

	/**
	 * @return id of the POD site configured.
	 */
	String getPodSite();

	/**
	 * @return name of the POD user logged in.
	 */
	String getPodUser();

	/**
	 * Usually called when a container for tree navigation or any number of tree views ( all linked to this selection model ) uses <br>
	 * BrowseWrapper to select/deselect points in the tree ( browse in the tree ) or /and to select/deselect rows in the table.
	 * @return BrowseSelectionModelInterface
	 */
	public BrowseSelectionModelInterface getBrowseSelectionModel();

	/**
	 * Usually called when a open a dialog is called, this event contains information that will be used by the dialog plugin
	 * @return GlobalDialogOpenEvent
	 */
	public GlobalDialogOpenEvent getGlobalDialogEvent();


	/**
	 * Gets the HTML form that contains the plugin for the current screen.
	 * @return HTML form.
	 */
	public HtmlForm getForm();


	/**
	 * Gets the framework context that identifies this POD.
	 */
	public FrameworkContextInterface getFrameworkContext();

	/**
	 * get the edit lock manager
	 */
	public EditLockInterface getEditLock();

	/**
	 * request edit lock to a new object
	 * @param requester The plugin requesting the edit lock
	 * @return the edit lock
	 */
	public EditLockInterface requestEditLock(PluginInterface requester);

	/**
	 * remove edit lock from current object
	 */
	public void removeEditLock();

	/**
	 * Returns true if a user has requested to see the pod's help.
	 * @return true if the pod's help is to be rendered
	 */
	public boolean isHelpRendered();


}
