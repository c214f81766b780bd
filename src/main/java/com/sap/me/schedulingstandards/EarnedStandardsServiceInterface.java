package com.sap.me.schedulingstandards;

import com.sap.me.frame.domain.BusinessException;

/**
 * Earned Standards Service Interface:
 * <ul>
 * <li>claim
 * <li>unclaim
 * <li>award
 * <li>awardSetup
 * <li>read
 * <li>initialize
 * <li>isInitializationRequired
 * <li>copyEarnedStandardLog
 * </ul>
 */
public interface EarnedStandardsServiceInterface
{

   /**
    * The revision keyword.
    */
   public static final String _classRevision_ = "$Revision$"; //$NON-NLS-1$

   /**
    * Claims the given standards.
    * <p>
    * The claims are optionally awarded for the setup standard.
    * 
    * @see ClaimModeEnum
    * @param request the ClaimStandardsRequest
    * @return the ClaimStandardsResponse
    * @throws BusinessException
    */
   ClaimStandardsResponse claim(ClaimStandardsRequest request)
         throws SFCRunStandardTimeExceededException, SFCSetupStandardTimeExceededException,
               OperationRunStandardTimeExceededException,
               OperationSetupStandardTimeExceededException,
               StandardTimeExceededException, BusinessException;

   /**
    * Removes the claim from the earned standards log.
    * 
    * @param request the UnclaimStandardsRequest
    * @return the UnclaimStandardsResponse
    * @throws BusinessException
    */
   UnclaimStandardsResponse unclaim(UnclaimStandardsRequest request)
         throws SFCRunStandardTimeExceededException, SFCSetupStandardTimeExceededException,
               OperationRunStandardTimeExceededException,
               OperationSetupStandardTimeExceededException,
               StandardTimeExceededException, BusinessException;

   /**
    * Awards the claimed standard
    * 
    * @param request the AwardStandardsRequest
    * @return the AwardStandardsResponse
    * @throws BusinessException
    */
   AwardStandardsResponse award(AwardStandardsRequest request)
      throws BusinessException;

   /**
    * Awards the claimed setup standard.
    * 
    * @param request the AwardStandardsRequest
    * @return the AwardStandardsResponse
    * @throws BusinessException
    */
   AwardStandardsResponse awardSetup(AwardStandardsRequest request)
         throws BusinessException;

   /**
    * Reads the earned standards log.
    * 
    * @param request the ReadStandardsRequest
    * @return the ReadStandardsResponse
    * @throws BusinessException
    */
   ReadStandardsResponse read(ReadStandardsRequest request)
         throws BusinessException;

   /**
    * Initializes the earned standards log.
    * 
    * @param request the InitializeStandardsRequest
    * @throws BusinessException
    */
   void initialize(InitializeStandardsRequest request)
         throws BusinessException;

   /**
    * Returns if the earned standards must be initialized.
    * 
    * @param request the InitializationRequiredRequest
    * @return the InitializationRequiredResponse
    * @throws BusinessException
    */
   InitializationRequiredResponse isInitializationRequired(
         InitializationRequiredRequest request) throws BusinessException;

   /**
    * Copy earned standards log
    * 
    * @param request the CopyStandardsLogRequest
    * @return a list of new log reference numbers
    * @throws BusinessException
    */
   CopyStandardsLogResponse copyEarnedStandardLog(
      final CopyStandardsLogRequest request)
         throws BusinessException;
}
