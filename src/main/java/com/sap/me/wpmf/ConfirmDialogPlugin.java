/*
 * Shows a confirmation dialog with a localized message built from the open event's key and
 * parameters, and passes the user's choice back to the bean that opened it. okAction and
 * cancelAction record the pressed button and the invoker bean id, then close the dialog.
 * processDialogClosed reads that state to call the invoker's OK or cancel callback, then resets
 * it, so an action must run first for any callback to fire.
 */
package com.sap.me.wpmf;

import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.wpmf.util.ExceptionHandler;
import com.sap.me.wpmf.util.FacesUtility;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfirmDialogPlugin extends Plugin implements
		GlobalDialogCloseListenerInterface<ConfirmDialogCloseEvent> {

	/**
	 * Selects which callback processDialogClosed invokes; false means OK.
	 */
	private boolean cancelButtonPressed = false;
	/**
	 * Stays null when the open event gave no invoker, and then no callback is made.
	 */
	private String invokerBeanId = null;
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor method
	 */
	public ConfirmDialogPlugin() {
		super();
		getPluginEventManager().addPluginListeners(this.getClass());
	}

	@Override
	public String getUrl() {
		return "/com/sap/me/wpmf/client/confirmDialog.jsp";
	}

	/**
	 *{@inheritDoc}
	 */
	@Override
	public String getBeanName() {
		return "confirmDialogPlugin";
	}

	/**
	 * Retrieves confirmation message
	 * @return confirmation message
	 */
	public String getMessage() {
		GlobalDialogOpenEvent event = (getFrameworkManager()
				.getGlobalDialogEvent());

		String message = null;
		// Yields null when no dialog event is open or it is not a confirm dialog event.
		if (event != null && event instanceof ConfirmDialogOpenEvent) {

			ConfirmDialogOpenEvent dialogEvent = (ConfirmDialogOpenEvent) event;
			String messageKey = dialogEvent.getMessageKey();

			// convert input parameters from Map<String, Object> to
			// HashMap<String, Object>
			Map messageParamMap = dialogEvent.getMessageParamMap();

			
			try {
				message = I18nUtility.i18nizeMessageText(messageKey,
						convertParamMapToHashMap(messageParamMap), null);
			} catch (MissingResourceException ex) {
				Logger catalogLogger = Logger.getLogger(LoggingCategory.LOCALIZATION.getName());
				catalogLogger.log(Level.INFO, "\"" + messageKey + "\" is not defined in the bundle.", ex);
				// A key missing from the bundle is logged and shown as the message text itself.
				message = messageKey;
			}
		}

		return message;
	}

	/**
	 * Ok button listener
	 */
	public void okAction() {
		
		// Assumes any open event is a ConfirmDialogOpenEvent; a null event passes the cast and
		// still builds a close event.
		ConfirmDialogOpenEvent dialogOpenEvent = (ConfirmDialogOpenEvent) (getFrameworkManager().getGlobalDialogEvent());
		ConfirmDialogCloseEvent dialogCloseEvent = new ConfirmDialogCloseEvent(this, dialogOpenEvent,
		ConfirmDialogCloseEvent.SelectOption.OK);

		if (dialogOpenEvent != null) {
			if (dialogOpenEvent.getInvokerBeanId() != null) {
				invokerBeanId = dialogOpenEvent.getInvokerBeanId();
			}
		}

		// Set before closeDialog so processDialogClosed sees which button was pressed.
		this.cancelButtonPressed = false;
		this.closeDialog(dialogCloseEvent);	
	}

	/**
	 * Cancel button listener
	 */
	public void cancelAction() {
		
		ConfirmDialogOpenEvent dialogOpenEvent = (ConfirmDialogOpenEvent) (getFrameworkManager().getGlobalDialogEvent());

		ConfirmDialogCloseEvent dialogCloseEvent = new ConfirmDialogCloseEvent(
				this, dialogOpenEvent,
				ConfirmDialogCloseEvent.SelectOption.CANCEL);

		if (dialogOpenEvent != null) {
			if (dialogOpenEvent.getInvokerBeanId() != null) {
				invokerBeanId = dialogOpenEvent.getInvokerBeanId();
			}
		}

		this.cancelButtonPressed = true;
		this.closeDialog(dialogCloseEvent);	
	}

	/**
	 * Method to convert a map with string parameter keys and object parameter
	 * values to the HashMap class for FrameworkResourceBundle needs.
	 * 
	 * @param inMap
	 *            a map with string parameter keys and object parameter values
	 * @return a HashMap with string parameter keys and object parameter values
	 */
	private HashMap<String, Object> convertParamMapToHashMap(
			Map<String, Object> inMap) {
		HashMap<String, Object> outMap = null;
		if (inMap != null) {
			if (inMap instanceof HashMap<?, ?>) {
				// A HashMap is returned as is and any other map is copied; null input returns
				// null.
				outMap = (HashMap<String, Object>) inMap;
			} else {
				outMap = new HashMap<String, Object>(inMap);
			}
		}
		return outMap;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void processDialogClosed() {
		if (getBeanName() != null) {
			FacesUtility.removeSessionMapValue(getBeanName());
		}

		if (this.invokerBeanId != null) {
			String methodExpr = null;

			if (cancelButtonPressed) {
				// For example, invoker id "podBean" with cancel gives
				// "#{podBean.processConfirmDialogCancelCallBack}".
				methodExpr = "#{" + this.invokerBeanId
						+ ".processConfirmDialogCancelCallBack}";
			} else {
				methodExpr = "#{" + this.invokerBeanId
						+ ".processConfirmDialogCallBack}";
			}

			try {
				FacesUtility.invokeMethodExpression(methodExpr);
			} catch (Exception ex) {
				// The callback's exception is handled here, so the reset below still runs.
				ExceptionHandler.handle(ex);
			}
		}

		// Cleared so the next dialog starts as OK with no invoker.
		this.cancelButtonPressed = false;
		this.invokerBeanId = null;
	}

	/**
	 *{@inheritDoc}
	 */
	@Override
	public void processDialogClose(ConfirmDialogCloseEvent event) {

	}

}
