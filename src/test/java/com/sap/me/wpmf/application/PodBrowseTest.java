package com.sap.me.wpmf.application;

import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Field help on a POD: the help of a field runs its browse (BrowseListener) as the signed-in user; the rows show
 * in the browse dialog, which the POD keeps open until the browse plugin closes it.
 */
public class PodBrowseTest {

    @Test
    public void theFieldHelpOfAPodFieldAnswersTheRowsOfItsBrowse() throws Exception {
        String[] pod = ApplicationRequestHandlerTest.open("?POD_ID=examplePod", null, null);
        Matcher key = Pattern.compile("name=\"templateForm:sessionKeyField\" value=\"(examplePod\\.\\d+)\"").matcher(pod[0]);
        Matcher state = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]+)\"").matcher(pod[0]);
        assertTrue(pod[0], key.find() && state.find() && !pod[0].contains("POD_ALL"));
        String form = "templateForm=templateForm&templateForm%3AsessionKeyField=" + key.group(1)
                + "&templateForm%3AuserGroup=POD&templateForm%3AuserGroup%3AfieldHelp=1"
                + "&javax.faces.ViewState=" + URLEncoder.encode(state.group(1), "UTF-8");
        String help = ApplicationRequestHandlerTest.open("", pod[1], form)[0];
        assertTrue(help, help.contains("<td>POD_ALL</td>\n<td>Group POD_ALL</td>")
                && help.contains("<span id=\"templateForm:dialog\">browse.default.LABEL</span>"));
        Matcher next = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]+)\"").matcher(help);
        assertTrue(next.find());
        String closed = ApplicationRequestHandlerTest.open("", pod[1], "templateForm=templateForm&templateForm%3AsessionKeyField="
                + key.group(1) + "&templateForm%3AcloseBrowse=Cancel&javax.faces.ViewState=" + URLEncoder.encode(next.group(1), "UTF-8"))[0];
        assertTrue(closed, closed.contains("<title>Example POD</title>") && !closed.contains("browse.default.LABEL"));
        // a closed dialog's plugin is gone from the session: the next helps of the session run as the first, OK between them
        String again = post(pod, closed, "POD", "&templateForm%3AuserGroup%3AfieldHelp=1");
        assertTrue(again, again.contains("<td>POD_ALL</td>"));
        String chosen = post(pod, again, "POD", "&templateForm%3Adialog_submit_0.x=1&templateForm%3Adialog_submit_0.y=1"
                + "&templateForm%3Abrowse%3A0%3Aselected=on");
        assertTrue(chosen, chosen.contains("name=\"templateForm:userGroup\" value=\"POD_ALL\"") && !chosen.contains("browse.default.LABEL"));
        String third = post(pod, chosen, "POD", "&templateForm%3AuserGroup%3AfieldHelp=1");
        assertTrue(third, third.contains("<td>POD_ALL</td>"));
    }

    /** posts the POD form of the page with the fields given */
    private static String post(String[] pod, String page, String group, String fields) throws Exception {
        Matcher key = Pattern.compile("name=\"templateForm:sessionKeyField\" value=\"(examplePod\\.\\d+)\"").matcher(page);
        Matcher state = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]+)\"").matcher(page);
        assertTrue(page, key.find() && state.find());
        return ApplicationRequestHandlerTest.open("", pod[1], "templateForm=templateForm&templateForm%3AsessionKeyField=" + key.group(1)
                + "&templateForm%3AuserGroup=" + group + fields + "&javax.faces.ViewState=" + URLEncoder.encode(state.group(1), "UTF-8"))[0];
    }

    @Test
    public void okOfTheBrowseDialogPutsTheSelectedRowIntoTheFieldAndWantsARow() throws Exception {
        String[] pod = ApplicationRequestHandlerTest.open("?POD_ID=examplePod", null, null);
        String empty = post(pod, pod[0], "NOSUCH", "&templateForm%3AuserGroup%3AfieldHelp=1");
        assertTrue(empty, !empty.contains("<td>POD_ALL</td>"));
        // the value typed for the next help counts, not the field's earlier one
        String help = post(pod, empty, "POD", "&templateForm%3AuserGroup%3AfieldHelp=1");
        assertTrue(help, help.contains("name=\"templateForm:dialog_submit_0\"") && help.contains("<td>POD_ALL</td>"));
        String ok = "&templateForm%3Adialog_submit_0.x=1&templateForm%3Adialog_submit_0.y=1";
        String none = post(pod, help, "POD", ok);
        assertTrue(none, none.contains("Select a row") && none.contains("browse.default.LABEL"));
        String chosen = post(pod, none, "POD", ok + "&templateForm%3Abrowse%3A0%3Aselected=on");
        assertTrue(chosen, chosen.contains("name=\"templateForm:userGroup\" value=\"POD_ALL\"")
                && !chosen.contains("browse.default.LABEL") && !chosen.contains("dialog_submit_0"));
    }
}
