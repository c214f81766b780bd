/*
 * Turns quantity restriction codes into text and checks quantities against them: A, W and O map to
 * localized labels, and isQtyLegal accepts any quantity except where O demands exactly one or W
 * demands a whole number.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;

public class ItemHelper {
    public static String _classRevision_ = "$Revision: #1 $";
    /**
     * Holds 1, created on the first O check in isQtyLegal and reused after that.
     */
    private static BigDecimal one;


    public static String getQtyRestrictionDisplay(String qr) {

        // The service is fetched by name on every call; lower-case or unknown codes come back
        // unchanged, and a null code throws NullPointerException at qr.equals.
        ResourceBundleGlobalizationServiceInterface returnRef = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
            .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        if (qr.equals("A")) {
            return (returnRef.getString("item.anyNumber.LABEL"));
        }
        else if (qr.equals("W")) {
            return (returnRef.getString("item.wholeNumber.LABEL"));
        }
        else if (qr.equals("O")) {
            return (returnRef.getString("item.onlyOne.LABEL"));
        }

		else
			return qr;
    }

    /**
     * @param qty the qty to check against the QUANTITY_RESTRICTION
     * @param itemData.QUANTITY_RESTRICTION value to be checked
     * @return boolean indicating if the quantity meets the QUANTITY_RESTRICTION
     * specified by the itemData
     */
    public static boolean isQtyLegal(BigDecimal qty, Data itemData) throws BasicBOBeanException {
        if (itemData == null) {
            throw new IllegalArgumentException("itemData is null");
        }
        String qtyRestriction = (String)itemData.get("QUANTITY_RESTRICTION");
        if (qtyRestriction == null) {
            throw new IllegalArgumentException("QUANTITY_RESTRICTION is null");
        }
        if (qty == null) {
            throw new IllegalArgumentException("qty is null");
        }
        // compareTo ignores scale, so 1.00 passes while 1.5 fails; A and any unknown code fall
        // through to true.
        if ("O".equals(qtyRestriction)) {
            if (one == null) {
                one = BigDecimal.valueOf(1);
            }
            if ((one.compareTo(qty)) != 0) {
                return false;
            }
        }
        else if ("W".equals(qtyRestriction)) {
            // longValue drops the fraction: for 2.5 wholeQty is 2 and compareTo is nonzero, so
            // false; for 3.00 wholeQty is 3 and compareTo returns 0.
            BigDecimal wholeQty = BigDecimal.valueOf(qty.longValue());
            if ((qty.compareTo(wholeQty)) != 0) {
                return false;
            }
        }
        return true;
    }
}
