/*
 * Converts between a site and control key pair and one reference string of the form prefix, site,
 * comma, control key. The first constructor builds the string from the pair, and the second parses
 * the pair back out of a string.
 */
package com.sap.me.integration.erp;

import com.sap.me.common.ObjectReference;

public class ErpControlKeyReference extends ObjectReference {

	private static final long serialVersionUID = 2998806102989937353L;

	public static final String REF_PREFIX = "ErpControlKeyBO:"; //$NON-NLS-1$
	
	private String site = null;
	private String controlKey = null;
	
	public ErpControlKeyReference(String site, String controlKey) {
		super();
		this.site = site;
		this.controlKey = controlKey;
		setRef(buildReference());
	}
	
	public ErpControlKeyReference(String ref) {
		super();
		setRef(ref);
		parseReference();
	}

	public String getSite() {
		return site;
	}

	public String getControlKey() {
		return controlKey;
	}

	private String buildReference() {
		StringBuilder sb = new StringBuilder(REF_PREFIX);
		sb.append(site).append(",");
		sb.append(controlKey);
		return sb.toString();
	}
	
	private void parseReference() {
		String ref = getRef();
		if (ref != null) {
			if (ref.startsWith(REF_PREFIX)) {
				// The first comma ends the site, so "ErpControlKeyBO:1000,PP01" gives ci 20, site
				// "1000" and control key "PP01". Without a comma, or with a null or unprefixed
				// ref, both fields stay null.
				int ci = ref.indexOf(',');
				int pi = REF_PREFIX.length()-1;
				if (ci > pi) {
					site = ref.substring(pi+1, ci);
					controlKey = ref.substring(ci+1, ref.length());
				}
			}
		}
	}
	
}
