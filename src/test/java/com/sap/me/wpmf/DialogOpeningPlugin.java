package com.sap.me.wpmf;

import com.sap.me.wpmf.application.ApplicationPlugin;

/**
 * A POD plugin of the tests that opens a global dialog as it loads: with plugin id "unsaved" it holds the edit lock
 * and asks through the unsaved-data check before it leaves (its action leave() marks its description); with
 * "confirm" it asks to be closed (confirm dialog, the plugin's bean confirmPlugin is called back).
 */
public class DialogOpeningPlugin extends ApplicationPlugin {

    private static final long serialVersionUID = 1L;

    @Override
    public void processPluginLoaded() {
        if ("unsaved".equals(getPluginId())) {
            getFrameworkManager().requestEditLock(this);
            checkForUnsavedData("#{unsavedPlugin.leave}", null, null);
        } else {
            ConfirmDialogOpenEvent confirm = new ConfirmDialogOpenEvent(this, "confirm.TITLE", "confirm.MESSAGE");
            confirm.setInvokerBeanId("confirmPlugin");
            openDialog(confirm);
        }
    }

    public void leave() {
        setDescription("Left");
    }
}
