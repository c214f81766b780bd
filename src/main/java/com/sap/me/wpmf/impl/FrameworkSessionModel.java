package com.sap.me.wpmf.impl;

import com.sap.me.wpmf.FrameworkSessionModelInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpSession;

/**
 * The POD sessions of one HTTP session (managed bean frameworkSessionModel): each POD window has its session key;
 * a key seen for the first time starts a new POD session, a known one restores it, a closed window drops it.
 */
public class FrameworkSessionModel implements FrameworkSessionModelInterface, Serializable {

    private static final long serialVersionUID = 1L;

    private final List<String> sessionKeys = new ArrayList<String>();

    private String sessionKey;

    private final StringBuilder log = new StringBuilder();

    private boolean logging;

    public String getCurrentSessionKey() {
        return sessionKey;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public boolean isPodWindowLoaded() {
        return sessionKey != null;
    }

    public synchronized void processWindowClosed(HttpSession session, String sessionKey) {
        sessionKeys.remove(sessionKey);
        if (sessionKey != null && sessionKey.equals(this.sessionKey)) {
            this.sessionKey = null;
        }
    }

    public synchronized boolean isSessionModelValid(String sessionKey) {
        return sessionKeys.contains(sessionKey);
    }

    public synchronized void restoreSessionModel(String sessionKey) {
        if (sessionKeys.contains(sessionKey)) {
            this.sessionKey = sessionKey;
        }
    }

    public synchronized int initializeSessionModel(String sessionKey, String actionUrl) throws IllegalArgumentException {
        if (sessionKey == null) {
            throw new IllegalArgumentException("sessionKey");
        }
        this.sessionKey = sessionKey;
        if (sessionKeys.contains(sessionKey)) {
            return RESTORED_SESSION;
        }
        sessionKeys.add(sessionKey);
        return NEW_SESSION;
    }

    public synchronized void clearSessionModel() {
        sessionKeys.clear();
        sessionKey = null;
    }

    public boolean isLogging() {
        return logging;
    }

    public void startLogging() {
        logging = true;
    }

    public void stopLogging() {
        logging = false;
    }

    public void clearLog() {
        log.setLength(0);
    }

    public void log(String message) {
        if (logging) {
            log.append(message).append('\n');
        }
    }

    public String getLog() {
        return log.toString();
    }

    public synchronized int getCurrentModelCount(String sessionKey) {
        return sessionKeys.size();
    }
}
