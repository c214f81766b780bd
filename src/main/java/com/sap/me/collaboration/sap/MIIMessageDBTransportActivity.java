/*
 * Stores a formatted message in a database outbox through a delivery service, as a synchronous
 * service extension activity. execute reads the message from one of three places, depending on the
 * configured source: the API input, the API result or a named invocation-context property. When no
 * message is found, it stops quietly. Otherwise it passes the message through the formatting
 * strategy and builds a delivery request with status NEW, a generated ID, the configured type and
 * destination, and the current time. readMessage and formatMessage share state through the message
 * and messageDeliveryRequest fields, so they must run in that order within one execute call.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.activity.ActivityOptionField;
import com.sap.me.activity.ActivityOptionValidationException;
import com.sap.me.activity.ActivityRuntimeType;
import com.sap.me.activity.DependentOptionValidationException;
import com.sap.me.activity.ExecutionType;
import com.sap.me.activity.PerformRetryException;
import com.sap.me.activity.ServiceExtension;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.integration.MessageDeliveryInterface;
import com.sap.me.integration.MessageDeliveryRequest;
import com.sap.me.integration.MessageSource;
import com.zaltero.frame.service.IDGeneratorInterface;
import com.zaltero.frame.service.StrategyInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.util.logging.Level;
import java.util.logging.Logger;

@ExecutionType(ActivityRuntimeType.SYNC)
public class MIIMessageDBTransportActivity extends ServiceExtension {

	public static final String INITIAL_STATUS = "NEW";
	public static final String DEFAULT_MESSAGE_KEY = "com.sap.me.collaboration.sap.MIIMessageDBTransportActivity.MESSAGE_KEY";
	public static final String DEFAULT_MESSAGE_DESTINATION;
	static {
		// The default destination is chosen by the database vendor reported when the class loads:
		// HDB uses the platform default data source, and any other vendor uses a separate XA data
		// source name.
		if ("HDB".equals(Utils.getDBVendor())){
			DEFAULT_MESSAGE_DESTINATION = JNDIUtils.DEFAULT_DATASOURCE;
		}
		else{
			DEFAULT_MESSAGE_DESTINATION = "jdbc/jts/SAPMEINTXA"; 
		}		
	}
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the raw message after readMessage and the formatted one after formatMessage; the field
	 * is reused across calls on the same instance.
	 */
	private Object message = null;
	private MessageSource messageSource = MessageSource.SERVICE_EXTENSION;
	private String messageKey = DEFAULT_MESSAGE_KEY; 
	private String messageDestination = DEFAULT_MESSAGE_DESTINATION; 
	/**
	 * Must be set before execute runs with a message, because formatMessage calls it directly.
	 */
	private StrategyInterface formattingStrategy;
	private MessageDeliveryRequest messageDeliveryRequest;
	private String messageType = "DEFAULT" ;
	private static final Logger logger = Logger.getLogger(MIIMessageDBTransportActivity.class
			.getName());
	
	/*(non-Javadoc)
	 * @see com.sap.me.activity.ServiceExtension#execute(java.lang.Object)
	 */
	@Override
	public void execute(Object input) throws PerformRetryException,
			BusinessException {
		readMessage(input);
		// With no message, nothing is delivered and no error is raised.
		if (message == null) {
			return;
		}
		formatMessage();
		MessageDeliveryInterface messageDeliveryService = 
			(MessageDeliveryInterface)ServiceLocator.getService(
					"com.sap.me.integration.erp",
					"MIIMessageDeliveryDBService");
		messageDeliveryService.deliver(messageDeliveryRequest);
	}

	protected void readMessage(Object input) {
		// API_INPUT takes the object passed to execute, API_RESULT takes the result of the
		// extended call, and SERVICE_EXTENSION takes a context property named by messageKey.
		switch(messageSource) {
		case API_INPUT:
			message = input;
			break;
		case API_RESULT:
			message = invocationContext.getResult();
			break;
		case SERVICE_EXTENSION:
			message = invocationContext.getProperty(messageKey);
			// A missing property is logged as a warning; execute then sees a null message and
			// returns.
			if (message == null && logger.isLoggable(Level.WARNING)) {
				logger.warning(String.format("No message content was found in the invocation context using message key=%s, no message will be sent.",messageKey));
				return;
			}
			break;
		}
	}
	/**
	 * @param formattingStrategy the formattingStrategy to set
	 */
	public void setFormattingStrategy(StrategyInterface formattingStrategy) {
		this.formattingStrategy = formattingStrategy;
	}

	/**
	 * @param messageSource the messageSource to set
	 */
	@ActivityOptionField(required = true)
	public void setMessageSource(MessageSource messageSource) {
		this.messageSource = messageSource;
	}
	
	/**
	 * @param messageKey the messageKey to set
	 */
	@ActivityOptionField
	public void setMessageKey(String messageKey) {
		this.messageKey = messageKey;
	}
	
	/**
	 * @param messageDestination the messageDestination to set
	 */
	@ActivityOptionField(required = true)
	public void setMessageDestination(String messageDestination) {
		this.messageDestination = messageDestination;
	}
	
	/**
	 * @param messageType the messageType to set
	 */
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	
	/**
	 * @return the messageSource
	 */
	public MessageSource getMessageSource() {
		return messageSource;
	}
	
	/**
	 * @return the messageKey
	 */
	public String getMessageKey() {
		return messageKey;
	}
	
	/**
	 * @return the messageDestination
	 */
	public String getMessageDestination() {
		return messageDestination;
	}
	
	/**
	 * @return the messageType
	 */
	public String getMessageType() {
		return messageType;
	}

	@Override
	public void validateDependentOptions()
			throws ActivityOptionValidationException {

		MessageSource msgSource = getMessageSource();
		// A message key is required only when the message is read from the invocation context; a
		// blank key fails with an error that ties MESSAGE_KEY to MESSAGE_SOURCE.
		if(MessageSource.SERVICE_EXTENSION == msgSource){
			String msgKey = getMessageKey();
			if(Utils.isBlank(msgKey)){
				throw new DependentOptionValidationException("MESSAGE_KEY", 
						msgSource.toString(), 
						"MESSAGE_SOURCE");
			}
		}
	}

	protected void formatMessage() {
		try {
			message = formattingStrategy.execute(message);
		} catch (Exception e) {
			// Any formatting failure, checked or not, is rethrown unchecked as a business runtime
			// exception, so no request is built.
			throw new BusinessRuntimeException(e);
		}
		
		messageDeliveryRequest = new MessageDeliveryRequest();
		// The stored content is the toString of whatever the strategy returned, so the strategy's
		// result decides the delivered text.
		messageDeliveryRequest.setMessageContent(message.toString());
		messageDeliveryRequest.setMessageStatus(INITIAL_STATUS);
		IDGeneratorInterface generator = (IDGeneratorInterface) ServiceLocator
		.getService("CollaborationIDGenerator");
		// convert generated ID to String
		Object id = generator.generateID();
		// The generated ID may be any object; String.valueOf turns it into text, giving the string
		// null if the generator returns null.
		messageDeliveryRequest.setMessageId(String.valueOf(id));
		messageDeliveryRequest.setMessageType(messageType);
		messageDeliveryRequest.setMessageDestination(messageDestination);
		// date time of now
		DateGlobalizationServiceInterface invSrv = 
			(DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		// The timestamp comes from the invariant date service rather than a user-specific one.
		messageDeliveryRequest.setDateTime(invSrv.createDateTime());
	}
}
