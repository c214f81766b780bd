package com.sap.tc.ls.api.controls;

/** Stand-in for the UI component library the web framework builds on (no registry serves it): the called members only, on the JSF API. */
public final class LSPage {

    private LSPage() {
    }

    public static ILSScriptCall openExternalWindow(String page, String windowId, String url, int top, int left,
            int width, int height, boolean menuBar, boolean statusBar, boolean toolBar, boolean addressBar) {
        final String features = "top=" + top + ",left=" + left + ",width=" + width + ",height=" + height
            + ",menubar=" + yn(menuBar) + ",status=" + yn(statusBar) + ",toolbar=" + yn(toolBar)
            + ",location=" + yn(addressBar);
        final String script = "window.open(\"" + url.replace("\"", "\\\"") + "\",\"" + windowId + "\",\"" + features + "\");";
        return new ILSScriptCall() {
            public String getScript() {
                return script;
            }

            public String toString() {
                return script;
            }
        };
    }

    private static String yn(boolean b) {
        return b ? "yes" : "no";
    }
}
