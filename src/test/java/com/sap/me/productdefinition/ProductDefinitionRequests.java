package com.sap.me.productdefinition;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;

import com.sap.me.frame.Data;
import com.sap.me.status.StatusBOInterface;
import com.zaltero.frame.service.ServiceLocator;

/** Calls a product-definition service through the program's XML entry. */
public final class ProductDefinitionRequests {

    private ProductDefinitionRequests() {
    }

    /** The answer to one call of the service's method with the requests given (productdefinition: and me: prefixes). */
    static String call(String service, String method, String requests) throws Exception {
        return post(request("com.sap.me.productdefinition", service, method, requests));
    }

    /** The body of a request of the type (a type of the product-definition namespace). */
    static String requests(String type, String content) {
        return "<requests xsi:type='productdefinition:" + type + "'>" + content + "</requests>";
    }

    static String reference(String ref) {
        return "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>";
    }

    /**
     * The start data the product definition reads, made once: the default product-definition status
     * 201 of site 1000, substep statuses 1101 (releasable) and 1104 (hold), and system rules MAX_FILE_SIZE (1 MB) and ALLOWED_FILE_TYPES (TXT,BIN).
     */
    public static synchronized void startData() throws Exception {
        post("");
        if (!query("SELECT HANDLE FROM STATUS WHERE HANDLE = 'StatusBO:1000,201'").isEmpty()) {
            return;
        }
        status("201", "PRODUCT DEFINITION", true);
        status("1101", "SUBSTEP", false);
        status("1104", "SUBSTEP", false);
        post(request("com.sap.me.appconfig", "SystemRuleGroupConfigurationService", "createSystemRuleGroup",
                "<requests xsi:type='appconfig:SystemRuleGroupConfiguration'><me:ruleGroup>PD_GROUP</me:ruleGroup></requests>"));
        rule("MAX_FILE_SIZE", "INTEGER", "1");
        rule("ALLOWED_FILE_TYPES", "STRING", "TXT,BIN");
    }

    private static void rule(String name, String valueType, String setting) throws Exception {
        post(request("com.sap.me.appconfig", "SystemRuleService", "createSystemRule", "<requests xsi:type='appconfig:SystemRuleConfiguration'>"
                + "<appconfig:systemRule>" + name + "</appconfig:systemRule><appconfig:valueObjectType>" + valueType + "</appconfig:valueObjectType>"
                + "<appconfig:description>" + name + "</appconfig:description><appconfig:ruleType>STANDARD</appconfig:ruleType>"
                + "<appconfig:systemRuleGroupRef>SystemRuleGroupBO:PD_GROUP</appconfig:systemRuleGroupRef><appconfig:systemRuleSettingList>"
                + "<appconfig:systemRuleSetting>" + setting + "</appconfig:systemRuleSetting><appconfig:systemRuleOverridable>false</appconfig:systemRuleOverridable>"
                + "</appconfig:systemRuleSettingList></requests>"));
    }

    private static void status(String status, String group, boolean isDefault) throws Exception {
        Data data = new Data("SITE", "1000");
        data.put("STATUS", status);
        data.put("STATUS_DESCRIPTION", status);
        data.put("STATUS_GROUP", group);
        data.put("DEFAULT_STATUS", String.valueOf(isDefault));
        ((StatusBOInterface) ServiceLocator.getService("StatusBO")).dbCreate(data);
    }
}
