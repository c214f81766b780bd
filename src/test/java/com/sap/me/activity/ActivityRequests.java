package com.sap.me.activity;

import static host.RunningProgram.post;

/** Request documents of the activity tests. */
final class ActivityRequests {

    private ActivityRequests() {
    }

    static String call(String service, String method, String requests) throws Exception {
        return post("<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:a='http://www.sap.com/me/activity'"
                + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><me:serviceInvocationRequest><moduleId>com.sap.me.activity</moduleId>"
                + "<serviceName>" + service + "</serviceName><methodName>" + method + "</methodName>" + requests
                + "</me:serviceInvocationRequest></me:serviceInvocationRequests>");
    }

    /** Creates an enabled activity of the execution type and class with options given as name, setting, ... */
    static String createActivity(String activity, String type, String className, String... options) throws Exception {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < options.length; i += 2) {
            list.append("<a:activityOptionList><a:execUnitOption>").append(options[i]).append("</a:execUnitOption><me:setting>")
                    .append(options[i + 1]).append("</me:setting></a:activityOptionList>");
        }
        return call("ActivityConfigurationService", "createActivity", "<requests xsi:type='a:ActivityConfiguration'><me:activity>" + activity
                + "</me:activity><me:description>" + activity + " test</me:description><a:enabled>true</a:enabled><a:executionType>" + type
                + "</a:executionType><a:classOrProgram>" + className + "</a:classOrProgram><a:visible>true</a:visible>" + list + "</requests>");
    }

    static String reference(String ref) {
        return "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>";
    }
}
