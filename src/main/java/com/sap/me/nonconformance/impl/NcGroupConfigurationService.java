/*
 * Finds, creates, reads, updates and deletes NC groups. Name lookups use the domain service to
 * query by example within the current site, fetching keys only, and map the results flat into
 * NcGroupBasicConfiguration. Writes and reads go through ncGroupBO as Data maps, with
 * BasicBOBeanException converted by Exceptions.convert, either directly or through
 * handleExceptions. Create reads the new group's reference back by name, and update re-reads the
 * group through the service obtained from ServiceLocator.
 */
package com.sap.me.nonconformance.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.nonconformance.FindNcGroupByKeyFieldsRequest;
import com.sap.me.nonconformance.NCGroupBOHandle;
import com.sap.me.nonconformance.NCGroupBOInterface;
import com.sap.me.nonconformance.NcGroupBasicConfiguration;
import com.sap.me.nonconformance.NcGroupConfiguration;
import com.sap.me.nonconformance.NcGroupConfigurationServiceInterface;
import com.sap.me.nonconformance.NcGroupFullConfiguration;
import com.sap.me.nonconformance.domain.NcGroupDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;
import java.util.Collections;

/**
 * NC Group Service implementation.
 *
 */
public class NcGroupConfigurationService implements
		NcGroupConfigurationServiceInterface {
	
    /**
     * Used for every create, read, update and delete.
     */
    private NCGroupBOInterface ncGroupBO;
	/**
	 * Used only for the key-field and name-mask lookups.
	 */
	private DomainServiceInterface<NcGroupDO> domainService;
	
	@Override
	public Collection<NcGroupBasicConfiguration> findNcGroupByKeyFields(FindNcGroupByKeyFieldsRequest findNcGroupByKeyFieldsRequest )
            throws BusinessException {
        NcGroupDO ncGroupDO = new NcGroupDO();
        ncGroupDO.setSite(CommonMethods.getSite());
        ncGroupDO.setNcGroup(findNcGroupByKeyFieldsRequest.getNcGroup());
        // Exact match on the group name within the current site; no match gives
        // Collections.EMPTY_LIST.
        Collection<NcGroupDO> ncGroupConfigurations = domainService.readByExample(ncGroupDO, DomainFilterType.KEYS_ONLY);
        if (ncGroupConfigurations.isEmpty()){
        	return Collections.EMPTY_LIST;
        }

        return BeanMappingUtils.mapCollection(ncGroupConfigurations, NcGroupBasicConfiguration.class, BeanMapperFlag.FLAT);
	}

	@Override
	public Collection<NcGroupBasicConfiguration> findNcGroupsByNameMask(FindNcGroupByKeyFieldsRequest findNcGroupByKeyFieldsRequest )
			throws BusinessException {
        NcGroupDO ncGroupDO = new NcGroupDO();
        ncGroupDO.setSite(CommonMethods.getSite());
        // The request value gets "%" appended, so "AB" becomes "AB%", and a blank value becomes
        // "%" alone.
        String srch = Utils.isBlank(findNcGroupByKeyFieldsRequest.getNcGroup())?"%":findNcGroupByKeyFieldsRequest.getNcGroup()+"%";
        ncGroupDO.setNcGroup(srch);
        Collection<NcGroupDO> ncGroupConfigurations = domainService.readByExample(ncGroupDO, DomainFilterType.KEYS_ONLY);
        if (ncGroupConfigurations.isEmpty()){
        	return Collections.EMPTY_LIST;
        }

        return BeanMappingUtils.mapCollection(ncGroupConfigurations, NcGroupBasicConfiguration.class, BeanMapperFlag.FLAT);
	}
	
    @Override
    public NcGroupFullConfiguration createNcGroup(
            NcGroupConfiguration ncGroupConfiguration) throws BusinessException {

    	Data ncGroupConfigurationData = MapperFactory.mapToData(ncGroupConfiguration);
    	try {
    		// The BO result does not supply the reference that the response needs.
    		Data resultData = ncGroupBO.dbCreateAndRead(ncGroupConfigurationData);
    		NcGroupFullConfiguration response = (NcGroupFullConfiguration) MapperFactory.mapToVO(resultData, NcGroupFullConfiguration.class);

    		FindNcGroupByKeyFieldsRequest findRequest = new FindNcGroupByKeyFieldsRequest();
    		findRequest.setNcGroup(response.getNcGroup());
    		// The reference comes from an exact name lookup; if that lookup found nothing,
    		// iterator().next() would throw NoSuchElementException.
    		response.setRef(findNcGroupByKeyFields(findRequest).iterator().next().getRef());

    		return response;
    	} catch (BasicBOBeanException ex) {
    		throw Exceptions.convert(ex);
    	}
    }

	/**
	 * {@inheritDoc} Reads the NC group that the given reference points to.
	 * 
	 * @param ncRef
	 *            a {@link com.sap.me.common.ObjectReference} used to find a
	 *            NcRef
	 * @return the {@link NcGroupFullConfiguration} that matches the said
	 *         ncReference
	 * @throws BusinessException
	 *             an internal error has occurred and the call cannot happen.
	 */
	@Override
	public NcGroupFullConfiguration readNcGroup(ObjectReference ncRef)
			throws BusinessException {
        NcGroupFullConfiguration response = null;
        try {
            Data ncData = new Data();
            // The group is read by the handle string carried in the reference.
            ncData.put("HANDLE", ncRef.getRef());
            Data ncReponseData = ncGroupBO.dbRead(ncData);
    		response = (NcGroupFullConfiguration) MapperFactory.mapToVO(ncReponseData, NcGroupFullConfiguration.class);
    		// The reference is copied from the argument into the mapped result.
    		response.setRef(ncRef.getRef());
    		
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
        return response;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public NcGroupFullConfiguration updateNcGroup(NcGroupFullConfiguration ncGroupConfiguration)
            throws BusinessException {
        Data data = MapperFactory.mapToData(ncGroupConfiguration);
        NcGroupFullConfiguration response =null;
        try {
            // Only the update is done here; the result is read back by the next two lines.
            ncGroupBO.dbUpdate(data, true, false, true);
            // The re-read goes through the service registered with ServiceLocator rather than
            // through this instance.
            NcGroupConfigurationServiceInterface ncGroupService = (NcGroupConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.nonconformance", "NcGroupConfigurationService");
            // The handle is turned into its string form by concatenation to build the reference.
            response = ncGroupService.readNcGroup(new ObjectReference(""+data.getHandle("HANDLE")));
        }  catch (BasicBOBeanException bbe)  {
            // handleExceptions always throws, so response is returned only when the update and the
            // re-read succeed.
            handleExceptions(bbe);
        }
        return response;
    }

	
	/**
	 * <p>
	 * Delete NC Group that the given reference points to.
	 * </p>
	 * 
	 * @param ref
	 *            the given reference to identify Nc Group.
	 * @throws BusinessException
	 *             if the reference is not valid or do not point to existing Nc
	 *             Group.
	 */
	@Override
	public void deleteNcGroup(ObjectReference ref) throws BusinessException {
		Data data = new Data();
		// The group name and handle are parsed from the reference, not read from the database.
		BOHandle boHandle = new BOHandle(ref.getRef());
		NCGroupBOHandle ncGroupBOHandle = new NCGroupBOHandle(boHandle);
		data.put("HANDLE", ncGroupBOHandle);
		// Delete is sent with the current site and the group name taken from the handle.
		data.put("SITE", CommonMethods.getSite());
		data.put("NC_GROUP", ncGroupBOHandle.getNCGroup());
		try {
			ncGroupBO.dbDelete(data);
		} catch (BasicBOBeanException ex) {
			// Every BO failure, including one for a reference that does not exist, surfaces as the
			// converted BusinessException.
			handleExceptions(ex);
		}
	}

	public void setDomainService(DomainServiceInterface<NcGroupDO> domainService) {
		this.domainService = domainService;
	}
	
	public void setNcGroupBO(NCGroupBOInterface ncGroupBO) {
		this.ncGroupBO = ncGroupBO;
	}
    
    /**
     * <p>
     * Handle possible BO exception conditions and throw appropriate Service exception.
     * </p>
     * 
     * @param ex
     *            the Basic BO Bean exception object.
     * @throws BusinessException
     *             This is thrown after the base BOException is analyzed.
     */
    private void handleExceptions(BasicBOBeanException ex) throws BusinessException
    {
        // The switch has only a default branch, so every error code is converted and thrown, and
        // the method never returns normally.
        switch (ex.getError())
        {
            default:
            {
                throw Exceptions.convert(ex);
            }
        }
    }

}
