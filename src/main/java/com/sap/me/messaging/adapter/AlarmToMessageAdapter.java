/*
 * Exposes the alarm interface on top of the message service: alarm records, held as row-based
 * Data, are turned into message requests, and stored messages are read back as alarm-shaped Data.
 * send() is the central path: it gathers payload attributes from every row, works out the message
 * type reference, checks that the type is enabled and creates the message. getAlarm() reverses the
 * reference mapping and copies execution data, log entries and payload back into alarm keys.
 * logProductionXMLError() assembles a production-error alarm and passes it through send().
 * checkRTW() evaluates the defect-rate and consecutive-failure settings for each row and posts
 * createMessage calls asynchronously. The two service fields must be injected through their
 * setters before any of these run.
 */
package com.sap.me.messaging.adapter;

import com.sap.me.alarm.AlarmBOInterface;
import com.sap.me.alarm.AlarmLogBOHandle;
import com.sap.me.alarm.AlarmTypeConfigBOHandle;
import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.AsyncServiceClient;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.messaging.Action;
import com.sap.me.messaging.AutoCloseIntervalUnit;
import com.sap.me.messaging.CreateMessageRequest;
import com.sap.me.messaging.CreateMessageResponse;
import com.sap.me.messaging.FindMessageTypeRequest;
import com.sap.me.messaging.FindMessagesByTypeStatusAndPayloadRequest;
import com.sap.me.messaging.MessageData;
import com.sap.me.messaging.MessageExecutionData;
import com.sap.me.messaging.MessageLog;
import com.sap.me.messaging.MessageServiceInterface;
import com.sap.me.messaging.MessageSeverity;
import com.sap.me.messaging.MessageStatus;
import com.sap.me.messaging.MessageTypeBasicConfiguration;
import com.sap.me.messaging.MessageTypeConfigurationServiceInterface;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBasicConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.OperationSearchResult;
import com.sap.me.rtw.RTWConfigBOInterface;
import com.sap.me.rtw.RTWConsecBOInterface;
import com.sap.me.rtw.RTWDefectRateBOInterface;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.globalization.DateGlobalizationService;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

/**
 * Each alarm operation is served by translating to message-service calls; scheduling and the clear
 * operations are not offered and throw UnsupportedOperationException.
 */
public class AlarmToMessageAdapter implements AlarmBOInterface {
	/**
	 * Injected through setMessageService; used by send, getAlarm and countAlarms to create, read
	 * and search messages.
	 */
	private MessageServiceInterface messageService;

	/**
	 * Injected through setMessageTypeConfigService; every type lookup here goes through
	 * findMessageTypeConfigurationByName with only the type name set.
	 */
	private MessageTypeConfigurationServiceInterface messageTypeConfigService;

	/**
	 * Obtained once per instance and used to take the current date and time for event and
	 * expiration dates.
	 */
	private DateGlobalizationService dateService = (DateGlobalizationService)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
	
	/**
	 * User-locale text service, used only to supply the NAME label of error 12103 when a message
	 * type has no configuration.
	 */
	private ResourceBundleGlobalizationServiceInterface textService=
		(ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

	/**
	 * Walks every element of every row: each element except ALARM_TYPE and ALARM_TYPE_CONFIG_BO
	 * that has a value becomes a payload attribute, while the type-related elements fix
	 * messageTypeRef and the description. A disabled type makes the method return null without
	 * creating a message, and an unknown type throws error 12103. After the loop a MESSAGE_TYPE
	 * attribute is appended, the message is created, and its reference is mapped to an alarm log
	 * handle.
	 */
	public BOHandle send(Data inData) throws BasicBOBeanException {
		// This bean is used to interface with the MessageDO API
		// using the AlarmLogBO API calls.
		AlarmLogBOHandle alarmLogBOHandle = null;
		String messageTypeRef = null;
		String messageType = null;
		String messageTypeDescription = "";
		// Once set, later MESSAGE_TYPE_BO elements and the ALARM_TYPE/MESSAGE_TYPE lookup are
		// skipped, so the first source of the reference wins; ALARM_TYPE_CONFIG_BO is handled
		// whenever it appears and can overwrite it.
		boolean isMessageTypeRefFound = false;
		CreateMessageRequest request = new CreateMessageRequest();
		List<AttributeValue> attributeValueList = new ArrayList<AttributeValue>();

		try {
			if (inData != null) {
				int size = inData.size();
				// Kept across rows, so a site taken from an ALARM_TYPE_CONFIG_BO handle in one row
				// also stops the SITE fallback in later rows.
				String site = null;

				if (size > 0) {
					for (int i = 0; i < size; i++) {
						Enumeration<?> names = inData.getElementNames(i);
						if (names != null) {
							for (; names.hasMoreElements();) {
								AttributeValue attributeValue = new AttributeValue();

								String name = (String) names.nextElement();

								if (name != null && !name.equalsIgnoreCase("ALARM_TYPE_CONFIG_BO"))
									attributeValue.setAttribute(name);

								String nameValue = null;
								if (name != null && !name.equalsIgnoreCase("ALARM_TYPE_CONFIG_BO"))
									nameValue = inData.getString(name, "", i);
								// Values are cut to their first 1024 characters; a 1500-character
								// value keeps characters 0 to 1023.
								if (nameValue != null && nameValue.length() > 1024)
									nameValue = nameValue.substring(0,1024);

								if (nameValue != null)
									attributeValue.setValue(nameValue);

								// An incoming MESSAGE_TYPE element is kept as a payload attribute
								// here as well; only ALARM_TYPE and the configuration handle are
								// left out of the payload.
								if (!name.equalsIgnoreCase("ALARM_TYPE")
										&& !name.equalsIgnoreCase("ALARM_TYPE_CONFIG_BO")
										&& attributeValue.getAttribute() != null && attributeValue.getValue() != null)
									attributeValueList.add(attributeValue);

								// The handle supplies both type and site, and the reference is
								// built as "MessageTypeBO:" + site + "," + type, so site "1000"
								// with type "YIELD" gives "MessageTypeBO:1000,YIELD". A null site
								// leaves the reference unset, but the enablement check still runs.
								if (name.equalsIgnoreCase("ALARM_TYPE_CONFIG_BO")) {
									BOHandle bOHandle = inData.getHandle(name, i);
									AlarmTypeConfigBOHandle alarmBOHandle = AlarmTypeConfigBOHandle.convert(bOHandle);
									messageType = alarmBOHandle.getAlarmType();
									site = alarmBOHandle.getSite();
									if (site != null) {
										messageTypeRef = "MessageTypeBO:" + site + "," + messageType;
										isMessageTypeRefFound = true;
									}// if site
									FindMessageTypeRequest findMessageTypeRequest = new FindMessageTypeRequest();
									findMessageTypeRequest.setMessageType(messageType);
									MessageTypeBasicConfiguration config = messageTypeConfigService
											.findMessageTypeConfigurationByName(findMessageTypeRequest);
									// Enabled types supply the description used for the final
									// MESSAGE_TYPE attribute; a disabled type aborts the whole
									// send with null, even if earlier rows were already processed.
									if (config != null && config.isEnabled()) {
										messageTypeDescription = config.getDescription();
									} else if (config != null && !config.isEnabled()) {
										return null;
									} else {
										//still no messageType, throw exception
										Data errorData = new Data();
										// The error carries the localized type label as NAME and
										// the type that was not found as VALUE.
										errorData.put("NAME", this.textService.getString("messageType.default.LABEL"));
										errorData.put("VALUE", messageType);
										throw new BasicBOBeanException(12103, errorData);
									}
								} else if (name.equalsIgnoreCase("ALARM_TYPE")) {
									// get the messageType
									messageType = inData.getString(name, "", i);

								} else if (name.equalsIgnoreCase("MESSAGE_TYPE")) {
									// get the messageType
									messageType = inData.getString(name, "", i);

								} else if (name.equalsIgnoreCase("MESSAGE_TYPE_BO") && !isMessageTypeRefFound) {
									// get the messageTypeRef if found else return
									// null
									messageTypeRef = inData.getString(name, "", i);
									// The reference is used exactly as given; the type name is the
									// text after the comma only when splitting gives exactly two
									// parts, so "MessageTypeBO:1000,YIELD" yields "YIELD".
									// Otherwise the type set by an earlier element, or null, is
									// looked up.
									isMessageTypeRefFound = true;
									String[] strArr = messageTypeRef.split("\\,");
									if (strArr != null && strArr.length == 2)
										messageType = strArr[1];
									// if enabled
									FindMessageTypeRequest findMessageTypeRequest = new FindMessageTypeRequest();
									findMessageTypeRequest.setMessageType(messageType);
									MessageTypeBasicConfiguration config = messageTypeConfigService
											.findMessageTypeConfigurationByName(findMessageTypeRequest);
									if (config != null && config.isEnabled()) {
										messageTypeDescription = config.getDescription();
									} else if (config != null && !config.isEnabled()) {
										return null;
									} else {
										//still no messageType, throw exception
										Data errorData = new Data();
										errorData.put("NAME", this.textService.getString("messageType.default.LABEL"));
										errorData.put("VALUE", messageType);
										throw new BasicBOBeanException(12103, errorData);
									}
								}
								// Runs right after an ALARM_TYPE or MESSAGE_TYPE element, and only
								// while no reference has been found; the configuration's own
								// reference is preferred.
								if (messageType != null && !isMessageTypeRefFound
										&& (name.equalsIgnoreCase("ALARM_TYPE") || name.equalsIgnoreCase("MESSAGE_TYPE"))) {
									// get the messageTypeRef if found else return null
									// if enabled
									FindMessageTypeRequest findMessageTypeRequest = new FindMessageTypeRequest();
									findMessageTypeRequest.setMessageType(messageType);
									MessageTypeBasicConfiguration config = messageTypeConfigService
											.findMessageTypeConfigurationByName(findMessageTypeRequest);
									if (config != null && config.isEnabled()) {
										messageTypeRef = config.getRef();
										// The flag is set even if the configuration has no
										// reference, so later elements cannot supply one; only the
										// SITE fallback below can fill it.
										isMessageTypeRefFound = true;
										messageTypeDescription = config.getDescription();
										if (messageTypeRef == null && site == null) {
											// Falls back to the SITE element of the current row to
											// build the reference in the same
											// "MessageTypeBO:site,type" form.
											site = inData.get("SITE", i).toString();
											if (site != null) {
												messageTypeRef = "MessageTypeBO:" + site + "," + messageType;
												isMessageTypeRefFound = true;
											}
										}
									} else if (config != null && !config.isEnabled()) {
										return null;
									} else {
										//still no messageType, throw exception
										Data errorData = new Data();
										errorData.put("NAME", this.textService.getString("messageType.default.LABEL"));
										errorData.put("VALUE", messageType);
										throw new BasicBOBeanException(12103, errorData);
									}
								}
							}// while
						} // if
					} // end for

				} // end if size
				// Appended once after all rows, and only for non-null input; when no description
				// was found, the type name itself is used as the value.
				AttributeValue attributeValue = new AttributeValue();
				attributeValue.setAttribute("MESSAGE_TYPE");
				if (messageTypeDescription.equals("")) {
					messageTypeDescription = messageType;
				}
				attributeValue.setValue(messageTypeDescription);
				attributeValueList.add(attributeValue);

			}

			// With null input the request goes out with a null type reference and an empty payload
			// list.
			request.setMessageTypeRef(messageTypeRef);
			request.setPayloadAttributeList(attributeValueList);

			// The creation call is made only after all rows are scanned, so a disabled or unknown
			// type found in any row prevents the message entirely.
			CreateMessageResponse messageResponse = messageService.createMessage(request);
			String messageRef = messageResponse.getMessageRef();
			// The alarm log handle is the message reference with every "MessageDO" replaced by
			// "AlarmLogBO"; getAlarm performs the reverse swap.
			String alarmLogRef = messageRef.replace("MessageDO", "AlarmLogBO");
			alarmLogBOHandle = new AlarmLogBOHandle(alarmLogRef);
		} catch (BusinessException be) {
			// Business exceptions from either service surface to callers as BasicBOBeanException
			// through Exceptions.convert.
			throw Exceptions.convert(be);
		}

		return alarmLogBOHandle;
	}

	/**
	 * Must be called before send, getAlarm or countAlarms, which use the field without a null
	 * check.
	 */
	public void setMessageService(MessageServiceInterface messageService) {
		this.messageService = messageService;
	}

	/**
	 * Must be called before any method that looks up a message type.
	 */
	public void setMessageTypeConfigService(MessageTypeConfigurationServiceInterface messageTypeConfigService) {
		this.messageTypeConfigService = messageTypeConfigService;
	}

	/**
	 * Adds no validation of its own; the behavior is identical to send.
	 */
	public BOHandle sendValidated(Data inData) throws BasicBOBeanException {
		return this.send(inData);
	}

	/**
	 * Reads the message's execution data and maps it to alarm keys: identity, header and body,
	 * status, severity, type, a freshly computed expiration, create/clear details from the log,
	 * signature details from the last log entry, and finally the payload attributes. When the
	 * service returns no execution data, an empty Data is returned.
	 */
	public Data getAlarm(BOHandle messageHandle) throws BasicBOBeanException {
		Data alarm = new Data();
		String messageHandleRef = messageHandle.toString();

		// Only alarm log handles are mapped back by replacing "AlarmLogBO" with "MessageDO"; any
		// other handle's string is used unchanged as the message reference.
		if (messageHandle instanceof AlarmLogBOHandle)
			messageHandleRef = messageHandle.toString().replace("AlarmLogBO", "MessageDO");
		ObjectReference messageRef = new ObjectReference(messageHandleRef);

		try {
			MessageExecutionData msgExcecutionData = messageService.readMessageExecutionData(messageRef);
			if (msgExcecutionData != null) {
				String ref = msgExcecutionData.getRef();
				// ALARM_ID is the text after the first comma of the reference, so a reference
				// ending ",4711" gives "4711"; with no comma indexOf is -1 and substring(0)
				// returns the whole reference.
				int index = 0;
				if (ref != null)
					index = ref.indexOf(",");
				String alarmId = ref.substring(index + 1);

				alarm.put("HANDLE", ref); // set the unique identifier for the	alarm log entry
				alarm.put("ALARM_ID", alarmId); // set the unique identifier for the alarm log entry
				String subject = msgExcecutionData.getSubject();
				alarm.put("MESSAGE_HEADER", subject); // set header from the the message type data

				String body = msgExcecutionData.getBody();

				alarm.put("MESSAGE_BODY", body); // set the message body
				// The same body text is published under both MESSAGE_BODY and MESSAGE_TEXT.
				alarm.put("MESSAGE_TEXT", body); // set the message body from message text as well
				
				MessageStatus status = msgExcecutionData.getStatus();
				alarm.put("STATUS", status.value());

				MessageSeverity severity = msgExcecutionData.getSeverity();
				alarm.put("SEVERITY", severity.value());

				String messageTypeRef = msgExcecutionData.getMessageTypeRef(); // get
				// reference
				// from message execution data
				alarm.put("ALARM_TYPE", getMessageTypeString(messageTypeRef));

				// The expiration is recomputed from the current time and the type's auto-close
				// settings, not read from the message; this costs a second type lookup.
				DateTimeInterface expireDate = this.getExpirationDate(getMessageTypeString(messageTypeRef));
				alarm.put("EXPIRATION_DATE", expireDate);

				List<MessageLog> messageLogList = msgExcecutionData.getMessageLogList();
				String createUserRef = null;
				// Log entries with action "C" fill the create fields and those with "D" fill the
				// clear fields; when several entries share an action, the last one in the list
				// wins.
				if (messageLogList != null) {
					for (MessageLog messageLog : messageLogList) {
						Action action = messageLog.getAction();
						// set create information
						if (action != null && action.value().equals("C")) {
							
							createUserRef = messageLog.getUserRef();
							DateTimeInterface dateTime = messageLog.getDateTime();
							alarm.put("CREATE_DATE", dateTime);
							alarm.put("CAUSE", messageLog.getComments());
						}
						if (action != null && action.value().equals("D")) {

							// set clear information
							alarm.put("CLEAR_DATE", messageLog.getDateTime());
							alarm.put("CLEAR_USER_BO", messageLog.getUserRef());
							alarm.put("V_SHORT_NAME", messageLog.getUserRef());
							alarm.put("V_DESCRIPTION", messageLog.getUserRef());
							// Each name field triggers its own user lookup, so one clear entry
							// costs two service calls.
							alarm.put("V_FIRST_NAME", getFirstName(getUserData(messageLog.getUserRef())));
							alarm.put("V_LAST_NAME", getLastName(getUserData(messageLog.getUserRef())));

							alarm.put("RESOLUTION", messageLog.getComments());
						}
					}
					// set signature information
					int size = messageLogList.size();
					// The last entry in the list supplies the EVENT_DATE and the SIG_USER_BO/U_*
					// signature fields.
					MessageLog lastLog = messageLogList.get(size - 1);
					alarm.put("EVENT_DATE", lastLog.getDateTime());
					alarm.put("SIG_USER_BO", lastLog.getUserRef());
					alarm.put("U_SHORT_NAME", lastLog.getUserRef());
					alarm.put("U_DESCRIPTION", lastLog.getUserRef());
					alarm.put("U_FIRST_NAME", getFirstName(getUserData(lastLog.getUserRef())));
					alarm.put("U_LAST_NAME", getLastName(getUserData(lastLog.getUserRef())));
				}

				// Payload attributes are put under their own names after all fields above, which
				// includes the MESSAGE_TYPE description attribute that send appended.
				List<AttributeValue> list = msgExcecutionData.getPayloadAttributeList();
				if (list != null && !list.isEmpty()) {
					for (AttributeValue obj : list) {
						String attr = obj.getAttribute();
						String value = obj.getValue();
						alarm.put(attr, value);
						// Work center may be passed in the message
						if (!Utils.isEmpty(attr) && attr.equals("WORK_CENTER")) {
							alarm.put("WORK_CENTER", value);
						}
					}

				}
			}
		} catch (BusinessException be) {
			throw Exceptions.convert(be);
		}
		return alarm;
	}

	/**
	 * Builds a PRODUCTION_XML_ERROR alarm with severity "C" from the input's first row, adds
	 * object references where they can be derived, sets the expiration and passes it to send. The
	 * handle returned by send is not used, so a disabled PRODUCTION_XML_ERROR type results in no
	 * message and no error.
	 */
	public void logProductionXMLError(Data inData) throws BasicBOBeanException {
		
		String site = inData.getString("SITE", null);
		String item = inData.getString("ITEM", null);
		String sfc = inData.getString("SFC", null);
		String operation = inData.getString("OPERATION", null);
		String resource = inData.getString("RESOURCE", null);
		String wc      = inData.getString("WORK_CENTER", null);
		String messText = inData.getString("MESSAGE_TEXT", null);
		
		// The type name is fixed, but no MESSAGE_TYPE_BO or configuration handle is added, so send
		// resolves the type through its ALARM_TYPE lookup.
		String alarmType = "PRODUCTION_XML_ERROR";
		DateTimeInterface currDate = dateService.createDateTime();
		Data alarm = new Data();
		alarm.put("SITE", site);
		alarm.put("EVENT_DATE", currDate);
		alarm.put("ALARM_TYPE", alarmType);
		alarm.put("SEVERITY", "C");
		alarm.put("RESRCE", resource);
		alarm.put("UNIT_OPERATION", operation);
		alarm.put("UNIT_ITEM", item);
		alarm.put("UNIT_SFC", sfc);
		alarm.put("WORK_CENTER", wc);
		alarm.put("MESSAGE_TEXT", messText);
		
		// Include objects if possible
		if (!Utils.isEmpty(resource) && !Utils.isEmpty(site)) {
			
			ResourceBOHandle handle = new ResourceBOHandle(site, resource) ;

			alarm.put("RESOURCE_BO", handle.toString());
		}
		
		if (!Utils.isEmpty(sfc) && !Utils.isEmpty(site)) {
			SFCBOHandle handle = new SFCBOHandle(site, sfc) ;

			alarm.put("SFC_BO", handle.toString());
		}	
		
		if (!Utils.isEmpty(wc) && !Utils.isEmpty(site)) {
			
			WorkCenterBOHandle handle = new WorkCenterBOHandle(site, wc) ;
			alarm.put("WORK_CENTER_BO", handle.toString());
		}
		
		
		try {
	        // Lookup Operation Object if possible
	               	
	        if (!Utils.isEmpty(operation) && !Utils.isEmpty(site)) {
	        	
	        	// The search request carries only the operation name; the first returned operation
	        	// supplies OPERATION_BO, and no match leaves the key out.
	        	OperationConfigurationServiceInterface service = (OperationConfigurationServiceInterface) ServiceLocator
	            .getService("OperationConfigurationService");
	        	OperationSearchResult result = service.findOperationConfiguration(new OperationSearchRequest(operation));
	        	
	        	if (result != null && 
	        		result.getOperationList() != null 
	        		&& result.getOperationList().size() > 0) {
	        		
	        		OperationBasicConfiguration config = result.getOperationList().get(0);
	        		alarm.put("OPERATION_BO", config.getRef());
	        		
	        	}	
	        }
	        // Lookup Item Object if possible
	        if (!Utils.isEmpty(item) && !Utils.isEmpty(site)) {
	        	
	        	// Same pattern as the operation lookup: the item name alone is searched and the
	        	// first result's reference becomes ITEM_BO.
	        	ItemConfigurationServiceInterface service = (ItemConfigurationServiceInterface)
	        	ServiceLocator.getService("ItemConfigurationService");
	        	
	        	ItemSearchResult result = service.findItemConfiguration(new ItemSearchRequest(item));
	        	
	        	if (result != null && result.getItemList() != null && result.getItemList().size() > 0) {
	        		
	        		ItemBasicConfiguration config = result.getItemList().get(0);
	        		alarm.put("ITEM_BO", config.getRef());
	        		
	        	}
	        }
	        
		} catch (BusinessException be) {
			throw Exceptions.convert(be);
		}
		
		// Determine the expiration date based on the message type settings.
		DateTimeInterface dti = null;
		try {
			// getExpirationDate falls back to the current time when the type has no configuration;
			// the null check below adds the same default.
			dti = getExpirationDate(alarmType);
		} catch (BusinessException be) {
			throw Exceptions.convert(be);
		}
		if (dti == null) {
			dti = dateService.createDateTime(); // set default time
		}
		alarm.put("EXPIRATION_DATE", dti);
		
		// Send the alarm
		send(alarm);
		
       
	}

	/**
	 * Throws on every call; scheduling is not offered through this adapter.
	 */
	public void sched() throws BasicBOBeanException {
		throw new UnsupportedOperationException("AlarmToMessageAdapter.sched is not supported");
	}

	/**
	 * Throws on every call; clearing goes through the message service API directly.
	 */
	public void clear(Data clearData) throws BasicBOBeanException {
		throw new UnsupportedOperationException(
				"AlarmToMessageAdapter.clearVM is not supported. Please use MessageService API - MessageServiceInterface.");
	}

	/**
	 * Throws on every call, like clear.
	 */
	public void clearTransact(Data clearData) throws BasicBOBeanException {
		throw new UnsupportedOperationException(
				"AlarmToMessageAdapter.clearVM is not supported. Please use MessageService API - MessageServiceInterface");
	}

	/**
	 * Throws on every call, like clear.
	 */
	public void clearVM(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException(
				"AlarmToMessageAdapter.clearVM is not supported. Please use MessageService API - MessageServiceInterface");
	}

	/**
	 * Looks up the type by alarmType alone and returns null when no configuration exists;
	 * otherwise it maps the configuration's fields onto the alarm-config keys. The site argument
	 * is only echoed back in SITE.
	 */
	public Data getAlarmTypeConfig(String site, String alarmType, boolean handleOnly, boolean allowDefault)
			throws BasicBOBeanException {
		FindMessageTypeRequest findMessageTypeRequest = new FindMessageTypeRequest();
		findMessageTypeRequest.setMessageType(alarmType);

		Data configData = null;
		try {
			MessageTypeBasicConfiguration config = messageTypeConfigService
					.findMessageTypeConfigurationByName(findMessageTypeRequest);
			if (config != null) {
				configData = new Data();
				String messageTypeRef = config.getRef();
				// The configuration handle is the type reference with "MessageTypeBO" replaced by
				// "AlarmTypeConfigBO", which mirrors the reference send builds from such a handle.
				String alarmTypeConfigBO = messageTypeRef.replace("MessageTypeBO", "AlarmTypeConfigBO");
				AlarmTypeConfigBOHandle alarmTypeConfigBOHandle = new AlarmTypeConfigBOHandle(alarmTypeConfigBO);
				configData.put("SITE", site);
				configData.put("AlarmTypeConfigBO", alarmTypeConfigBOHandle);
				configData.put("TYPE_SPECIFIC", "true");
				configData.put("ALARM_TYPE", config.getMessageType());
				configData.put("SEVERITY", config.getSeverity());
				configData.put("USE_PARAM", config.getSignalFlag());
				configData.put("DESCRIPTION", config.getDescription());
				configData.put("BODY_MASK", config.getBody());
				configData.put("HEADER_MASK", config.getSubject());
				configData.put("FOOTER_MASK", config.getDescription());
			}
		} catch (BusinessException be) {
			throw Exceptions.convert(be);
		}

		return configData;
	}

	/**
	 * Returns exactly what getAlarm returns, using the same handle mapping.
	 */
	public Data getAlarmWithParam(BOHandle handle) throws BasicBOBeanException {
		return getAlarm(handle);
	}

	/**
	 * Locates the user service on each call and looks the user up by reference; business
	 * exceptions become BasicBOBeanException.
	 */
	private UserBasicConfiguration getUserData(String userRef) throws BasicBOBeanException {
		UserConfigurationServiceInterface userConfigService = (UserConfigurationServiceInterface) ServiceLocator
				.getService("UserConfigurationService");
		try {
			UserBasicConfiguration userConfig = userConfigService.findUserByRef(new ObjectReference(userRef));
			return userConfig;
		} catch (BusinessException ex) {
			throw Exceptions.convert(ex);
		}
	}

	/**
	 * A missing user yields an empty string, so absent users do not stop the alarm from being
	 * built.
	 */
	private String getFirstName(UserBasicConfiguration userData) {
		if (userData != null)
			return userData.getFirstName();
		else
			return "";
	}

	/**
	 * Same null rule as getFirstName.
	 */
	private String getLastName(UserBasicConfiguration userData) {
		if (userData != null)
			return userData.getLastName();
		else
			return "";
	}

	/**
	 * Returns the text after the first comma; "MessageTypeBO:1000,YIELD" gives "YIELD", while a
	 * reference that is empty or has no comma gives "".
	 */
	private String getMessageTypeString(String messageTypeRef) {
		// messageTypeRef = MessageTypeBO:<site>,<messageType>
		String messageType = "";
		if (!Utils.isEmpty(messageTypeRef)) {
			String[] strArr = messageTypeRef.split("\\,");
			if (strArr != null && strArr.length > 1)
				messageType = strArr[1];
		}
		return messageType;
	}

	/**
	 * Starts from the current time and adds the type's auto-close interval. A type without
	 * auto-close expires 3650 days ahead, and a type with no configuration expires now.
	 */
	private DateTimeInterface getExpirationDate(String messageType) throws BusinessException {
		FindMessageTypeRequest findMessageTypeRequest = new FindMessageTypeRequest();
		findMessageTypeRequest.setMessageType(messageType);

		MessageTypeBasicConfiguration config = messageTypeConfigService
				.findMessageTypeConfigurationByName(findMessageTypeRequest);
		DateTimeInterface expireDate = dateService.createDateTime();
		if (config != null) {
			if (config.isAutoClose()) {
				// intValue drops any fraction, so an interval of 2.5 DAYS adds 2 days; a unit
				// other than DAYS, HOURS or MINUTES adds nothing.
				BigDecimal time = config.getAutoCloseInterval();
				AutoCloseIntervalUnit unit = config.getAutoCloseIntervalUnit();
				if (unit.equals(AutoCloseIntervalUnit.DAYS))
					expireDate.addDay(time.intValue());
				else if (unit.equals(AutoCloseIntervalUnit.HOURS))
					expireDate.addHours(time.intValue());
				else if (unit.equals(AutoCloseIntervalUnit.MINUTES))
					expireDate.addMinutes(time.intValue());
			} else {
				// Use default of 10 years
				expireDate.addDay(3650);
			}
		}
		return expireDate;
	}

	/**
	 * Counts messages of the type named by the MESSAGE_TYPE_BO handle, limited to the five
	 * statuses below and matching every input element as a payload attribute. Without that handle
	 * the count is 0 and no search is made.
	 */
	public long countAlarms(Data input) throws BasicBOBeanException {
		int i = 0;
		if (input.getHandle("MESSAGE_TYPE_BO") == null) {
			return i;
		} else {

			FindMessagesByTypeStatusAndPayloadRequest request = new FindMessagesByTypeStatusAndPayloadRequest();
			request.setMessageTypeRef(input.getHandle("MESSAGE_TYPE_BO").toString());
			List<MessageStatus> msgStatusList = new ArrayList<MessageStatus>();
			msgStatusList.add(MessageStatus.CLAIMED);
			msgStatusList.add(MessageStatus.NEW);
			msgStatusList.add(MessageStatus.WITHDRAWN);
			msgStatusList.add(MessageStatus.INQUEUE);
			msgStatusList.add(MessageStatus.REVOKED);
			request.setMessageStatuses(msgStatusList);

			List<AttributeValue> attributeValueList = new ArrayList<AttributeValue>();

			// Every element of every row becomes a filter attribute, including the MESSAGE_TYPE_BO
			// handle itself, and each value is compared in its toString form.
			for (int j = 0; j < input.size(); j++) {
				Enumeration<?> names = input.getElementNames(j);
				while (names.hasMoreElements()) {
					AttributeValue attributeValue = new AttributeValue();
					String name = (String) names.nextElement();
					attributeValue.setAttribute(name);
					attributeValue.setValue((input.get(name, j)).toString());
					attributeValueList.add(attributeValue);
				}
			}
			request.setPayloadAttributeList(attributeValueList);
			try {
				Collection<MessageData> retData = messageService.findMessagesByTypeStatusAndPayload(request);
				i = retData.size();
			} catch (BusinessException be) {
				throw Exceptions.convert(be);
			}
		}
		// The int count is only widened to long; BigDecimal does not change the value.
		return BigDecimal.valueOf(i).longValue();
	}
	
	/**
	 * Handles each row on its own. It collects SFC, signing user, site and item, operation and
	 * resource from the row's handles, and when site, item, operation and resource are all known
	 * it runs the defect-rate check and then the consecutive-failure check. Each resulting alarm
	 * is sent as an asynchronous createMessage call, and the RTW counters are reset after each
	 * one.
	 */
	public void checkRTW(Data d) throws BasicBOBeanException {

		RTWConfigBOInterface RTWConfigEJB = (RTWConfigBOInterface) ServiceLocator.getService("RTWConfigBO");
		RTWConsecBOInterface RTWConsecEJB = (RTWConsecBOInterface) ServiceLocator.getService("RTWConsecBO");
		RTWDefectRateBOInterface RTWDefectRateEJB = (RTWDefectRateBOInterface) ServiceLocator
				.getService("RTWDefectRateBO");

		// Handle data if more than one row
		for (int row = 0; row < d.size(); row++) {

			String site = null;
			String item = null;
			String operation = null;
			String sfc = null;
			String userBO = null;

			// Each row is extracted into its own Data, so the getString/getHandle calls below read
			// that row's values without an index.
			Data rowData = d.extractRow(row);

			if (Utils.isTraceEnabled(Utils.GENERAL)) {
				Utils.traceMsg("RTWAlarm CompleteData Row[" + row + "]:\n" + rowData + "\n");
			}

			BOHandle handleSFC = rowData.getHandle("SFC_BO");
			if (handleSFC != null) {
				sfc = SFCBOHandle.convert(handleSFC).getSFC();
			}

			// The signing user comes only from the USER_BO handle nested in NC_DATA; without
			// NC_DATA, userBO stays null and no SIG_USER_BO is sent.
			BOHandle handleUser = rowData.getHandle("USER_BO");
			Data nc = (Data) rowData.get("NC_DATA");
			if (nc != null) {
				handleUser = nc.getHandle("USER_BO");
				if (handleUser != null) {
					userBO = handleUser.toString();
				}
			}

			BOHandle handleItem = rowData.getHandle("ITEM_BO");
			if (handleItem != null) {
				// The site is taken from the item handle, so a row without ITEM_BO skips both
				// checks even when other handles are present.
				site = ItemBOHandle.convert(handleItem).getSite();
				item = ItemBOHandle.convert(handleItem).getItem();
			}

			BOHandle handleOperation = rowData.getHandle("OPERATION_BO");
			if (handleOperation != null) {
				operation = OperationBOHandle.convert(handleOperation).getOperation();
			}

			String resource = null;
			BOHandle hResource = rowData.getHandle("RESOURCE_BO");
			if (hResource != null) {
				resource = ResourceBOHandle.convert(hResource).getResource();
			}

			// If enough data to check Yield and/or Consecutive failures.
			if (site != null && item != null && operation != null && resource != null) {

				Data defectRateConfig = RTWConfigEJB.getRTWDefectRate(site, resource, item, operation);

				// Handle DefectRate...
				if (defectRateConfig != null) {

					if (Utils.isTraceEnabled(Utils.GENERAL)) {
						Utils.traceMsg("\nRTWDefectRateSettings for " + site + "/" + item + "/" + operation + ":\n"
								+ defectRateConfig);
					}

					// Only a non-empty result produces a message; the alarm's own handles, not the
					// row's, supply item, operation and resource.
					Data alarm = RTWDefectRateEJB.calculateRTWDefectRate(rowData, defectRateConfig);

					if (alarm != null && alarm.size() > 0) {

						Utils.traceMsg("RTW Alarm for DefectRate:\n" + alarm);
						Data sendAlarmData = new Data();
						Data sendAlarmParam = new Data();

						DateTimeInterface date = dateService.createDateTime();

						// Set ITEM Details
						sendAlarmData.put("SITE", alarm.getString("SITE", null));
						sendAlarmData.put("UNIT_ITEM", ItemBOHandle.convert(alarm.getHandle("ITEM_BO")).getItem());
						sendAlarmData.put("UNIT_OPERATION",
								OperationBOHandle.convert(alarm.getHandle("OPERATION_BO")).getOperation());
						sendAlarmData.put("OPERATION_BO", alarm.getHandle("OPERATION_BO"));
						sendAlarmData.put("RESRCE",
								ResourceBOHandle.convert(alarm.getHandle("RESOURCE_BO")).getResource());
						sendAlarmData.put("RESOURCE_BO", alarm.getHandle("RESOURCE_BO"));
						sendAlarmData.put("EVENT_DATE", date);
						sendAlarmData.put("UNIT_SHIFTID", alarm.getString("UNIT_SHIFTID", ""));

						// Related to Message
						BOHandle messageTypeHandle = alarm.getHandle("MESSAGE_TYPE_BO");
						sendAlarmData.put("MESSAGE_TYPE_BO", messageTypeHandle);
						// The message type name is read as component 2 of the type handle and sent
						// alongside the handle.
						String messageType = messageTypeHandle.getComponent(2);
						sendAlarmData.put("MESSAGE_TYPE", messageType);

						if (sfc != null) {
							sendAlarmData.put("UNIT_SFC", sfc);
						}

						if (userBO != null) {
							sendAlarmData.put("SIG_USER_BO", userBO);
						}

						// The single parameter row maps HI_LIMIT to HILIMIT and LOW_LIMIT to
						// LOLIMIT; createMsgRequest later serializes this nested Data as XML.
						sendAlarmParam.put("NAME", "YIELD_RATE");
						sendAlarmParam.put("ACTUAL", alarm.getString("ACTUAL", ""));
						sendAlarmParam.put("HILIMIT", alarm.getString("HI_LIMIT", ""));
						sendAlarmParam.put("LOLIMIT", alarm.getString("LOW_LIMIT", ""));

						sendAlarmData.put("ALARM_PARAM", sendAlarmParam);

						if (Utils.isTraceEnabled(Utils.GENERAL)) {
							Utils.traceMsg("RTW sendAlarmData/Param for DefectRate:\n" + sendAlarmData);
						}

						// send the alarm asynchronously
						String topic = JNDIUtils.SFC_COMPLETED;
						ServiceReference serviceReference = new ServiceReference("com.sap.me.messaging",
								"MessageService");
						String methodName = "createMessage";
						Object[] args = new Object[1];
						args[0] = createMsgRequest(sendAlarmData);

						try {
							AsyncServiceClient.sendMessage(topic, serviceReference, methodName, args);
						} catch (BusinessException be) {
							throw Exceptions.convert(be);
						}

						// Check and reset the RTW counters
						RTWConfigEJB.checkAndResetRTWCounters((String) alarm.get("SITE"),
								alarm.getHandle("RESOURCE_BO").getComponent(2),
								alarm.getHandle("ITEM_BO").getComponent(2),
								alarm.getHandle("OPERATION_BO").getComponent(2), true, false, messageTypeHandle);

					}

					// No defect rate configuration
				} else if (Utils.isTraceEnabled(Utils.GENERAL)) {
					Utils.traceMsg("\nRTWDefectRateSettings for " + site + "/" + item + "/" + operation
							+ ":\nNo Definition found or not enabled\n");
				}

				// Handle Consecutive Failures...
				Data consecConfig = RTWConfigEJB.getRTWConsecFailure(site, resource, item, operation);
				// Runs independently of the defect-rate result, so one row can produce messages
				// from both checks.
				if (consecConfig != null) {

					Utils.traceMsg("\nRTWConsecSettings for " + site + "/" + item + "/" + operation + ":\n"
							+ consecConfig, Utils.DEBUGGING);

					// Figure out if alarm needed...
					Data alarm = RTWConsecEJB.calculateRTWConsec(rowData, consecConfig);

					if (alarm != null) {

						if (Utils.isTraceEnabled(Utils.GENERAL)) {
							Utils.traceMsg("RTW Alarm for Consec:\n" + alarm);
						}

						// Each row of the calculated result becomes its own message, with its own
						// type handle and counter reset.
						for (int i = 0; i < alarm.size(); i++) {

							DateTimeInterface date = dateService.createDateTime();
							Data sendAlarmData = new Data();
							// Created anew for every alarm row, so parameters never carry over
							// from one message to the next.
							Data sendAlarmParam = new Data();

							// Set ITEM Details
							sendAlarmData.put("SITE", alarm.getString("SITE", "", i));
							sendAlarmData.put("UNIT_ITEM", alarm.getHandle("ITEM_BO", i).getComponent(2));
							sendAlarmData.put("UNIT_OPERATION", alarm.getHandle("OPERATION_BO", i).getComponent(2));
							sendAlarmData.put("OPERATION_BO", alarm.getHandle("OPERATION_BO", i));
							sendAlarmData.put("RESRCE", alarm.getHandle("RESOURCE_BO", i).getComponent(2));
							sendAlarmData.put("RESOURCE_BO", alarm.getHandle("RESOURCE_BO", i));

							// DateTimeBO data
							if (alarm.getDateTime("DATE_TIME", i) != null) {
								sendAlarmData.put("DATE_TIME", alarm.getDateTime("DATE_TIME", i));
							}
							// RTWNonConformedData
							sendAlarmData.put("QTY", alarm.getBigDecimal("QTY_NON_CONFORMED", i));
							sendAlarmData.put("FAILURE_ID", alarm.getString("FAILURE_ID", "", i));
							if (alarm.getDateTime("INCIDENT_DATE_TIME", i) != null) {
								sendAlarmData.put("INCIDENT_DATE_TIME", alarm.getDateTime("INCIDENT_DATE_TIME", i));
							}
							sendAlarmData.put("WORK_CENTER_BO", alarm.getHandle("REPORTING_CENTER_BO", i));
							sendAlarmData.put("REF_DES", alarm.getString("REF_DES", "", i));
							sendAlarmData.put("NC_CONTEXT_GBO", alarm.getHandle("NC_CONTEXT_GBO", i));
							sendAlarmData.put("NC_CODE_BO", alarm.getHandle("NC_CODE_BO", i));
							sendAlarmData.put("COMPONENT_BO", alarm.getHandle("COMPONENT_BO", i));
							sendAlarmData.put("ITEM_BO", alarm.getHandle("ITEM_BO", i));
							sendAlarmData.put("SFC_BO", alarm.getHandle("SFC_BO", i));
							sendAlarmData.put("COMMENTS", alarm.getString("COMMENTS", "", i));
							sendAlarmData.put("IDENTIFIER", alarm.getHandle("IDENTIFIER", i));
							sendAlarmData.put("INVENTORY_BO", alarm.getHandle("INVENTORY_BO", i));
							sendAlarmData.put("SHOP_ORDER_BO", alarm.getHandle("SHOP_ORDER_BO", i));
							sendAlarmData.put("COMP_CONTEXT_GBO", alarm.getHandle("COMP_CONTEXT_GBO", i));
							// RTWNonConformedData ends

							sendAlarmData.put("EVENT_DATE", date);
							sendAlarmData.put("UNIT_SHIFTID", alarm.getString("UNIT_SHIFTID", ""));

							// Related to Message
							BOHandle messageTypeHandle = alarm.getHandle("MESSAGE_TYPE_BO", i);
							sendAlarmData.put("MESSAGE_TYPE_BO", messageTypeHandle);
							String messageType = messageTypeHandle.getComponent(2);
							sendAlarmData.put("MESSAGE_TYPE", messageType);

							if (sfc != null && sfc.length() > 0) {
								sendAlarmData.put("UNIT_SFC", sfc);
							}

							if (userBO != null) {
								sendAlarmData.put("SIG_USER_BO", userBO);
							}

							// Each row of ALARM_MESSAGES becomes one CONSEC_NC parameter row at
							// the same index, with FAILID stored under REF_DES.
							Data alarmMessages = (Data) alarm.get("ALARM_MESSAGES", i);

							for (int j = 0; j < alarmMessages.size(); j++) {
								sendAlarmParam.put("NAME", "CONSEC_NC", j);
								sendAlarmParam.put("REF_DES", alarmMessages.getString("FAILID", "", j), j);
								sendAlarmParam.put("ACTUAL", alarmMessages.getString("ACTUAL", "", j), j);
								sendAlarmParam.put("HILIMIT", alarmMessages.getString("HILIMIT", "", j), j);
							}

							sendAlarmData.put("ALARM_PARAM", sendAlarmParam);

							if (Utils.isTraceEnabled(Utils.GENERAL)) {
								Utils.traceMsg("RTW sendAlarmData/Param for Consec:\n" + sendAlarmData);
							}

							// send the alarm asynchronously
							String topic = JNDIUtils.SFC_COMPLETED;
							ServiceReference serviceReference = new ServiceReference("com.sap.me.messaging",
									"MessageService");
							String methodName = "createMessage";
							Object[] args = new Object[1];
							args[0] = createMsgRequest(sendAlarmData);

							try {
								AsyncServiceClient.sendMessage(topic, serviceReference, methodName, args);
							} catch (BusinessException be) {
								throw Exceptions.convert(be);
							}

							// Check and reset the RTW counters
							RTWConfigEJB.checkAndResetRTWCounters((String) alarm.get("SITE", i),
									alarm.getHandle("RESOURCE_BO", i).getComponent(2),
									alarm.getHandle("ITEM_BO", i).getComponent(2),
									alarm.getHandle("OPERATION_BO", i).getComponent(2), false, true, messageTypeHandle);

						}

					}

					// No consecutive failure configuration
				} else if (Utils.isTraceEnabled(Utils.GENERAL)) {
					Utils.traceMsg("\nRTWConsecSettings for " + site + "/" + item + "/" + operation
							+ ":\nNo Definition found or not enabled\n");
				}

				// site && item && operation && resource
			}
			// for each row
		}
	}

	/**
	 * Turns the first row of an alarm Data into a message request, taking the type reference from
	 * its MESSAGE_TYPE_BO handle. Returns null for null or empty input.
	 */
	private CreateMessageRequest createMsgRequest(Data d) {
		if (d == null || d.size() == 0)
			return null;

		CreateMessageRequest request = new CreateMessageRequest();
		List<AttributeValue> attributeValueList = new ArrayList<AttributeValue>();
		// A row without a MESSAGE_TYPE_BO handle cannot form a request; both RTW callers always
		// put that handle in.
		request.setMessageTypeRef(d.getHandle("MESSAGE_TYPE_BO").toString());

		Enumeration<?> names = d.getElementNames(0);
		// Only element names of row 0 are read; if the enumeration returned is itself a Data, the
		// names are taken from that Data's first row instead.
		if (names != null && !(names instanceof Data)) {
			AttributeValue attributeValue = null;
			for (; names.hasMoreElements();) {
				attributeValue = new AttributeValue();
				String name = (String) names.nextElement();
				attributeValue.setAttribute(name);
				// Nested Data values are stored as their XML text, or "" when empty; other values,
				// including absent ones, are read as strings with "" as the default.
				if (!(d.get(name) instanceof Data)) {
					attributeValue.setValue(d.getString(name, ""));
				} else {
					Data tmpData = (Data) d.get(name);
					if (tmpData != null && tmpData.size() > 0) {
						String xmlString = tmpData.toXMLString();
						attributeValue.setValue(xmlString);
					} else {
						attributeValue.setValue("");
					}
				}
				attributeValueList.add(attributeValue);
			} // for enum
		} else {

			if (names != null && (names instanceof Data)) {
				Data d2 = (Data) names;
				Enumeration<?> n2 = d2.getElementNames(0);
				if (n2 != null) {
					AttributeValue attributeValue = null;
					for (; n2.hasMoreElements();) {
						attributeValue = new AttributeValue();
						String name = (String) n2.nextElement();
						attributeValue.setAttribute(name);
						// In this branch the values are always read as plain strings, with no XML
						// handling for nested Data.
						attributeValue.setValue(d.getString(name, ""));
						attributeValueList.add(attributeValue);
					}
				}
			}
		} // else

		request.setPayloadAttributeList(attributeValueList);
		return request;
	}

}
