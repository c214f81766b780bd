/*
 * Manages which users are planned to work the steps of an SFC. assignUsers replaces each listed
 * step's plan with one entry per requested user after checking each user's certification, writes
 * the step back and logs which users were removed and added. findAvailableUsers lists the active
 * users of a work center who are certified for the steps. resolveUserAssignments checks that the
 * SFC and its steps still allow reassignment and that all steps share one user set, and
 * removeUserAssignments deletes a user's plan entries. The collaborating services are injected
 * through the setters, and every service field starts as null, so all of them must be set before
 * these methods run.
 */
package com.sap.me.production.impl;

import com.sap.me.certification.CertificationConfigurationServiceInterface;
import com.sap.me.certification.UserNotCertifiedException;
import com.sap.me.certification.ValidateUserCertificateForSfcAndOperationRequest;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.AssignUsersRequest;
import com.sap.me.production.FindAvailableUsersRequest;
import com.sap.me.production.FindAvailableUsersResponse;
import com.sap.me.production.IncompatibleUserAssignmentsException;
import com.sap.me.production.InvalidSfcStatusException;
import com.sap.me.production.OperationStatusException;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.RemoveUserAssignmentRequest;
import com.sap.me.production.ResolveUserAssignmentsRequest;
import com.sap.me.production.ResolveUserAssignmentsResponse;
import com.sap.me.production.SupervisorWorkAssignmentServiceInterface;
import com.sap.me.production.domain.AssignedByGbo;
import com.sap.me.production.domain.SfcDO;
import com.sap.me.production.domain.SfcStepDO;
import com.sap.me.production.domain.SfcStepPlanDO;
import com.sap.me.production.exception.startservice.InvalidSFCStatusException;
import com.sap.me.status.StatusBasicConfiguration;
import com.sap.me.status.StatusIdentifier;
import com.sap.me.status.StatusServiceInterface;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.sap.me.user.UserStatus;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SupervisorWorkAssignmentService implements SupervisorWorkAssignmentServiceInterface {

    /**
     * Event names passed to the activity log: the add event marks a user newly planned on a step,
     * and the remove event marks a user dropped from one.
     */
    private static String LOG_ADD_EVENT = "baseRelease:SfcAssignAdd";
    private static String LOG_REMOVE_EVENT = "baseRelease:SfcAssignRemove";

    /**
     * Injected through the setters below; each stays null until set, so a call made before wiring
     * throws NullPointerException.
     */
    UserConfigurationServiceInterface userConfigurationService = null;
    CertificationConfigurationServiceInterface certificationConfigurationService = null;
    DefaultDomainService<SfcStepDO> stepDomainService = null;
    DefaultDomainService<SfcDO> sfcDomainService = null;
    StatusServiceInterface statusService = null;
    private ActivityLogServiceInterface activityLogService = null;
    private DefaultDomainService<SfcStepPlanDO> stepPlanDomainService;
    
    /**
     * Replaces the plan of every listed step with exactly the requested users, in request order,
     * rather than merging with it; an empty user list clears each step's plan and logs every
     * previous entry as removed.
     */
    public void assignUsers(AssignUsersRequest request) throws UserNotCertifiedException, BusinessException {

        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

        // The counter is not reset per step, so sequences run across the whole request: two steps
        // and three users give 1 to 3 on the first step and 4 to 6 on the second.
        BigDecimal sequence = BigDecimal.ZERO;
        for( String stepRef : request.getSfcStepRefList() ) {
            SfcStepDO stepDO = stepDomainService.readById(stepRef);

            // Log the differences between the current and subsequent assignments
            List<SfcStepPlanDO> previousAssignments = new ArrayList<SfcStepPlanDO>(stepDO.getSfcStepPlanList());
            // The copy must be taken before this clear, because clear empties the live list the
            // step holds and the diff below would then find no previous assignments.
            stepDO.getSfcStepPlanList().clear();

            for( String userRef : request.getUserRefList() ) {

                ValidateUserCertificateForSfcAndOperationRequest validateRequest = new ValidateUserCertificateForSfcAndOperationRequest();
                validateRequest.setUserRef(userRef);
                validateRequest.setOperationRef(stepDO.getOperationRef());
                validateRequest.setSfcRef(request.getSfcRef());
                // Throws UserNotCertifiedException for an uncertified user, which ends the whole
                // call: the current step stays cleared in memory but is never updated, while steps
                // handled earlier have already been passed to update and logged.
                certificationConfigurationService.validateUserCertificateForSfcAndOperation(validateRequest);

                SfcStepPlanDO assignment = new SfcStepPlanDO();
                // The user making the assignment goes into AssignedByGbo, not the user being
                // assigned.
                assignment.setAssignedByGbo(new AssignedByGbo(request.getAssignedByUserRef()));
                assignment.setDateAssigned(dateService.createDateTime());
                sequence = sequence.add(BigDecimal.ONE);
                assignment.setSequence(sequence);
                assignment.setSfcStepRef(stepRef);
                assignment.setUserRef(userRef);

                stepDO.getSfcStepPlanList().add(assignment);
                
            }

            // The rebuilt plan list is persisted before the diff, so activity is logged only for
            // steps whose update returned without error.
            stepDomainService.update(stepDO);

            List<SfcStepPlanDO> newAssignments = new ArrayList<SfcStepPlanDO>(stepDO.getSfcStepPlanList());

            List<SfcStepPlanDO> removedAssignments = new ArrayList<SfcStepPlanDO>(previousAssignments);
            // Both removeAll calls rely on SfcStepPlanDO equality to decide which entries
            // survived: entries only in the old list count as removals, and entries only in the
            // new list count as additions.
            removedAssignments.removeAll(newAssignments);                      

            List<SfcStepPlanDO> addedAssignments = new ArrayList<SfcStepPlanDO>(newAssignments);
            addedAssignments.removeAll(previousAssignments);                      
            
            // For each step, removals are logged before additions.
            logUserAssignmentActivity(request.getSfcRef(), LOG_REMOVE_EVENT, removedAssignments);
            logUserAssignmentActivity(request.getSfcRef(), LOG_ADD_EVENT, addedAssignments);
        }
        
    }

    /**
     * Writes one activity-log record per plan entry under the given event, with the user ref as
     * action detail and the step ref as detail ref; an empty list logs nothing.
     */
    private void logUserAssignmentActivity(String sfcRef, String logEvent, List<SfcStepPlanDO> plans) throws BusinessException
    {
        for (SfcStepPlanDO plan : plans) {
            ProductionRequest req = new ProductionRequest();
            req.setEvent(logEvent);
            req.setSfcRef(sfcRef);
            req.setActionDetail(plan.getUserRef());
            req.setActionDetailRef(plan.getSfcStepRef());
            activityLogService.log(req);
        }
    }
    
    /**
     * Users are tested separately for each step, so a user certified for two steps is added to the
     * list twice, and a user who is not ACTIVE is never checked for certification.
     */
    public FindAvailableUsersResponse findAvailableUsers(FindAvailableUsersRequest request) throws BusinessException {

        FindAvailableUsersResponse response = new FindAvailableUsersResponse();

        // The work center's users are read once and reused for every step.
        Collection<UserBasicConfiguration> usersWC = userConfigurationService.findUsersByWorkCenterRef(new ObjectReference(request.getWorkCenterRef()));

        // For each step, find the active users that are certified for it
        for( String stepRef : request.getSfcStepRefList() ) {
            SfcStepDO stepDO = stepDomainService.readById(stepRef);

            for( UserBasicConfiguration userConfig : usersWC ) {
                if( userConfig.getStatus().equals(UserStatus.ACTIVE) ) {
                    try {
                        ValidateUserCertificateForSfcAndOperationRequest validateRequest = new ValidateUserCertificateForSfcAndOperationRequest();
                        validateRequest.setSfcRef(request.getSfcRef());
                        validateRequest.setOperationRef(stepDO.getOperationRef());
                        validateRequest.setUserRef(userConfig.getRef());
                        // Certification is judged only by whether this call throws; the add below
                        // runs only when it returns normally.
                        certificationConfigurationService.validateUserCertificateForSfcAndOperation(validateRequest);
                        response.getUserRefList().add(userConfig.getRef());
                    }
                    catch( UserNotCertifiedException ex ) {
                        // An uncertified user is only traced and skipped; any other
                        // BusinessException from validation is not caught and aborts the whole
                        // search.
                        Utils.traceMsg("Expected exception: " + ex.getMessage());
                    }
                }
            }
        }

        return response;
    }

    /**
     * Returns the users common to all requested steps, or throws when the SFC status, a step's
     * quantities or differing user sets forbid resolving them; no step is changed.
     */
    public ResolveUserAssignmentsResponse resolveUserAssignments(ResolveUserAssignmentsRequest request) throws IncompatibleUserAssignmentsException, InvalidSfcStatusException, BusinessException {

        ResolveUserAssignmentsResponse response = new ResolveUserAssignmentsResponse();
        Set<String> users = null;

        SfcDO sfcDO = sfcDomainService.readById(request.getSfcRef());

        // Check the status of the sfc, make sure it is either hold or enabled
        if (!statusService.isHold(new StatusIdentifier(sfcDO.getStatusRef())) && !statusService.isEnabled(new StatusIdentifier(sfcDO.getStatusRef()))) {
            // Reached only when the status is neither hold nor enabled; the status description is
            // looked up so the exception can report it.
            StatusBasicConfiguration statusBasicConfiguration = statusService.findStatusByRef(new ObjectReference(sfcDO.getStatusRef()));
            throw new InvalidSFCStatusException(request.getSfcRef(), statusBasicConfiguration.getStatusDescription());
        }

        // Check conditions related to each SFC Step, as well as the compatibility of the user assignments
        for( String stepRef : request.getSfcStepRefList() ) {
            
            SfcStepDO stepDO = stepDomainService.readById(stepRef);
            // Any completed quantity above zero rejects the whole request with a COMPLETED
            // operation status; a step with zero completed goes on to the pending check.
            if (stepDO.getQtyCompleted().compareTo(BigDecimal.ZERO) > 0) {
                OperationStatusException ex = new OperationStatusException();
                ex.setOperation(stepDO.getOperationRef());
                ex.setStatusDescription("COMPLETED");
                throw ex;
            }

            if (stepDO.getQtyCompletePending().compareTo(BigDecimal.ZERO) > 0) {
                OperationStatusException ex = new OperationStatusException();
                ex.setOperation(stepDO.getOperationRef());
                ex.setStatusDescription("COMPLETE PENDING");
                throw ex;
            }

            // Duplicate user refs within one step collapse here, so two plan entries for the same
            // user count once.
            Set<String> usersTmp = new HashSet<String>();
            for( SfcStepPlanDO stepPlanDO : stepDO.getSfcStepPlanList() ) {
                usersTmp.add(stepPlanDO.getUserRef());
            }

            // The first step's user set becomes the reference that every later step is compared
            // against.
            if(users == null){
                users = new HashSet<String>();
                users.addAll(usersTmp);
            }
            else {
                // Containment plus equal size means the two sets are equal: with reference {A,B},
                // a step with {A} fails on size and a step with {A,C} fails on containment.
                if( ! (users.containsAll(usersTmp) && (users.size() == usersTmp.size())) ) {
                    throw new IncompatibleUserAssignmentsException();
                }
            }
        }

        // users stays null when the step list is empty, which gives an empty response; users come
        // out in HashSet iteration order, not in plan order.
        for( String userRef : users != null ? users : new HashSet<String>() ) {
            response.getUserRefList().add(userRef);
        }

        return response;
    }

    @Override
    public void removeUserAssignments(RemoveUserAssignmentRequest request) throws BusinessException {
    	// A query-by-example filter with only the user ref set; every entry it reads is deleted
    	// one at a time.
    	SfcStepPlanDO sfcStepPlan = new SfcStepPlanDO();
    	sfcStepPlan.setUserRef(request.getUserRef());
    	
    	Collection<SfcStepPlanDO> sfcStepPlans = stepPlanDomainService.readByExample(sfcStepPlan);
    	for(SfcStepPlanDO stepPlan : sfcStepPlans) {
    		stepPlanDomainService.delete(stepPlan);
    	}
    }

    public void setUserConfigurationService(UserConfigurationServiceInterface userConfigurationService) {
        this.userConfigurationService = userConfigurationService;
    }

    public void setCertificationConfigurationService(CertificationConfigurationServiceInterface certificationConfigurationService) {
        this.certificationConfigurationService = certificationConfigurationService;
    }

    public void setStepDomainService(DefaultDomainService<SfcStepDO> stepDomainService) {
        this.stepDomainService = stepDomainService;
    }

    public void setSfcDomainService(DefaultDomainService<SfcDO> sfcDomainService) {
        this.sfcDomainService = sfcDomainService;
    }

    public void setStatusService(StatusServiceInterface statusService) {
        this.statusService = statusService;
    }

    public void setActivityLogService(ActivityLogServiceInterface activityLogService)
    {
        this.activityLogService = activityLogService;
    }

	public DefaultDomainService<SfcStepPlanDO> getStepPlanDomainService() {
		return stepPlanDomainService;
	}

	public void setStepPlanDomainService(
			DefaultDomainService<SfcStepPlanDO> stepPlanDomainService) {
		this.stepPlanDomainService = stepPlanDomainService;
	}
    
}
