package com.sap.me.collaboration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * 
 * Configuration for a Site To Site Collaboration.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadCollaborationDirectiveWithVerificationResponse", propOrder =
{ "collaborationDirectiveFullConfig", "transportUserArgumentVerified" })
public class ReadCollaborationDirectiveWithVerificationResponse implements Serializable
{
	private static final long serialVersionUID = 1001L;

	/**
	 * The full config object
	 */
	protected CollaborationDirectiveFullConfiguration collaborationDirectiveFullConfig;

	/**
	 * If the transport user is verified or not
	 */
	protected Boolean transportUserArgumentVerified;

	/**
	 * The full config object
	 * 
	 */
	public CollaborationDirectiveFullConfiguration getCollaborationDirectiveFullConfig()
	{
		return collaborationDirectiveFullConfig;
	}

	public void setCollaborationDirectiveFullConfig(CollaborationDirectiveFullConfiguration value)
	{
		this.collaborationDirectiveFullConfig = value;
	}

	/**
	 * If the transport user is verified or not
	 * 
	 */
	public Boolean isTransportUserArgumentVerified()
	{
		return transportUserArgumentVerified;
	}

	// The flag is a Boolean, so null is a third state besides true and false; unboxing a null
	// value throws NullPointerException.
	public void setTransportUserArgumentVerified(Boolean value)
	{
		this.transportUserArgumentVerified = value;
	}

	// Returns the same field as isTransportUserArgumentVerified, so the two accessors never
	// differ.
	public Boolean getTransportUserArgumentVerified()
	{
		return transportUserArgumentVerified;
	}

}
