package com.sap.me.wpmf.application;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** POD plugins (UI-2): as the POD opens, the plugin of its reserved panel is loaded by its managed-bean name. */
public class ApplicationPluginTest {

    @Test
    public void theReservedPanelsPluginIsLoadedByItsBeanName() throws Exception {
        String pod = ApplicationRequestHandlerTest.open("?POD_ID=examplePod", null, null)[0];
        assertTrue(pod, pod.contains("<tr>\n<td>RESERVED</td>\n<td>EXAMPLE</td>\n<td>Example plugin</td>\n</tr>"));
    }
}
