/*
 * Scrap request mapper whose sfcRef mapping replaces the one registered by RequestSFCClassMapper.
 */
package com.sap.me.mapping.production;

public class ScrapSFCClassMapper extends RequestSFCClassMapper {
	public static final String classRevision = "$Revision$";

    public ScrapSFCClassMapper() {
		// The composite mapper writes the SFC both as an SFC_BO handle and as the plain SFC string
		// under ID.
		registerClassPrivatePM("sfcRef", new CompositePropertyMapper(new BOHandlePropertyMapper("SFC_BO"),
				                                                     new VORef2StringPropertyMapper("ID", "SFC")));
    }
}
