/*
 * Holds the options shared by service-extension transporters and their handling of send failures.
 * The message source and key, plus retry interval, attempt count and retry type, are set as
 * activity options; validateDependentOptions checks that they fit together, and
 * handleTransportException logs a failure and, for an asynchronous extension, turns it into a
 * retry request carrying those retry settings.
 */
package com.sap.me.integration.impl;

import com.sap.me.activity.ActivityOptionField;
import com.sap.me.activity.ActivityOptionValidationException;
import com.sap.me.activity.DependentOptionValidationException;
import com.sap.me.activity.InvalidNumericOptionValueException;
import com.sap.me.activity.PerformRetryException;
import com.sap.me.activity.RetryTypeEnum;
import com.sap.me.activity.ServiceExtension;
import com.sap.me.frame.Utils;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.integration.MessageSource;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Base class for implementing any transporter. 
 */
public abstract class Transporter extends ServiceExtension {

	// configuration parameters
	protected MessageSource messageSource = MessageSource.SERVICE_EXTENSION;
	/**
	 * Must be non-blank when the message source is SERVICE_EXTENSION.
	 */
	protected String messageKey = null;
	/**
	 * Defaults to 600000 and is passed as the interval of a PerformRetryException.
	 */
	protected Integer retryInterval = 10 * 60 * 1000;
	/**
	 * Zero by default; validation rejects negative counts for asynchronous extensions.
	 */
	protected Integer retryAttempts = 0;
	protected RetryTypeEnum retryType = RetryTypeEnum.RETRY_SINGLE;

	@ActivityOptionField(required=true)
	public void setMessageSource(MessageSource inputSource) {
		messageSource = inputSource; 
	}
    
	@ActivityOptionField
	public void setMessageKey(String messageKey) {
		this.messageKey = messageKey; 
	}

	public MessageSource getMessageSource(){
		return messageSource;
	}
	public String getMessageKey(){
		return messageKey;
	}
	
	@ActivityOptionField
	public void setRetryInterval(Integer retryInterval) {
		this.retryInterval = retryInterval;
	}

	@ActivityOptionField
	public void setRetryAttempts(Integer retryAttempts) {
		this.retryAttempts = retryAttempts;
	}

	@ActivityOptionField
	public void setRetryType(RetryTypeEnum retryType) {
		this.retryType = retryType;
	}

	public Integer getRetryInterval() {
		return retryInterval;
	}

	public Integer getRetryAttempts() {
		return retryAttempts;
	}

	public RetryTypeEnum getRetryType() {
		return retryType;
	}

	/**
	 * Throws on the first broken rule: a blank key with SERVICE_EXTENSION, then, only for
	 * asynchronous extensions, a null or negative retry attempt count, then a null or negative
	 * retry interval.
	 */
	public void validateDependentOptions() throws ActivityOptionValidationException{
		// Check message source and required key are set
		MessageSource msgSource = getMessageSource();
		if (MessageSource.SERVICE_EXTENSION == msgSource){
			String msgKey = getMessageKey();
			if (Utils.isBlank(msgKey)){
				throw new DependentOptionValidationException("MESSAGE_KEY", "MESSAGE_SOURCE", msgSource.toString());
			}
		}
		
		// Check the asynchronous retry properties
		if ( extensionContext.getExtensionConfiguration().getAsynchronous()){

			// Get the attribute dependent on value 
			ResourceBundleGlobalizationServiceInterface textService =
				(ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			// The localized label of the asynchronous setting names, in the error, the option the
			// retry fields depend on.
			String dependsOnField = textService.getString("asynchronous.extensionConfiguration.LABEL");
			if(getRetryAttempts() == null){
				throw new DependentOptionValidationException("RETRY_ATTEMPTS", dependsOnField, extensionContext.getExtensionConfiguration().getAsynchronous().toString());
			}
			// Zero is accepted; only values below zero fail.
			if( getRetryAttempts().intValue() < 0 ){
				throw new InvalidNumericOptionValueException(19552, "RETRY_ATTEMPTS");
			}
			if(getRetryInterval() == null){
				throw new DependentOptionValidationException("RETRY_INTERVAL", dependsOnField, extensionContext.getExtensionConfiguration().getAsynchronous().toString());
			}
			if (getRetryInterval().intValue() < 0 ){
				throw new InvalidNumericOptionValueException(19552, "RETRY_INTERVAL");
			}
		}
	}
	
	/**
	 * Handle transport exception for Service Extension.
	 * Log exception 
	 * If the Service Extension update flow is configured for Asynchronous processing then throw PerformRetryException
	 * else rethrow the exception
	 * @param e Exception
	 * @throws Exception
	 */
	protected void handleTransportException(Exception e) throws Exception {
		// The logged cause is the wrapped exception when there is one, otherwise the exception
		// itself, while what is rethrown or wrapped below is the original e.
		Throwable cause = e.getCause() == null ? e : e.getCause();
		StringBuilder sb = new StringBuilder("Transport failed for transporter ");
		sb.append(getClass().getName()).append(" .");
		// Extension name and point are added only when a configuration is present; without one the
		// exception is rethrown as is.
		if(extensionContext.getExtensionConfiguration() != null){
			sb.append("Service extension is ");
			sb.append(extensionContext.getExtensionConfiguration().getExtensionName());
			sb.append(" at extension point ");
			sb.append(extensionContext.getExtensionConfiguration().getExtensionPointId());
			sb.append(". ");
		}
		sb.append("Message source is ").append(messageSource.name());
		sb.append(" Exception cause: ").append(cause.toString());
		Logger.getLogger(LoggingCategory.EXTENSION_EXECUTION.getName()).log(Level.SEVERE, sb.toString());
		if ( extensionContext.getExtensionConfiguration() != null && extensionContext.getExtensionConfiguration().getAsynchronous()){
			// The retry exception wraps the original and copies this transporter's retry type,
			// attempts and interval.
			PerformRetryException ex = new PerformRetryException(e);
			ex.setRetryType(retryType);
			ex.setRetryAttempts(retryAttempts);
			ex.setRetryInterval(retryInterval.intValue());
			throw ex;
		} else {
			throw e;
		}
	}
}
