package com.sap.me.user.impl.retention;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.user.UserFullConfiguration;

import java.io.IOException;
import java.util.List;

/**
 * Background process class for removing the user personal data from the ODS DB
 * 
 */
public class ODSUserRelatedDataRemovalBackgroundProcess extends AbstractUserRelatedDataRemoval implements BatchProcessInterface {

	public ODSUserRelatedDataRemovalBackgroundProcess() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.me.frame.BatchProcessInterface#executeProcess()
	 */
	@Override
	public void executeProcess(BatchProcess batchProcess) throws BasicBOBeanException, IOException {
		// The connection is switched to ODS before the loop, so every delete built below runs
		// against ODS.
		batchProcess.setCurrentConnection(ConnectionEnum.ODS);

		// get list of terminated users
		List<UserFullConfiguration> userFullConfigurationList = getTerminatedUserList();

		// get retention period for the current user site and check the retention
		// period date and if it was reached then remove user related data from
		// all related tables
		for (UserFullConfiguration userFullConfiguration : userFullConfigurationList) {
			// ODS_USR_RETENTION_PERIOD is a separate rule from the transactional ODS job, so the
			// two periods are set independently.
			String retentionPeriod = getRetentionPeriod("ODS_USR_RETENTION_PERIOD", userFullConfiguration.getSite());
			
			if (retentionPeriodIsOver(retentionPeriod, userFullConfiguration.getTerminationDate())) {
				// A missing or unparsable setting for any user throws and stops the rest of the
				// list in this run.
				deleteUserRelatedData(batchProcess, userFullConfiguration, "/retention/ods-personal-data.json");
			}
		}
	}
	@Override
	public boolean okToSendAlarmEvents() {
		return true;
	}
}
