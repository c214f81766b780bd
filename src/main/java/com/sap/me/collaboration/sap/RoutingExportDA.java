/*
 * Builds the export request that sends a router and its steps to ERP, and only when the
 * ERP_INTEGRATION rule is on and the router-scoped ME_AUTHORS_ROUTING rule is not "N".
 * dataAcquisition first looks up every service. It then checks both rules and reads the router,
 * and for a router not sent as shared it converts that router into an ExportRouting with a
 * flattened step list, scheduling standards and a one-entry material assignment. The step
 * conversion fills erpStepSet, and populateSchedulingStandards later reads that set, so steps must
 * be converted before standards are collected. The finished request, or null when nothing was
 * built, is stored under RESULT as ROUTER_EXPORT_REQUEST.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.collaboration.BaseDA;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.WorkCenterBasicConfiguration;
import com.sap.me.plant.WorkCenterConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemFullConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationFullConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterFullConfiguration;
import com.sap.me.productdefinition.RouterOperation;
import com.sap.me.productdefinition.RouterStep;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentBasicConfiguration;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentByKeyFieldRequest;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentConfigurationInternalServiceInterface;
import com.sap.me.schedulingstandards.FindScheduleStandardWithOverridesRequest;
import com.sap.me.schedulingstandards.OperationNotExistException;
import com.sap.me.schedulingstandards.ScheduleStandardConfigurationServiceInterface;
import com.sap.me.schedulingstandards.ScheduleStandardDetailsConfiguration;
import com.sap.me.schedulingstandards.ScheduleStandardOverrideConfiguration;
import com.sap.me.schedulingstandards.StandardSourceEnum;
import com.sap.me.schedulingstandards.StandardValueKeyConfigurationServiceInterface;
import com.sap.me.schedulingstandards.StandardValueKeyFullConfiguration;
import com.sap.xi.me.erpcon.ErpStandard;
import com.sap.xi.me.erpcon.ErpStandards;
import com.sap.xi.me.erpcon.ExportRouterStep;
import com.sap.xi.me.erpcon.ExportRouting;
import com.sap.xi.me.erpcon.MaterialAssignment;
import com.sap.xi.me.erpcon.MaterialAssignmentList;
import com.sap.xi.me.erpcon.RouterStepList;
import com.sap.xi.me.erpcon.RoutingExportRequestType;
import com.sap.xi.me.erpcon.ScheduleStandardDetails;
import com.sap.xi.me.erpcon.ScheduleStandardDetailsList;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Data Acquisition object responsible for retrieving the router and all of the associated router steps for sending documents to ERP.
 */
public class RoutingExportDA extends BaseDA {

    private static final long serialVersionUID = 1L;

    /**
     * Every service field is overwritten from the service locator by initializeServices at the
     * start of each dataAcquisition call, so values given through the setters at the end of the
     * class are replaced then.
     */
    private RouterConfigurationServiceInterface routerConfigurationService;
    private OperationConfigurationServiceInterface operationConfigurationService;
    private WorkCenterConfigurationServiceInterface workCenterConfigurationService;
    private ItemConfigurationServiceInterface itemConfigurationService;
    private SystemRuleServiceInterface systemRuleService;
    private ItemSeqAssignmentConfigurationInternalServiceInterface itemSeqAssignmentConfigurationService;
    private ScheduleStandardConfigurationServiceInterface scheduleStandardConfigurationService;
    private StandardValueKeyConfigurationServiceInterface standardValueKeyConfigurationService;
    /**
     * The router-scoped rule that gates export: a setting of "N" stops the export, "YC" marks the
     * request as change-managed, and any other value exports without change management.
     */
    private static final String SYSTEM_RULE_ME_AUTHORS_ROUTING = "ME_AUTHORS_ROUTING";
    private static final String YES_WITH_CHANGE_MANAGEMENT = "YC";
    /**
     * The global rule that gates export; it counts as on only when its setting text equals "TRUE",
     * ignoring case.
     */
    private static final String SYSTEM_RULE_ERP_INTEGRATION = "ERP_INTEGRATION";
    private static final String NO = "N";
    /**
     * Step IDs of the steps put into the export list by the latest conversion. It is instance
     * state shared between convertMeStepListToLinearExportStepList, which clears and refills it,
     * and populateSchedulingStandards, which keeps only scheduling details whose step ID it
     * contains.
     */
    private Set<String> erpStepSet = new HashSet<String>();

    /**
     * Builds the routing export request for the given router.
     *
     * @param inputInformation contains the following fields:
     *  <ul><li>ROUTER_BO - the router reference</li>
     *  <li>ITEM_BO_LIST - the list of item references</li>
     *  </ul>
     * @param previousDirectiveData             data from the previous Directive
     * @param parameterInfo    parameters of the data acquisition
     *
     * @return a Data object holding the export request under RESULT.
     */
    public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo)  {

        // The trace strings are only built when collaboration tracing is enabled, which avoids
        // concatenating large Data dumps otherwise.
        if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
            Utils.traceMsg("RoutingExportDA.dataAcquisition calling with Data: " + inputInformation,
                Utils.COLLABORATION);

            Utils.traceMsg("RoutingExportDA.dataAcquisition(): parameterInfo:" + parameterInfo, Utils.COLLABORATION);
        }

        // Must run before any service call below, since the service fields are only populated
        // here.
        initializeServices();	
        Data exportData = new Data();
        // Stays null when either rule blocks the export or the router is sent as shared; the
        // method still returns SUCCESS "true" with a null ROUTER_EXPORT_REQUEST in that case.
        RoutingExportRequestType exportRequest = null;
                
        try {            
        	// A missing ROUTER_BO yields an empty string, which is then used both as the rule
        	// context and as the router reference.
        	String routerRef = inputInformation.getString("ROUTER_BO", "");
        	// Read once and reused for both the N check and the change management flag below.
        	String systemRuleMeAuthorsRouting = getSystemRuleMeAuthorsRouting(routerRef);
        		//Export only if ERP integration is on and the ME_AUTHORS_ROUTING rule is not set to NO
        		if(isErpIntegrationOn() && !systemRuleMeAuthorsRouting.equals(NO)) {

		            // Only the first element of this list is read, and it must exist whenever the
		            // router is not sent as shared.
		            List<String> itemRefList = (List<String>)inputInformation.get("ITEM_BO_LIST");
		            
		            //Read all the needed objects from the service
		            RouterFullConfiguration routerConfig = routerConfigurationService.readRouter(new ObjectReference(routerRef));
		            
		            // A null sendAsShared flag is treated as not shared; a shared router leaves
		            // exportRequest null.
		            if(routerConfig.getSendAsShared() == null || !routerConfig.getSendAsShared()) {
		            	//Only the first item is used
		            	String itemRef = itemRefList.get(0);
		            	// The conversion rebuilds erpStepSet before the scheduling standards are
		            	// filtered against it, all within this one call.
		            	exportRequest = convertRouterConfigToExportRequest(itemRef, routerConfig);
		            	 // Setting material assignment
		            	exportRequest.setMaterialAssignemntList(initializeMaterialAssignment(itemRef, routerRef));
		            }		            
		         
		            // The flag is only set when a request exists. For example, a rule value "YC"
		            // gives true, and any other value that passed the N check gives false.
		            if (exportRequest != null) {
		            	if(systemRuleMeAuthorsRouting.equals(YES_WITH_CHANGE_MANAGEMENT)) {
		            		exportRequest.setIsChangeManagement(true);
		            	}
		            	else {
		            		exportRequest.setIsChangeManagement(false);
		            	}
		           }    
            }   
         
        } catch (BusinessException e) { 
        	// Business errors are converted and recorded on exportData, which is returned at once
        	// without RESULT or SUCCESS entries.
        	handleException(Exceptions.convert(e), exportData);
        	return exportData;
        } catch (DatatypeConfigurationException e) { 
        	// Raised when no XML datatype factory can be created while converting the router's
        	// effective dates.
        	handleException(e, exportData);
        	return exportData;
        }
    		
          
        // The key ROUTER_EXPORT_REQUEST is the same one RoutingExportFormatter.format reads from
        // its input.
        Data exportRequestInData = new Data();
        exportRequestInData.put("ROUTER_EXPORT_REQUEST", exportRequest);
      
        // SUCCESS is stored as the string "true", not as a boolean.
        exportData.put("RESULT", exportRequestInData);
        exportData.put("SUCCESS", "true"); 
        
        if( Utils.isTraceEnabled(Utils.COLLABORATION)) {
            Utils.traceMsg("RoutingExportDA.dataAcquisition return Data: "+exportData, Utils.COLLABORATION);
        }
        
        return exportData;
    }

    /**
	 * function to check system rule for erp integration
	 * @return boolean
	 * @throws BusinessException 
	 */
	private boolean isErpIntegrationOn() throws BusinessException {
		// Requested without a context list, so the setting is not tied to any router.
		FindSystemRuleSettingRequest findSystemRuleSettingRequest = new FindSystemRuleSettingRequest(SYSTEM_RULE_ERP_INTEGRATION);
	    SystemRuleSetting systemRuleSetting = systemRuleService.findSystemRuleSetting(findSystemRuleSettingRequest);
	        // Compares the setting's string form, so "true" or "True" count as on and every other
	        // text counts as off.
	        if("TRUE".equalsIgnoreCase(systemRuleSetting.getSetting().toString()))
	        	return true;
	        return false;
	}

	/**
	 *  private method to retrieve system rule ME_AUTHORS_ROUTING value. 
	 *  Uses routerRef bo to set context
	 * @param routerRef
	 * @return the rule setting
	 * @throws BusinessException 
	 */
	String getSystemRuleMeAuthorsRouting(String routerRef) throws BusinessException {
		FindSystemRuleSettingRequest findSystemRuleSettingRequest = new FindSystemRuleSettingRequest(SYSTEM_RULE_ME_AUTHORS_ROUTING);
        // The router reference is the only context object, so the lookup can return a
        // router-specific setting for this rule.
        findSystemRuleSettingRequest.setContextList(Arrays.asList(new ObjectReference[] {new ObjectReference(routerRef)}));
        SystemRuleSetting systemRuleSetting = systemRuleService.findSystemRuleSetting(findSystemRuleSettingRequest);
        // Returns the setting's string form, which dataAcquisition compares against "N" and "YC".
        return systemRuleSetting.getSetting().toString();
	}
    /**
     *  method to retrive material assignment details and return complete material assignment details as list
     * @param itemRef
     * @param routerRef
     * @return Complete Material Assignment Info
     * @throws BusinessException
     */
	private MaterialAssignmentList initializeMaterialAssignment(String itemRef, String routerRef)
			throws BusinessException {
		// Finds the assignment record that links this item to this router; its sequence becomes
		// the material assignment sequence.
		ItemSeqAssignmentByKeyFieldRequest itemSeqAssignmentReadRequest = new ItemSeqAssignmentByKeyFieldRequest();
		itemSeqAssignmentReadRequest.setItemRef(itemRef);
		itemSeqAssignmentReadRequest.setRouterRef(routerRef);
		ItemSeqAssignmentBasicConfiguration itemSeqAssignmentBasicConfig = itemSeqAssignmentConfigurationService
				.findItemSeqAssignmentByKeyFields(itemSeqAssignmentReadRequest);
		MaterialAssignmentList materialList = new MaterialAssignmentList();
		List<MaterialAssignment> materialAssignmentList = new ArrayList<MaterialAssignment>();
		MaterialAssignment materialAssignment = new MaterialAssignment();

		// The item supplies the material name, revision and unit of measure for the single
		// assignment.
		ItemFullConfiguration itemConfig = itemConfigurationService.readItem(new ObjectReference(itemRef));

		/**
		 * set the material id, revision and unit of measurement from the item
		 */
		materialAssignment.setMaterial(itemConfig.getItem());
		materialAssignment.setRevision(itemConfig.getRevision());
		materialAssignment.setUnitOfMeasure(itemConfig.getUnitOfMeasurement());
		// The sequence value is sent as text via toString, and the returned list always holds
		// exactly this one assignment.
		materialAssignment.setMaterialAssignmentSequence(itemSeqAssignmentBasicConfig.getMatAssgnSeq().toString());
		materialAssignmentList.add(materialAssignment);
		materialList.setMaterialAssignment(materialAssignmentList);
		return materialList;
	}
    
	/**
     * readSchedulingStandardsForUnsharedRouting
     *
     * @param itemRef
     * @param routerRef
     * @return ScheduleStandardOverrideConfiguration
     */
    private ScheduleStandardOverrideConfiguration readSchedulingStandardsForUnsharedRouting(String itemRef, String routerRef) throws OperationNotExistException, BusinessException {
		FindScheduleStandardWithOverridesRequest findScheduleStandardWithOverridesRequest = new FindScheduleStandardWithOverridesRequest();
		// ITEM_ROUTER asks for standards defined for the item and router pair, including their
		// overrides.
		findScheduleStandardWithOverridesRequest.setStandardSource(StandardSourceEnum.ITEM_ROUTER);
		findScheduleStandardWithOverridesRequest.setItemRef(itemRef);
		findScheduleStandardWithOverridesRequest.setRouterRef(routerRef);          
	    return scheduleStandardConfigurationService.findScheduleStandardWithOverrides(findScheduleStandardWithOverridesRequest);

	}
      
    /**
     * Converts the MES router configuration into the ERP export router request object
     *
     * @param itemRef
     * @param routerConfig  The ME Router
     * @return the export request
     */
    private RoutingExportRequestType convertRouterConfigToExportRequest(String itemRef, RouterFullConfiguration routerConfig) throws BusinessException, DatatypeConfigurationException {
    	RoutingExportRequestType exportRequest = new RoutingExportRequestType();
    	// The site comes from the current session context rather than from the router.
    	exportRequest.setSite(CommonMethods.getSite());
    	ExportRouting exportRouting = new ExportRouting();
    	exportRouting.setDescription(routerConfig.getDescription());
    	exportRouting.setRevision(routerConfig.getRevision());
    	exportRouting.setRouter(routerConfig.getRouter());
    	// Effective dates are optional, and a null date leaves the corresponding validity bound
    	// unset on the export.
    	if (routerConfig.getEffectiveStartDate() != null) {
            exportRouting.setValidFrom(convertToXMLGregorianCalendar(routerConfig.getEffectiveStartDate()));
        }
        if (routerConfig.getEffectiveEndDate() != null) {
            exportRouting.setValidTo(convertToXMLGregorianCalendar(routerConfig.getEffectiveEndDate()));
        }
       
        //Fill in the list of steps. Note that a list of ExportRouting steps flattens the ME router 
        //structure, which has a hierarchical list of parent/child routers
        List<RouterStep> rsList = routerConfig.getRouterStepList();
        // This call also clears and refills erpStepSet, so it has to come before
        // populateSchedulingStandards below.
        RouterStepList exportStepList = convertMeStepListToLinearExportStepList(rsList);
        exportRouting.setRouterStepList(exportStepList);
        exportRequest.setRouting(exportRouting);
        
        ScheduleStandardOverrideConfiguration schedulingStandardInfo = null;
		// Called from dataAcquisition, the router is already known not to be shared, so standards
		// are always read there; a shared router would leave the info null.
		if (routerConfig.getSendAsShared() == null || !routerConfig.getSendAsShared()) {
			schedulingStandardInfo = readSchedulingStandardsForUnsharedRouting(itemRef, routerConfig.getRef());
		}
		// A null standards info still produces an empty, non-null details list.
		exportRequest.setSchedulingStandardsList(populateSchedulingStandards(schedulingStandardInfo));  
		return exportRequest;
    }
    
    /**
     * Copies the epoch milliseconds into a GregorianCalendar in the default time zone and converts
     * it; a new DatatypeFactory is obtained on each call.
     */
    private XMLGregorianCalendar convertToXMLGregorianCalendar(DateTimeInterface requestDate) throws DatatypeConfigurationException {
    	GregorianCalendar c = new GregorianCalendar();
		c.setTimeInMillis(requestDate.getTimeInMillis());

		XMLGregorianCalendar responseDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
		return responseDate;
    }
    
    private ScheduleStandardDetailsList populateSchedulingStandards(ScheduleStandardOverrideConfiguration schedulingStandardInfo) throws BusinessException {
		// The list is attached before it is filled, so the returned object ends up holding every
		// detail added in the loop.
		ScheduleStandardDetailsList scheduleStandardDetailsToBeExported = new ScheduleStandardDetailsList();
		
		List<ScheduleStandardDetails> scheduleStandardDetailsExportList = new ArrayList<ScheduleStandardDetails>();
		scheduleStandardDetailsToBeExported.setScheduleStandardDetails(scheduleStandardDetailsExportList);
		    	
      if (schedulingStandardInfo != null) {    	    	  
    	for (ScheduleStandardDetailsConfiguration scheduleStandardDetailConfiguration : schedulingStandardInfo.getDetailsList()) {
    		// Details for steps that were not exported are dropped. For example, with exported
    		// steps 010 and 020, a detail for step 030 is skipped.
    		if(erpStepSet.contains(scheduleStandardDetailConfiguration.getStepId())) {
    		ScheduleStandardDetails exportScheduleStandardDetails = new ScheduleStandardDetails();
			// Copies matching bean properties from the configuration detail onto the export detail
			// before the ERP standards are added.
			BeanMappingUtils.map(scheduleStandardDetailConfiguration, exportScheduleStandardDetails);
			// ERP standards are only built for details that reference a standard value key;
			// otherwise erpStandards stays unset.
			if (scheduleStandardDetailConfiguration.getStandardValueKeyRef() != null) {
			    exportScheduleStandardDetails.setErpStandards(getErpStandardsForStandardValueKey(scheduleStandardDetailConfiguration));
			}
			scheduleStandardDetailsExportList.add(exportScheduleStandardDetails);
    	  }	
    	}
      }
		return scheduleStandardDetailsToBeExported;
    }
	
    private ErpStandards getErpStandardsForStandardValueKey(ScheduleStandardDetailsConfiguration scheduleStandardDetailConfiguration) throws BusinessException {
		ErpStandards erpStandardsToBeExported = null;
		// Returns null when there is no key reference, and an empty ErpStandards when the key
		// cannot be read.
		if (scheduleStandardDetailConfiguration.getStandardValueKeyRef() != null) {
		    erpStandardsToBeExported = new ErpStandards();
		    List<ErpStandard> erpStandardList = new ArrayList<ErpStandard>();
		    erpStandardsToBeExported.setErpStandard(erpStandardList);

		    StandardValueKeyFullConfiguration standardValueKeyConfig =
			standardValueKeyConfigurationService.readStandardValueKey(
			    new ObjectReference(scheduleStandardDetailConfiguration.getStandardValueKeyRef()));

		    // Each of the six activity slots is handled the same way: the label comes from the
		    // key, while time and unit come from the detail's slot with the same index.
		    if (standardValueKeyConfig != null) {
			ErpStandard erpStd = null;
			// A slot is skipped when its label is null. For example, labels one and three set
			// gives two entries in that order, and a null time or unit is passed through as null.
			if (standardValueKeyConfig.getActivityLabelOne() != null) {
			    erpStd = new ErpStandard();
			    erpStd.setLabel(standardValueKeyConfig.getActivityLabelOne());
			    // Elapsed time is sent as its string form, and the unit as the enum constant's
			    // name.
			    erpStd.setElaspedTime(scheduleStandardDetailConfiguration.getElapsedTimeOne() == null ? null :
				scheduleStandardDetailConfiguration.getElapsedTimeOne().toString());
			    erpStd.setElaspedTimeUnit(scheduleStandardDetailConfiguration.getElapsedTimeUnitsOne() == null ? null :
				scheduleStandardDetailConfiguration.getElapsedTimeUnitsOne().name());
			    erpStandardList.add(erpStd);
			}

			if (standardValueKeyConfig.getActivityLabelTwo() != null) {
			    erpStd = new ErpStandard();
			    erpStd.setLabel(standardValueKeyConfig.getActivityLabelTwo());
			    erpStd.setElaspedTime(scheduleStandardDetailConfiguration.getElapsedTimeTwo() == null ? null :
				scheduleStandardDetailConfiguration.getElapsedTimeTwo().toString());
			    erpStd.setElaspedTimeUnit(scheduleStandardDetailConfiguration.getElapsedTimeUnitsTwo() == null ? null :
				scheduleStandardDetailConfiguration.getElapsedTimeUnitsTwo().name());
			    erpStandardList.add(erpStd);
			}

			if (standardValueKeyConfig.getActivityLabelThree() != null) {
			    erpStd = new ErpStandard();
			    erpStd.setLabel(standardValueKeyConfig.getActivityLabelThree());
			    erpStd.setElaspedTime(scheduleStandardDetailConfiguration.getElapsedTimeThree() == null ? null :
				scheduleStandardDetailConfiguration.getElapsedTimeThree().toString());
			    erpStd.setElaspedTimeUnit(scheduleStandardDetailConfiguration.getElapsedTimeUnitsThree() == null ? null :
				scheduleStandardDetailConfiguration.getElapsedTimeUnitsThree().name());
			    erpStandardList.add(erpStd);
			}

			if (standardValueKeyConfig.getActivityLabelFour() != null) {
			    erpStd = new ErpStandard();
			    erpStd.setLabel(standardValueKeyConfig.getActivityLabelFour());
			    erpStd.setElaspedTime(scheduleStandardDetailConfiguration.getElapsedTimeFour() == null ? null :
				scheduleStandardDetailConfiguration.getElapsedTimeFour().toString());
			    erpStd.setElaspedTimeUnit(scheduleStandardDetailConfiguration.getElapsedTimeUnitsFour() == null ? null :
				scheduleStandardDetailConfiguration.getElapsedTimeUnitsFour().name());
			    erpStandardList.add(erpStd);
			}

			if (standardValueKeyConfig.getActivityLabelFive() != null) {
			    erpStd = new ErpStandard();
			    erpStd.setLabel(standardValueKeyConfig.getActivityLabelFive());
			    erpStd.setElaspedTime(scheduleStandardDetailConfiguration.getElapsedTimeFive() == null ? null :
				scheduleStandardDetailConfiguration.getElapsedTimeFive().toString());
			    erpStd.setElaspedTimeUnit(scheduleStandardDetailConfiguration.getElapsedTimeUnitsFive() == null ? null :
				scheduleStandardDetailConfiguration.getElapsedTimeUnitsFive().name());
			    erpStandardList.add(erpStd);
			}

			if (standardValueKeyConfig.getActivityLabelSix() != null) {
			    erpStd = new ErpStandard();
			    erpStd.setLabel(standardValueKeyConfig.getActivityLabelSix());
			    erpStd.setElaspedTime(scheduleStandardDetailConfiguration.getElapsedTimeSix() == null ? null :
				scheduleStandardDetailConfiguration.getElapsedTimeSix().toString());
			    erpStd.setElaspedTimeUnit(scheduleStandardDetailConfiguration.getElapsedTimeUnitsSix() == null ? null :
				scheduleStandardDetailConfiguration.getElapsedTimeUnitsSix().name());
			    erpStandardList.add(erpStd);
			}
		    }
		}
		return erpStandardsToBeExported;
    }

    /**
     * Converts the MES structured router steps into a linear structure that the export API is expecting
     *
     * @param rsList the ME router steps
     * @return RouterStepList
     */
    private RouterStepList convertMeStepListToLinearExportStepList(List<RouterStep> rsList) throws BusinessException {

        RouterStepList exportSteps = new RouterStepList();
        List<ExportRouterStep> exportStepList = new ArrayList<ExportRouterStep>();
        // Cleared so that the set reflects only the steps of the router being converted now.
        erpStepSet.clear();

        // Steps are visited in the order the router lists them, and that order carries into the
        // export list.
        for (RouterStep rs : rsList) {
        	/*
    		 *  Export the step only if control key, ERP operation and ERP work center are set,
    		 *  otherwise continue looping.
    		 */
        	if (rs.getControlKeyRef() != null && rs.getErpOperation() != null && rs.getErpWorkCenterRef() != null) {
	            ExportRouterStep ers = new ExportRouterStep();
	            BOHandle controlKeyHandle = new BOHandle(rs.getControlKeyRef());
	            // Takes component index 2 of the parsed control key handle as the exported control
	            // key value.
	            ers.setControlKey(controlKeyHandle.getComponent(2));
	            ers.setDescription(rs.getDescription());
                
                RouterOperation routerOperation = rs.getRouterComponentContext().getRouterOperation();
                // A step whose component context has no router operation is skipped before it is
                // added to the list or to erpStepSet.
                if(routerOperation == null) {
                    continue;
                }
                
                // The stored operation reference is resolved to its current revision, so the
                // exported operation ID and revision are those of that revision.
                ObjectReference operationRefWithRevision = operationConfigurationService.resolveCurrentRevision(new ObjectReference(routerOperation.getOperationRef()));
                OperationFullConfiguration operationConfig = operationConfigurationService.readOperation(operationRefWithRevision);

                ers.setOperationId(operationConfig.getOperation());
                ers.setOperationRevision(operationConfig.getRevision());
	            ers.setReportingStep(rs.getReportingStep());
	            ers.setErpOperation(rs.getErpOperation());
	            ers.setStepId(rs.getStepId());
                // The ERP work center is sent as a name, resolved from its reference by
                // resolveErpWorkCenter.
                ers.setWorkCenter(resolveErpWorkCenter(rs.getErpWorkCenterRef()));

	            exportStepList.add(ers);
	            // The step ID is recorded only after the step is added, which keeps erpStepSet
	            // matching the exported list exactly.
	            erpStepSet.add(rs.getStepId());
                }
        }

        exportSteps.setRouterStep(exportStepList);
        return exportSteps;
    }

    /**
     * Resolves the ERP work center name from an ERP work center ref. If the ERP work center name is blank then we'll
     * send the work center as the ERP work center name.
     *
     * @param erpWorkCenterRef     - reference of the erp work center
     *
     * @return  String ERP Work Center name
     *
     */
    String resolveErpWorkCenter(String erpWorkCenterRef) throws BusinessException{
        String erpWorkCenterName = null;
        
        // Reads the work center that the step's ERP work center reference points to.
        WorkCenterBasicConfiguration workCenterBasicConfiguration = workCenterConfigurationService.findWorkCenterConfigurationByRef(new ObjectReference(erpWorkCenterRef));
        
        // A blank ERP name falls back to the work center's own name. For example, an ERP name of
        // "" with work center "WC1" returns "WC1".
        if (!Utils.isBlank(workCenterBasicConfiguration.getErpWorkCenterName())) {
            erpWorkCenterName = workCenterBasicConfiguration.getErpWorkCenterName();
        } else {
            erpWorkCenterName = workCenterBasicConfiguration.getWorkCenter();
        }

        return erpWorkCenterName;

    }

    /**
     * Replaced by initializeServices on the next dataAcquisition call.
     */
    public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
        this.systemRuleService = systemRuleService;
    }

    /**
     * Also replaced by initializeServices whenever dataAcquisition runs.
     */
    public void setWorkCenterConfigurationService(WorkCenterConfigurationServiceInterface workCenterConfigurationService) {
        this.workCenterConfigurationService = workCenterConfigurationService;
    }

    /**
     * Each service is fetched by its package and service name; all eight fields are assigned on
     * every call.
     */
    private void initializeServices() {
        routerConfigurationService = (RouterConfigurationServiceInterface) ServiceLocator
			.getService("com.sap.me.productdefinition", "RouterConfigurationService");
        operationConfigurationService = (OperationConfigurationServiceInterface) ServiceLocator
			.getService("com.sap.me.productdefinition", "OperationConfigurationService");
        itemConfigurationService = (ItemConfigurationServiceInterface) ServiceLocator
              .getService("com.sap.me.productdefinition", "ItemConfigurationService");
        systemRuleService = (SystemRuleServiceInterface) ServiceLocator
            .getService("com.sap.me.appconfig", "SystemRuleService");
        workCenterConfigurationService = (WorkCenterConfigurationServiceInterface) ServiceLocator
            .getService("com.sap.me.plant", "WorkCenterConfigurationService");
 		itemSeqAssignmentConfigurationService = (ItemSeqAssignmentConfigurationInternalServiceInterface) ServiceLocator
			.getService("com.sap.me.productdefinition", "ItemSeqAssignmentConfigurationInternalService");
        scheduleStandardConfigurationService = (ScheduleStandardConfigurationServiceInterface) ServiceLocator
		        .getService("com.sap.me.schedulingstandards", "ScheduleStandardConfigurationService");
        standardValueKeyConfigurationService = (StandardValueKeyConfigurationServiceInterface) ServiceLocator
		            .getService("com.sap.me.schedulingstandards",
			        "StandardValueKeyConfigurationService");
    }
}
