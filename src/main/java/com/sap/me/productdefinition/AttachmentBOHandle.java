/*
 * Builds and parses the string handle of an attachment record, "AttachmentBO:site,<attached-from
 * handle>,keyID", using BOHandle's component access. The constructors write the value, the getters
 * read it back by component index, and convert turns a generic BOHandle into this type after
 * checking the prefix. The static builders return plain BOHandle objects: an attached-object
 * handle that nests a full attachment handle, and an audit-log form that adds a date and a
 * generated ID after the key.
 */
package com.sap.me.productdefinition;

import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.production.BuyoffBOHandle;
import com.sap.me.tooling.ToolGroupBOHandle;

public class AttachmentBOHandle extends BOHandle {

	public static String _classRevision_ = "$Revision: #1 $";

	/**
	 * The attached-from handle is embedded whole through toString, so its own prefix and fields
	 * become components 2 onward of this handle.
	 */
	public AttachmentBOHandle(String site, BOHandle attachedFromHandle, long keyID) {
		StringBuffer sb = new StringBuffer();
		sb.append("AttachmentBO").append(':').append(site).append(',').append(attachedFromHandle.toString());
		sb.append(',').append(String.valueOf(keyID));
		this.setValue(sb.toString());

	}

	public AttachmentBOHandle(String handleString) {
		super(handleString);
	}

	public String getSite() {
		return getComponent(1);
	}

	public String getKeyID() {
		// Index 6 holds when the embedded handle splits into a prefix plus three fields: site is
		// 1, the embedded prefix 2, its fields 3 to 5 and the key ID 6.
		return getComponent(6);
	}

	public WorkInstructionBOHandle getWorkInstructionBOHandle() {
		// These getters never check component 2, so each reads components 3 onward as the fields
		// of its own handle type, whatever type was attached.
		return new WorkInstructionBOHandle(getComponent(3), getComponent(4), getComponent(5));
	}

	public ToolGroupBOHandle getToolGroupBOHandle() {
		return new ToolGroupBOHandle(getComponent(3), getComponent(4));
	}

	public DcGroupBOHandle getDCGroupBOHandle() {
		return new DcGroupBOHandle(getComponent(3), getComponent(4), getComponent(5));
	}

	public BuyoffBOHandle getBuyoffBOHandle() {
		return new BuyoffBOHandle(getComponent(3), getComponent(4), getComponent(5));
	}

	/**
	 * An AttachmentBOHandle is returned as is. Any other handle is re-parsed from its value, and a
	 * ClassCastException carrying that value is thrown when component 0 is not AttachmentBO.
	 */
	public static AttachmentBOHandle convert(BOHandle handle) {
		if (handle == null) {
			return null;
		}
		AttachmentBOHandle newHandle;
		if (handle instanceof AttachmentBOHandle) {
			return (AttachmentBOHandle) handle;
		} else {
			newHandle = new AttachmentBOHandle(handle.getValue());
			if (!"AttachmentBO".equals(newHandle.getComponent(0))) {
				throw new ClassCastException(handle.getValue());
			}
			return newHandle;
		}
	}

	/**
	 * For example, attachment set 2 and key 5 give "AttachedBO:<attachment handle>,2,5".
	 */
	public static BOHandle buildAttachedBOHandle(AttachmentBOHandle attachmentHandle, int attachmentSet, int keyID) {
		StringBuffer sb = new StringBuffer();
		sb.append("AttachedBO").append(':').append(attachmentHandle.toString()).append(",").append(attachmentSet)
				.append(",").append(keyID);
		return new BOHandle(sb.toString());
	}

	public static BOHandle buildAuditLogAttachmentBOHandle(String site, BOHandle attachedFromHandle, int keyID, String date, String genId) {
		StringBuffer sb = new StringBuffer();
		sb.append("AttachmentBO").append(':').append(site).append(',').append(attachedFromHandle.toString());
		sb.append(',').append(String.valueOf(keyID)).append(',').append(date).append(',').append(genId);
		return new BOHandle(sb.toString());
	}
}
