package com.sap.me.user.impl.retention;

import com.sap.me.extension.Services;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.user.CreateUserRequest;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.sap.me.user.UserFullConfiguration;

import java.io.IOException;
import java.util.List;

/**
 * Background process class for anonymizing the user transactional data in the WIP DB
 * 
 */
public class WIPTransactionalDataAnonymizerBackgroundProcess extends AbstractUserTransactionalDataAnonymizer
		implements BatchProcessInterface {

	/*
	 * (non-Javadoc)
	 * @see com.sap.me.frame.BatchProcessInterface#executeProcess()
	 */
	@Override
	public void executeProcess(BatchProcess batchProcess) throws BasicBOBeanException, IOException {
		// The connection is switched to WIP before the loop, so every update built below runs
		// against WIP.
		batchProcess.setCurrentConnection(ConnectionEnum.WIP);
		
		// get list of terminated users not yet anonymized
		List<UserFullConfiguration> userFullConfigurationList = getNotAnonymizedTerminatedUserList();
		// get retention period for the current user site and check the retention
		// period date and if it was reached then anonymize all related data from all related tables
		for (UserFullConfiguration userFullConfiguration : userFullConfigurationList) {
			String retentionPeriod = getRetentionPeriod("WIP_TR_ANONYMIZED_PERIOD", userFullConfiguration.getSite());
			// A new random id is made for each user, and it is simply discarded when the period is
			// not yet over.
			String anonymizedUserId = generateRandomAlphaNumericUserId();
			if (retentionPeriodIsOver(retentionPeriod, userFullConfiguration.getTerminationDate())) {
				int totalRecordsUpdated = updateUserTransactionalData(batchProcess, userFullConfiguration, "/retention/wip-transactional-data.json", anonymizedUserId);
				// The replacement user is created only when at least one row changed; the table
				// updates are already committed before this call.
				if (totalRecordsUpdated > 0) {
					createAnonymizedUser(anonymizedUserId, userFullConfiguration);
				}
			}
		}
	}
	
	/**
	 * Create basic user entry with info from terminated user
	 * @param anonymizedUserId String
	 * @param UserFullConfiguration userFullConfiguration
	 * @return void
	 * @throws BasicBOBeanException 
	 */
	private void createAnonymizedUser(String anonymizedUserId, UserFullConfiguration userFullConfiguration) throws BasicBOBeanException {
		// call the interface with the right site
		UserConfigurationServiceInterface userConfigurationService = (UserConfigurationServiceInterface) Services
				.getService("com.sap.me.user", "UserConfigurationService", userFullConfiguration.getSite());
		// set parameters for call createUser(CreateUserRequest) method
		CreateUserRequest createUserRequest = new CreateUserRequest();
		// The new user holds only the random id and the termination date copied from the original
		// user.
		createUserRequest.setUserId(anonymizedUserId);
		createUserRequest.setTerminationDate(userFullConfiguration.getTerminationDate());
		try {
			// The service was looked up for the terminated user's site, so the new user is created
			// in that site.
			userConfigurationService.createUser(createUserRequest);
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
	}
	
	@Override
	public boolean okToSendAlarmEvents() {
		return true;
	}
}
