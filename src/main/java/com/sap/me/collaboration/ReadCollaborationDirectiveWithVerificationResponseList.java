/*
 * Wraps a list of directive-read responses, each pairing a full directive configuration with a
 * transport-user verification flag, for XML binding by field. The getter creates the list on first
 * use, so callers fill it by adding to the returned list rather than calling the setter.
 */
package com.sap.me.collaboration;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Description for List of ReadCollaborationDirectiveWithVerification
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadCollaborationDirectiveWithVerificationResponseList", propOrder =
{ "collaborationDirectiveResponseList" })
public class ReadCollaborationDirectiveWithVerificationResponseList implements Serializable
{

	private static final long serialVersionUID = 1001L;

	@CollectionElementType(ReadCollaborationDirectiveWithVerificationResponse.class)
	protected List<ReadCollaborationDirectiveWithVerificationResponse> collaborationDirectiveResponseList;

	@CollectionElementType(ReadCollaborationDirectiveWithVerificationResponse.class)
	public List<ReadCollaborationDirectiveWithVerificationResponse> getCollaborationDirectiveResponseList()
	{
		// A null list, whether never set or set to null, is replaced here by a new empty
		// ArrayList, so this getter never returns null.
		if (collaborationDirectiveResponseList == null)
		{
			collaborationDirectiveResponseList = new ArrayList<ReadCollaborationDirectiveWithVerificationResponse>();
		}
		return this.collaborationDirectiveResponseList;
	}

	/**
	 * Sets the collaboration directive response list.
	 *
	 * @param collaborationDirectiveResponseList
	 *            the new collaboration directive response list
	 */
	public void setCollaborationDirectiveResponseList(List<ReadCollaborationDirectiveWithVerificationResponse> collaborationDirectiveResponseList)
	{
		// Stores the given reference as is, so later changes to the caller's list show through the
		// getter, and passing null restores lazy creation.
		this.collaborationDirectiveResponseList = collaborationDirectiveResponseList;
	}

}
