/*
 * Holds one version entry's customer, vendor, build and version fields, either all null from the
 * no-arg constructor or read from a DOM node through DOMHelper lookups. The version number is kept
 * as four strings. The node constructor first splits a dotted revision element via setVersion and
 * reads separate major, minor, support and patch elements only when that revision is missing or
 * empty. getFormattedVersion joins the four parts with dots, and toString builds on it.
 */
package com.sap.me.frame.version;

import com.sap.me.frame.xml.DOMHelper;

import org.w3c.dom.Node;

/**
 * Value object containing version information read from a version node.
 */
public class VersionInfo {
	public static String _classRevision = "$Revision: #1 $";
	private String customerName;
	private String vendor;
	private String vendorID;
	private String counter;
	private String buildID;
	private String revision;
	private String major;
	private String minor;
	private String support;
	private String patch;
	private String extended_info;

	public VersionInfo() {
	}

	/**
	 * Customer name comes from the customer child and vendor name and id from the vendor child,
	 * while counter, build-id, revision and ext-info are read directly from the version node.
	 */
	public VersionInfo(Node versionNode) {
		Node customerNode = DOMHelper.getChildNodeByName(versionNode, "customer");
		
		this.customerName = DOMHelper.getChildNodeValueByName(customerNode, "name");

		Node vendorNode = DOMHelper.getChildNodeByName(versionNode, "vendor");
		this.vendor = DOMHelper.getChildNodeValueByName(vendorNode, "name");
		this.vendorID = DOMHelper.getChildNodeValueByName(vendorNode, "id");

		this.counter = DOMHelper.getChildNodeValueByName(versionNode, "counter");

		this.buildID = DOMHelper.getChildNodeValueByName(versionNode, "build-id");
		this.revision = DOMHelper.getChildNodeValueByName(versionNode, "revision");
		// setVersion returns false only for a null or empty revision, so a present revision wins
		// and any separate version elements are ignored.
		if( ! setVersion(this.revision) ){
			// no revision given, read the separate version elements
			this.major = DOMHelper.getChildNodeValueByName(versionNode, "major");
			this.minor = DOMHelper.getChildNodeValueByName(versionNode, "minor");
			this.support = DOMHelper.getChildNodeValueByName(versionNode, "support");
			this.patch = DOMHelper.getChildNodeValueByName(versionNode, "patch");
		}

		this.extended_info = DOMHelper.getChildNodeValueByName(versionNode, "ext-info");
	}

	/**
	 * Fills at most four parts and leaves later ones null, for example "6.1" gives major 6, minor
	 * 1, support and patch null, while "1.2.3.4.5" drops the fifth token.
	 */
	public boolean setVersion(String revision) {
		boolean retVal = false;
		if (revision == null || revision.length() <= 0)
			return (retVal);
		// String.split drops trailing empty tokens, so "6.1." yields two tokens, not three.
		String[] tokens = revision.split("\\.");
		String[] versionDigits = new String[4];
		for (int i = 0; i < tokens.length && i < versionDigits.length; i++) {
			versionDigits[i] = tokens[i];
		}
		this.major = versionDigits[0];
		this.minor = versionDigits[1];
		this.support = versionDigits[2];
		this.patch = versionDigits[3];
		return (true);
	}

	public String getFormattedVersion() {
		// Unset parts, the major part included, print as "null", for example "6.1.null.null";
		// toString relies on this too.
		StringBuffer retVal = new StringBuffer(String.valueOf(getMajor()));
		retVal.append(".").append(getMinor()).append(".").append(getSupport())
				.append(".").append(getPatch());
		return retVal.toString();
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getVendor() {
		return vendor;
	}

	public String getVendorID() {
		return vendorID;
	}

	public String getBuildID() {
		return buildID;
	}

	public String getCounter() {
		return counter;
	}

	public String getMajor() {
		return major;
	}

	public String getMinor() {
		return minor;
	}

	public String getSupport() {
		return support;
	}
	public String getPatch() {
		return patch;
	}

	public String getExtendedInfo() {
		return extended_info;
	}
	@Override
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("customer name=" + this.getCustomerName());
		buf.append(",vendor name=" + this.getVendor());
		buf.append(",vendor id=" + this.getVendorID());
		buf.append(",build id=" + this.getBuildID());
		buf.append(",counter=" + this.getCounter());
		buf.append(",formated full version=" + this.getFormattedVersion());
		buf.append(",major=" + this.getMajor());
		buf.append(",minor=" + this.getMinor());
		buf.append(",support=" + this.getSupport());
		buf.append(",patch="+this.getPatch());
		buf.append(",extended_info="+this.getExtendedInfo());

		return buf.toString();
	}
}
