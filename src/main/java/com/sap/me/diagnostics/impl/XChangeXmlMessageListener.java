/*
 * Specialises the XML listener for XChange requests in two ways. Requests with an IMPORT child in
 * idat mode are not logged at all. A result whose text contains "success" with no later "yes" is
 * downgraded from SUCCESS to FAIL. The idat decision made in beforeHandling is held in a field
 * that afterHandling reads, so the two calls must come as a pair on the same instance.
 */
package com.sap.me.diagnostics.impl;

import com.sap.me.diagnostics.TransactionStatus;
import com.sap.me.diagnostics.TransactionType;
import com.sap.me.diagnostics.UpdateTransactionLogRequest;
import com.sap.me.frame.xml.DOMHelper;

import org.w3c.dom.Node;

public class XChangeXmlMessageListener extends TransactionLogXmlMessageListener {

    private static final String SUCCESS_ATTRIB = "success";
    private static final String SUCCESS_ATTRIB_VALUE_YES = "yes";
    private static final String IMPORT_MODE_ATTRIB = "mode";
    private static final String IMPORT_IDAT_MODE = "idat";
    private static final String IMPORT_TAG = "IMPORT";
    private boolean importModeIdat;

    @Override
    public void beforeHandling(String message, Object payload) {
        Node domPayload = (Node) payload;
        String mode = null;
        // The mode attribute is read only when an IMPORT child exists; otherwise mode stays null
        // and the request is logged normally.
        if (DOMHelper.getChildNodeByName(domPayload, IMPORT_TAG) != null) {
            mode = DOMHelper.getChildNodeAttrValueByName(domPayload, IMPORT_TAG, IMPORT_MODE_ATTRIB);
        }
        importModeIdat = IMPORT_IDAT_MODE.equals(mode);
        if (!importModeIdat) {
            super.beforeHandling(message, payload);
        }

    }

    @Override
    public void afterHandling(Object result) {
        if (!importModeIdat) {
            super.afterHandling(result);
        }
    }

    @Override
    protected void populateUpdateRequest(UpdateTransactionLogRequest request) {
        super.populateUpdateRequest(request);
        // hook to set the txn status
        String result = request.getTransactionResult();
        // This is a plain text search, not XML parsing. For success="no" there is no "yes" after
        // the index, so the status becomes FAIL. Any "yes" later in the text keeps SUCCESS, and a
        // result without the word "success" also keeps SUCCESS.
        int index = result.indexOf(SUCCESS_ATTRIB);
        if (index > -1 && result.indexOf(SUCCESS_ATTRIB_VALUE_YES, index) == -1) {
            // set the status to fail
            request.setTransactionStatus(TransactionStatus.FAIL);
        }
    }

    @Override
    protected TransactionType getTransactionType() {
        // Tags records from this listener as XCHANGE instead of the parent's PRODUCTION_XML.
        return TransactionType.XCHANGE;
    }

}
