package com.sap.me.production.impl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.MissingOperationReservationException;
import com.sap.me.inventory.MissingOperationWorkCenterReservationException;
import com.sap.me.inventory.MissingResourceReservationException;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.production.AssembleAsBuiltIdentifiersRequest;
import com.sap.me.production.AssembleIdentifiersRequest;
import com.sap.me.production.AssemblyComponent;
import com.sap.me.production.AssemblyIdentifier;
import com.sap.me.production.AssemblyInventoryReservationException;
import com.sap.me.production.AssemblyServiceInterface;
import com.sap.me.production.GroupAssembleComponentsRequest;
import com.sap.me.production.GroupAssemblyServiceInterface;
import com.sap.me.production.InvalidAssemblyIdentifier;
import com.sap.me.production.SfcIdentifier;
import com.zaltero.frame.service.StrategyInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Static helpers shared by the two strategy adapters below. They turn assembly results and
 * exceptions into row-indexed Data for the transition layer.
 */
public class GroupAssemblyServiceAdapter {
  /**
   * Writes one output row per invalid identifier, in list order, so ERROR, IDENTIFIER and REF_DES
   * at row i all describe the same entry. An empty list gives an empty Data.
   */
  private static Data convertInvalidAssemblyIdentifiers(List<InvalidAssemblyIdentifier> invalidAssemblyIds){
    Data result = new Data();
    for(int i=0;i<invalidAssemblyIds.size();i++){
      InvalidAssemblyIdentifier invalidAssemblyId = invalidAssemblyIds.get(i);
      // Assumes every exception specification is a BusinessException; any other type fails here
      // with a ClassCastException.
      BusinessException exception = (BusinessException) invalidAssemblyId.getExceptionSpecification();
      BasicBOBeanException basicBOException = convertToBasicBOBeanException(exception);
      result.put("ERROR",basicBOException,i);
      result.put("IDENTIFIER",invalidAssemblyId.getIdentifier(),i);
      result.put("REF_DES",invalidAssemblyId.getRefDes(),i);
    }
    return result;
  }
  
  /**
   * Copies only the identifier, one row per assembled identifier, with the row index matching the
   * list position.
   */
  private static Data convertAssemblyIdentifiers(List<AssemblyIdentifier> assemblyIds){
    Data result = new Data();
    for(int i=0;i<assemblyIds.size();i++){
      AssemblyIdentifier assemblyId = assemblyIds.get(i);
      result.put("IDENTIFIER",assemblyId.getIdentifier(),i);
    }
    return result;
  }  
  
  /**
   * Starts from the generic conversion. For inventory reservation failures it then replaces the
   * error code based on the cause, so the message shows which kind of reservation is missing.
   */
  private static BasicBOBeanException convertToBasicBOBeanException(
      BusinessException exception) {
    BasicBOBeanException basicBOException = Exceptions.convert(exception);
    if(exception instanceof AssemblyInventoryReservationException){
      // A null cause passes through the cast and fails both instanceof checks below, which leaves
      // the generic error code in place.
      BusinessException causeException = (BusinessException) exception.getCause();
      if(causeException instanceof MissingOperationReservationException
          ||causeException instanceof MissingResourceReservationException){
        basicBOException.setError(16655);
      }else if(causeException instanceof MissingOperationWorkCenterReservationException){
        basicBOException.setError(16654);
        // Only the work center name taken from the reserved work center reference goes into the
        // message data, under WORK_CENTER.
        String workCenterRef = 
          ((MissingOperationWorkCenterReservationException)causeException).getReservedForWorkCenterRef();
        WorkCenterBOHandle wcHandle = new WorkCenterBOHandle(workCenterRef);
        basicBOException.getData().put("WORK_CENTER", wcHandle.getWorkCenter());
      }
    }
    return basicBOException;
  }
  
  private static void abortMissingInput(String name) throws BasicBOBeanException {
    Data data = new Data("NAME", name);
    throw new BasicBOBeanException(12001, data);
  }
  
  /**
   * Adapter that assembles one assembly component to one or more SFCs.
   */
  public static class AssembleMultipleGroupAssemblyAdapter implements StrategyInterface<Data> {

    /**
     * Default CurrentOperation string
     */
    private static final String CURRENT_OPERATION = "#";

    /**
     * @param groupAssemblyService the groupAssemblyService to set
     */
    public void setGroupAssemblyService(GroupAssemblyServiceInterface groupAssemblyService) {
      this.groupAssemblyService = groupAssemblyService;
    }

    /**
     * @param operationBOService the operationBOService to set
     */
    public void setOperationBOService(OperationBOInterface operationBOService) {
      this.operationBOService = operationBOService;
    }

    /**
     * @param name
     *            Name of the required fields
     * @throws BasicBOBeanException
     *             If missing the require field
     */
    private void abortMissingInput(String name) throws BasicBOBeanException {
      Data data = new Data("NAME", name);
      throw new BasicBOBeanException(12001, data);
    }

    /**
     * @param inData
     *            Input Data
     * @param name
     *            Name of the required field
     * @param row
     *            Row of the input Data
     * @return Input object
     * @throws BasicBOBeanException
     *             If input is null
     */
    private Object getRequiredInput(Data inData, String name, int row) throws BasicBOBeanException {
      if (inData == null) {
        abortMissingInput(name);
      }
      Object value = inData.get(name, row);
      if (value == null) {
        abortMissingInput(name);
      }
      return value;
    }

    /**
     * Get the current operation's operation reference.
     * 
     * @param inData
     *            Input Data
     * @return The operation reference with the operation's current revision
     * @throws BasicBOBeanException
     *             If input is null
     */
    private String getOperationRef(Data inData) throws BasicBOBeanException {
      // Builds the reference on the operation's current revision. An OPERATION name is first
      // wrapped with the "#" placeholder revision; otherwise the OPERATION_BO handle supplies the
      // operation.
      String operRevision; // current revision of operation
      String site = (String) getRequiredInput(inData, "SITE", 0);
      String operation = (String) inData.get("OPERATION", 0);
      OperationBOHandle operHandle = null;
      // no operation passed in, take it from the operation handle
      if (operation == null) {
        operHandle = (OperationBOHandle) getRequiredInput(inData, "OPERATION_BO", 0);
        operation = operHandle.getOperation();
      } else {
        operHandle = new OperationBOHandle(site, operation, CURRENT_OPERATION);
      }
      // The revision lookup needs a handle. The returned reference is then rebuilt with the
      // looked-up revision in place of the placeholder.
      operRevision = operationBOService.getCurrentRevision(operHandle);
      operHandle = new OperationBOHandle(site, operation, operRevision);
      return operHandle.toString();
    }

    /**
     * Writes SITE into the given row Data before mapping, so the component carries the site.
     */
    private AssemblyComponent convertAssemblyComponent(String site, Data identifierRowData)
        throws BasicBOBeanException {
      identifierRowData.put("SITE", site);
      AssemblyComponent assemblyComponent = (AssemblyComponent) MapperFactory.mapToVO(identifierRowData,
          AssemblyComponent.class);
      return assemblyComponent;
    }

    /**
     * {@inheritDoc}
     * 
     * @outputdef IDENTIFIER The identifier.
     * @outputdef ERROR The error.
     * @outputdef REF_DES The reference designator.
     */
    public Object execute(Data inData) throws Exception {
      // Holds one request per identifier row. Each request carries a single component and that
      // row's SFC list.
      Collection<GroupAssembleComponentsRequest> multipleSFCRequests = new ArrayList<GroupAssembleComponentsRequest>();

      // Get required fields
      String site = (String) getRequiredInput(inData, "SITE", 0);
      Data identifiersData = (Data) getRequiredInput(inData, "IDENTIFIER_LIST", 0);

      for (int identRow = 0; identRow < identifiersData.size(); identRow++) {
        Data identifierRowData = identifiersData.extractRow(identRow);
        Data sfcData = (Data) getRequiredInput(identifiersData, "SFC_DATA", identRow);
        GroupAssembleComponentsRequest grpAssembleRequest = new GroupAssembleComponentsRequest();
        // Mapped from the whole input, so every request gets the same top-level fields from
        // inData.
        grpAssembleRequest = (GroupAssembleComponentsRequest) MapperFactory.mapToVO(inData,
            GroupAssembleComponentsRequest.class);

        // Set the operation REF.
        grpAssembleRequest.setOperationRef(getOperationRef(inData));

        // The request is added before its component and SFCs are filled in. The list holds the
        // same object, so those later changes still reach it.
        multipleSFCRequests.add(grpAssembleRequest);

        // Add all components
        AssemblyComponent assemblyComponent = convertAssemblyComponent(site, identifierRowData);
        grpAssembleRequest.getComponentList().add(assemblyComponent);

        List<SfcIdentifier> sfcIds = new ArrayList<SfcIdentifier>();
        // create SFC list
        for (int sfcRow = 0; sfcRow < sfcData.size(); sfcRow++) {
          // The empty default means a missing SFC_BO takes the same fallback as an empty one.
          String sfcRef = sfcData.getString("SFC_BO", "", sfcRow);
          // If no SFC_BO is given, build the reference from the SFC
          if (sfcRef == null || "".equals(sfcRef)) {
            String sfc = sfcData.getString("SFC", "", sfcRow);
            SFCBOHandle sfcHandle = new SFCBOHandle(site, sfc);
            sfcRef = sfcHandle.toString();
          }
          sfcIds.add(new SfcIdentifier(sfcRef));
        }
        grpAssembleRequest.setSfcList(sfcIds);
      }

      // finally call assemble or assembleTransactional.
      List<InvalidAssemblyIdentifier> invalidAssemblyIds = null;
      List<AssemblyIdentifier> assemblyIds = null;
      // Results from all requests are appended into this one Data, in request order.
      Data result = new Data();
      try {
        for (GroupAssembleComponentsRequest assembleRequest : multipleSFCRequests) {
          // if failure should cause all rows to roll back
          if ("TRUE".equals(inData.get("ASSEMBLE_TRANSACTIONAL"))) {
            // This path returns assembled identifiers, so its rows hold only IDENTIFIER. The other
            // path returns rejected identifiers with ERROR and REF_DES.
            assemblyIds = groupAssemblyService.assembleTransactional(assembleRequest);
            if (!assemblyIds.isEmpty()) {
              result.addAllRowsFrom(convertAssemblyIdentifiers(assemblyIds));
            }
          } else {
            // not required to be transactional
            invalidAssemblyIds = groupAssemblyService.assemble(assembleRequest);
            if (!invalidAssemblyIds.isEmpty()) {
              result.addAllRowsFrom(convertInvalidAssemblyIdentifiers(invalidAssemblyIds));
            }
          }
        }
      } catch (BusinessException e) {
        // A BusinessException from any request ends the loop. Rows collected so far are dropped,
        // and the caller gets the converted exception.
        throw Exceptions.convert(e);
      }

      return result;
    }

    private GroupAssemblyServiceInterface groupAssemblyService = null;

    private OperationBOInterface operationBOService;
  }

  /**
   * Assembles the given identifiers, either as-built or on the operation's current revision.
   */
  public static class AssembleIdentifiersGroupAssemblyAdapter implements StrategyInterface<Data> {

    /**
     * Gets a reference string to the operation used for assembly.
     * 
     * @param inData
     *            input data
     * @return reference tostring
     */
    private String getOperationCurrentRevisionRef(Data inData) throws BasicBOBeanException {
      // OPERATION_BO is read without a null check. The as-built flow is chosen whenever it is
      // null, so this method is reached only with a handle present.
      String operRevision; // current revision of operation
      String site = (String) inData.get("SITE", 0);
      if (site == null) {
        abortMissingInput("SITE");
      }
      OperationBOHandle operHandle = (OperationBOHandle) inData.get("OPERATION_BO", 0);
      operRevision = operationBOService.getCurrentRevision(operHandle);
      operHandle = new OperationBOHandle(site, operHandle.getOperation(), operRevision);
      return operHandle.toString();
    }

    /**
     * @param groupAssemblyService
     *            the groupAssemblyService to set
     */
    public void setGroupAssemblyService(GroupAssemblyServiceInterface groupAssemblyService) {
      this.groupAssemblyService = groupAssemblyService;
    }

    /**
     * @param operationBOService
     *            the operationBOService to set
     */
    public void setOperationBOService(OperationBOInterface operationBOService) {
      this.operationBOService = operationBOService;
    }

    /**
     * Sets the AssemblyService.
     * 
     * @param assemblyService
     *            assemblyService to set
     */
    public void setAssemblyService(AssemblyServiceInterface assemblyService) {
      this.assemblyService = assemblyService;
    }

    /**
     * Determines if the identifiers are assembled as-built.
     * 
     * @param inData
     *            main Data object to extract values
     * @return true if no operation is given or either operation check is off
     */
    private boolean isAsBuiltFlow(Data inData) {
      // Returns as-built unless all three conditions hold: an OPERATION_BO handle is present,
      // CHECK_OPER at row 0 (default true) is true, and CHECK_OPERATION equals "true" in any
      // letter case.
      OperationBOHandle operHandle = (OperationBOHandle) inData.get("OPERATION_BO", 0);

      Boolean checkOperation = inData.getBoolean("CHECK_OPER", 0, Boolean.TRUE);
      String checkOperWS = inData.getString("CHECK_OPERATION", null);

      // A missing CHECK_OPERATION stays false, so without it the flow is always as-built.
      boolean checkOperationWS = false;
      if (checkOperWS != null && checkOperWS.equalsIgnoreCase("true")) {
        checkOperationWS = true;
      }

      return (operHandle == null || !checkOperation.booleanValue() || !checkOperationWS);
    }

    /**
     * {@inheritDoc}
     * 
     * @outputdef IDENTIFIER The identifier.
     * @outputdef ERROR The error.
     * @outputdef REF_DES The reference designator.
     */
    public Object execute(Data inData) throws Exception {
      List<InvalidAssemblyIdentifier> invalidIds = null;
      try {
        if (isAsBuiltFlow(inData)) {
          // assembleAsBuiltIdentifiers
          invalidIds = assembleAsBuiltIdentifiers(inData);
        } else {
          invalidIds = assembleIdentifiers(inData);
        }
      } catch (BusinessException e) {
        throw Exceptions.convert(e);
      }
      // result contains all of the unassociated identifiers sent to the transition.
      return convertInvalidAssemblyIdentifiers(invalidIds);

    }

    private List<InvalidAssemblyIdentifier> assembleIdentifiers(Data inData) throws BusinessException,
        BasicBOBeanException {
      AssembleIdentifiersRequest assembleIdRequest = (AssembleIdentifiersRequest) MapperFactory.mapToVO(inData,
          AssembleIdentifiersRequest.class);
      assembleIdRequest.setOperationRef(getOperationCurrentRevisionRef(inData));
      // Only the exact lowercase "true" selects the single-assembly service, which reports failure
      // by exception. The empty list returned then produces no output rows.
      if ("true".equals(inData.getString("ALL_OR_NOTHING", ""))) {
        assemblyService.assembleIdentifiers(assembleIdRequest);
        return new ArrayList<InvalidAssemblyIdentifier>();
      }
      return groupAssemblyService.assembleIdentifiers(assembleIdRequest);
    }

    /**
     * The as-built request gets no operation reference.
     */
    private List<InvalidAssemblyIdentifier> assembleAsBuiltIdentifiers(Data inData) throws BusinessException {
      AssembleAsBuiltIdentifiersRequest assembleIdRequest = (AssembleAsBuiltIdentifiersRequest) MapperFactory.mapToVO(
          inData, AssembleAsBuiltIdentifiersRequest.class);
      if ("true".equals(inData.getString("ALL_OR_NOTHING", ""))) {
        assemblyService.assembleAsBuiltIdentifiers(assembleIdRequest);
        return new ArrayList<InvalidAssemblyIdentifier>();
      }

      return groupAssemblyService.assembleAsBuiltIdentifiers(assembleIdRequest);
    }

    private GroupAssemblyServiceInterface groupAssemblyService = null;

    private OperationBOInterface operationBOService;

    private AssemblyServiceInterface assemblyService = null;
  }

}
