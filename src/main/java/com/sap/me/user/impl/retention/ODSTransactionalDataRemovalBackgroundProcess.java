package com.sap.me.user.impl.retention;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.user.UserFullConfiguration;

import java.io.IOException;
import java.util.List;

/**
 * Background process class for removing the user transactional data from the ODS DB
 * 
 */
public class ODSTransactionalDataRemovalBackgroundProcess extends AbstractUserRelatedDataRemoval implements BatchProcessInterface {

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
			// The period is read per user site; a missing setting throws and ends this run, so
			// later users are left for the next run.
			String retentionPeriod = getRetentionPeriod("ODS_TRD_RETENTION_PERIOD", userFullConfiguration.getSite());

			if (retentionPeriodIsOver(retentionPeriod, userFullConfiguration.getTerminationDate())) {
				// Deletes from every table listed in the ODS transactional metadata file.
				deleteUserRelatedData(batchProcess, userFullConfiguration, "/retention/ods-transactional-data.json");
			}
		}
	}

	@Override
	public boolean okToSendAlarmEvents() {
		return true;
	}
}
