/*
 * Declares the session-model contract that FrameworkRequestHandler delegates to, plus the result
 * codes initializeSessionModel returns and the handler stores in the session map.
 */
package com.sap.me.wpmf;

import javax.servlet.http.HttpSession;

/**
 * Provides the model for managing multiple POD sessions in the Framework.
 */
public interface FrameworkSessionModelInterface 
{
    /**
     * A stored result equal to this makes initializeFramework load and apply the POD
     * configuration.
     */
    public final static int NEW_SESSION = 0;
    /**
     * A stored result equal to this makes initializeFramework call restore().
     */
    public final static int RESTORED_SESSION = 1;
    public final static int CURRENT_SESSION = 2;
    public final static int SESSION_TIMED_OUT = 3;
    
    public String getCurrentSessionKey();
    public String getSessionKey();
    public void setSessionKey(String sessionKey);
    public boolean isPodWindowLoaded();
    public void processWindowClosed(HttpSession session, String sessionKey);
    public boolean isSessionModelValid(String sessionKey);
    public void restoreSessionModel(String sessionKey);
    public int initializeSessionModel(String sessionKey, String actionUrl) throws IllegalArgumentException;
    public void clearSessionModel();
    public boolean isLogging();
    public void startLogging();
    public void stopLogging();
    public void clearLog();
    public void log(String message);
    public String getLog();
    /**
     * Compared with maximum.pod.instances (default 3); reaching it throws business exception
     * 11411.
     */
    int getCurrentModelCount(String sessionKey);
}
