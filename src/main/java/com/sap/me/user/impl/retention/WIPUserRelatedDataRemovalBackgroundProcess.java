/*
 * Purges personal data of terminated users from the WIP database as a batch job. The job switches
 * the batch connection to WIP, then walks the inherited terminated-user list. For each user, it
 * reads that user's site setting for the WIP retention period. Once that period has passed since
 * the termination date, the job removes related rows as described by the WIP metadata resource. It
 * then rewrites the user record and clears the badge number.
 */
package com.sap.me.user.impl.retention;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.security.internal.UpdateUserBadgeNumberRequest;
import com.sap.me.user.UpdateUserRequest;
import com.sap.me.user.UserFullConfiguration;

import java.io.IOException;
import java.util.List;

public class WIPUserRelatedDataRemovalBackgroundProcess extends AbstractUserRelatedDataRemoval
		implements BatchProcessInterface {

	@Override
	public void executeProcess(BatchProcess batchProcess) throws BasicBOBeanException, IOException {
		// Set before any inherited lookup or delete runs, so that all of them use the WIP
		// connection.
		batchProcess.setCurrentConnection(ConnectionEnum.WIP);
					
			List<UserFullConfiguration> userFullConfigurationList = getTerminatedUserList();	
			for (UserFullConfiguration userFullConfiguration : userFullConfigurationList) {
				
				// The setting is read per user's site, so users at different sites can have
				// different periods within one run.
				String retentionPeriod = getRetentionPeriod("WIP_USR_RETENTION_PERIOD", userFullConfiguration.getSite());
				if(retentionPeriodIsOver(retentionPeriod, userFullConfiguration.getTerminationDate()))
				{
					deleteUserRelatedData(batchProcess, userFullConfiguration, "/retention/wip-personal-data.json");  
					// Runs only after the related-row delete returns, so a failure there leaves
					// the user record and badge intact.
					deletePersonalDataForUser(userFullConfiguration);
				}
			}
	}

	private void deletePersonalDataForUser(UserFullConfiguration userFullConfiguration) throws BasicBOBeanException {
		// The request carries only the reference, the user id, the termination date and the
		// modified timestamp; no other user field is set on it.
		UpdateUserRequest updateUserRequest = new UpdateUserRequest();
		updateUserRequest.setRef(userFullConfiguration.getRef());
		updateUserRequest.setUserId(userFullConfiguration.getUserId());
		updateUserRequest.setTerminationDate(userFullConfiguration.getTerminationDate());
		updateUserRequest.setModifiedDateTime(userFullConfiguration.getModifiedDateTime());
		try {
			getUserConfigurationService().updateUser(updateUserRequest);
			// Reached only when updateUser throws nothing, so the badge is not cleared for a user
			// whose record update failed.
			deleteBadgeNumber(userFullConfiguration.getUserId());
		} catch (BusinessException e) {
			// The BusinessException is converted to a type that the method's throws clause allows.
			throw Exceptions.convert(e);
		}
	}
	
	private void deleteBadgeNumber(String userId) throws BusinessException {
		final UpdateUserBadgeNumberRequest updateBadgeNumberRequest = new UpdateUserBadgeNumberRequest(userId);
		updateBadgeNumberRequest.setBadgeNumber(null);
		getUmeService().updateUserBadgeNumber(updateBadgeNumberRequest);
	}

	/**
	 * Always returns true.
	 */
	public boolean okToSendAlarmEvents() {
		return true;
	}

}
