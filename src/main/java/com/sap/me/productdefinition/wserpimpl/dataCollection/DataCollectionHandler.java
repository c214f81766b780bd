/*
 * Creates data collection groups from ERP input; it never updates them. For each group in list
 * order, it checks that every parameter is a single resource and that each referenced data field
 * is a selected-set field. It then skips the group if a DC group with the same name and revision
 * already resolves. Otherwise it maps the input onto a DataCollectionConfiguration, forces manual
 * single collection and the parameter defaults, and calls createDCGroup. A validation exception
 * stops the loop, so groups earlier in the list stay created and later ones are not processed.
 */
package com.sap.me.productdefinition.wserpimpl.dataCollection;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectAliasEnum;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.ObjectResolverServiceInterface;
import com.sap.me.common.ResolveKeyMapFailureException;
import com.sap.me.common.ResolveObjectReferenceByKeysRequest;
import com.sap.me.common.RevisionEnum;
import com.sap.me.datacollection.CollectionMethodEnum;
import com.sap.me.datacollection.DataCollectionConfiguration;
import com.sap.me.datacollection.DataCollectionConfigurationServiceInterface;
import com.sap.me.datacollection.DcParameterDisplayChartEnum;
import com.sap.me.datacollection.DcParameters;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.FieldType;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.DataFieldBOHandle;
import com.sap.me.productdefinition.InvalidDataFieldException;
import com.sap.me.ws.adapter.DataFieldRefAdapter;
import com.sap.xi.me.DataFieldRef;
import com.sap.xi.meint.DcParameterList;
import com.sap.xi.meint.ErpDataCollectionGroupIn;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.model.DcGroupRef;
import com.zaltero.model.SiteRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Process data collection and its dcParamters
 * 
 *
 */
public class DataCollectionHandler {
    
    /**
     * A group that already exists is skipped, not updated. Services are looked up through
     * ServiceLocator on every call.
     */
    public void createOrUpdateDCGroup(
            List<ErpDataCollectionGroupIn> dataCollectionGroupList) throws BusinessException {

        DataCollectionConfigurationServiceInterface dataCollectionConfigurationService = (DataCollectionConfigurationServiceInterface) ServiceLocator
                .getService("DataCollectionConfigurationService");

        
        for (ErpDataCollectionGroupIn dataCollectionGroupIn : dataCollectionGroupList) {

            // check that every parameter is a single resource
            checkSingleResource(dataCollectionGroupIn);

            // check valid data field ref, which is required while creating DcGroup
            validateDataFieldRefForDCParameters(dataCollectionGroupIn);

            // The reference holds group, revision and site, but checkDCGroupExists matches on
            // group and revision only. The same group and revision at another site therefore also
            // counts as existing.
            DcGroupRef dcGroupRef = new DcGroupRef();
            dcGroupRef.setDcGroup(dataCollectionGroupIn.getDcGroup());
            dcGroupRef.setRevision(dataCollectionGroupIn.getRevision());

            SiteRef siteRef = new SiteRef();
            siteRef.setSite(dataCollectionGroupIn.getSiteRef().getSite());

            dcGroupRef.setSiteRef(siteRef);

            // The existence check runs after validation, so invalid parameters throw even for a
            // group that already exists.
            if (checkDCGroupExists(dcGroupRef))
                continue;

            DataCollectionConfiguration request = new DataCollectionConfiguration();

            // The mapping runs with no flags and must come before the next two steps. Otherwise
            // the mapped values would replace the forced collect method and the parameter
            // defaults.
            BeanMappingUtils.map(dataCollectionGroupIn, request, (BeanMapperFlag) null);

            request.setCollectMethod(CollectionMethodEnum.MANUAL_SINGLE);

            setDefaultValues(request.getDcParameterList());

            dataCollectionConfigurationService.createDCGroup(request);
        }

    }

    /**
     * Every parameter gets chart display NEVER and data information display on. Override of
     * min/max is switched on only where the QM characteristic type equals "01"; other parameters
     * keep their mapped value.
     */
    private void setDefaultValues(List<DcParameters> dcParameterList) {
        for(DcParameters dcParameters : dcParameterList){
            dcParameters.setDisplayChart(DcParameterDisplayChartEnum.NEVER);
            dcParameters.setDisplayDataInformation(true);
            // The null test comes first so that equals is never called on a missing type.
            if(null != dcParameters.getQmCharType() && dcParameters.getQmCharType().equals("01")){
                dcParameters.setOverrideMinMax(true);
            }
        }
        
    }

    /**
     * Each parameter must carry singleResource "X", compared ignoring case. A null or any other
     * value throws 19877. An empty parameter list passes. Like the data field check, a missing
     * list passes as well.
     */
    private void checkSingleResource(
            ErpDataCollectionGroupIn dataCollectionGroupIn)
            throws BusinessException {

        DcParameterList dcParameterList = dataCollectionGroupIn
                .getDcParameterList();

        if (dcParameterList == null)
            return;

        List<com.sap.xi.meint.DcParameters> dcParameters = dcParameterList
                .getDcParameters();

        // The first parameter that fails stops the check, and nothing is created for this group.
        for (com.sap.xi.meint.DcParameters parameters : dcParameters) {
            if (!"X".equalsIgnoreCase(parameters.getSingleResource()))
                throw new BusinessException(19877);
        }

    }

    /**
     * Each parameter that carries a data field reference must resolve to an existing data field of
     * type SELECTED_SET. Parameters without a reference pass. Every failure throws
     * InvalidDataFieldException with the data type taken from the reference's handle.
     */
    private void validateDataFieldRefForDCParameters(ErpDataCollectionGroupIn dataCollectionGroupIn) 
    throws BusinessException{
        DataFieldConfigurationServiceInterface dataFieldService = (DataFieldConfigurationServiceInterface) ServiceLocator
        .getService("DataFieldConfigurationService");   
        // A null group or a group without a parameter list passes without any reads.
        if(dataCollectionGroupIn != null && dataCollectionGroupIn.getDcParameterList() != null){
            DcParameterList dcParameterList = dataCollectionGroupIn.getDcParameterList();
            List<com.sap.xi.meint.DcParameters> dcParameters = dcParameterList
            .getDcParameters();

            for (com.sap.xi.meint.DcParameters dcParam : dcParameters) {
                DataFieldRef dataFieldRef = dcParam.getDataFieldRef();
                if(dataFieldRef != null){
                    // The handle is built before the read so that its data type is available to
                    // all three throw paths.
                    DataFieldBOHandle dataFieldHandle = DataFieldRefAdapter.toHandle(dataFieldRef);
                    try {
                        DataFieldFullConfiguration dataFieldFullConfig = dataFieldService
                        .readDataField(DataFieldRefAdapter.toObjectReference(dataFieldRef));
                        // A null result and ObjectNotFoundException are handled the same way, as
                        // an invalid field.
                        if(dataFieldFullConfig == null){ 
                            throw new InvalidDataFieldException(dataFieldHandle.getDataType());
                        } else{
                            //datafield should be a SELECTED_SET field
                            if(!FieldType.SELECTED_SET.equals(dataFieldFullConfig.getType())){
                                throw new InvalidDataFieldException(dataFieldHandle.getDataType());
                            }

                        }
                    } catch (ObjectNotFoundException obne) {
                        throw new InvalidDataFieldException(dataFieldHandle.getDataType());
                    } 
                }
            }
        }

    }

    /**
     * Resolves against the DC_GROUP table with keys dcGroup and revision. The group counts as
     * existing when at least one reference comes back.
     */
    private boolean checkDCGroupExists(DcGroupRef dcGroupRef)
    throws BusinessException {

        ObjectResolverServiceInterface objectResolverService = (ObjectResolverServiceInterface) ServiceLocator
        .getService("com.sap.me.common", "ObjectResolverService");

        ResolveObjectReferenceByKeysRequest keysRequest = new ResolveObjectReferenceByKeysRequest();
        // This uses the DEFINED revision mode together with an explicit revision key, unlike the
        // ANY mode used for control key lookup.
        keysRequest.setRevisionEnum(RevisionEnum.DEFINED);
        keysRequest.setTableEnum(ObjectAliasEnum.DC_GROUP.value());

        // add key attributes
        List<AttributeValue> keyFieldList = new ArrayList<AttributeValue>(2);
        AttributeValue attributeValue;

        attributeValue = new AttributeValue();
        attributeValue.setAttribute("dcGroup");
        attributeValue.setValue(dcGroupRef.getDcGroup());
        keyFieldList.add(attributeValue);

        attributeValue = new AttributeValue();
        attributeValue.setAttribute("revision");
        attributeValue.setValue(dcGroupRef.getRevision());
        keyFieldList.add(attributeValue);

        keysRequest.setKeyFieldList(keyFieldList);

        Collection<ObjectReference> resolvedDCGroupRef = null;

        try {
            resolvedDCGroupRef = objectResolverService
            .resolveObjectReferenceByKeys(keysRequest);
        } catch (ResolveKeyMapFailureException e) {
            // A resolve failure returns false, so the group goes on to be created.
            return false;
        }

        // Any number of matches, one or more, counts as existing.
        return resolvedDCGroupRef.size() > 0;
    }

}
