package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;

/**
 * Handle for a business object. Be sure to create this handle with methods exposed in the interface.
 * Do not hardcode anything.
 */
public class ExportTemplateBOHandle extends BOHandle {

	public static final String _classRevision_ = "$Revision: #1 $";

	/** 
	 * Constructor for a brand new handle.
	 * @param site
	 * @param transferDataType
	 * @param templateName
	 */
	public ExportTemplateBOHandle(String site, String transferDataType, String templateName) {
		StringBuffer sb = new StringBuffer();

		// The handle string is formatted as follows
		// <prefix>:<site>,<transferDataType>,<templateName>
		sb.append(ExportTemplateBOInterface.EXPORT_TEMPLATE_BO_PREFIX).append(":");
		// Components 1 to 3 are site, transfer data type and template name, and the getters read
		// them back by position. A null argument is appended as the text "null".
		sb.append(site).append(",");
		sb.append(transferDataType).append(",");
		sb.append(templateName);

		setValue(sb.toString());
	}


	/** 
	 * Copy constructor
	 * @param handle
	 */
	public ExportTemplateBOHandle(String handle) {
		setValue(handle);
	}

	@Override
	public String getSite() {
		return getComponent(1);
	}

	public String getTransferDataType() {
		return getComponent(2);
	}

	public String getTemplateName() {
		return getComponent(3);
	}

	public static ExportTemplateBOHandle convert(BOHandle handle) {
		if (handle == null) {
			return null;
		}
		ExportTemplateBOHandle ExportTemplateBOHandle = new ExportTemplateBOHandle(handle.getValue());
		// Only values whose component 0 is the export template prefix are accepted. Any other
		// handle is rejected with a ClassCastException carrying its value.
		if (! ExportTemplateBOInterface.EXPORT_TEMPLATE_BO_PREFIX.equals(ExportTemplateBOHandle.getComponent(0))) {
			throw new ClassCastException(handle.getValue());			
		}
		return ExportTemplateBOHandle;
	}

	public static BOHandle buildExpTemplateMemberHandle(BOHandle expTempHandle, String member) {
		StringBuffer sb = new StringBuffer();
		// The handle string is formatted as follows
		// <prefix>:<templateHandle>,<member>
		sb.append(ExportTemplateBOInterface.EXPORT_TEMPLATE_MEMBER_BO_PREFIX).append(":");
		// The whole template handle is embedded, so its components come before the member.
		sb.append(expTempHandle).append(",");
		sb.append(member);

		return new BOHandle(sb.toString());
	}
}
