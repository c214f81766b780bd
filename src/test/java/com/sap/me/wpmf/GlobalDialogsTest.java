package com.sap.me.wpmf;

import static org.junit.Assert.assertTrue;

import com.sap.me.wpmf.application.ApplicationRequestHandlerTest;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Global dialogs that a POD plugin opens: the POD shows the open dialog with its toolbar; OK of the unsaved-data
 * dialog runs the action the plugin asked for and frees the edit lock, Cancel of it keeps the lock; OK of the confirm
 * dialog calls its invoker back, which closes the plugin.
 */
public class GlobalDialogsTest {

    /** opens the POD and presses the dialog's button (submit or cancel, the toolbar's first and second); answers the page */
    static String press(String pod, String button) throws Exception {
        String[] page = ApplicationRequestHandlerTest.open("?POD_ID=" + pod, null, null);
        Matcher key = Pattern.compile("name=\"templateForm:sessionKeyField\" value=\"(" + pod + "\\.\\d+)\"").matcher(page[0]);
        Matcher state = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]+)\"").matcher(page[0]);
        assertTrue(page[0], key.find() && state.find() && page[0].contains("name=\"templateForm:dialog_" + button));
        String id = URLEncoder.encode("templateForm:dialog_" + button + ("submit".equals(button) ? "_0" : "_1"), "UTF-8");
        return ApplicationRequestHandlerTest.open("", page[1], "templateForm=templateForm&templateForm%3AsessionKeyField=" + key.group(1)
                + "&" + id + ".x=1&" + id + ".y=1&javax.faces.ViewState=" + URLEncoder.encode(state.group(1), "UTF-8"))[0];
    }

    @Test
    public void theUnsavedDataDialogRunsTheActionOnOkOnly() throws Exception {
        String ok = press("unsavedPod", "submit");
        assertTrue(ok, ok.contains("<td>RESERVED</td>\n<td>unsaved</td>\n<td>Left</td>") && ok.contains("<span id=\"templateForm:dialog\"></span>")
                && ok.contains("<span id=\"templateForm:editLock\"></span>"));
        String cancel = press("unsavedPod", "cancel");
        assertTrue(cancel, cancel.contains("<td>Editing</td>") && cancel.contains("<span id=\"templateForm:dialog\"></span>")
                && cancel.contains("<span id=\"templateForm:editLock\">unsaved</span>"));
    }

    @Test
    public void okOfTheConfirmDialogClosesThePluginThatAsked() throws Exception {
        String ok = press("confirmPod", "submit");
        assertTrue(ok, !ok.contains("<td>Asking</td>") && ok.contains("<span id=\"templateForm:dialog\"></span>"));
    }
}
