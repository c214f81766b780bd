package com.sap.me.wpmf;

import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.wpmf.util.FacesUtility;

import javax.el.ELContext;
import javax.el.MethodExpression;

/**
 * This class is a special plugin for handling unsaved data in a plugin. 
 * It provides a Dialog such that the user can be instructed to cancel the action that leads to the dialog.
 * When the Ok button is pressed, the unsaved data dialog will be closed and the control goes to a pre-defined 
 * method to handle the unsaved data. 
 * As a result, from plugin developers' perspective, all is needed is to prompt their users for unsaved data
 * and set the OK callback method in Java programmatically.
 */
public class UnsavedDataDialogPlugin extends Plugin 
{
    // The event object to send to the action method expression as a parameter,
    // while the plugin listens to the call back method.
    private Object event = null;
    // The method expression for the call back method of the ok action.
    private String methodExpression = null;
    // The return type of the call back method of the ok action.
    private Class<?> returnType = null;
    // The event object to be used of the cancelled user action that leads to this dialog.
    private Object cancelEvent = null;
    // The method expression for the call back method of the cancel action.
    private String cancelMethodExpression = null;
    // The return type of the call back method of the cancel action.
    private Class<?> cancelReturnType = null;
    // The plugin where the event is originated. 
    private Plugin callingPlugin = null;
    // The flag indicating whether the cancel action is taken.
    private Boolean cancelSelected = null;
    // The flag indicating whether the unsaved data call back has been processed.
    private boolean unsavedDataCallBackProcessed = false;
    // The message key for the unsaved data.
    private String messageKey = null;
    
    /**
     * Get the message key.
     * 
     * @return the message key.
     */
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * Set the message key.
     * 
     * @param key the key.
     */
    public void setMessageKey(String key) {
        this.messageKey = key;
    }
    
    /**
     * Get the message text.
     * 
     * @return the message. it could be the default WPMF message if the key is not set.
     */
    public String getMessage() {
        // Only null falls back to the default label key; an empty key is looked up as given.
        String key = messageKey;
        if (key == null) {
            key = "wpmf.unsavedData.LABEL";
        }
        return FacesUtility.getLocaleSpecificText(key);
    }
    
    /**
     * Get the event object.
     * @return the event object.
     */
    public Object getEvent() {
        return event;
    }

    /**
     * Set the event object for the OK callback method.
     * @param event the event object.
     */
    public void setEvent(Object event) {
        this.event = event;
    }

    /**
     * Get the method expression for OK call back method.
     * @return the method expression for the OK call back method.
     */
    public String getMethodExpression() {
        return methodExpression;
    }

    /**
     * Set the method expression for OK call back method.
     * @param methodExpression the method expression for the OK call back method.
     */
    public void setMethodExpression(String methodExpression) {
        this.methodExpression = methodExpression;
    }

    /**
     * Get the return type class of the ok call back method.
     * @return return type of the ok call back method.
     */
    public Class<?> getReturnType() {
        return returnType;
    }

    /**
     * Set the return type for the ok call back method.
     * @param returnType the return type of the ok call back method.
     */
    public void setReturnType(Class<?> returnType) {
        this.returnType = returnType;
    }

    /**
     * Get the event object for the cancel call back method.
     * @return the event for the cancel call back method.
     */
    public Object getCancelEvent() {
        return cancelEvent;
    }

    /**
     * Set the event object for the cancel call back method.
     * @param event
     */
    public void setCancelEvent(Object event) {
        this.cancelEvent = event;
    }

    /**
     * Get the method expression of the cancel call back method.
     * @return the method expression of the cancel call back method.
     */
    public String getCancelMethodExpression() {
        return cancelMethodExpression;
    }

    /**
     * Set the method expression of the cancel call back method.
     * @param methodExpression
     */
    public void setCancelMethodExpression(String methodExpression) {
        this.cancelMethodExpression = methodExpression;
    }

    /**
     * Get the return type class of the cancel call back method.
     * @return return type of the cancel call back method.
     */
    public Class<?> getCancelReturnType() {
        return cancelReturnType;
    }

    /**
     * Set the return type of the cancel call back method.
     * @param returnType the return type of the cancel call back method.
     */
    public void setCancelReturnType(Class<?> returnType) {
        this.cancelReturnType = returnType;
    }

    /**
     * Get the plugin where the event is originated.
     * @return the plugin.
     */
    public Plugin getCallingPlugin() {
        return callingPlugin;
    }

    /**
     * Set the plugin for identifying the dialog.
     * In the ok call back method, this plugin needs to be added to the delta ajax update list.
     * 
     * @param callingPlugin the callingPlugin to set
     */
    public void setCallingPlugin(Plugin callingPlugin) {
        this.callingPlugin = callingPlugin;
    }

    /**
     * Returns the relative URL for the content to be displayed by the HtmlPanelWindow.
     * @return the relative URL for the content.
     */
    @Override
    public String getUrl() 
    {
        return "/com/sap/me/wpmf/client/unsaved_data.jsp";
    }

    /**
     * Invoked when the user clicks the ok button.
     */
    public void okAction() {
        // Clearing the processed flag lets the callback for this dialog run once.
        cancelSelected = false;
        unsavedDataCallBackProcessed = false;
        closeDialog();
    }
    
    /**
     * Invoked when the user clicks the cancel button.
     */
    public void cancelAction() {
        cancelSelected = true;
        unsavedDataCallBackProcessed = false;
        closeDialog();
    }
    
    /**
     * Invokes the ok or the cancel call back depending on the button pressed,
     * then resets the selection state and the event.
     */
    @Override
    public void processDialogClosed() {
        // Null means the dialog closed without OK or Cancel and counts as cancel. Null is tested
        // first, so the unboxing cannot throw.
        if (cancelSelected == null || cancelSelected == true) {
            // For a table selection, the previous rows are reselected and the table is re-rendered
            // before the cancel callback. The event source must be a TableConfigurator, or the
            // cast throws.
            if (event != null && event instanceof TableSelectionEvent) {
                TableSelectionEvent tableEvent = (TableSelectionEvent)event;
                TableConfigurator config = (TableConfigurator)tableEvent.getSource();
                config.restorePreviousSelections();
                FacesUtility.addControlUpdate(config.getTable());
            }    
            processUnsavedDataCancelCallBack();
        } else {
            processUnsavedDataCallBack();
        }
        
        // Reset
        cancelSelected = null;
        event = null;
    }
    
    /**
     * Process the unsaved data call back.
     */
    public void processUnsavedDataCallBack() {
        // OK and cancel share this flag, so at most one callback runs per button press until
        // okAction or cancelAction clears it.
        if (unsavedDataCallBackProcessed) {
            return;
        }

        unsavedDataCallBackProcessed = true;

        if (methodExpression != null) {
            // remove the edit lock.
            getFrameworkManager().removeEditLock();

            // Parameter types come from the event's runtime class. For example, a
            // TableSelectionEvent requires a one-argument method taking TableSelectionEvent, and
            // no event requires a no-argument method.
            Class<?>[] clazz = new Class[0];
            if (event != null) {
                clazz = new Class[1];
                clazz[0] = event.getClass();
            }
            MethodExpression methodExpr = FacesUtility.createMethodExpression(
                    methodExpression,
                    returnType,
                    clazz);
            ELContext ctx = FacesUtility.getFacesContext().getELContext();
            Object[] params = new Object[0];
            if (event != null) {
                params = new Object[1];
                params[0] = event;
            }

            // The calling plugin's activity ID is in effect during the call and is restored in
            // finally, even when the call fails.
            String origActivityId = (String) ServiceContext.instance().getProperty("ACTIVITY_ID");
            if (callingPlugin != null) {
                ServiceContext.instance().setProperty("ACTIVITY_ID", callingPlugin.getActivityID());
            }
            try {
                methodExpr.invoke(ctx, params);
            } catch (Exception e) {
                FacesUtility.log("Failed to invoke the methodExpression: " + methodExpression, e);
            } finally {
                ServiceContext.instance().setProperty("ACTIVITY_ID", origActivityId);
            }
        }
        // Assume the call back will update the table.
        this.addCallingPluginToDeltaUpdate();
    }
    
    /**
     * Process the cancel call back.
     */
    public void processUnsavedDataCancelCallBack() {
        if (unsavedDataCallBackProcessed) {
            return;
        }
        
        unsavedDataCallBackProcessed = true;
        
        // Unlike the OK path, the edit lock is not removed here.
        if (cancelMethodExpression != null) {
            Class<?>[] clazz = new Class[0];
            if (cancelEvent != null) {
                clazz = new Class[1];
                clazz[0] = cancelEvent.getClass();
            } 
            MethodExpression methodExpr = FacesUtility.createMethodExpression(
                    cancelMethodExpression, 
                    cancelReturnType, 
                    clazz);
            ELContext ctx = FacesUtility.getFacesContext().getELContext();
            Object[] params = new Object[0];
            if (cancelEvent != null) {
                params = new Object[1];
                params[0] = cancelEvent;
            }

            String origActivityId = (String) ServiceContext.instance().getProperty("ACTIVITY_ID");
            if (callingPlugin != null) {
                ServiceContext.instance().setProperty("ACTIVITY_ID", callingPlugin.getActivityID());
            }
            try {
                methodExpr.invoke(ctx, params);
            } catch (Exception e) {
                FacesUtility.log("Failed to invoke the cancel method expression: " + cancelMethodExpression, e);
            } finally {
                ServiceContext.instance().setProperty("ACTIVITY_ID", origActivityId);
            }
        }
        // Assume the call back will update the table.
        this.addCallingPluginToDeltaUpdate();
    }
    
    /**
     * Add the calling plugin to the delta update so that it will for sure be refreshed.
     */
    private void addCallingPluginToDeltaUpdate() {
        // Does nothing when no calling plugin was set.
        if (callingPlugin != null) {
            addtoAjaxUtils(callingPlugin);
        }
    }
}
