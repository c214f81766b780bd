/*
 * Provides buyoff operations for SFCs: it reads buyoff configuration through a domain service,
 * lists and filters logged buyoffs, logs and accepts buyoffs, and finishes steps left
 * complete-pending. Typed requests are turned into the frame's keyed Data rows for the buyoff log,
 * completion and check services, and their Data replies are mapped back into response objects. The
 * accept and log flows share one order: fill in step IDs from the SFC's current router, write the
 * buyoff log entries, run the complete-pending finish, then query what is still open. Low-level
 * BasicBOBeanException errors pass through one translator that turns known error codes into typed
 * business exceptions.
 */
package com.sap.me.production.impl;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.production.AcceptBuyoffCompletePendingSfcStepData;
import com.sap.me.production.AcceptBuyoffCompleteSfcStepData;
import com.sap.me.production.AcceptBuyoffSfcData;
import com.sap.me.production.AcceptBuyoffSfcStepData;
import com.sap.me.production.AcceptBuyoffsRequest;
import com.sap.me.production.AcceptBuyoffsResponse;
import com.sap.me.production.BuyOffLogBOInterface;
import com.sap.me.production.BuyoffActionEnum;
import com.sap.me.production.BuyoffBOHandle;
import com.sap.me.production.BuyoffBasicConfiguration;
import com.sap.me.production.BuyoffServiceInterface;
import com.sap.me.production.BuyoffSfcData;
import com.sap.me.production.BuyoffStateEnum;
import com.sap.me.production.CheckBuyoffInterface;
import com.sap.me.production.CompleteSOInterface;
import com.sap.me.production.CopyBuyoffsRequest;
import com.sap.me.production.CopyBuyoffsRespone;
import com.sap.me.production.FindBuyoffByKeyFieldRequest;
import com.sap.me.production.FindBuyoffsBySfcRequest;
import com.sap.me.production.FindBuyoffsBySfcResponse;
import com.sap.me.production.InvalidBuyoffException;
import com.sap.me.production.InvalidOperationException;
import com.sap.me.production.InvalidResourceException;
import com.sap.me.production.InvalidSfcException;
import com.sap.me.production.InvalidSfcStatusException;
import com.sap.me.production.LogBuyoffsRequest;
import com.sap.me.production.LogBuyoffsResponse;
import com.sap.me.production.OpenBuyoffFoundException;
import com.sap.me.production.OperationNotOnRoutingException;
import com.sap.me.production.ResolveBuyoffByKeyFieldRequest;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.SfcStep;
import com.sap.me.production.SfcStepStatusEnum;
import com.sap.me.production.SfcsDoNotHaveBuyoffForUserException;
import com.sap.me.production.StepStatusEnum;
import com.sap.me.production.UserNotAuthoredToLogBuyoffException;
import com.sap.me.production.ValidateBuyoffsRequest;
import com.sap.me.production.domain.BuyoffDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BuyoffService implements BuyoffServiceInterface {

    /**
     * Gives domain-level access to buyoff configuration records. The constructor sets it from the
     * factory keyed on BuyoffDO, while the other collaborators arrive through setters.
     */
    private BuyoffDomainServiceInterface buyoffDomainService;
    /**
     * Supplies an SFC's steps on its current router, which are read when matching requested
     * operations to step IDs and to complete-pending quantities.
     */
    private SfcStateServiceInterface sfcStateService;
    /**
     * Buyoff log backend: every read of logged, open or user-attached buyoffs and every log write
     * in this class goes through it.
     */
    private BuyOffLogBOInterface buyOffLogService;
    /**
     * Finishes complete-pending steps; only finishCompletePendingSfcSteps uses it.
     */
    private CompleteSOInterface sfcCompleteService;
    /**
     * Resolves an operation reference to its current-revision form, so requested operations and
     * router steps can be compared whatever revision each one names.
     */
    private OperationConfigurationServiceInterface operationConfigurationService;
    
    public BuyoffService()
    {
        if(buyoffDomainService == null)
        {
            // The service is looked up by domain object class, and the cast requires the factory
            // to return a BuyoffDomainServiceInterface for BuyoffDO.
            buyoffDomainService=(BuyoffDomainServiceInterface)DomainServiceFactory.getServiceByClass(BuyoffDO.class);
        }
    }
    
    /**
     * This method and the two after it share one shape: query the domain service by a single
     * reference, then copy each BuyoffDO into a new BuyoffBasicConfiguration list through bean
     * mapping.
     */
    public List<BuyoffBasicConfiguration> findBuyoffsForAttachmentPoint(String attachmentPointRef) throws BusinessException
    {
        List<BuyoffBasicConfiguration> result = new ArrayList<BuyoffBasicConfiguration>();
        Collection<BuyoffDO> buyOffDOColl = buyoffDomainService.findByAttachmentPoint(attachmentPointRef);
        BeanMappingUtils.mapCollection(buyOffDOColl, result, BuyoffBasicConfiguration.class);
        return result;
    }

    /**
     * Same shape as the attachment point lookup, keyed on a shop order reference.
     */
    public List<BuyoffBasicConfiguration> findBuyoffsForShopOrder(String shopOrderRef) throws BusinessException
    {
        List<BuyoffBasicConfiguration> result = new ArrayList<BuyoffBasicConfiguration>();
        Collection<BuyoffDO> buyOffDOColl = buyoffDomainService.findByShopOrder(shopOrderRef);
        BeanMappingUtils.mapCollection(buyOffDOColl, result, BuyoffBasicConfiguration.class);
        return result;
    }

    /**
     * Same shape again, keyed on a work center reference.
     */
    public List<BuyoffBasicConfiguration> findBuyoffsForWorkCenter(String workCenterRef) throws BusinessException
    {
        List<BuyoffBasicConfiguration> result = new ArrayList<BuyoffBasicConfiguration>();
        Collection<BuyoffDO> buyOffDOColl = buyoffDomainService.findByWorkCenter(workCenterRef);
        BeanMappingUtils.mapCollection(buyOffDOColl, result, BuyoffBasicConfiguration.class);
        return result;
    }

    /**
     * Scans the user's open buyoff log rows and returns COMMENTS from the first row whose
     * BUYOFF_BO equals buyoffRef. It returns an empty string when the data is null (the lookup in
     * findOpenBuyoffsForUser failed) or when no row matches, so callers test the result with
     * isBlank.
     */
    private String getBuyoffComment(Data buyOffUserData, String buyoffRef)
    {
        String comment = "";
        if(buyOffUserData != null)
        {
            for(int i = 0; i < buyOffUserData.size(); i++)
            {
                String buyoffDataRef=buyOffUserData.getString("BUYOFF_BO", null, i);
                if(buyoffRef.equals(buyoffDataRef))
                      return buyOffUserData.getString("COMMENTS", null, i);
            }
        }
        return comment;
    }

    /**
     * Lists the logged buyoffs for the request's SFCs, one response per row of the buyoff log
     * reply. Each row is mapped generically, then three fields are set explicitly: state from
     * BUYOFF_STATE, action only when BUYOFF_ACTION is not blank, and comment only when the current
     * user has an open log entry for that same buyoff.
     */
    public List<FindBuyoffsBySfcResponse> findBuyoffsForSfcs(FindBuyoffsBySfcRequest request) throws BusinessException {
        // This empty list is returned as is when the log service replies with null or raises the
        // tolerated error code below.
        List<FindBuyoffsBySfcResponse> result = Collections.emptyList();
        Data inData = MapperFactory.mapToData(request);
        try {
            Data buyOffLogData = buyOffLogService.getBuyOffsForSFCs(inData);
            if(buyOffLogData != null)
            {
                result = new ArrayList<FindBuyoffsBySfcResponse>(buyOffLogData.size());
                // Fetched once before the loop. It adds USER_BO to inData, the same Data already
                // sent to getBuyOffsForSFCs, so the earlier call is not affected.
                Data openBuyoffsForUser = findOpenBuyoffsForUser(inData);
                for (int i = 0; i < buyOffLogData.size(); i++) {
                    FindBuyoffsBySfcResponse response = (FindBuyoffsBySfcResponse)MapperFactory.mapToVO(buyOffLogData.extractRow(i), FindBuyoffsBySfcResponse.class);
                    response.setState(BuyoffStateEnum.fromValue(buyOffLogData.getString("BUYOFF_STATE", null, i)));
                    String action=buyOffLogData.getString("BUYOFF_ACTION", null, i);
                    // Only non-blank codes are passed to fromValue, so rows with no action leave
                    // the response's action unset.
                    if(!Utils.isBlank(action))
                        response.setAction(BuyoffActionEnum.fromValue(action));
                    String comment = getBuyoffComment(openBuyoffsForUser, buyOffLogData.getString("BUYOFF_BO", null, i));
                    if(!Utils.isBlank(comment))
                        response.setComments(comment);
                    result.add(response);
                }
            }
        } catch (BasicBOBeanException e) {

            // Error 15450 is swallowed and the method returns the empty list. Every other code
            // goes to handleException, which always throws.
            switch(e.getError())
            {
                case 15450:
                    break;
                default:
                    handleException(e);
            }
        }
        return result;
    }

    /**
     * Adds the current user's handle to the passed Data, changing the caller's object, and asks
     * the log service for that user's open buyoff log rows. A BasicBOBeanException becomes null,
     * which getBuyoffComment treats as no comments.
     */
    private Data findOpenBuyoffsForUser(Data userData) throws BasicBOBeanException
    {
        userData.put("USER_BO", new BOHandle(CommonMethods.getUserRef()));
        try {
            Data openBuyOffUserData=buyOffLogService.getOpenBuyOffLogsForUser(userData);
            return openBuyOffUserData;
        } catch (BasicBOBeanException e) {
            return null;
        }
    }

    /**
     * Returns the logged buyoffs for the SFCs that the current user is attached to, in two passes.
     * First it collects buyoff names from the user-attached map, then it keeps only those
     * responses from findBuyoffsForSfcs whose buyoff name is in that set.
     */
    public List<FindBuyoffsBySfcResponse> findAuthorizedBuyoffsForSfcs(FindBuyoffsBySfcRequest request) throws SfcsDoNotHaveBuyoffForUserException, BusinessException  {

        Data inData = MapperFactory.mapToData(request);
        // Sends the same two flags and user handle as getOpenBuyOffsMultiOper, except that
        // ERROR_ON_NO_BUYOFFS is true here and false there.
        inData.put("CHECK_IN_WORK", Boolean.FALSE);
        inData.put("ERROR_ON_NO_BUYOFFS", Boolean.TRUE);
        inData.put("USER_BO", new BOHandle(CommonMethods.getUserRef()));

        List<String> authorizedBuyoffs = new ArrayList<String>();
        try {
            Map userBuyoffMap = buyOffLogService.getAttachedBuyOffsForUsers(inData);


                // Map keys are buyoff handle strings, and only the buyoff name part from
                // BuyoffBOHandle is kept, so revisions of one buyoff collapse into one entry. For
                // example, keys for revisions A and B of buyoff X give authorizedBuyoffs = [X].
                Iterator iter = userBuyoffMap.keySet().iterator();

                while(iter.hasNext()) {

                    String buyoffRef = (String)iter.next();

                    BuyoffBOHandle boHandle = new BuyoffBOHandle(buyoffRef);
                    // The contains check keeps each buyoff name in the list once.
                    if (authorizedBuyoffs.contains(boHandle.getBuyoff()))
                        continue;
                    authorizedBuyoffs.add(boHandle.getBuyoff());
                }
        } catch (BasicBOBeanException e) {
            handleException(e);
        }
        // handleException always throws, so this line is reached only when the map lookup
        // succeeded. An empty name list is reported as SfcsDoNotHaveBuyoffForUserException instead
        // of being returned as an empty result.
        if (authorizedBuyoffs.isEmpty()) {
            throw new SfcsDoNotHaveBuyoffForUserException();
        }

        // This second lookup maps the request to Data again on its own. If it tolerates error
        // 15450 and returns an empty list, this method also returns an empty list.
        List<FindBuyoffsBySfcResponse> buyoffs = findBuyoffsForSfcs(request);
        List<FindBuyoffsBySfcResponse> resolvedBuyoffs = new ArrayList<FindBuyoffsBySfcResponse>();
        if (buyoffs != null && buyoffs.size() > 0) {
            for (FindBuyoffsBySfcResponse buyoff : buyoffs) {
                // Matching is by buyoff name only, not by revision or full handle, so every logged
                // revision of an authorized buyoff is kept.
                if (authorizedBuyoffs.contains(buyoff.getBuyoff())) {
                    resolvedBuyoffs.add(buyoff);
                }
            }
        }
        return resolvedBuyoffs;
    }

    /**
     * Accepts buyoffs for the requested SFC steps and reports what was accepted, which steps
     * finished or stayed complete-pending, and which buyoffs remain open. Step IDs are filled in
     * first because logging, completion matching and the remaining-buyoff query all read them.
     * Logging runs before the finish, so the finish runs after the acceptances are written, and
     * the open-buyoff query comes last.
     */
    public AcceptBuyoffsResponse acceptBuyoffs(AcceptBuyoffsRequest acceptBuyoffsRequest) throws OperationNotOnRoutingException, InvalidSfcStatusException, 
            InvalidResourceException, InvalidSfcException, InvalidOperationException, UserNotAuthoredToLogBuyoffException, BusinessException {        
        AcceptBuyoffsResponse response = new AcceptBuyoffsResponse();
        try
        {
            populateStepIdInRequest(acceptBuyoffsRequest);
            logAcceptBuyoffs(acceptBuyoffsRequest, response);
            finishCompletePendingSfcSteps(acceptBuyoffsRequest, response);
            // false applies no user filter, so the remaining buyoffs include those attached to
            // other users.
            Collection<BuyoffSfcData> remainingBuyoffs = getOpenBuyOffsMultiOper(acceptBuyoffsRequest, false);
            response.getRemainingBuyoffs().addAll(remainingBuyoffs);
        }catch (BasicBOBeanException ex)
        {
            handleException(ex);
        }
        return response;

    }

    /**
     * Fills each requested step's step ID by matching it to the SFC's steps on its current router.
     * A router step matches when both operations resolve to the same current revision and its
     * status is COMPLETE_PENDING or IN_WORK; the first such step wins. If none matches, the
     * requested step keeps whatever step ID it already had.
     */
    private void populateStepIdInRequest(AcceptBuyoffsRequest acceptBuyoffsRequest) throws BusinessException {

        for (AcceptBuyoffSfcData acceptBuyoffSfcData : acceptBuyoffsRequest.getSfcs()) {
            // Loaded once per SFC and reused for all of that SFC's requested steps.
            Collection<SfcStep> sfcSteps = sfcStateService.findCurrentRouterSfcStepsBySfcRef(new ObjectReference(acceptBuyoffSfcData.getSfcRef()));

            for (AcceptBuyoffSfcStepData acceptBuyoffSfcStep : acceptBuyoffSfcData.getSfcSteps()) {

                for (SfcStep sfcStep : sfcSteps) {
                    String operationrefCurrentRev = operationConfigurationService.getCurrentRevisionOperationRef(new ObjectReference(acceptBuyoffSfcStep.getOperationRef())).getRef();
                    // Comparing current-revision refs lets a request that names a different
                    // operation revision still match the router step: if the request names
                    // revision A and the router step names revision B, both resolve to the current
                    // revision's ref and the refs are equal.
                    if (operationrefCurrentRev.equals(currentRevision(sfcStep)) && (SfcStepStatusEnum.COMPLETE_PENDING.equals(sfcStep.getStatus()) || SfcStepStatusEnum.IN_WORK.equals(sfcStep.getStatus()))) {
                        acceptBuyoffSfcStep.setStepId(sfcStep.getStepId());
                        break;
                    }
                }
            }

        }
        
    }

    /**
     * Logs buyoffs with the request's action and comment, then runs the same step-ID fill,
     * complete-pending finish and remaining-buyoff query as acceptBuyoffs. LogBuyoffsRequest is
     * passed where an AcceptBuyoffsRequest is expected, so it is a subtype and shares the SFC and
     * step lists.
     */
    public LogBuyoffsResponse logBuyoffs(LogBuyoffsRequest logBuyoffsRequest) throws OperationNotOnRoutingException, 
            InvalidSfcStatusException, InvalidResourceException, InvalidSfcException, InvalidOperationException, UserNotAuthoredToLogBuyoffException, BusinessException {
        LogBuyoffsResponse response = new LogBuyoffsResponse();
        try {
            populateStepIdInRequest(logBuyoffsRequest);
            logBuyoffs(logBuyoffsRequest, response.getLoggedBuyoffs());
            // The finish results go into a throwaway response, because LogBuyoffsResponse carries
            // only logged and remaining buyoffs.
            finishCompletePendingSfcSteps(logBuyoffsRequest, new AcceptBuyoffsResponse());
            Collection<BuyoffSfcData> remainingBuyoffs = getOpenBuyOffsMultiOper(logBuyoffsRequest, false);
            response.getRemainingBuyoffs().addAll(remainingBuyoffs);
        } catch (BasicBOBeanException ex) {
            handleException(ex);
        }
                
        return response;
    }

    /**
     * Hands open-buyoff validation to the CheckBuyoff service, which is looked up by name on each
     * call rather than injected. A failure is translated by handleException; otherwise the method
     * just returns.
     */
    public void validateBuyoffs(ValidateBuyoffsRequest validateForOpenBuyoffsRequest) throws BusinessException  {
        CheckBuyoffInterface checkBuyoffService = (CheckBuyoffInterface) ServiceLocator.getService("CheckBuyoff");
        Data inData = MapperFactory.mapToData(validateForOpenBuyoffsRequest);
        try {
            checkBuyoffService.validateOpenBuyoffs(inData);
        } catch (BasicBOBeanException e) {
            handleException(e);
        }
    }

    /**
     * Finds buyoff configurations by example on buyoff name, revision and the current site. It
     * returns an empty list when the domain query gives null or nothing.
     */
    public Collection<BuyoffBasicConfiguration> findBuyoffsByKeyFields(FindBuyoffByKeyFieldRequest findBuyoffByKeyFieldRequest) throws BusinessException {
        BuyoffDO buyOff = new BuyoffDO();
        buyOff.setBuyoff(findBuyoffByKeyFieldRequest.getBuyoff());
        buyOff.setRevision(findBuyoffByKeyFieldRequest.getRevision());
        buyOff.setSite(CommonMethods.getSite());

        Collection<BuyoffDO> buyOffs = buyoffDomainService.readByExample(buyOff);
        if(buyOffs != null && !buyOffs.isEmpty ())
        {
            List<BuyoffBasicConfiguration> result  = new ArrayList<BuyoffBasicConfiguration>();
            BeanMappingUtils.mapCollection(buyOffs, result, BuyoffBasicConfiguration.class);
            return result;
        }
        return Collections.emptyList();
    }

    /**
     * Resolves one buyoff configuration within the current site. An explicit revision is matched
     * as given, while a null revision asks for the record flagged as the current revision.
     */
    public BuyoffBasicConfiguration resolveBuyoffsByKeyFields(ResolveBuyoffByKeyFieldRequest resolveBuyoffByKeyFieldRequest) throws InvalidBuyoffException, BusinessException {
        String revision = resolveBuyoffByKeyFieldRequest.getRevision();
        BuyoffDO buyOff = new BuyoffDO();
        buyOff.setBuyoff(resolveBuyoffByKeyFieldRequest.getBuyoff());

        if(revision != null)
            buyOff.setRevision(revision);
        else
            buyOff.setCurrentRevision(Boolean.TRUE);
        buyOff.setSite(CommonMethods.getSite());

        Collection<BuyoffDO> buyOffs = buyoffDomainService.readByExample(buyOff);
        // A null or empty result is reported as InvalidBuyoffException naming the requested
        // buyoff.
        if(buyOffs != null && !buyOffs.isEmpty ())
        {
            BuyoffBasicConfiguration result  = new BuyoffBasicConfiguration();
            // Only the first record the collection's iterator yields is mapped and returned; any
            // further matches are ignored.
            BeanMappingUtils.map(buyOffs.iterator().next(), result, BeanMapperFlag.FLAT);
            return result;
        }
        else
            throw new InvalidBuyoffException(resolveBuyoffByKeyFieldRequest.getBuyoff());
    }
    
    /**
     * Passes the copy request to the buyoff log service and maps each returned row to a
     * CopyBuyoffsRespone, giving an empty list when the service replies with null. Unlike
     * findBuyoffsForSfcs, no error code is tolerated, so every failure goes to handleException.
     */
    @Override
    public List<CopyBuyoffsRespone> copyBuyoffData(CopyBuyoffsRequest request) throws BusinessException {
        List<CopyBuyoffsRespone> result = Collections.emptyList();
        Data inData = MapperFactory.mapToData(request);
        try {
            Data buyOffLogData = buyOffLogService.copyBuyoffData(inData);
            if(buyOffLogData != null)
            {
                result = new ArrayList<CopyBuyoffsRespone>(buyOffLogData.size());
                for (int i = 0; i < buyOffLogData.size(); i++) {
                    CopyBuyoffsRespone response = (CopyBuyoffsRespone)MapperFactory.mapToVO(buyOffLogData.extractRow(i), CopyBuyoffsRespone.class);
                    result.add(response);
                }
            }
        } catch (BasicBOBeanException e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Turns a buyoff-log error into a typed business exception chosen by its error code, built
     * from the error's Data so its fields carry the failing values. Codes with no case go through
     * Exceptions.convert. Every path throws, so a caller's catch block that calls this method
     * never continues past it.
     */
    private void handleException(BasicBOBeanException ex) throws BusinessException
    {
        Data errData = ex.getData();
         BusinessException busEx;
             switch(ex.getError())
             {
                 // For example, error 13011 becomes an OperationNotOnRoutingException mapped from
                 // errData; each case follows this pattern with its own exception class.
                 case 13005:
                     busEx = (BusinessException)MapperFactory.mapToVO(errData, InvalidSfcException.class);
                     break;
                 case 13011:
                     busEx = (BusinessException)MapperFactory.mapToVO(errData, OperationNotOnRoutingException.class);
                     break;
                 case 13973:
                     busEx = (BusinessException)MapperFactory.mapToVO(errData, InvalidSfcStatusException.class);
                     break;
                 case 15008:
                     busEx = (BusinessException)MapperFactory.mapToVO(errData, InvalidResourceException.class);
                     break;
                 case 15447:
                     busEx = (BusinessException)MapperFactory.mapToVO(errData, OpenBuyoffFoundException.class);
                     break;
                 case 15449:
                     busEx = (BusinessException)MapperFactory.mapToVO(errData, UserNotAuthoredToLogBuyoffException.class);
                     break;
                 case 18007:
                     busEx = (BusinessException)MapperFactory.mapToVO(errData, InvalidOperationException.class);
                     break;
                 default:
                     throw Exceptions.convert(ex);
             }
             throw busEx;
    }
    
   /**
    * Builds the nested Data that finishCompletePending takes. SFC_LIST has one row per SFC with
    * SFC_BO and a nested STEP_LIST, whose rows carry OPERATION_BO, RESOURCE_BO and STEP_ID. For
    * example, one SFC with two steps gives SFC_LIST row 0 holding a STEP_LIST with rows 0 and 1,
    * and an empty request gives an empty SFC_LIST.
    */
   private Data mapAcceptBuyoffsRequestToData(AcceptBuyoffsRequest acceptBuyoffsRequest)
   {
       Data resultData = new Data();
       Data sfcListData = new Data();
       for (int i=0; i < acceptBuyoffsRequest.getSfcs().size(); i++)
       {
           AcceptBuyoffSfcData sfc = acceptBuyoffsRequest.getSfcs().get(i);
           sfcListData.put("SFC_BO", new BOHandle(sfc.getSfcRef()), i);
           Data stepListData = new Data();
           for (int j = 0; j < sfc.getSfcSteps().size(); j++)
           {
               AcceptBuyoffSfcStepData sfcStep = sfc.getSfcSteps().get(j);
               stepListData.put("OPERATION_BO", new BOHandle(sfcStep.getOperationRef()), j);
               stepListData.put("RESOURCE_BO", new BOHandle(sfcStep.getResourceRef()), j);
               stepListData.put("STEP_ID", sfcStep.getStepId(), j);
           }
           sfcListData.put("STEP_LIST", stepListData, i);
       }
       resultData.put("SFC_LIST", sfcListData);
       return resultData;
   }
    
    /** The step's operation as the current revision ("#"): the SFC's steps hold the revision resolved. */
    private String currentRevision(SfcStep sfcStep) throws BusinessException {
        return operationConfigurationService.getCurrentRevisionOperationRef(new ObjectReference(sfcStep.getOperationRef())).getRef();
    }

    /**
     * Picks the requested steps that have quantity waiting in complete-pending, asks the
     * completion service to finish them, and sorts its reply into completed and still
     * complete-pending steps on the response. A requested step is pending when a router step has
     * the same current-revision operation and the same step ID, with quantityCompletePending above
     * zero. A requested operation that matches no router step raises
     * OperationNotOnRoutingException, unless the SFC has no current router steps at all.
     */
    private void finishCompletePendingSfcSteps(AcceptBuyoffsRequest acceptBuyoffsRequest, AcceptBuyoffsResponse acceptBuyoffsResponse) throws BasicBOBeanException, OperationNotOnRoutingException, BusinessException {
        
        AcceptBuyoffsRequest completePendingSfcs = new AcceptBuyoffsRequest();
   
        for (AcceptBuyoffSfcData acceptBuyoffSfcData : acceptBuyoffsRequest.getSfcs()) {
            Collection<SfcStep> sfcSteps = sfcStateService.findCurrentRouterSfcStepsBySfcRef(new ObjectReference(acceptBuyoffSfcData.getSfcRef()));
            List<AcceptBuyoffSfcStepData> pendingSfcSteps = new ArrayList<AcceptBuyoffSfcStepData>();
            for (AcceptBuyoffSfcStepData acceptBuyoffSfcStep : acceptBuyoffSfcData.getSfcSteps()) {
                boolean isOpeartionOnRouter = false;
                String operationrefCurrentRev = operationConfigurationService.getCurrentRevisionOperationRef(new ObjectReference(acceptBuyoffSfcStep.getOperationRef())).getRef();

                for (SfcStep sfcStep : sfcSteps) {
                    if (operationrefCurrentRev.equals(currentRevision(sfcStep)))
                    {
                        isOpeartionOnRouter = true;
                        // BigDecimal.ZERO.compareTo(q) == -1 means q > 0, so q = 2 passes and q =
                        // 0 does not. Step ID equality depends on the ID set earlier by
                        // populateStepIdInRequest.
                        if (acceptBuyoffSfcStep.getStepId().equals(sfcStep.getStepId()) && BigDecimal.ZERO.compareTo(sfcStep.getQuantityCompletePending()) == -1) {
                            pendingSfcSteps.add(acceptBuyoffSfcStep);
                            break;
                        }
                    }
                }
                // The sfcSteps.size() != 0 guard skips this check for an SFC that has no current
                // router steps.
                if (!isOpeartionOnRouter && sfcSteps.size() != 0)
                    throw new OperationNotOnRoutingException(acceptBuyoffSfcData.getSfcRef(), acceptBuyoffSfcStep.getOperationRef());
            }
            // An SFC with no pending steps is left out of the completion request.
            if (pendingSfcSteps.size() > 0) {
                AcceptBuyoffSfcData pendingSfcData = new AcceptBuyoffSfcData();
                pendingSfcData.setSfcRef(acceptBuyoffSfcData.getSfcRef());
                pendingSfcData.setSfcSteps(pendingSfcSteps);
                completePendingSfcs.getSfcs().add(pendingSfcData);
            }
        }
        // The completion service is called even when no SFC had pending steps, and then receives
        // an empty SFC_LIST.
        Data tempData = mapAcceptBuyoffsRequestToData(completePendingSfcs);
        tempData.put("ABORT_ON_OPEN_BUYOFFS", Boolean.FALSE);
        // Site, activity and acting user go alongside the step list as context for the completion
        // service.
        tempData.put("ACTIVITY", CommonMethods.getActivityID());
        tempData.put("SITE", CommonMethods.getSite());
        tempData.put("USER_BO", new BOHandle(CommonMethods.getUserRef()));
        Data finishResult = sfcCompleteService.finishCompletePending(tempData);
        Data sfcStepsData = (Data)finishResult.get("SFC_STEPS");
        // A reply row becomes a response entry only when its STEP_STATUS is COMPLETED or
        // COMPLETE_PENDING; rows with other statuses are dropped. Completed rows carry QTY and
        // DONE, and complete-pending rows carry QTY_COMPLETE_PENDING.
        for(int i=0; i<sfcStepsData.size(); i++)
        {
            StepStatusEnum sfcStepStatus = StepStatusEnum.fromValue(sfcStepsData.getString("STEP_STATUS", null, i));
            if (StepStatusEnum.COMPLETED.equals(sfcStepStatus))
            {
                AcceptBuyoffCompleteSfcStepData acceptBuyoffCompleteSfcStepData = new AcceptBuyoffCompleteSfcStepData();
                acceptBuyoffCompleteSfcStepData.setSfcRef(sfcStepsData.getHandle("SFC_BO", i).toString());
                acceptBuyoffCompleteSfcStepData.setOperationRef(sfcStepsData.getHandle("OPERATION_BO", i).toString());
                acceptBuyoffCompleteSfcStepData.setRouterRef(sfcStepsData.getHandle("ROUTER_BO", i).toString());
                acceptBuyoffCompleteSfcStepData.setStepId(sfcStepsData.getString("STEP_ID", null, i));
                acceptBuyoffCompleteSfcStepData.setQuantity(sfcStepsData.getBigDecimal("QTY", i));
                acceptBuyoffCompleteSfcStepData.setSfcDone(sfcStepsData.getBoolean("DONE", i));
                acceptBuyoffsResponse.getCompleteSfcSteps().add(acceptBuyoffCompleteSfcStepData);
            }
            else if (StepStatusEnum.COMPLETE_PENDING.equals(sfcStepStatus))
            {
                AcceptBuyoffCompletePendingSfcStepData acceptBuyoffCompletePendingSfcStepData = new AcceptBuyoffCompletePendingSfcStepData();
                acceptBuyoffCompletePendingSfcStepData.setSfcRef(sfcStepsData.getHandle("SFC_BO", i).toString());
                acceptBuyoffCompletePendingSfcStepData.setOperationRef(sfcStepsData.getHandle("OPERATION_BO", i).toString());
                acceptBuyoffCompletePendingSfcStepData.setRouterRef(sfcStepsData.getHandle("ROUTER_BO", i).toString());
                acceptBuyoffCompletePendingSfcStepData.setStepId(sfcStepsData.getString("STEP_ID", null, i));
                acceptBuyoffCompletePendingSfcStepData.setQuantityCompletePending(sfcStepsData.getBigDecimal("QTY_COMPLETE_PENDING", i));
                acceptBuyoffsResponse.getCompletePendingSfcSteps().add(acceptBuyoffCompletePendingSfcStepData);
            }
        }
    }

    /**
     * Writes accept ("A") log entries and records them in the response's accepted list, in one of
     * two modes chosen by the first SFC alone. If that SFC names a buyoff reference, every SFC is
     * logged by its own ID; otherwise the current user's open buyoffs on the requested steps are
     * looked up and each one is accepted.
     */
    private void logAcceptBuyoffs(AcceptBuyoffsRequest acceptBuyoffsRequest, AcceptBuyoffsResponse acceptBuyoffsResponse) throws BasicBOBeanException {
        List<AcceptBuyoffSfcData> sfcBuyoffList = acceptBuyoffsRequest.getSfcs();
        if (sfcBuyoffList != null && sfcBuyoffList.size() > 0 && sfcBuyoffList.get(0).getBuyOffRef() != null)
        {
            //request names the buyoffs to accept
            BOHandle buyOffHandle = null;
            for (int i = 0; i < sfcBuyoffList.size(); i++)
            {
                BuyoffSfcData buyOffSfcData = new BuyoffSfcData();
                logAcceptBuyOffsById(sfcBuyoffList.get(i));
                buyOffSfcData.setRef(sfcBuyoffList.get(i).getBuyOffRef());
                buyOffSfcData.setBuyoff(sfcBuyoffList.get(i).getBuyoff());

                if (sfcBuyoffList.get(i).getBuyOffRef() != null)
                {
                    buyOffHandle = new BOHandle(sfcBuyoffList.get(i).getBuyOffRef());
                    // The revision for the response is read from component 3 of the buyoff handle.
                    buyOffSfcData.setRevision(buyOffHandle.getComponent(3));
                }

                buyOffSfcData.setSfcRef(sfcBuyoffList.get(i).getSfcRef());
                // Only the first requested step of each SFC supplies the operation, resource and
                // step ID for the response.
                buyOffSfcData.setOperationRef(sfcBuyoffList.get(i).getSfcSteps().get(0).getOperationRef());
                buyOffSfcData.setResourceRef(sfcBuyoffList.get(i).getSfcSteps().get(0).getResourceRef());
                buyOffSfcData.setStepId(sfcBuyoffList.get(i).getSfcSteps().get(0).getStepId());
                acceptBuyoffsResponse.getAcceptedBuyoffs().add(buyOffSfcData);
            }
        }
        else
        {
            //no buyoffs named, get open user buyoffs and accept them
            Collection<BuyoffSfcData> openUserBuyoffs = getOpenBuyOffsMultiOper(acceptBuyoffsRequest, true);
            // The lookup above passed true, so only buyoffs attached to the current user are
            // accepted in this mode.
            if (openUserBuyoffs.size() > 0)
            {
                // One Data object is reused for every buyoff. Each iteration overwrites
                // SFC_BUYOFF_DATA, RESOURCE_BO, OPERATION_BO and STEP_ID before logBuyoff, while
                // site, user, activity and action stay fixed.
                Data logBuyoffData = new Data(); 
                logBuyoffData.put("SITE", CommonMethods.getSite());
                logBuyoffData.put("USER_BO",new BOHandle(CommonMethods.getUserRef()));
                logBuyoffData.put("ACTIVITY_BO", new ActivityBOHandle(CommonMethods.getActivityID()));
                logBuyoffData.put("BUYOFF_ACTION", "A");
                for (BuyoffSfcData openUserBuyoff : openUserBuyoffs)
                {
                    Data sfcBuyoffData = new Data();
                    sfcBuyoffData.put("SFC_BO", new BOHandle(openUserBuyoff.getSfcRef()));
                    sfcBuyoffData.put("BUYOFF_BO", new BOHandle(openUserBuyoff.getRef()));
                    logBuyoffData.put("SFC_BUYOFF_DATA", sfcBuyoffData);
                    logBuyoffData.put("RESOURCE_BO", new BOHandle(openUserBuyoff.getResourceRef()));
                    logBuyoffData.put("OPERATION_BO", new BOHandle(openUserBuyoff.getOperationRef()));
                    logBuyoffData.put("STEP_ID", openUserBuyoff.getStepId());
                    buyOffLogService.logBuyoff(logBuyoffData);
                    acceptBuyoffsResponse.getAcceptedBuyoffs().add(openUserBuyoff);
                }
            }
        }
    }
    
    /**
     * Logs one accept for a request that names its buyoff. Unlike the other log paths, it puts the
     * SFC, buyoff, resource and operation references in as plain strings rather than BOHandle
     * objects. The write happens only when the SFC has a step list whose first step has a resource
     * reference; otherwise nothing is logged.
     */
    private void logAcceptBuyOffsById(AcceptBuyoffSfcData sfcBuyOffData) throws BasicBOBeanException
    {
        Data sfcBuyoffData = new Data();
        sfcBuyoffData.put("SFC_BO", sfcBuyOffData.getSfcRef());
        sfcBuyoffData.put("BUYOFF_BO", sfcBuyOffData.getBuyOffRef());
        Data logBuyoffData = new Data();
        logBuyoffData.put("SITE", CommonMethods.getSite());
        logBuyoffData.put("USER_BO", new BOHandle(CommonMethods.getUserRef()));
        logBuyoffData.put("ACTIVITY_BO", new ActivityBOHandle(CommonMethods.getActivityID()));
        logBuyoffData.put("BUYOFF_ACTION", "A");
        logBuyoffData.put("SFC_BUYOFF_DATA", sfcBuyoffData);

        if (sfcBuyOffData.getSfcSteps() != null && sfcBuyOffData.getSfcSteps().get(0).getResourceRef() != null)
        {
            logBuyoffData.put("RESOURCE_BO", sfcBuyOffData.getSfcSteps().get(0).getResourceRef());
            logBuyoffData.put("OPERATION_BO", sfcBuyOffData.getSfcSteps().get(0).getOperationRef());
            logBuyoffData.put("STEP_ID", sfcBuyOffData.getSfcSteps().get(0).getStepId());
            buyOffLogService.logBuyoff(logBuyoffData);
        }

    }

    /**
     * Logs one buyoff per requested SFC with the request's action and comment, and adds a
     * BuyoffSfcData for each SFC to loggedBuyoffs. Entries are attributed to the request's user,
     * or to the current user when that is blank. Only an SFC's first step supplies resource,
     * operation and step ID, and an SFC with no steps is not logged but still adds an empty
     * BuyoffSfcData.
     */
    private void logBuyoffs(LogBuyoffsRequest logBuyoffsRequest, List<BuyoffSfcData> loggedBuyoffs) throws BasicBOBeanException {
        if(loggedBuyoffs != null)
        {
            Data logBuyoffData = new Data();
            logBuyoffData.put("SITE", CommonMethods.getSite());
            String tmpUser = logBuyoffsRequest.getUserRef();
            String user = null;
            if (Utils.isBlank(tmpUser)) {
                user = CommonMethods.getUserRef();
            } else {
                user = tmpUser;
            }
            logBuyoffData.put("USER_BO", new BOHandle(user));
            logBuyoffData.put("ACTIVITY_BO", new ActivityBOHandle(CommonMethods.getActivityID()));
            logBuyoffData.put("BUYOFF_ACTION", logBuyoffsRequest.getAction().value());
            logBuyoffData.put("COMMENT", logBuyoffsRequest.getComments());

            for(AcceptBuyoffSfcData buyoffData : logBuyoffsRequest.getSfcs())
            {
                Data sfcBuyoffData = new Data();
                sfcBuyoffData.put("SFC_BO", new BOHandle(buyoffData.getSfcRef()));
                sfcBuyoffData.put("BUYOFF_BO", new BOHandle(buyoffData.getBuyOffRef()));
                // The same logBuyoffData is reused across SFCs, and the per-SFC keys are
                // overwritten before each logBuyoff.
                logBuyoffData.put("SFC_BUYOFF_DATA", sfcBuyoffData);
                BuyoffSfcData response = new BuyoffSfcData();
                // put resource and operation ref inside loop
                if (buyoffData.getSfcSteps() != null && buyoffData.getSfcSteps().size() > 0)
                {
                    logBuyoffData.put("RESOURCE_BO", new BOHandle(buyoffData.getSfcSteps().get(0).getResourceRef()));
                    logBuyoffData.put("OPERATION_BO", new BOHandle(buyoffData.getSfcSteps().get(0).getOperationRef()));
                    logBuyoffData.put("STEP_ID", buyoffData.getSfcSteps().get(0).getStepId());
                    buyOffLogService.logBuyoff(logBuyoffData);
                    response.setRef(buyoffData.getBuyOffRef());
                    response.setOperationRef(buyoffData.getSfcSteps().get(0).getOperationRef());
                    response.setResourceRef(buyoffData.getSfcSteps().get(0).getResourceRef());
                    BuyoffBOHandle boRef = new BuyoffBOHandle(buyoffData.getBuyOffRef());
                    // The buyoff name is parsed from the handle with BuyoffBOHandle; this response
                    // gets no revision.
                    response.setBuyoff(boRef.getBuyoff());
                    response.setSfcRef(buyoffData.getSfcRef());
                }
                loggedBuyoffs.add(response);
            }
        }

    }
    /**
     * Collects the open buyoffs for every requested SFC and step with one getOpenBuyoffs call per
     * step, so two SFCs with three steps each make six calls. Each reply row holds a nested
     * BUYOFF_DATA table, and its rows become BuyoffSfcData tagged with the SFC and with the step's
     * operation, resource and step ID from the request. With doFilterByCurrentUser, only buyoffs
     * whose handle is a key of the user-attached map are kept.
     */
    private Collection<BuyoffSfcData> getOpenBuyOffsMultiOper(AcceptBuyoffsRequest acceptBuyoffsRequest, boolean doFilterByCurrentUser) throws BasicBOBeanException{
        Data openBuyOffRequestData = new Data();
        openBuyOffRequestData.put("CHECK_IN_WORK",Boolean.FALSE);
        openBuyOffRequestData.put("ERROR_ON_NO_BUYOFFS", Boolean.FALSE);
        openBuyOffRequestData.put("USER_BO", new BOHandle(CommonMethods.getUserRef()));

        Collection<BuyoffSfcData> result = new LinkedList<BuyoffSfcData>();
        for (AcceptBuyoffSfcData acceptBuyoffSfcData : acceptBuyoffsRequest.getSfcs()) {
            // The request Data is reused: SFC_LIST is replaced by a one-row list for this SFC, and
            // the step keys below are overwritten for each step.
            openBuyOffRequestData.put("SFC_LIST",new Data("SFC_BO", new BOHandle(acceptBuyoffSfcData.getSfcRef())));

            for(AcceptBuyoffSfcStepData acceptBuyoffSfcStepData : acceptBuyoffSfcData.getSfcSteps())
            {
                openBuyOffRequestData.put("OPERATION_BO", new BOHandle(acceptBuyoffSfcStepData.getOperationRef()));
                openBuyOffRequestData.put("RESOURCE_BO", new BOHandle(acceptBuyoffSfcStepData.getResourceRef()));
                openBuyOffRequestData.put("STEP_ID", acceptBuyoffSfcStepData.getStepId());
                Set userBuyoffSet = null;
                if (doFilterByCurrentUser) {
                    Map userBuyoffMap = buyOffLogService.getAttachedBuyOffsForUsers(openBuyOffRequestData);
                    // A null map leaves userBuyoffSet null, which the test below treats as no
                    // filter, so every open buyoff is kept even when filtering was asked for.
                    if (userBuyoffMap != null) {
                        userBuyoffSet = userBuyoffMap.keySet();
                    }
                }
                Data attachedBuyOffData = buyOffLogService.getOpenBuyoffs(openBuyOffRequestData);
                Data tempAttachedBuyOffData = null;
                if(attachedBuyOffData != null && attachedBuyOffData.size() > 0){
                    for(int attachedRow = 0; attachedRow < attachedBuyOffData.size(); attachedRow++){
                        tempAttachedBuyOffData = (Data)attachedBuyOffData.get("BUYOFF_DATA", attachedRow);
                        if(tempAttachedBuyOffData != null){
                            for(int i = 0; i < tempAttachedBuyOffData.size(); i++){
                                // The filter matches on the full BUYOFF_BO handle string, so
                                // revision counts here, unlike the name-only match in
                                // findAuthorizedBuyoffsForSfcs.
                                if (userBuyoffSet == null || (userBuyoffSet != null && userBuyoffSet.contains(tempAttachedBuyOffData.getString("BUYOFF_BO", null, i)))) {
                                    BuyoffSfcData buyoffSfcData = new BuyoffSfcData();
                                    buyoffSfcData.setRef(tempAttachedBuyOffData.getString("BUYOFF_BO", null, i));
                                    buyoffSfcData.setBuyoff(tempAttachedBuyOffData.getString("BUYOFF", null, i));
                                    buyoffSfcData.setRevision(tempAttachedBuyOffData.getString("REVISION", null, i));
                                    buyoffSfcData.setSfcRef(acceptBuyoffSfcData.getSfcRef());
                                    buyoffSfcData.setOperationRef(acceptBuyoffSfcStepData.getOperationRef());
                                    buyoffSfcData.setStepId(acceptBuyoffSfcStepData.getStepId());
                                    buyoffSfcData.setResourceRef(acceptBuyoffSfcStepData.getResourceRef());
                                    result.add(buyoffSfcData);
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
}
    /**
     * The log, state, completion and operation configuration services are injected through these
     * setters. Each must be called before the methods that use it, because these fields start
     * null.
     */
    public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
        this.sfcStateService = sfcStateService;
    }

    public void setBuyOffLogService(BuyOffLogBOInterface buyOffLogService) {
        this.buyOffLogService = buyOffLogService;
    }

    public void setSfcCompleteService(CompleteSOInterface sfcCompleteService) {
        this.sfcCompleteService = sfcCompleteService;
    }

    public void setOperationConfigurationService(OperationConfigurationServiceInterface operationConfigurationService) {
        this.operationConfigurationService = operationConfigurationService;
    }

}
