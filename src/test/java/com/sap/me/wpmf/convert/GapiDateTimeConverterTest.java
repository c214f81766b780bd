package com.sap.me.wpmf.convert;

import static org.junit.Assert.assertTrue;

import com.sap.me.wpmf.application.ApplicationRequestHandlerTest;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** A POD page converts a date typed in the user's short format (shown again in the long one) and a text to upper case. */
public class GapiDateTimeConverterTest {

    static String post(String day) throws Exception {
        String[] pod = ApplicationRequestHandlerTest.open("?POD_ID=examplePod", null, null);
        Matcher key = Pattern.compile("name=\"templateForm:sessionKeyField\" value=\"(examplePod\\.\\d+)\"").matcher(pod[0]);
        Matcher state = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]+)\"").matcher(pod[0]);
        assertTrue(pod[0], key.find() && state.find());
        return ApplicationRequestHandlerTest.open("", pod[1], "templateForm=templateForm&templateForm%3AsessionKeyField=" + key.group(1)
                + "&templateForm%3Aday=" + URLEncoder.encode(day, "UTF-8") + "&templateForm%3Aname=pump"
                + "&javax.faces.ViewState=" + URLEncoder.encode(state.group(1), "UTF-8"))[0];
    }

    @Test
    public void aDateIsParsedAndShownLongAndAWrongOneIsRefused() throws Exception {
        String ok = post("12/24/26");
        assertTrue(ok, ok.contains("<span id=\"templateForm:shownDay\">December 24, 2026</span>")
                && ok.contains("name=\"templateForm:name\" value=\"PUMP\""));
        String bad = post("24.12.2026");
        assertTrue(bad, bad.contains("Enter a date as M/d/yy") && bad.contains("<span id=\"templateForm:shownDay\"></span>"));
    }
}
