package com.sap.me.wpmf.impl;

import com.sap.me.wpmf.BaseManagedBean;
import com.sap.me.wpmf.BrowserDialogManagerInterface;
import com.sap.me.wpmf.GlobalDialogOpenEvent;
import com.sap.me.wpmf.MessageEvent;
import com.sap.me.wpmf.PluginInterface;
import com.sap.me.wpmf.util.FacesUtility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.faces.FacesException;
import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.event.ComponentSystemEvent;

/**
 * The POD's global dialog (managed bean browserDialogManager): it shows the open global dialog of the framework
 * manager in the POD window, builds the dialog's toolbar from the open event (OK, Cancel and the buttons the plugin
 * added) and hands a pressed button to the dialog's plugin: OK to its okAction, Cancel to its cancelAction, another
 * button to the plugin's method of the button's name. The dialog's plugin is the session's bean of the event's plugin
 * class. Dialogs show in the POD window itself (no popup windows of the browser).
 */
public class BrowserDialogManager extends BaseManagedBean implements BrowserDialogManagerInterface {

    private static final long serialVersionUID = 1L;

    /** the area (and form area) id of the dialog's toolbar buttons: dialog_submit_0, dialog_cancel_1, ... */
    private static final String DIALOG_AREA = "dialog";

    private int dialogsPosted;

    private Map<String, String> hotkeyButtons;

    /** builds the toolbar of the open dialog into the component (the page's dialog toolbar, as it renders) */
    public void renderDialogToolbar(ComponentSystemEvent event) {
        UIComponent toolbar = event.getComponent();
        toolbar.getChildren().clear();
        GlobalDialogOpenEvent dialog = getActiveGlobalDialogEvent();
        hotkeyButtons = dialog == null ? null : dialog.createToolbarButtons(toolbar, DIALOG_AREA, DIALOG_AREA, isUsingNativeDialogs());
    }

    /** a button of the dialog's toolbar was pressed */
    public void processDialogButtonAction(ActionEvent event) {
        String id = event.getComponent().getId();
        String button = id.substring(DIALOG_AREA.length() + 1, id.lastIndexOf('_'));
        pressButton(button);
    }

    private void pressButton(String button) {
        PluginInterface plugin = getDialogPlugin();
        if (plugin == null) {
            return;
        }
        String method = "submit".equals(button) ? "okAction" : "cancel".equals(button) ? "cancelAction" : button;
        try {
            Method m = plugin.getClass().getMethod(method);
            m.invoke(plugin);
        } catch (NoSuchMethodException e) {
            FacesUtility.log("The dialog plugin " + plugin.getClass().getName() + " has no method " + method);
        } catch (InvocationTargetException e) {
            throw new FacesException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new FacesException(e);
        }
    }

    public String postPopupDialog(PluginInterface pluginObject) {
        dialogsPosted++;
        return pluginObject.getUrl();
    }

    public void closePopupWindow(String windowId) {
        if (dialogsPosted > 0) {
            dialogsPosted--;
        }
    }

    public boolean isPopupWindowPosted() {
        return dialogsPosted > 0;
    }

    public int getActiveWindowIndex() {
        return dialogsPosted > 0 ? BROWSER_POPUP_FIELD_INDEX : getActiveGlobalDialogEvent() != null ? POPUP_FIELD_INDEX : TEMPLATE_FIELD_INDEX;
    }

    public int getNumberOfDialogsPosted() {
        return dialogsPosted;
    }

    public GlobalDialogOpenEvent getActiveGlobalDialogEvent() {
        return getFrameworkManager() == null ? null : getFrameworkManager().getGlobalDialogEvent();
    }

    /** the open dialog's title and buttons change (the label for display wins over the key) */
    public void updateCurrentDialog(String labelKey, String labelForDisplay, String msgToUser, Boolean renderButtons) {
        GlobalDialogOpenEvent dialog = getActiveGlobalDialogEvent();
        if (dialog == null) {
            return;
        }
        dialog.setTitleKey(labelForDisplay != null ? labelForDisplay : labelKey);
        if (renderButtons != null) {
            dialog.setOkButtonRendered(renderButtons.booleanValue());
            dialog.setCancelButtonRendered(renderButtons.booleanValue());
        }
    }

    public void activateModelessPopup() {
        // the dialog is part of the POD window
    }

    public void activateMainWindow() {
        // the dialog is part of the POD window
    }

    /** the field (client id) of the POD window takes the value */
    public void updateParentControlField(String fieldId, String value) {
        UIComponent field = FacesUtility.getFacesContext().getViewRoot().findComponent(":" + fieldId);
        if (field instanceof EditableValueHolder) {
            ((EditableValueHolder) field).setValue(value);
        }
    }

    public void reloadCurrentWindow() {
        // the POD window renders anew with each request
    }

    public boolean isMessageDisplayable(MessageEvent message) {
        return getActiveGlobalDialogEvent() != null;
    }

    /** a message of the dialog's plugin shows among the page's messages */
    public void addMessage(MessageEvent message) {
        if (message != null && message.getSource() instanceof PluginInterface) {
            FacesUtility.addMessageToContext(message.getMessageType(), (PluginInterface) message.getSource(),
                    message.getMessageKey(), message.getMessageKey());
        }
    }

    public String getDialogDefaultButtonId() {
        GlobalDialogOpenEvent dialog = getActiveGlobalDialogEvent();
        return dialog == null ? null : dialog.getVisibleDefaultButtonId();
    }

    public String getActiveFormId() {
        return "templateForm";
    }

    /**
     * the session's plugin of the open dialog's plugin class; when the session holds none, the managed bean named as
     * the class (confirmDialogPlugin for ConfirmDialogPlugin)
     */
    public PluginInterface getDialogPlugin() {
        GlobalDialogOpenEvent dialog = getActiveGlobalDialogEvent();
        if (dialog == null || dialog.getPluginClass() == null) {
            return null;
        }
        Object plugin = FacesUtility.findObjectOnSessionMap(dialog.getPluginClass());
        if (plugin == null) {
            String name = dialog.getPluginClass().getSimpleName();
            plugin = FacesUtility.resolveExpression("#{" + Character.toLowerCase(name.charAt(0)) + name.substring(1) + "}");
        }
        return (PluginInterface) plugin;
    }

    public boolean isUsingNativeDialogs() {
        return true;
    }

    public boolean isUsingNativePopupDialog() {
        return false;
    }

    /** the toolbar button of the hotkey (its LSHotkeyValue name) is pressed */
    public boolean processHotkey(String hotkey) {
        if (hotkeyButtons == null || hotkey == null) {
            return false;
        }
        for (Map.Entry<String, String> entry : hotkeyButtons.entrySet()) {
            if (hotkey.equals(entry.getValue())) {
                String id = entry.getKey();
                pressButton(id.substring(DIALOG_AREA.length() + 1, id.lastIndexOf('_')));
                return true;
            }
        }
        return false;
    }

    public void setDefaultDialogFocus() {
        // the browser focuses the dialog's default button
    }
}
