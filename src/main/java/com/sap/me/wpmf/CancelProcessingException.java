package com.sap.me.wpmf;

import java.util.Map;

import javax.faces.event.AbortProcessingException;

/**
 * Used to exit from the current controller, action, or plug-in.
 * 
 */
public class CancelProcessingException extends AbortProcessingException
{

	private static final long serialVersionUID = 1L;

	public CancelProcessingException()
	{
		// Constructors without a noMessage argument leave noMessage and traceShown false and
		// messageType ERROR.
		super();
	}

	/**
	 * @param message - mesage to be shown
	 */
	public CancelProcessingException(String message)
	{
		super(message);
	}

	/**
	 * @param cause - root cause for the exception
	 */
	public CancelProcessingException(Throwable cause)
	{
		super(cause);
	}

	/**
	 * @param message - mesage to be shown
	 * @param cause - root cause for the exception
	 */
	public CancelProcessingException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * @param noMessage - if true, do not print message about this exception and re-throw the error.
	 * 	                  This is primarily for use by InfoTextDialog and Options buttons to suspend
	 * 					  the backing bean logic if not closing the dialog for a valid reason.
	 */
	public CancelProcessingException(boolean noMessage)
	{
		super();
		// Field initializers such as noMessage = false run right after super() returns and before
		// this line, so the value passed here is the one kept.
		this.noMessage = noMessage;
	}

	/**
	 * @param message - message to be shown
	 * @param noMessage - if true, do not print message about this exception and re-throw the error.
	 * 	                  This is primarily for use by InfoTextDialog and Options buttons to suspend
	 * 					  the backing bean logic if not closing the dialog for a valid reason.
	 */
	public CancelProcessingException(String message, boolean noMessage)
	{
		super(message);
		this.noMessage = noMessage;
	}

	/**
	 * @param cause - root cause error 
	 * @param noMessage - if true, do not print message about this exception and re-throw the error.
	 * 	                  This is primarily for use by InfoTextDialog and Options buttons to suspend
	 * 					  the backing bean logic if not closing the dialog for a valid reason.
	 */
	public CancelProcessingException(Throwable cause, boolean noMessage)
	{
		// Only the cause is passed up, so the message comes from the cause as Throwable builds it.
		super(cause);
		this.noMessage = noMessage;
	}

	/**
	 * @param message - message to be shown
	 * @param cause - root cause error
	 * @param noMessage - if true, do not print message about this exception and re-throw the error.
	 * 	                  This is primarily for use by InfoTextDialog and Options buttons to suspend
	 * 					  the backing bean logic if not closing the dialog for a valid reason.
	 */
	public CancelProcessingException(String message, Throwable cause, boolean noMessage)
	{
		super(message, cause);
		this.noMessage = noMessage;
	}
	
	/**
	 * if true, do not print message about this exception and re-throw the error.
	 * This is primarily for use by InfoTextDialog and Option buttons to suspend
	 * the backing bean logic if not closing the dialog for a valid reason.
	 */
	private boolean noMessage = false;
	
	/**
	 * if true, trace log info has been printed for this exception.
	 */
	private boolean traceShown = false;
	
	/**
	 * @return the extendedMessage
	 */
	public String getExtendedMessage() {
		// Null unless set; the shown code never fills it in.
		return extendedMessage;
	}
	/**
	 * @param extendedMessage the extendedMessage to set
	 */
	public void setExtendedMessage(String extendedMessage) {
		this.extendedMessage = extendedMessage;
	}
	/**
	 * @return the activityId
	 */
	public String getActivityId() {
		return activityId;
	}
	/**
	 * @param activityId the activityId to set
	 */
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}
	/**
	 * @return the activityDescription
	 */
	public String getActivityDescription() {
		return activityDescription;
	}
	/**
	 * @param activityDescription the activityDescription to set
	 */
	public void setActivityDescription(String activityDescription) {
		this.activityDescription = activityDescription;
	}
	/**
	 * @return the messageType
	 */
	public MessageType getMessageType() {
		return messageType;
	}
	/**
	 * @param messageType the messageType to set
	 */
	public void setMessageType(MessageType messageType) {
		// The field defaults to MessageType.ERROR. Passing null replaces that default with null.
		this.messageType = messageType;
	}
	/**
	 * @return the parameterMap
	 */
	public Map<String, Object> getParameterMap() {
		// Returns the stored map itself, so changes made through it are seen by every later reader
		// of this exception.
		return parameterMap;
	}
	/**
	 * @param parameterMap the parameterMap to set
	 */
	public void setParameterMap(Map<String, Object> parameterMap) {
		// Stored by reference without a copy. Null is the documented signal to fall back to the
		// InfoTextDialog popup.
		this.parameterMap = parameterMap;
	}
	/**
	 * @return the extendedParameterMap
	 */
	public Map<String, Object> getExtendedParameterMap() {
		return extendedParameterMap;
	}
	/**
	 * @param extendedParameterMap the extendedParameterMap to set
	 */
	public void setExtendedParameterMap(Map<String, Object> extendedParameterMap) {
		// Same null convention as parameterMap: a non-null map is the signal to store values in
		// the Extended Parameter Map instead of opening a popup.
		this.extendedParameterMap = extendedParameterMap;
	}
	
	/**
	 * if true, do not print message about this exception and re-throw the error.
	 * This is primarily for use by InfoTextDialog and Option buttons to suspend
	 * the backing bean logic if not closing the dialog for a valid reason.
	 */
	public void setNoMessage(boolean noMessage) {
		this.noMessage = noMessage;
	}
	/**
	 * if true, do not print message about this exception and re-throw the error.
	 * This is primarily for use by InfoTextDialog and Option buttons to suspend
	 * the backing bean logic if not closing the dialog for a valid reason.
	 */
	public boolean isNoMessage() {
		return noMessage;
	}
	/**
	 * if true, trace log info has been printed for this exception.
	 */
	public void setTraceShown(boolean traceShown) {
		// Lets a handler record that the trace was printed, so a rethrown instance is not logged
		// twice.
		this.traceShown = traceShown;
	}
	/**
	 * if true, trace log info has been printed for this exception.
	 */
	public boolean isTraceShown() {
		return traceShown;
	}
	
	/**
	 * Static localized text from Globalization framework to be shown in InfoTextDialog.
	 */
	private String extendedMessage = null;
	
	/**
	 * ActivityId key in ActivityDefinitions file.
	 */
	private String activityId = null; 
	
	/**
	 * Localized ActivityDefinition description in globalization.properties file.
	 */
	private String activityDescription = null; 
	
	/**
	 * MessageType to be shown in InfoTextDialog.
	 */
	private MessageType messageType = MessageType.ERROR;
	
	/**
	 * Parameter key-value map. If not null, instead of creating a new InfoTextDialog (popup), preset these parameter values into the form.
	 */
	private Map<String,Object> parameterMap = null;
	
	/**
	 * Parameter key-value map. If not null, instead of creating a new InfoTextDialog (popup), store these parameter values into the Extended Parameter Map on Common Info Panel.
	 */
	private Map<String,Object> extendedParameterMap = null;
}
