/*
 * Turns any throwable raised during processing into a localized user message, records it in the
 * faces context and wraps it in a MessageEvent. The public entry points differ in whether a plugin
 * is given and in what happens next. handle logs and fires the event through the inherited
 * fireMessageEvent, while generateMessageEvent returns it unlogged to the caller. processException
 * does the work: it narrows the throwable with getFunctionalException, picks the text and extended
 * text by exception type, appends error codes through appendErrorCode, logs, and fills the event.
 * Both paths add the message to the context, so generating an event also records the message.
 */
package com.sap.me.wpmf.util;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.wpmf.CancelProcessingException;
import com.sap.me.wpmf.MessageDisplayType;
import com.sap.me.wpmf.MessageEvent;
import com.sap.me.wpmf.MessageFamily;
import com.sap.me.wpmf.MessageType;
import com.sap.me.wpmf.PluginInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;

/**
 * Handles exceptions thrown during processing.
 *
 */
public class ExceptionHandler extends MessageHandler {

    public static void handle(Throwable ex) {
        MessageEvent event = processException(ex, true, null, true);
        fireMessageEvent(event);
    }

    public static void handle(Throwable ex, PluginInterface plugin) {
        MessageEvent event = processException(ex, true, plugin, true);
        fireMessageEvent(event);
    }

    public static MessageEvent generateMessageEvent(Throwable ex) {
        MessageEvent event = processException(ex, false, null, true);
        return event;
    }
    
    public static MessageEvent generateMessageEvent(Throwable ex, PluginInterface plugin) {
        MessageEvent event = processException(ex, false, plugin, true);
        return event;
    }

    /**
     * Walks the cause chain and stops at the first BusinessException, BasicBOBeanException or
     * CancelProcessingException. A BusinessException directly wrapping a BasicBOBeanException
     * yields the inner one instead. If none is found, the innermost cause is returned whatever its
     * type, and a throwable with no cause is returned as is. Example: for a RuntimeException
     * caused by a BusinessException caused by a BasicBOBeanException, the outer wrapper is
     * skipped, then the BasicBOBeanException is returned.
     */
    public static Throwable getFunctionalException(Throwable ex) {
        if (ex == null) {
            return ex;
        }
        Throwable nestedEx = ex;
        while (nestedEx.getCause() != null) {
            Throwable causeEx = nestedEx.getCause();
            if (nestedEx instanceof BusinessException && causeEx instanceof BasicBOBeanException) {
                return causeEx;
            }
            if (nestedEx instanceof BusinessException || nestedEx instanceof BasicBOBeanException || nestedEx instanceof CancelProcessingException) {
                return nestedEx;
            }
            nestedEx = causeEx;
        }
        return nestedEx;
    }
    
    private static MessageEvent processException(Throwable ex, boolean doLogging, PluginInterface plugin, boolean showExtended) {
        // text globalization service used by this method
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

        // default display type is never changed to POPUP.
        MessageDisplayType displayType = MessageDisplayType.PANEL;
        // The type checks below use the narrowed exception, while the read-only check next uses
        // the original one.
        Throwable nestedEx = getFunctionalException(ex);
        MessageType msgType = MessageType.ERROR;
        String text = null;
        String extendedText = "";
        // Only a CancelProcessingException can turn tracing off; every other branch leaves it on.
        boolean traceShown = true;
        
        if(Utils.isReadOnlyModeViolationException(ex)) {
        	// Read-only violations take precedence over every type branch and always report
        	// business error 1214.
        	text = I18nUtility.getMessageForException(new BusinessException(1214));
        	text = appendErrorCode(text,1214);
        } else if (nestedEx instanceof BusinessException) {
            
            BusinessException busEx = (BusinessException) nestedEx;
            
            // Legacy exceptions with parameters use the errorCode.simple message key so the
            // parameters can be substituted. Without parameters, or if that lookup yields null,
            // the standard exception message is used.
            if(busEx instanceof Exceptions.LegacyBusinessException) {
            	HashMap<String, Object> params = (HashMap<String, Object>) ((Exceptions.LegacyBusinessException)busEx).getParams();
            	if(params != null && params.size() > 0) {
            		String msg = busEx.getErrorCode() + ".simple";
            		text = I18nUtility.i18nizeMessageText(msg, params , "ERROR_MESSAGE");
            	}
            }
            
            if(text == null) {
            	text = I18nUtility.getMessageForException(busEx);
            }
            
            text = appendErrorCode(text, busEx.getErrorCode());

        } else if (nestedEx instanceof BasicBOBeanException) {
            // BasicBOBeanException text comes straight from toString, with no localization or
            // error code.
            text = nestedEx.toString();
        } else if (nestedEx instanceof CancelProcessingException) {
            msgType = ((CancelProcessingException) nestedEx).getMessageType();

            // construct the parameter map
            Map<String, Object> paramMap = ((CancelProcessingException) nestedEx).getParameterMap();
            if (paramMap == null) {
                paramMap = new HashMap<>();
            }
            // The activity id and its localized description are added so the message can reference
            // %ACTIVITY_ID% and %ACTIVITY_DESCRIPTION%.
            paramMap.put("%ACTIVITY_ID%", ((CancelProcessingException) nestedEx).getActivityId());
            String desc = ((CancelProcessingException) nestedEx).getActivityDescription();
            if (!Utils.isBlank(desc)) {
                // localize in case it's a resource key
                desc = FacesUtility.getLocaleSpecificText(desc);
            }
            paramMap.put("%ACTIVITY_DESCRIPTION%", desc);

            // get the message and localize it
            String msgtext = ((CancelProcessingException) nestedEx).getMessage();
            try {
                text = I18nUtility.i18nizeMessageText(msgtext, (HashMap) paramMap, "ERROR_MESSAGE");
            } catch (Exception msgEx) {
                // When localization fails, the raw message text or key is shown.
                text = msgtext;
            }
            // An error message given as a key like 13007.simple gets its prefix appended as the
            // code, giving "... (L 13007)" for error label L. A key that starts with .simple has
            // index 0 and is skipped.
            if(msgType.equals(MessageType.ERROR) && textService.toLowerCase(msgtext).indexOf(".simple")>0) {
            	String errorCode = msgtext.substring(0,textService.toLowerCase(msgtext).indexOf(".simple"));
            	text = appendErrorCode(text, errorCode);
            }
            
            String extendedMessage = ((CancelProcessingException) nestedEx).getExtendedMessage();
            if (!Utils.isBlank(extendedMessage)) {
                Map<String, Object> extendedParamMap = ((CancelProcessingException) nestedEx).getExtendedParameterMap();
                if (extendedParamMap == null) {
                    extendedParamMap = new HashMap<String, Object>();
                }
                extendedParamMap.put("%ACTIVITY_ID%", ((CancelProcessingException) nestedEx).getActivityId());
                String edesc = ((CancelProcessingException) nestedEx).getActivityDescription();

                if (!Utils.isBlank(edesc)) {
                    // localize in case it's a resource key
                    edesc = FacesUtility.getLocaleSpecificText(edesc);
                }
                extendedParamMap.put("%ACTIVITY_DESCRIPTION%", edesc);

                try {
                    extendedText = I18nUtility.i18nizeMessageText(extendedMessage, (HashMap) extendedParamMap, "ERROR_MESSAGE");

                } catch (Exception extMsgEx) {
                    // fall back to the raw extended message if localization fails
                    extendedText = extendedMessage;
                }
            }

            // Override normal rules for CancelProcessingException based on traceShown setting if necessary.
            traceShown = ((CancelProcessingException) nestedEx).isTraceShown();
            // When tracing is on, the cause is both logged and used as the event source instead of
            // the wrapper.
            if (traceShown && nestedEx.getCause() != null) {
                // log the cause exception instead
                nestedEx = nestedEx.getCause();
            }
        } else if (nestedEx instanceof NumberFormatException) {
            // NumberFormatException - displays a more precise message
            HashMap<String, Object> paramMap = new HashMap<String, Object>();
            // The exception's message fills the %NUMBER% parameter of message key 100.simple.
            String number = nestedEx.getMessage();
            paramMap.put("%NUMBER%", number);
            text = I18nUtility.i18nizeMessageText("100.simple", paramMap, "ERROR_MESSAGE");
            
            text = appendErrorCode(text,100); // error code is 100
        } else {
            // all other exceptions
            text = FacesUtility.getLocaleSpecificText("errorPage.error.TEXT");

            DateGlobalizationServiceInterface dateUserService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
            String timeError = dateUserService.formatDateTime(
            		DateFormatStyle.MEDIUM,
            		TimeFormatStyle.MEDIUM, 
            		dateUserService.createDateTime());

            // extendedText is still empty here, so the extended text is just the current date and
            // time in medium format.
            StringBuffer etbuf = new StringBuffer(extendedText);
            etbuf.append(timeError);
            extendedText = etbuf.toString();
        }
        // handle logs and generateMessageEvent does not; INFO messages use the default trace
        // level, all others the error trace.
        if (traceShown && doLogging) {
            if (MessageType.INFO.equals(msgType)) {
                Utils.traceMsg(nestedEx);
            } else {
                Utils.traceMsg(nestedEx, Utils.ERRORTRACE);
            }
        }
        FacesUtility.addMessageToContext(msgType, plugin, text, extendedText);
        MessageEvent event = new MessageEvent(nestedEx);
        MessageFamily msgFamily = MessageFamily.PODMESSAGE;
        UIComponent messageLayout = null;
        // Without a plugin, the event is a pod message with no layout; with one, it carries the
        // plugin class and its message layout.
        if (plugin != null) {
            event.setPluginClass(plugin.getClass());
            messageLayout = plugin.getPluginMessageLayout();
            msgFamily = MessageFamily.PLUGINMESSAGE;
        }
        event.setMessageFamily(msgFamily);
        event.setPluginMessageLayout(messageLayout);
        event.setMessageType(msgType);
        event.setMessageKey(text);
        // Every caller passes true, so the extended text is always set on events built here.
        if(showExtended) {
        	event.setExtMessageKey(extendedText);
        }
        event.setMessageDisplayType(displayType);
        return event;
    }
    
    /**
     * Converts the numeric code to decimal text and delegates to the String overload.
     */
    private static String appendErrorCode(String message, int errorCode) {
  		String errorCodeString = null;
  		try {
  			errorCodeString = String.valueOf(errorCode);
		} catch (Exception ex) {
			return message;
		}
  		return appendErrorCode(message, errorCodeString);
	}
    
    
    /**
     * Appends " (label code)" using the localized error.label text: message "Bad input" with label
     * "Error" and code 100 gives "Bad input (Error 100)". A blank label returns the message
     * unchanged. The message must be non-null, since the StringBuffer constructor rejects null.
     */
    private static String appendErrorCode(String message, String errorCode) {
    	StringBuffer result = new StringBuffer(message);
		String errorLabel = I18nUtility.i18nizeMessageText("error.label", null , "ERROR_MESSAGE");

		if (!Utils.isBlank(errorLabel)) {
			result.append(" (").append(errorLabel).append(' ').append(errorCode).append(')');
		}
		return result.toString();
  	}
}
