/*
 * Carries the single export message returned by a site-to-site collaboration export, bound to XML
 * by field as the exportMessage element.
 */
package com.sap.me.collaboration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Container for the Site to Site Collaboration Export.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteToSiteCollaborationExportResponse", propOrder =
{ "exportMessage" })
public class SiteToSiteCollaborationExportResponse implements Serializable
{
	private static final long serialVersionUID = 1001L;

	/**
	 * Export Message
	 */
	protected String exportMessage;

	/**
	 * Export Message
	 * 
	 */
	public String getExportMessage()
	{
		return exportMessage;
	}

	public void setExportMessage(String value)
	{
		// No check is made, so null or empty messages are stored as given.
		this.exportMessage = value;
	}

}
