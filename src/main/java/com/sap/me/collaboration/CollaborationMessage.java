/*
 * Carries one collaboration event: the site, the action, user data and the directive Data that
 * configures its plug-ins. Plug-in info and parameter accessors read fixed keys from
 * directiveInfo, so it must be set before they are called. It also carries an optional message ID,
 * a user reference, a synchronous flag and a retry count. It is Serializable, so its Data fields
 * must serialize too.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.Data;

import java.io.Serializable;

public class CollaborationMessage implements Serializable {

	public static String _classRevision = "$Revision: #1 $";
	
	//added to make the actual message objects unique 1-1
	private String messageID = null;

	private String site;
	private String action;
	private String userRef;


	private Data userData;
	private Data directiveInfo;

	/**
	 * Defaults to false, so a message is asynchronous unless setSynchronous(true) is called.
	 */
	private boolean synchronous = false;

	// number of times this message has been retried
	private int retried = 0;
    
	/**
	 * The parameter order is site, directive, data, action, unlike the field order, so callers
	 * must not swap directive and data.
	 */
	public CollaborationMessage(String site, Data directive, Data data, String action) {
		
			this.action = action;
			this.directiveInfo = directive;
			this.site = site;
			this.userData = data;
		
	}

	
	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public Data getDirectiveInfo() {
		return directiveInfo;
	}

	public void setDirectiveInfo(Data directiveInfo) {
		this.directiveInfo = directiveInfo;
	}

	public String getMessageID() {
		return messageID;
	}

	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}

	
	public Data getUserData() {
		return userData;
	}

	public void setUserData(Data userData) {
		this.userData = userData;
	}

	/**
	 * @return Returns the DAInfo.
	 */
	public Data getDAInfo(){
		// Throws NullPointerException if directiveInfo is null, and ClassCastException if the
		// entry is not a Data.
		return (Data) directiveInfo.get("DA_PLUG_INFO");
	}

	
	/**
	 * @return Returns the formatter plugin info.
	 */
	public Data getFormatInfo(){
		return (Data) directiveInfo.get("F_PLUG_INFO");
	}
	
	/**
	 * @return Returns the transport plugin info.
	 */
	public Data getTransportInfo(){
		return (Data) directiveInfo.get("T_PLUG_INFO");
	}
	
	/**
	 * @return Returns the callback plugin info.
	 */
	public Data getCallbackInfo(){
		return (Data) directiveInfo.get("CALLBACK_PLUG_INFO");
	}

	/**
	 * Return the DA parameter.
	 * 
	 * @return
	 */
	public String getDAParameter() {
		// Uses getString with a null default. The formatting, transport and callback getters below
		// cast the raw value instead, so a non-String value there throws ClassCastException.
		return directiveInfo.getString("DATA_ACQ_PARAMETERS", null);	
	}
	
	
	/**
	 * Return the formatting parameter.
	 * 
	 * @return
	 */
	public String getFormatParameter() {
		return (String) directiveInfo.get("FORMATTING_PARAMETERS");	
	}
	
	/**
	 * Return the transport parameter.
	 * 
	 * @return
	 */
	public String getTransportParameter() {
		return (String) directiveInfo.get("TRANSPORT_PARAMETERS");	
	}
	
	/**
	 * Return the callback parameter.
	 * 
	 * @return
	 */
	public String getCallbackParameter() {
		return (String) directiveInfo.get("CALLBACK_PARAMETERS");	
	}
	
	/**
	 * Return the directive name.
	 * 
	 * @return
	 */
	public String getDirectiveName() {
		return directiveInfo.getString("DIRECTIVE", null);	
	}


	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("CollaborationMessage: ");
		buffer.append("site = ").append(site);
		buffer.append(", action = ").append(action);
		buffer.append(" messageID: ").append(getMessageID());
		// Prints the whole directive Data, so the text can be long.
		buffer.append(" directive = ").append(directiveInfo);
		return buffer.toString();
	}

	
	/**
	 * True once setRetried has been called at least once.
	 */
	public boolean isRetried() {
		return retried > 0;
	}


	/**
	 * The argument is ignored and the counter is increased on every call, so setRetried(false)
	 * also makes isRetried() true.
	 */
	public void setRetried(boolean retried) {
		this.retried++;
	}


	public boolean isSynchronous() {
		return synchronous;
	}


	public void setSynchronous(boolean synchronous) {
		this.synchronous = synchronous;
	}


	public String getUserRef() {
		return userRef;
	}


	public void setUserRef(String userRef) {
		this.userRef = userRef;
	}
}
