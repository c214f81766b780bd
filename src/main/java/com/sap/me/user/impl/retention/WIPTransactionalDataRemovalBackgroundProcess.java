package com.sap.me.user.impl.retention;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.user.UserFullConfiguration;

import java.io.IOException;
import java.util.List;

/**
 * Background process class for removing the user transactional data from the WIP DB
 * 
 */
public class WIPTransactionalDataRemovalBackgroundProcess extends AbstractUserRelatedDataRemoval implements BatchProcessInterface {

	public WIPTransactionalDataRemovalBackgroundProcess() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.me.frame.BatchProcessInterface#executeProcess()
	 */
	@Override
	public void executeProcess(BatchProcess batchProcess) throws BasicBOBeanException, IOException {
		// The connection is switched to WIP before the loop, so every delete built below runs
		// against WIP.
		batchProcess.setCurrentConnection(ConnectionEnum.WIP);

		// get list of terminated users
		List<UserFullConfiguration> userFullConfigurationList = getTerminatedUserList();

		// get retention period for the current user site and check the retention
		// period date and if it was reached then remove user related data from
		// all related tables
		for (UserFullConfiguration userFullConfiguration : userFullConfigurationList) {
			// The period is read per user site; a missing setting throws and ends this run, so
			// later users are left for the next run.
			String retentionPeriod = getRetentionPeriod("WIP_TRD_RETENTION_PERIOD", userFullConfiguration.getSite());

			if (retentionPeriodIsOver(retentionPeriod, userFullConfiguration.getTerminationDate())) {
				// Uses the same metadata file as the WIP anonymizer, but deletes the matching rows
				// instead of rewriting them.
				deleteUserRelatedData(batchProcess, userFullConfiguration, "/retention/wip-transactional-data.json");
			}
		}
	}

	@Override
	public boolean okToSendAlarmEvents() {
		return true;
	}
}
