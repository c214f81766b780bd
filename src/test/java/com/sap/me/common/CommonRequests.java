package com.sap.me.common;

import static host.RunningProgram.post;

/** Request documents of the common tests; the root declares the common and the uom namespaces. */
final class CommonRequests {

    private CommonRequests() {
    }

    /** A document of one service request whose requests elements are given. */
    static String document(String moduleId, String service, String method, String requests) {
        return "<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:uom='http://www.sap.com/me/uom'"
                + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><me:serviceInvocationRequest><moduleId>" + moduleId
                + "</moduleId><serviceName>" + service + "</serviceName><methodName>" + method + "</methodName>" + requests
                + "</me:serviceInvocationRequest></me:serviceInvocationRequests>";
    }

    static String call(String moduleId, String service, String method, String requests) throws Exception {
        return post(document(moduleId, service, method, requests));
    }

    /** A unit of measure to create. */
    static String uom(String id, String iso) {
        return "<requests xsi:type='uom:UomConfiguration'><uom:erpInternalUom>" + id + "</uom:erpInternalUom><uom:uomIsoCode>"
                + iso + "</uom:uomIsoCode></requests>";
    }

    static String createUoms(String... idsAndIsoCodes) throws Exception {
        StringBuilder requests = new StringBuilder();
        for (int i = 0; i < idsAndIsoCodes.length; i += 2) {
            requests.append(uom(idsAndIsoCodes[i], idsAndIsoCodes[i + 1]));
        }
        return call("com.sap.me.uom", "UomService", "createUom", requests.toString());
    }

    /** A resolve request for the table with attribute/value pairs. */
    static String resolve(String table, String... keys) {
        StringBuilder xml = new StringBuilder("<requests xsi:type='me:ResolveObjectReferenceByKeysRequest'>");
        for (int i = 0; i < keys.length; i += 2) {
            xml.append("<keyFieldList><attribute>").append(keys[i]).append("</attribute><value>").append(keys[i + 1])
                    .append("</value></keyFieldList>");
        }
        return xml.append("<revisionEnum>ANY</revisionEnum><tableEnum>").append(table).append("</tableEnum></requests>").toString();
    }
}
