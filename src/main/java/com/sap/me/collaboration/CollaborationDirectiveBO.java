package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.Data;

/**
 * Collaboration directive business object: the directives of a site in COLLABORATION_DIRECTIVE
 * (keys SITE and DIRECTIVE), read and changed through the inherited CRUD and data-exchange methods.
 */
public class CollaborationDirectiveBO extends BasicBOBean implements CollaborationDirectiveBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "COLLABORATION_DIRECTIVE";
	}

	public Data fetchPlugins() {
		throw new UnsupportedOperationException("CollaborationDirectiveBO.fetchPlugins");
	}

	public boolean isValid(BOHandle source) {
		throw new UnsupportedOperationException("CollaborationDirectiveBO.isValid");
	}
}
