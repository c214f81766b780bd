package com.sap.me.labor;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 * UserShiftConfigurationServiceInterface allows to create, read, update and delete UserShift
 * data structure. The Read, Create and Delete operations operate on the entire Shift
 * data structure. Therefore, the ParameterObject parameter for Create defines the entire
 * Shift to be created. Note that the returned ParameterObject for Read defines the entire
 * Shift data structure retrieved from the system. Also note that the parameter for
 * Delete defines only the Shift to be deleted.
 */
public interface UserShiftConfigurationServiceInterface {

   /**
    * Method to read a UserShift.
    * @param reference ObjectReference.
    * @throws BusinessException.
    */
   public UserShiftFullConfiguration readUserShift(ObjectReference reference)
         throws BusinessException;

   /**
    * Method to create a UserShift.
    * @param userShiftConfiguration UserShiftConfiguration.
    * @throws LaborClockInIntervalsException.
    * @throws LaborClockOutIntervalsException.
    * @throws BusinessException.
    * @return UserShiftFullConfiguration
    */
   public UserShiftFullConfiguration createUserShift(UserShiftConfiguration userShiftConfiguration)
         throws LaborClockInIntervalsException,
                LaborClockOutIntervalsException,
                BusinessException;

   /**
    * Method to update a UserShift.
    * @param userShiftFullConfiguration UserShiftFullConfiguration.
    * @throws LaborClockInIntervalsException.
    * @throws LaborClockOutIntervalsException.
    * @throws CannotModifyAssignedShiftException.
    * @throws BusinessException.
    * @return UserShiftFullConfiguration
    */
   public UserShiftFullConfiguration updateUserShift(
         UserShiftFullConfiguration userShiftFullConfiguration)
         throws LaborClockInIntervalsException,
                LaborClockOutIntervalsException,
                CannotModifyAssignedShiftException,
                BusinessException;

   /**
    * Method to delete a UserShift.
    * @param reference ObjectReference.
    * @throws CannotDeleteAssignedShiftException.
    * @throws BusinessException.
    */
   public void deleteUserShift(ObjectReference reference)
         throws CannotDeleteAssignedShiftException,
                BusinessException;
}
