package com.sap.me.wpmf.application;

import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * POD plugins: as the POD opens, the plugin of its reserved panel is loaded by its managed-bean name; a POD button
 * runs its activities, whose plugin is loaded into the POD's area that lists it.
 */
public class ApplicationPluginTest {

    @Test
    public void theReservedPanelsPluginIsLoadedByItsBeanName() throws Exception {
        String pod = ApplicationRequestHandlerTest.open("?POD_ID=examplePod", null, null)[0];
        assertTrue(pod, pod.contains("<tr>\n<td>RESERVED</td>\n<td>EXAMPLE</td>\n<td>Example plugin</td>\n</tr>"));
    }

    @Test
    public void aPodButtonLoadsItsActivitysPluginIntoTheAreaThatListsIt() throws Exception {
        String[] pod = ApplicationRequestHandlerTest.open("?POD_ID=examplePod", null, null);
        Matcher key = Pattern.compile("name=\"templateForm:sessionKeyField\" value=\"(examplePod\\.\\d+)\"").matcher(pod[0]);
        Matcher state = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]+)\"").matcher(pod[0]);
        assertTrue(pod[0], key.find() && state.find() && pod[0].contains("value=\"Show\" style=\"width: ") && !pod[0].contains("OTHER"));
        String shown = ApplicationRequestHandlerTest.open("", pod[1], "templateForm=templateForm&templateForm%3AsessionKeyField=" + key.group(1)
                + "&templateForm%3Abuttons%3A0%3Abutton=Show&javax.faces.ViewState=" + URLEncoder.encode(state.group(1), "UTF-8"))[0];
        assertTrue(shown, shown.contains("<tr>\n<td>A</td>\n<td>OTHER</td>\n<td>Other plugin</td>\n</tr>")
                && shown.contains("<td>RESERVED</td>\n<td>EXAMPLE</td>"));
    }
}
