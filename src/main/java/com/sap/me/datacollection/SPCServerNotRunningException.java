/*
 * Business exception with an spcEngine string and a fixed error code passed to BusinessException;
 * the no-argument constructor fills spcEngine from a localized label, while the other constructor
 * takes it from the caller.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.utils.I18nUtility;

/**
 * <p>
 * Java class for SPCServerNotRunningException complex type.
 *
 *
 */
public class SPCServerNotRunningException
    extends BusinessException
{

    private final static long serialVersionUID = 1L;
    private static final int errorCode = 19678;

    private String spcEngine = null;

    public SPCServerNotRunningException() {
        super(errorCode);
        // Looks up the label key through I18nUtility, passing null as the second argument and
        // INFORMATION_MESSAGE as the third, so spcEngine holds the returned text instead of null.
        spcEngine = I18nUtility.i18nizeMessageText("spcdisplay.statit.LABEL", null, "INFORMATION_MESSAGE");
    }

    public SPCServerNotRunningException(String spcEngine) {
        super(errorCode);
        this.spcEngine = spcEngine;
    }

    public String getSpcEngine() {
        return spcEngine;
    }

    public void setSpcEngine(String spcEngine) {
        this.spcEngine = spcEngine;
    }

}
