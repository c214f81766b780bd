package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.Data;

/**
 * Collaboration definition business object: the definitions of a site in COLLABORATION_DEFINITION
 * (keys SITE, NAME and TYPE) with their directives in sequence (COLLABORATION_LINK), read and
 * changed through the inherited CRUD and data-exchange methods.
 */
public class CollaborationDefinitionBO extends BasicBOBean implements CollaborationDefinitionBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "COLLABORATION_DEFINITION";
	}

	public Data fetchAvailableDirectiveGBOs(String site) {
		throw new UnsupportedOperationException("CollaborationDefinitionBO.fetchAvailableDirectiveGBOs");
	}

	public Data fetchAvailableActions(String site) {
		throw new UnsupportedOperationException("CollaborationDefinitionBO.fetchAvailableActions");
	}

	public Data fetchActionDirectiveData(String site, String action) {
		throw new UnsupportedOperationException("CollaborationDefinitionBO.fetchActionDirectiveData");
	}

	public Data fetchGroupDirectiveData(String site, String group) {
		throw new UnsupportedOperationException("CollaborationDefinitionBO.fetchGroupDirectiveData");
	}

	public Data dbReadForGUI(Data actionData) {
		throw new UnsupportedOperationException("CollaborationDefinitionBO.dbReadForGUI");
	}
}
