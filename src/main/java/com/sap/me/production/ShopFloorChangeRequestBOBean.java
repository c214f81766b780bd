package com.sap.me.production;

import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;

/**
 * Sends a shop-floor change request (comments on the SFC, item, BOM, routing, operation, resource or shop
 * order it names, with the operator's name) to the collaboration framework as the message
 * COLLABORATION_CHANGE_REQUEST, stamped with SITE, USER_BO and DATETIME. COMMENTS are required.
 */
public class ShopFloorChangeRequestBOBean extends BasicBOBean implements ShopFloorChangeRequestBOInterface {

    private static final long serialVersionUID = 1L;

    static final String MESSAGE = "COLLABORATION_CHANGE_REQUEST";

    public void sendRequest(Data inData) throws BasicBOBeanException {
        if (inData.get("COMMENTS") == null || inData.getString("COMMENTS", "").trim().isEmpty()) {
            throw new BasicBOBeanException(12001, new Data("NAME", "COMMENTS"));
        }
        String site = inData.getString("SITE", CommonMethods.getSite());
        inData.put("SITE", site);
        if (inData.get("USER_BO") == null) {
            inData.put("USER_BO", CommonMethods.getUserRef());
        }
        inData.put("DATETIME", ProductionSql.now());
        CollaborationClient.sendMessage(site, MESSAGE, inData);
    }
}
