package com.sap.me.collaboration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * This element contains a list of the object name of the specific export
 * template.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportTemplateMember", propOrder =
{ "member" })
public class ExportTemplateMember implements Serializable
{
	private static final long serialVersionUID = 1001L;

	/**
	 * The object name
	 */
	protected String member;

	/**
	 * The object name
	 * 
	 */
	public String getMember()
	{
		return member;
	}

	// Member carries no MaxLength limit, unlike the template name, and may be left null.
	public void setMember(String value)
	{
		this.member = value;
	}

}
