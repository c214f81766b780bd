package com.sap.me.security.loginmodule;

import com.sap.me.security.MEPrincipal;

/**
 * Principal holding the site and the user id.
 *
 */
public class MEPrincipalImpl implements MEPrincipal {

    /**
     * Constructor.
     * @param site
     * @param userId
     */
	public MEPrincipalImpl(String site, String userId) {
		this.site = site;
		this.name = userId;
	}

    /**
     * Implementation Method which return the site.
     * @return site : String
     */
	public String getSite() {
		return this.site;
	}

    /**
     * Implementation Method which return the Name.
     * @return name : String
     */
	public String getName() {
		return name;
	}

	private String site;
	private String name;

}
