package com.sap.me.system.service.production;

/**
 * This class is a mapper for SiteSFCRef for scrap-sfc
 * <br>
 * @see com.zaltero.model.ScrapSFC
 */
public class ScrapSFCClassMapper extends RequestSFCClassMapper {
    public static final String classRevision = "$Revision: #1 $";

    /**
     * <code>ScrapSFCClassMapper</code> constructor.
     */
    public ScrapSFCClassMapper() {
        // sfcRef fills both the SFC_BO handle and a plain ID field that holds the SFC string.
        registerClassPrivatePM("sfcRef", new CompositePropertyMapper(new BOHandlePropertyMapper("SFC_BO"), 
                                                                     new VORef2StringPropertyMapper("ID", "SFC")));
    }    
}
