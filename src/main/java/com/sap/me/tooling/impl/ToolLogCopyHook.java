/*
 * Runs as a hook after an SFC is serialized or split. When the COPY_TOOLING_DATA system rule is
 * true, it asks the tool log service to copy tool logs from the source SFC to every new SFC. It
 * first reads the rule, then fills a CopyToolLogRequest from whichever of the two DTO types
 * arrives, and calls the service only when both a source ref and at least one new ref are present.
 * Both services are looked up on each call rather than cached.
 */
package com.sap.me.tooling.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.production.SerializeHookDTO;
import com.sap.me.production.SplitHookDTO;
import com.sap.me.tooling.CopyToolLogRequest;
import com.sap.me.tooling.ToolLogServiceInterface;
import com.zaltero.frame.service.ext.ActivityInterface;

public class ToolLogCopyHook implements ActivityInterface<Object> {

	private static final long serialVersionUID = 1L;

	final static String TOOLING_MODULE = "com.sap.me.tooling";

	final static String APPCONFIG_MODULE = "com.sap.me.appconfig";

	@Override
	public void execute(Object input) throws Exception {

		FindSystemRuleSettingRequest sysRequest = new FindSystemRuleSettingRequest("COPY_TOOLING_DATA");

		SystemRuleSetting value = getSystemRuleService().findSystemRuleSetting(sysRequest);

		// The setting is compared through its string form, ignoring case, so "TRUE" also enables
		// copying. A missing rule or a null setting skips all work.
		if (value != null && (value.getSetting() != null) && "true".equalsIgnoreCase(value.getSetting().toString())) {
			CopyToolLogRequest copyRequest = new CopyToolLogRequest();
			if (input instanceof SerializeHookDTO) {
				SerializeHookDTO dto = (SerializeHookDTO) input;
				copyRequest.setSfcRef(dto.getSfcBO().getValue());
				for (SerializeHookDTO.NewSfcList sfc : dto.getNewSfcList()) {
					copyRequest.getNewSfcRefList().add(sfc.getNewSfcBO().getValue());
				}
			} else if (input instanceof SplitHookDTO) {
				SplitHookDTO dto = (SplitHookDTO) input;
				copyRequest.setSfcRef(dto.getSfcBO().getValue());
				for (SplitHookDTO.NewSfcList sfc : dto.getNewSfcList()) {
					copyRequest.getNewSfcRefList().add(sfc.getNewSfcBO().getValue());
				}
			}
			// Any other input type leaves the source ref null and the list empty, so nothing is
			// sent. A DTO with no new SFCs is also skipped.
			int newSize = copyRequest.getNewSfcRefList().size();
			if ((copyRequest.getSfcRef() != null) && (newSize > 0)) {
				getToolLogService().copyToolLogs(copyRequest);
			}
		}
	}

	private ToolLogServiceInterface getToolLogService() {
		return (ToolLogServiceInterface) ServiceLocator.getService(TOOLING_MODULE, "ToolLogService");
	}

	private SystemRuleServiceInterface getSystemRuleService() {
		return (SystemRuleServiceInterface) ServiceLocator.getService(APPCONFIG_MODULE, "SystemRuleService");
	}
}
