package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.wpmf.application.ConfiguratorFilterInterface;
import com.sap.me.wpmf.util.FacesUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Provides the functionality to initialize and restore the Framework
 * session and manage the mechanism that maintains and monitors the
 * active sessions in the Framework.
 */
public abstract class FrameworkRequestHandler implements FrameworkRequestHandlerInterface 
{
    /**
     * The boolean value indicating if FrameworkRequestHandler logging is enabled
     */
    private final static boolean FRAMEWORK_LOGGING_ENABLED = false;
    
    /**
     * Handles the restoring of the session model.
     * 
     * @param sessionKey        The session key of the session model to be restored.
     * 
     */
    @Override
    public synchronized void restoreSessionModel(String sessionKey)
    {
        FrameworkSessionModelInterface sm = getFrameworkSessionModel();
        
        if ( sm != null )
        {
            sm.restoreSessionModel(sessionKey);
        }
    }
    
    /**
     * Retrieves the session key and uses it to restore the session model.
     * This method also sets the restore result to one of the following:
     * 
     * -1 (the Framework session is established)
     *  0 (the Framework session is newly established)
     *  1 (the Framework session is restored).
     * 
     * @param context    The FacesContext
     * @throws FacesException
     */
    @Override
    public synchronized void restoreFrameworkSession(FacesContext context)
    throws FacesException
    {
        // The previous result is read before it is overwritten with -1, so a duplicate request can
        // put it back. Every other path leaves -1 unless a session model is initialized below.
        Integer saveResult = (Integer)FacesUtility.getSessionMapValue(FRAMEWORK_RESTORE_RESULT);
        FacesUtility.setSessionMapValue(FRAMEWORK_RESTORE_RESULT, -1); 
        String lastSessionKey = (String)FacesUtility.getSessionMapValue(LAST_SESSION_KEY);
        String sessionKey = null;
        ServletRequest request = (ServletRequest)context.getExternalContext().getRequest();
        String requestUrl = ((HttpServletRequest)request).getRequestURI();
        String requestMethod = ((HttpServletRequest)request).getMethod();
        
        FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.restoreFrameworkSession(hi): " + 
                                "saveResult (FRAMEWORK_RESTORE_RESULT) = " + saveResult + ", " +
                                "lastSessionKey = " + lastSessionKey,
                                null);
        
        // A blank HTTP method counts as a non-GET request and takes the postback path.
        if (Utils.isBlank(requestMethod) || (! requestMethod.equalsIgnoreCase("GET") ) )
        {   // not get request
            // A GET stores its new key under TEMPORARY_SESSION_KEY. The next non-GET request
            // consumes that key and returns with the restore result left at -1, so key lookup and
            // validation are skipped once.
            String tempSessionValue = (String)FacesUtility.getSessionMapValue("TEMPORARY_SESSION_KEY");
            
            if ( !Utils.isBlank(tempSessionValue) )
            {   // the sessionKey was just set for new POD
                FacesUtility.removeSessionMapValue("TEMPORARY_SESSION_KEY");
                
                FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.restoreFrameworkSession(bye): " + 
                                        "sessionKey just set - bye, tempSessionValue = " + tempSessionValue,
                                        null);
                return;
            }
            
            // The key comes from the request parameter or the hidden view field, and may be null.
            sessionKey = getSessionKey(request);
            
            FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.restoreFrameworkSession: " + 
                                  "sessionKey = " + sessionKey + ", " +
                                  "lastSessionKey = " + lastSessionKey,
                                  null);
            
            // check for timed out POD
            if ( !Utils.isBlank(sessionKey) )
            {
                if ( !isSessionModelValid(sessionKey) )
                {
                    FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.restoreFrameworkSession: " + 
                                             "session model no longer exists for " + sessionKey,
                                             null);
                    // The limit defaults to 3 and is overridden by the locale text
                    // "maximum.pod.instances". A non-numeric value makes parseInt throw
                    // NumberFormatException.
                    String maxCountConfig = FacesUtility.getLocaleSpecificText("maximum.pod.instances");
                    int maxCount = 3;
                    
                    if ( ! Utils.isBlank(maxCountConfig) )
                    {
                        maxCount = Integer.parseInt(maxCountConfig);
                    }
                    
                    // A request is refused only when the model for this key is no longer valid and
                    // the count has reached the limit. With the default of 3, a count of 3 rejects
                    // and a count of 2 falls through to initialization below.
                    FrameworkSessionModelInterface sm = getFrameworkSessionModel();
                    
                    if ( (sm != null) && (sm.getCurrentModelCount(sessionKey) >= maxCount) )
                    {    // a session model exists but is no longer valid 
                        // add message to session indicating already at maximum
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("%MAXIMUM_PODS%", maxCount);
                        // Completing the response before throwing makes JSF skip the rest of the
                        // lifecycle and rendering for this request.
                        context.responseComplete();
                        // Error 11411 carries the limit as the %MAXIMUM_PODS% substitution.
                        throw new FacesException(new Exceptions.LegacyBusinessException(11411, map, null));
                    }            
                }
            }
        }
        else
        {   // this is a GET request
            // A GET that fails the header checks returns with the restore result at -1 and no key
            // saved.
            if ( !isValidGetRequest(request) )
            {
                FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.restoreFrameworkSession: " + 
                                         "Invalid GET request encountered",
                                         null);
                // do not process this request
                return;
            }
            
            ServletResponse response = (ServletResponse)context.getExternalContext().getResponse();
            // Unlike the postback path, the subclass receives the response as well when producing
            // the key for a new POD.
            sessionKey = getSessionKey(request, response);
            
            // this is a new request - save the sessionKey
            FacesUtility.setSessionMapValue("TEMPORARY_SESSION_KEY", sessionKey);
            
            FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.restoreFrameworkSession: " + 
                                    "new POD request - sessionKey = " + sessionKey,
                                    null);
        }
        
        // The key is null here when a postback carries none in either the parameter or the view,
        // or when the subclass returned null for a GET.
        if ( sessionKey != null )
        {
            // On a duplicate, the earlier result is put back so that initializeFramework sees the
            // same value it saw before.
            if ( isDuplicateRequest(sessionKey, lastSessionKey) )
            {    // duplicate request - keep the previous restore result
                FacesUtility.setSessionMapValue(FRAMEWORK_RESTORE_RESULT, saveResult);
                
                FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.restoreFrameworkSession(bye): " + 
                                    "sessionKey is duplicate - restored FRAMEWORK_RESTORE_RESULT " +
                                    "to " + saveResult.toString() + " - bye",
                                      null);
                return;
            }
            else
            {    // determine if this request restores a previous POD or a new POD needs to be initialized
                FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.restoreFrameworkSession: initializing session model - " +
                                              "sessionKey = " + sessionKey + ", " +
                                              "lastSessionKey = " + lastSessionKey,
                                              null);
                // -1 survives only when no session model bean resolves.
                int result = -1;
                
                try
                {
                    // Any exception, including IllegalArgumentException from the model, completes
                    // the response and is wrapped in FrameworkInitializationException.
                    result = initializeSessionModel(sessionKey, requestUrl);
                }
                catch (Exception ex)
                {
                    context.responseComplete();
                    throw new FrameworkInitializationException(ex);
                }
                
                FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.restoreFrameworkSession(bye): " + 
                                      "sessionKey = " + sessionKey + ", " +
                                      "restore result (FRAMEWORK_RESTORE_RESULT) = " + 
                                      result, 
                                      null);
                
                // initializeFramework acts on this value. NEW_SESSION (0) builds from the POD
                // configuration, RESTORED_SESSION (1) restores the timeout, and any other value
                // does nothing. LAST_SESSION_KEY is stored afterwards for duplicate detection and
                // for initializeFramework.
                FacesUtility.setSessionMapValue(FRAMEWORK_RESTORE_RESULT, result);
                FacesUtility.setSessionMapValue(LAST_SESSION_KEY, sessionKey);
            }
        }
        else
        {
            String queryParameters = ((HttpServletRequest)request).getQueryString();
            
            // The template page reached without a key and with no query string (or the literal
            // "null") is rejected with error 11911. Any other request without a key passes
            // unchanged.
            if ( (! Utils.isBlank(requestUrl)) && (requestUrl.trim().indexOf("/com/sap/me/wpmf/client/template.jsf") >= 0) &&
                 (Utils.isBlank(queryParameters) || queryParameters.equals("null")) )
            {    // this appears to be a POD request but there is no session
                FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.restoreFrameworkSession(bye): " + 
                                      "sessionKey is null - throwing business exception " +
                                      "11911",
                                      null);
                context.responseComplete();
                throw new FacesException(new BusinessException(11911));
            }
            
            FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.restoreFrameworkSession(bye): " + 
                                      "sessionKey is null - bye",
                                      null);
        }
    }
    
    /**
     * Determines if a GET request is valid.
     * 
     * @param request    The ServletRequest
     * @return true if the GET request is valid, otherwise false
     */
    public static boolean isValidGetRequest(ServletRequest request)
    {
        // Headers are lower-cased with Locale.ENGLISH so that matching does not depend on the
        // default locale.
        boolean valid = true;
        String userAgent = ((HttpServletRequest)request).getHeader("User-Agent");
        
        // if the user-agent is null or blank, then the request is not valid as it is not from a browser
        if (Utils.isBlank(userAgent))
        {
            // A missing or blank User-Agent or Accept header rejects the request outright.
            return false;
        }
        
        userAgent = userAgent.toLowerCase(Locale.ENGLISH);
        String accept = ((HttpServletRequest)request).getHeader("Accept");
        
        // if the Accept is null or blank, then the request is not valid
        if (Utils.isBlank(accept))
        {
            return false;
        }
        
        accept = accept.toLowerCase(Locale.ENGLISH);
        String referrer = ((HttpServletRequest)request).getHeader("referer");
        
        if (!Utils.isBlank(referrer))
        {
            referrer = referrer.toLowerCase(Locale.ENGLISH);
        }
        
        FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.isValidGetRequest: " + 
                                              "accept = " + accept + ", referrer = " + 
                                              referrer + ", userAgent = " + userAgent,
                                              null);
          
        if (userAgent.indexOf("firefox") > 0)
        {
            if ("*/*".equals(accept))
            {    // this is not a browser REFRESH or entering a URL - must be something else
                valid =  false;
            }
        }
        else if ((userAgent.indexOf("chrome") > 0) || (userAgent.indexOf("safari") > 0))
        {    // must accept text/html
            if (accept.indexOf("text/html") < 0)
            {
                valid =  false;
            }
        }

        // if the referrer is not null or blank and is not one of the known pages, then the request is not valid
        if (valid)
        {
            // A missing referrer is allowed. A present one must contain one of the listed
            // fragments, for example any ".jsf" page.
            if (!Utils.isBlank(referrer))
            {
                if ((referrer.indexOf("appframe.jsp") < 0) &&
                    (referrer.indexOf("activitymanager.jsp") < 0) &&
                    (referrer.indexOf("index.jsp") < 0) &&
                    (referrer.indexOf("index.jsp") < 0) &&
                    (referrer.indexOf("j_security_check") < 0) &&
                    (referrer.indexOf(".jsf") < 0) &&
                    (referrer.indexOf("xmii") < 0))
                {
                    valid = false;
                }
            }
        }

        FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.isValidGetRequest: bye - valid = " + valid,
                                                  null);
        return valid;
    }
    
    /**
     * Obtains the session key from the ServletRequest.
     * 
     * @param request    The ServletRequest
     * @return The session key
     */
    public String getSessionKey(ServletRequest request)
    {
        // The request parameter wins. When it is blank, the value of the hidden component in the
        // current view is used. The result is null when the view has no children or the component
        // is absent or not an HtmlInputHidden.
        String sessionKey = request.getParameter(getSessionFormFieldId());
        
        if ( !Utils.isBlank(sessionKey) )
        {
            FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.getSessionKey: sessionKey from request = " + sessionKey,
                                                      null);
            return sessionKey;            
        }
        
        UIViewRoot root = FacesContext.getCurrentInstance().getViewRoot();
        UIComponent sessionFieldComp = null;
        
        // findComponent is tried only when the view root already has children.
        if ( (root.getChildren() != null) && (root.getChildren().size() > 0) )
        {
            sessionFieldComp = root.findComponent(getSessionFormFieldId());
            
            if ( (sessionFieldComp != null) && (sessionFieldComp instanceof HtmlInputHidden) )
            {
                sessionKey = (String)((HtmlInputHidden)sessionFieldComp).getValue();
                FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.getSessionKey: sessionKey from component = " + sessionKey,
                                                          null);
                return sessionKey;            
            }
        }
        
        return null;
    }
    
    /**
     * Logging hook for session handling messages; currently does nothing.
     * 
     * @param message    The message to be logged.
     * @param request    The HttpServletRequest, may be null
     */
    public static void logSessionMessage(String message, HttpServletRequest request)
    {
    }
    
    /**
     * Retrieves the localized PodConfiguration and performs the necessary Framework initialization
     * for GET requests.
     * 
     * @param context    The FacesContext
     */
    @Override
    public synchronized boolean initializeFramework(FacesContext context)
    throws FacesException
    {
        ServletRequest request = (ServletRequest)context.getExternalContext().getRequest();
        ServletResponse response = (ServletResponse)context.getExternalContext().getResponse();
        
        // Only GET requests run initialization. Other methods return true without touching the
        // restore result.
        if ( "GET".equalsIgnoreCase(((HttpServletRequest)request).getMethod()) )
        {
            return initializeFramework(context, request, response);
        }
        
        return true;
    }
    
    /**
     * Retrieves the localized PodConfiguration and performs the necessary Framework initialization.
     * 
     * @param context    The FacesContext
     */
    protected boolean initializeFramework(FacesContext context, ServletRequest request, ServletResponse response)
    throws FacesException
    {
        Integer result = (Integer)FacesUtility.getSessionMapValue(FRAMEWORK_RESTORE_RESULT);
        
        // The value is reset to -1 before acting, so a second call for the same result does
        // nothing until restoreFrameworkSession sets a new one.
        if (result.intValue() < 0) // Framework has already been initialized OR the session is timed out
        {
            FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.initializeFramework: " + 
                                           "FRAMEWORK_RESTORE_RESULT < 0 - Bye",
                                           null);
            return true;
        }
        else 
        {   // determine what needs to be initialized
            FacesUtility.setSessionMapValue(FRAMEWORK_RESTORE_RESULT, -1);
            FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.initializeFramework: Hi - FRAMEWORK_RESTORE_RESULT set to -1",
                                          null);
        }
        
        if (result.intValue() == FrameworkSessionModelInterface.NEW_SESSION)
        {
            // The key is the one saved by restoreFrameworkSession. A blank key skips configuration
            // but still reports loader exceptions.
            String sessionKey = (String)FacesUtility.getSessionMapValue(LAST_SESSION_KEY);
            
            // Initialize the Framework using a newly established POD session
            if (!Utils.isBlank(sessionKey))
            {
                try 
                {
                    FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.initializeFramework: Getting POD Configuration for key = " + 
                                                  sessionKey, null);
                    
                    PodConfiguration podConf = getPodConfiguration(sessionKey);
                    // The browser flag is set before the filter runs, so the filter sees it and
                    // can change it. The filter runs before initialize, so its changes take
                    // effect.
                    populateBrowserInfo(podConf, request);
                    
                    // modify the PodConfiguration if a ConfiguratorFilter bean is found
                    ConfiguratorFilterInterface filter = getConfiguratorFilter();
                    
                    if (filter != null)
                    {
                        filter.modifyPodConfiguration(podConf);
                    }
                    
                    FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.initializeFramework: finished gettting POD Configuration",
                                                              null);
                    // preform framework initialization
                    initialize(podConf);
                }
                catch (FrameworkInitializationException fiX)
                {
                    FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.initializeFramework: " + 
                                              "FrameworkInitializationException = " + 
                                              fiX.getLocalizedMessage(),
                                              null);
                    
                    // On failure, the window for this key is processed as closed before
                    // rethrowing. FrameworkInitializationException is rethrown unchanged; anything
                    // else is wrapped.
                    processWindowClosed(request, sessionKey);
                    throw fiX;
                }
                catch (Exception ex)
                {
                    FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.initializeFramework: " + 
                                              "Exception = " + 
                                              ex.getLocalizedMessage(),
                                              null);
                    
                    processWindowClosed(request, sessionKey);
                    throw new FrameworkInitializationException(ex);
                }
             
             }
            // Loader exceptions are handed one by one to the layout manager bean from the HTTP
            // session, and dropped when that bean is absent.
            List<Throwable> exceptions = getPodConfigurationExceptions();
            
            if ((exceptions != null) && (exceptions.size() > 0))
                
            {
                LayoutManagerInterface lm = (LayoutManagerInterface)FacesUtility.getSessionMapValue("layoutManagerBean");
                
                if (lm != null)
                {
                    for (int i=0; i<exceptions.size(); i++)
                    {
                        lm.addInitializationException(exceptions.get(i));
                    }
                }
            }
        }
        else if (result.intValue() == FrameworkSessionModelInterface.RESTORED_SESSION)
        {   // Initialize the Framework using a restored POD session
            try
            {
                FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.initializeFramework: restore previous session",
                                              null);
                restore();
                FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.initializeFramework: finished restoring previous session",
                                              null);
                
            }
            catch (Exception ex)
            {
                throw new FrameworkInitializationException(ex);
            }
        }
        
        FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.initializeFramework: Bye",
                                      null);
        
        return true;
    }
    
    /**
     * Sets the is IE browser flag on the POD configuration based on the User-Agent
     * header of the request.
     * 
     * @param podConf    The PodConfiguration to update
     * @param request    The ServletRequest
     */
    private void populateBrowserInfo(PodConfiguration podConf, ServletRequest request)
    {
        // Reads the request header named User-Agent. When it is absent the flag is false. The
        // "Trident" and "MSIE" matches are case-sensitive.
        String userAgent = ((HttpServletRequest)request).getHeader("User-Agent");
        boolean isIE = false;
        
        if ((userAgent != null) && (userAgent.contains("Trident") || userAgent.contains("MSIE")))
        {
            isIE = true;
        }
        
        podConf.setIEBrowser(isIE);
    }
    
    /**
     * Retrieves the correct locale-based PodConfiguration.
     * 
     * @param sessionKey    The session key of the POD session.
     * @return PodConfiguration for the session
     * @throws FrameworkInitializationException
     */
    protected abstract PodConfiguration getPodConfiguration(String sessionKey)
    throws FrameworkInitializationException;
    
    /**
     * Returns any exceptions generated while loading the POD configuration.
     * 
     */
    protected abstract List<Throwable> getPodConfigurationExceptions();
    
    /**
     * Retrieves the session from the ServletRequest and to be overridden by a
     * clients that contain methods that persist data in a session.
     * 
     * @param request        The ServletRequest
     * @param response        The ServletResponse
     * @return    The current session key
     */
    protected abstract String getSessionKey(ServletRequest request, ServletResponse response);
    
    /**
     * Obtains the ID of the sessionKey form field.
     * This form field contains the current/last session key.
     * 
     * @return    The form field ID
     */
    @Override
    public String getSessionFormFieldId()
    {
        // The same id is used as the request parameter name and for findComponent in
        // getSessionKey.
        return "templateForm:sessionKeyField";
    }
    
    /**
     * Obtains the ID of the windowCloseButton form field.
     * 
     * @return    The form field ID
     */
    @Override
    public String getWindowCloseButtonId()
    {
        return "templateForm:windowCloseButton";
    }
    
    /**
     * Determines if the current request is a duplicate.
     * 
     * @param sessionKey        The current session key.
     * @param lastSessionKey    The last known session key.
     * @return true if the request is duplicate false if not.
     */
    protected abstract boolean isDuplicateRequest(String sessionKey, String lastSessionKey);
    
    /**
     * Removes all session model entries from the session.
     * 
     */
    protected void clearSessionModel()
    {
        FrameworkSessionModelInterface sm = getFrameworkSessionModel();
        
        if ( sm != null )
        {
            sm.clearSessionModel();
        }
    }
    
    /**
     * Returns the current session key.
     * 
     * @return    The current session key.
     */
    @Override
    public String getCurrentSessionKey()
    {
        FrameworkSessionModelInterface sm = getFrameworkSessionModel();
        
        if ( sm != null )
        {
            return sm.getCurrentSessionKey();
        }
        
        return null;
    }
    
       
    /**
     * Processes a "Window Closed" event.
     * 
     * @param request        The ServletRequest
     * @param sessionKey    The session key for the request
     */
    @Override
    public void processWindowClosed(ServletRequest request, String sessionKey)
    {
        FrameworkSessionModelInterface sm = getFrameworkSessionModel();
        
        if ( sm != null )
        {
            // getSession(false) never creates a session, so the model may receive null.
            HttpSession session = ((HttpServletRequest)request).getSession(false);
            FrameworkRequestHandler.logSessionMessage("FrameworkRequestHandler.processWindowClosed: calling " +
                                          "FrameworkSessionModel.processWindowClosed()",
                                          null);
            sm.processWindowClosed(session, sessionKey);
        }
    }        
    
    /**
     * Initializes the Framework with the corresponding PodConfiguration.
     * 
     * @param podConfiguration    The PodConfiguration to be used for initialization.
     */
    protected void initialize(PodConfiguration podConfiguration)
    throws FrameworkInitializationException
    {
        // Without a framework manager bean, initialization is skipped without error.
        FrameworkManagerInterface mgr = (FrameworkManagerInterface)FacesUtility.resolveExpression("#{frameworkManagerBean}");
        
        if ( mgr != null )
        {
            try
            {
                mgr.initializeFramework(podConfiguration);
            }
            catch (Exception ex)
            {            
                throw new FrameworkInitializationException(ex);
            }
        }
    }
    
    /**
     * Sets the correct POD session timeout on the LayoutManager.
     * 
     */
    protected void restore()
    {
        LayoutManagerInterface lm = (LayoutManagerInterface)FacesUtility.getSessionMapValue("layoutManagerBean");
        
        // The client will restore the current Framework session
        if ( lm != null )
        {
            PodConfigurationInterface podConfig = lm.getPodConfiguration();
            // Copies the POD configuration's timeout onto the layout manager. Nothing happens
            // without a layout manager bean.
            int sessionTimeout = podConfig.getSessionTimeout();
            
            // Use the POD session timeout
            lm.setPodSessionTimeout(sessionTimeout);
        }
    }
    
    /**
     * Sets up the appropriate session model status results for the given
     * session key and request URL.
     * 
     * @param sessionKey        String containing the current session key.
     * @param actionUrl            String containing the form's action on the request.
     * @return Integer indicating the result (NEW_SESSION, RESTORED_SESSIONS, CURRENT_SESSION, SESSION_TIMED_OUT)
    **/
    protected int initializeSessionModel(String sessionKey, String actionUrl)
    throws IllegalArgumentException
    {
        FrameworkSessionModelInterface sm = getFrameworkSessionModel();
        
        if ( sm != null )
        {
            return sm.initializeSessionModel(sessionKey, actionUrl);
        }
        
        // -1 is stored by restoreFrameworkSession and treated by initializeFramework as nothing to
        // do.
        return -1;
    }
    
    /**
     * Determines whether the given sessionKey exists as an actual session.
     * 
     * @param sessionKey    The session key to be tested.
     * @return    True if the sessionKey represents a valid session otherwise, false.
     */
    protected boolean isSessionModelValid(String sessionKey)
    {
        FrameworkSessionModelInterface sm = getFrameworkSessionModel();
        
        if ( sm != null )
        {
            return sm.isSessionModelValid(sessionKey);
        }
        
        // Without a session model bean, every key is reported invalid.
        return false;
    }
    
    
    /**
     * Gets the FrameworkSessionModel from the application.
     * @return FrameworkSessionModelInterface or null.
     */
    protected FrameworkSessionModelInterface getFrameworkSessionModel()
    {
        // Resolved through EL on every call. The result is null when no bean of that name exists.
        return (FrameworkSessionModelInterface)FacesUtility.resolveExpression("#{frameworkSessionModel}");
    }
    
    /**
     * Gets the bean implementing ConfiguratorFilterInterface, which can be used
     * to modify the PodConfiguration passed to it.
     *  
     * @return ConfiguratorFilterInterface or null
     */
    private ConfiguratorFilterInterface getConfiguratorFilter()
    {
        ConfiguratorFilterInterface filter = null;
        
        try
        {
            // A resolution failure is logged and treated as no filter. A bean of any other type is
            // ignored.
            Object oFilter = FacesUtility.resolveExpression("#{podConfiguratorFilterBean}");
            
            if (oFilter instanceof ConfiguratorFilterInterface)
            {
                filter = (ConfiguratorFilterInterface)oFilter;
            }
        }
        catch (Exception ex)
        {
            FacesUtility.log("Error creating bean implementing ConfiguratorFilterInterface", ex);
        }

        return filter;
    }

}
