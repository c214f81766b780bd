/*
 * Forwards supervisor work-assignment calls to the service registered as
 * SupervisorWorkAssignmentSO. It looks that service up through ServiceLocator on every call
 * instead of keeping it in a field. Each method passes its arguments through unchanged and turns a
 * BasicBOBeanException from the service into the BaseClientException built by ExceptionTranslator,
 * so callers see only the client exception type.
 */
package com.sap.me.production;

import com.sap.me.appconfig.ExceptionTranslator;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.common.exception.BaseClientException;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;

public class SupervisorWorkAssignmentDelegate implements SupervisorWorkAssignmentDelegateInterface {

   
   public void doUserAssigment( WorkAssignmentUserDTO dto ) throws BaseClientException {

      // The lookup and cast sit outside the try, so their failures, such as a ClassCastException
      // when the registered service has another type, reach the caller untranslated; the same
      // holds in each method below.
      SupervisorWorkAssignmentSOInterface supSO = (SupervisorWorkAssignmentSOInterface) ServiceLocator
        .getService( "SupervisorWorkAssignmentSO" );
      try {
         supSO.doUserAssigment(dto);
      } catch (BasicBOBeanException bbe ) {
            throw ExceptionTranslator.createClientException( bbe );
       }
   }
   
   public WorkAssignmentUserDTO retrieveUserAssigments(WorkCenterRef workCenter, WorkAssignmentByOperationDTO workAssignmentByOperationDTO, UserRef user) throws BaseClientException {

      SupervisorWorkAssignmentSOInterface supSO = (SupervisorWorkAssignmentSOInterface) ServiceLocator
        .getService( "SupervisorWorkAssignmentSO" );
      try {
         return supSO.retrieveUserAssigments(workCenter, workAssignmentByOperationDTO, user);
      } catch (BasicBOBeanException bbe ) {
            throw ExceptionTranslator.createClientException( bbe );
      }
   }
   
   public void checkPermission(UserRef user) throws BaseClientException {
      SupervisorWorkAssignmentSOInterface supSO = (SupervisorWorkAssignmentSOInterface) ServiceLocator
      .getService( "SupervisorWorkAssignmentSO" );
      try {
         supSO.checkPermission(user);
      } catch (BasicBOBeanException bbe ) {
         throw ExceptionTranslator.createClientException( bbe );
      }
   }

}
