package com.sap.me.wpmf;

import javax.faces.FacesException;
import javax.faces.context.FacesContext;
import javax.servlet.ServletRequest;

/**
 * Provides the basic operations required to handle the initialization and restoring
 * of the Framework components on requests.
 */
public interface FrameworkRequestHandlerInterface
{

    
    /**
     * Session-map key for the restore result, an Integer. It is -1 for nothing to do, or a
     * FrameworkSessionModelInterface value such as NEW_SESSION (0) or RESTORED_SESSION (1).
     */
    public final static String FRAMEWORK_RESTORE_RESULT = "WPMF_FRAMEWORK_RESTORE_RESULT";
    /**
     * Session-map key for the last session key initialized. It is compared with the incoming key
     * to detect duplicates, and initializeFramework reads it to load the POD configuration.
     */
    public final static String LAST_SESSION_KEY = "WPMF_LAST_SESSION_KEY";
    
    /**
     * Restores a cached FrameworkSessionModelInterface from its corresponding session key.
     * 
     * @param sessionKey A String containing the session key that corresponds to the model to be restored.
     * 
     */
    void restoreSessionModel(String sessionKey);
    
    /**
     * Restores the Framework session from the FacesContext.
     * If appropriate, cached POD configuration is restored
     * 
     * @param context A FacesContext object
     * 
     * @exception FacesException
     */
    void restoreFrameworkSession(FacesContext context)
    throws FacesException;
    
    /**
     * Initializes the ME Web POD Framework from the FacesContext.
     * 
     * @param context A FacesContext object
     * @return Indicates if initialization was successful
     * @exception FacesException
     */
    boolean initializeFramework(FacesContext context)
    throws FacesException;
    
    /**
     * Returns the ID used on the web page for the session field.
     * 
     * @return    String containing the Session field ID
     */
    String getSessionFormFieldId();
    
    /**
     * Returns the ID used for the Close button.
     * 
     * @return    The ID used for the Close button.
     */
    String getWindowCloseButtonId();
    
    /**
     * Returns the current session key.
     * 
     * @return    The current session key.
     */
    String getCurrentSessionKey();
    
    /**
     * Processes a "Window Closed" event.
     * 
     * @param request        The ServletRequest
     * @param sessionKey    The session key for the request
     */
    void processWindowClosed(ServletRequest request, String sessionKey);
}
