package com.sap.me.productdefinition;

import static host.RunningProgram.initialData;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static host.RunningProgram.siteRule;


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
     * The start data the product definition reads, made once: the initial data of site 1000 (its product-definition and
     * substep statuses) and the site's settings of the system rules MAX_FILE_SIZE (1 MB) and ALLOWED_FILE_TYPES (TXT,BIN).
     */
    public static synchronized void startData() throws Exception {
        if (!started) {
            initialData();
            siteRule("MAX_FILE_SIZE", "1");
            siteRule("ALLOWED_FILE_TYPES", "TXT,BIN");
            started = true;
        }
    }

    private static boolean started;
}
