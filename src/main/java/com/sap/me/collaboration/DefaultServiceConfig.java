package com.sap.me.collaboration;

/**
 * Plain holder of connector settings with no validation. Boolean flags start false and string
 * settings start null until a setter runs, and setters accept any value, null included.
 */
public class DefaultServiceConfig {

    private boolean sendHeader; 
    private boolean mustUnderstand; 
    private String actor;
    private String elementNS;
    private String credentialNS;
    private String headName;
    private String client;
    private String username;
    /**
     * Kept as a plain String and handed back as is by getPassword, so it stays readable for the
     * life of this object.
     */
    private String password;
    /**
     * Read through getBasicAuthEnabled rather than an is-style getter, so callers must use that
     * name.
     */
    private boolean basicAuthEnabled;
    
    static final String _classRevision_ = "$Revision$";
    
    /**
     * @return Returns the sendHeader.
     */
    public boolean isSendHeader() {
        return this.sendHeader;
    }
    /**
     * @return Returns the mustUnderstand.
     */
    public boolean isMustUnderstand() {
        return this.mustUnderstand;
    }
    /**
     * @return Returns the actor.
     */
    public String getActor() {
        return this.actor;
    }
    /**
     * @return Returns the credentialNS.
     */
    public String getCredentialNS() {
        return this.credentialNS;
    }
    /**
     * @return Returns the headName.
     */
    public String getHeadName() {
        return this.headName;
    }
    /**
     * @return Returns the client.
     */
    public String getClient() {
        return this.client;
    }
    /**
     * @return Returns the username.
     */
    public String getUsername() {
        return this.username;
    }
    /**
     * @return Returns the password.
     */
    public String getPassword() {
        return this.password;
    }
    /**
     * @return Returns the elementNS.
     */
    public String getElementNS() {
        return this.elementNS;
    }
    /**
     * @return Returns the basicAuthEnabled.
     */
    public boolean getBasicAuthEnabled() {
        return this.basicAuthEnabled;
    }
    /**
     * @param mustUnderstand The mustUnderstand to set.
     */
    public void setMustUnderstand(boolean mustUnderstand) {
        this.mustUnderstand = mustUnderstand;
    }
    /**
     * @param actor The actor to set.
     */
    public void setActor(String actor) {
        this.actor = actor;
    }
    /**
     * @param sendHeader The sendHeader to set.
     */
    public void setSendHeader(boolean sendHeader) {
        this.sendHeader = sendHeader;
    }
    /**
     * @param credentialNS The credentialNS to set.
     */
    public void setCredentialNS(String credentialNS) {
        this.credentialNS = credentialNS;
    }
    /**
     * @param headName The headName to set.
     */
    public void setHeadName(String headName) {
        this.headName = headName;
    }
    /**
     * @param client The client to set.
     */
    public void setClient(String client) {
        this.client = client;
    }
    /**
     * @param username The username to set.
     */
    public void setUsername(String username) {
        this.username = username;
    }
    /**
     * @param password The password to set.
     */
    public void setPassword(String password) {
        this.password = password;
    }
    /**
     * @param elementNS The elementNS to set.
     */
    public void setElementNS(String elementNS) {
        this.elementNS = elementNS;
    }
    
    /**
     * @param basicAuthEnabled The basicAuthEnabled to set.
     */
    public void setBasicAuthEnabled(boolean basicAuthEnabled) {
        this.basicAuthEnabled = basicAuthEnabled;
    }
}
