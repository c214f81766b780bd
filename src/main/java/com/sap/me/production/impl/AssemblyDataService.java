package com.sap.me.production.impl;

import com.sap.me.common.ItemType;
import com.sap.me.common.ObjectReference;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.DataFieldValuePair;
import com.sap.me.datatype.DataValueServiceInterface;
import com.sap.me.datatype.ExtraDataValuePair;
import com.sap.me.datatype.FindDataFieldByNameRequest;
import com.sap.me.datatype.ValidateDataFieldsRequest;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.demand.ValidatePeggingRequest;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.inventory.CheckInventoryItemAlternateRequest;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.productdefinition.ComponentFromVendorOnHoldException;
import com.sap.me.productdefinition.ComponentHoldServiceInterface;
import com.sap.me.productdefinition.InvalidComponentVendorException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ValidComponentRequest;
import com.sap.me.productdefinition.ValidComponentVendorRequest;
import com.sap.me.productdefinition.ValidVendorRequest;
import com.sap.me.productdefinition.VendorServiceInterface;
import com.sap.me.production.AssemblyDataField;
import com.sap.me.production.AssemblyDataServiceInterface;
import com.sap.me.production.AssemblyDataValidationRequest;
import com.sap.me.production.BaseAssemblyDataValidationRequest;
import com.sap.me.production.InvalidAssemblyDataException;
import com.sap.me.production.SfcKeyData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.ValidateAssemblyFieldsNoSfcRequest;
import com.sap.me.production.ValidateDataFieldsResponse;
import com.sap.me.production.domain.SfcDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.Initializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>
 * Implements <code>AssemblyDataServiceInterface</code>.
 * </p>
 * 
 * <p>
 * The <code>AssemblyDataService</code> provides Assembly Data validation functionality.
 * This service desegregates assembly data by Data Type, determines if an component or vendor is on hold, and verifies it is correctly
 * linked to the SFC in its Shop Order for which it was reported.
 * </p>
 * 
 * <p>
 * Uses: <code>ComponentHoldServiceInterface</code> <code>ShopOrderServiceInterface</code> <code>VendorServiceInterface</code>
 * <code>InventoryServiceInterface</code> <code>DataFieldConfigurationServiceInterface</code>
 * <code>DataValueServiceInterface</code> <code>SfcStateServiceInterface</code>
 * </p>
 */
public class AssemblyDataService implements AssemblyDataServiceInterface, Initializable {

    /**
     * Attribute name of the assembly field whose value must equal the revision part of the
     * request's item reference.
     */
    private static final String REVISION = "REV";
    /**ComponentData data field attribute name*/
    public static final String COMPONENT = "COMPONENT";
    
    /**
     * AssemblyData data field attribute name.
     */
    private static final String INVENTORY_ID_SFC = "INVENTORY_ID_SFC";
   
    private static final String SFC = "SFC";
    
    private DataValueServiceInterface dataValueService;
    private DataFieldConfigurationServiceInterface dataFieldConfigurationService;
    private ShopOrderServiceInterface shopOrderService;
    private SfcDomainServiceInterface sfcDomainService;
    private VendorServiceInterface vendorService;
    private InventoryServiceInterface inventoryService;
    private ComponentHoldServiceInterface componentHoldService;
    private SfcStateServiceInterface sfcStateService;

    
    /**
     * Initializes the service
     */
    public void initialize() {
        // Keeps an instance that is already set and only otherwise looks up the domain service
        // registered for SfcDO.
        if (sfcDomainService == null) {
            sfcDomainService = (SfcDomainServiceInterface) DomainServiceFactory.getServiceByClass(SfcDO.class);
        }        
    }
    
    /**
     * Sets the shopOrderService to be used
     * @param shopOrderService Object to be set as shopOrderService
     */
    public void setShopOrderService(final ShopOrderServiceInterface shopOrderService) {
        this.shopOrderService = shopOrderService;
    }

    /**
     * Sets the vendor service
     * @param vendorService Object to be set as vendor service
     */
    public void setVendorService(VendorServiceInterface vendorService) {
        this.vendorService = vendorService;
    }

    /**
     * Sets the component hold service
     * 
     * @param componentHoldService Object to be set as componentHoldService
     */
    public void setComponentHoldService(ComponentHoldServiceInterface componentHoldService) {
        this.componentHoldService = componentHoldService;
    }

    /**
     * Checks for component hold on the component being assembled
     * 
     * @param request
     *            Request to validate assemby data
     * @throws BusinessException
     */
    private void validateComponentHold(BaseAssemblyDataValidationRequest request) throws BusinessException {
        // Copies matching properties of the request onto the hold request. Hold failures surface
        // as a BusinessException from isValidComponent.
        ValidComponentRequest validComponentRequest = new ValidComponentRequest();
        BeanMappingUtils.map(request, validComponentRequest);
        validComponentRequest.setAbortOnExceptionKey(false);
        componentHoldService.isValidComponent(validComponentRequest);
    }

    /**
     * Checks for vendor hold on the vendor being assembled
     * 
     * @param request
     *            Request to validate assemby data
     * @throws ComponentFromVendorOnHoldException
     *             ComponentFromVendorOnHoldException is thrown if the vendor is on hold.
     * @throws InvalidComponentVendorException
     *             InvalidComponentVendorException is thrown if the component has an invalid Component Vendor.
     * @throws BusinessException
     */
    private void validateVendor(BaseAssemblyDataValidationRequest request) throws ComponentFromVendorOnHoldException, InvalidComponentVendorException,
            BusinessException {
        // if there are no assembly fields to validate, just return
        if (request.getAssemblyDataFields() == null || request.getAssemblyDataFields().isEmpty()) {
            return;
        }

        // The vendor request is built before the vendor lookup, but it is only used when a vendor
        // field is present.
        ValidVendorRequest validVendorRequest = new ValidVendorRequest();
        BeanMappingUtils.map(request, validVendorRequest);
        validVendorRequest.setAbortOnExceptionKey(false);

        String vendor = getVendorValue(request);
        // if the vendor is not included in the assembly data, just exit with no vendor validation
        if (vendor == null) {
            return;
        }

        String componentRef = request.getItemRef();
        boolean isValidComponentVendor = true;
        try {
            // The vendor itself is checked before its link to the component, so an error from the
            // vendor check wins over an invalid link.
            vendorService.isValid(validVendorRequest);

            ValidComponentVendorRequest validComponentRequest = new ValidComponentVendorRequest();
            BeanMappingUtils.map(request, validComponentRequest);
            isValidComponentVendor = vendorService.isValidComponentVendor(validComponentRequest);

        }

        catch (BusinessException be) {
            // Error code 19098 becomes ComponentFromVendorOnHoldException and 13255 is rethrown
            // unchanged. Any other business error is reported as InvalidComponentVendorException.
            if (be.getErrorCode() == 19098) {
                throw new ComponentFromVendorOnHoldException(componentRef, vendor);
            }
            else if (be.getErrorCode() == 13255) {
                throw be;
            }
            else {
                throw new InvalidComponentVendorException(componentRef, vendor);
            }
        }

        // Reached only when both calls returned normally. A false result from the link check is
        // reported the same way as an unexpected error.
        if (!isValidComponentVendor) {
            throw new InvalidComponentVendorException(componentRef, vendor);
        }
    }

    /**
     * Returns the value of the field with the attribute name of vendor code or vendor
     * @param request The request to be checked
     * @return The value of the vendor attribute
     */
    private String getVendorValue(BaseAssemblyDataValidationRequest request) {
        List<AssemblyDataField> assemblyFields = request.getAssemblyDataFields();
        if (assemblyFields == null) {
            return null;
        }

        // The first field named VENDOR_CODE or VENDOR wins, so later vendor fields are ignored.
        for (AssemblyDataField assemblyField : assemblyFields) {
            String attr = assemblyField.getAttribute();
            if ("VENDOR_CODE".equals(attr) || "VENDOR".equals(attr)) {
                return assemblyField.getValue();
            }
        }
        return null;
    }

    /**
     * Validates the component item ref and revision fields against item ref and revision of the BaseAssemblyDataValidationRequest
     * @param request The request to be validated
     * @throws InvalidAssemblyDataException if fails to validate item ref or revision
     */
    private void validateComponentRevisionFields(BaseAssemblyDataValidationRequest request) throws InvalidAssemblyDataException {
        String actualItemRef = request.getItemRef();
        // COMPONENT and REV values are compared with the item and revision parts of the request's
        // item reference.
        ItemBOHandle actualHandle = new ItemBOHandle(actualItemRef);

        String actualItem = actualHandle.getItem();
        String actualRev = actualHandle.getRevision();

        if (request.getAssemblyDataFields() == null) {
            return;
        }
        for (AssemblyDataField assemblyDataField : request.getAssemblyDataFields()) {
            String assemblyFieldName = assemblyDataField.getAttribute();
            String assemblyDataVal = assemblyDataField.getValue();
            // Blank or null values are not compared, so leaving COMPONENT or REV empty always
            // passes.
            if ("".equals(assemblyDataVal) || assemblyDataVal == null) {
                continue;
            }
            // The comparison is case-sensitive, unlike the inventory item check in
            // validateSfcInventoryID.
            if (COMPONENT.equals(assemblyFieldName) && !actualItem.equals(assemblyDataVal)) {
                throw new InvalidAssemblyDataException(actualItemRef, assemblyDataVal, assemblyFieldName);
            }
            if (REVISION.equals(assemblyFieldName) && !actualRev.equals(assemblyDataVal)) {
                throw new InvalidAssemblyDataException(actualItemRef, assemblyDataVal, assemblyFieldName);
            }
        }
    }

    /**
     * Validates the assembly data of the request, with pegging validation when an SFC reference is given
     */
    protected ValidateDataFieldsResponse validateAssemblyFields(BaseAssemblyDataValidationRequest request, String sfcRef)
            throws ComponentFromVendorOnHoldException, InvalidComponentVendorException, InvalidAssemblyDataException, BusinessException {

        // Order of steps: per-field inventory/SFC checks, then data type validation and
        // calculation, then component/revision, pegging, vendor and hold checks. An exception from
        // any later step discards the calculated response.
        ValidateDataFieldsRequest assemblyDataRequest = new ValidateDataFieldsRequest();
        assemblyDataRequest.setDataTypeRef(request.getAssemblyDataTypeRef());
        
        String itemRef = request.getItemRef();
        String bomRef = request.getBomRef();

        List<DataFieldValuePair> collectedFieldList = new ArrayList<DataFieldValuePair>();

        List<AssemblyDataField> assemblyDataFields = request.getAssemblyDataFields();
        if (assemblyDataFields != null) {
            
            for (AssemblyDataField assemblyDataField : assemblyDataFields) {
                DataFieldValuePair dataFieldValuePair = new DataFieldValuePair();
                String fieldName = assemblyDataField.getAttribute();
                String fieldValue = assemblyDataField.getValue();
                
                FindDataFieldByNameRequest requestByName = new FindDataFieldByNameRequest();
                requestByName.setFieldName(fieldName);
                
                // if field is SFC or INVENTORY_ID validate it
                validateSfcInventoryID(itemRef, bomRef, fieldName, fieldValue);
                    
                DataFieldFullConfiguration dataFieldFullConfig = dataFieldConfigurationService.readDataFieldByName(requestByName);
                
                // Fields with no data field configuration are left out of the collected list sent
                // for validation. They still take part in the other checks.
                if (dataFieldFullConfig != null) {                    
                    dataFieldValuePair.setDataFieldRef(dataFieldFullConfig.getRef());
                    dataFieldValuePair.setValue(fieldValue);
                    collectedFieldList.add(dataFieldValuePair);
                }
            }
            
        }
        assemblyDataRequest.setCollectedFieldList(collectedFieldList);

        List<ExtraDataValuePair> extraDataList = new ArrayList<ExtraDataValuePair>();
        ExtraDataValuePair extraDataPair = new ExtraDataValuePair();
        // The item reference is always passed as extra data. sfcRef is added only when an SFC is
        // given, so the no-SFC path sends just itemRef.
        extraDataPair.setKey("itemRef");
        extraDataPair.setValue(request.getItemRef());
        extraDataList.add(extraDataPair);

        if (sfcRef != null) {
            extraDataPair = new ExtraDataValuePair();
            extraDataPair.setKey("sfcRef");
            extraDataPair.setValue(sfcRef);
            extraDataList.add(extraDataPair);
        }

        assemblyDataRequest.setExtraDataList(extraDataList);

        com.sap.me.datatype.ValidateDataFieldsResponse validateDataFieldsResponse = dataValueService.validateAndCalculate(assemblyDataRequest);

        // verify that the assembly fields conform to the ones on the BaseAssemblyDataValidationRequest
        validateComponentRevisionFields(request);

        // if there is an sfc, validate its pegging
        if (sfcRef != null) {
            validatePegging(request, sfcRef);
        }
        validateVendor(request);
        validateComponentHold(request);

        // Converts the datatype-package response into the production-package response type that
        // callers of this interface receive.
        ValidateDataFieldsResponse response = BeanMappingUtils.map(validateDataFieldsResponse, ValidateDataFieldsResponse.class);

        return response;
    }

    /**
     * Validates assembly data associated with the provided SFC context
     * 
     * @return The <code>ValidateDataFieldsResponse</code> encapsulation the assembly data.
     * @param request
     *            Request to validate assembly data
     * @throws ComponentFromVendorOnHoldException
     *             ComponentFromVendorOnHoldException is thrown if the vendor is on hold.
     * @throws InvalidComponentVendorException
     *             InvalidComponentVendorException is thrown if the sfc has an invalid Component Vendor.
     * @throws InvalidAssemblyDataException
     *             InvalidAssemblyDataException is thrown if the item to be assembled does not match the one on the shop order.
     * @throws BusinessException
     */
    @Override
    public ValidateDataFieldsResponse validateAssemblyFields(AssemblyDataValidationRequest request) throws ComponentFromVendorOnHoldException,
            InvalidComponentVendorException, InvalidAssemblyDataException, BusinessException {
        // Passes the request's own SFC reference. If that reference is null, this behaves like the
        // no-SFC variant.
        return validateAssemblyFields(request, request.getSfcRef());
    }

    /**
     * Just validate assembly fields, without SFC information. If the validations succeed then returns the validated assembly data
     * 
     * @return The <code>ValidateDataFieldsResponse</code> encapsulation the assembly data.
     * @param request
     *            Request to validate assembly data
     * @throws ComponentFromVendorOnHoldException
     *             ComponentFromVendorOnHoldException is thrown if the vendor is on hold.
     * @throws InvalidComponentVendorException
     *             InvalidComponentVendorException is thrown if the sfc has an invalid Component Vendor.
     * @throws InvalidAssemblyDataException
     *             InvalidAssemblyDataException is thrown if the item to be assembled does not match the one on the shop order.
     * @throws BusinessException
     *             if any errors occur
     */
    @Override
    public ValidateDataFieldsResponse validateAssemblyFieldsNoSfc(ValidateAssemblyFieldsNoSfcRequest request) throws BusinessException {
        return validateAssemblyFields(request, null);
    }

    /**
     * Applies only to fields named INVENTORY_ID, INVENTORY_ID_SFC or SFC with a non-empty value.
     * All other fields pass without lookups.
     */
    private void validateSfcInventoryID(String itemRef, String bomRef, String fieldName, String fieldValue) throws BusinessException {
        if (("INVENTORY_ID".equals(fieldName) || INVENTORY_ID_SFC.equals(fieldName) || SFC.equals(fieldName))
                && ((fieldValue != null) && (fieldValue.length() > 0))) {
            
            InventoryIdentifier inventoryIdentifier = new InventoryIdentifier();
            inventoryIdentifier.setInventoryId(fieldValue);
            
            // The inventory must both exist and be readable. Either failure is reported as invalid
            // assembly data for this field.
            if (!inventoryService.isInventory(inventoryIdentifier)) {
                throw new InvalidAssemblyDataException(itemRef, fieldValue, fieldName);
            }

            Inventory inventoryRecord = inventoryService.findInventory(inventoryIdentifier);
            
            if (inventoryRecord == null) {
                throw new InvalidAssemblyDataException(itemRef, fieldValue, fieldName);
            }
                String invItemRef = inventoryRecord.getItemRef();
                CheckInventoryItemAlternateRequest request = new CheckInventoryItemAlternateRequest(itemRef, invItemRef);
                request.setBomRef(bomRef);
                boolean isInvItemAlternate = inventoryService.isInventoryItemAlternate(request);
                // Passes if the inventory's item equals the assembled item, ignoring case, or is
                // an alternate of it under the given BOM.
                if (!(itemRef.equalsIgnoreCase(invItemRef) || isInvItemAlternate)) {
                    throw new InvalidAssemblyDataException(itemRef, fieldValue, fieldName);
                }

                String sfcRef = inventoryRecord.getSfcRef();
                // INVENTORY_ID must not belong to an SFC, and SFC must belong to one.
                // INVENTORY_ID_SFC accepts either.
                if ("INVENTORY_ID".equals(fieldName)) {
                     if (sfcRef != null) {
                         throw new InvalidAssemblyDataException(itemRef, fieldValue, fieldName);
                     }
                } 
                else if (SFC.equals(fieldName)) {
                     if (sfcRef  == null) {
                         throw new InvalidAssemblyDataException(itemRef, fieldValue, fieldName);
                     }
                }
        }
        
    }
    
    private void validatePegging(BaseAssemblyDataValidationRequest request, String sfcRef) throws InvalidAssemblyDataException, BusinessException {

        // The key data supplies the site used to resolve INVENTORY_ID_SFC values. If it is null,
        // no field is checked for pegging.
        SfcKeyData sfcKeyData = sfcStateService.findSfcKeyDataByRef(new ObjectReference(sfcRef));
        ObjectReference sfcObjRef = new ObjectReference(sfcRef);
        // Pegging is enforced only when the SFC is pegged and the assembled item is MANUFACTURED.
        // Otherwise the method returns without checks.
        if (!shopOrderService.isPegged(sfcObjRef)) {
            return;
        }

        if (!ItemType.MANUFACTURED.equals(request.getItemType())) {
            return;
        }

        List<AssemblyDataField> assemblyDataFields = request.getAssemblyDataFields();
        for (AssemblyDataField assemblyDataField : assemblyDataFields) {
            if (sfcKeyData != null && isSfc(sfcKeyData.getSite(), assemblyDataField.getAttribute(), assemblyDataField.getValue())) {

                // Alternate components are exempt. For others, every SFC-like field value must
                // satisfy the shop order pegging rule.
                if (!request.isAlternate()
                        && !shopOrderService.validatePegging(new ValidatePeggingRequest(sfcRef, request.getItemRef(), assemblyDataField.getValue()))) {
                    throw new InvalidAssemblyDataException(request.getItemRef(), assemblyDataField.getValue(), assemblyDataField.getAttribute());
                }
            }
        }
    }

    private boolean isSfc(String site, String assembledField, String assembledValue) {
       
        // An SFC field always counts as an SFC, with no lookup.
        boolean isSFC = SFC.equals(assembledField);

        if (isSFC) {
            return true;
        }
        
        // An INVENTORY_ID_SFC value counts only when an SFC with that identifier exists at the
        // given site. The handle is built from the site and the value before the read.
        if (INVENTORY_ID_SFC.equals(assembledField)) {
            SFCBOHandle sfcHandle = new SFCBOHandle(site, assembledValue);
            SfcDO sfcDo = readSfcById(sfcHandle.toString());
            if (sfcDo == null) {
                return false;
            }
            return true;
        }

        return false;
    }

   
    private SfcDO readSfcById(String assembledValue) {
        try {
            SfcDO sfcDo = sfcDomainService.readById(assembledValue);
            return sfcDo;
         } catch (ObjectNotFoundException e) {
             return null;
         }
    }

    /**
     * Sets the dataValueService to be used
     * @param dataValueService Object to be set as dataValueService
     */
    public void setDataValueService(DataValueServiceInterface dataValueService) {
        this.dataValueService = dataValueService;
    }

    /**
     * Sets the dataFieldConfigurationService to be used
     * @param dataFieldConfigurationService Object to be set as dataFieldConfigurationService
     */
    public void setDataFieldConfigurationService(DataFieldConfigurationServiceInterface dataFieldConfigurationService) {
        this.dataFieldConfigurationService = dataFieldConfigurationService;
    }
    
    /**
     * Sets the inventoryService to be used
     * @param inventoryService Object to be set as inventoryService
     */
    public void setInventoryService(InventoryServiceInterface inventoryService) {
        this.inventoryService = inventoryService;
    }

    /**
     * Sets the sfcStateService to be used
     * @param sfcStateService Object to be set as sfcStateService
     */
    public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
        this.sfcStateService = sfcStateService;
    }
}
