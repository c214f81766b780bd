/*
 * Implements the data transfer service: create, read, update and delete for transfer
 * configurations, lookup of transfer groups by name, and export and import. Requests and results
 * are copied between the service message types and ConfigDataTransferDO or ConfigDataGroupDO by
 * bean mapping, and the current site is applied on writes. Export reads a stored configuration and
 * turns each member's group into business object names. It then passes that list to an export
 * strategy chosen from an injected map by transfer type. Import is delegated entirely to the
 * injected import strategy. All collaborators are set through setters before use.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datatransfer.CannotCreateDomainObjectException;
import com.sap.me.datatransfer.CannotOpenFileException;
import com.sap.me.datatransfer.CannotOpenFolderException;
import com.sap.me.datatransfer.CannotUnMarshallDomainObjectException;
import com.sap.me.datatransfer.ConfigurationIsEmptyException;
import com.sap.me.datatransfer.ConfigurationNotFoundException;
import com.sap.me.datatransfer.DataTransferBasicConfiguration;
import com.sap.me.datatransfer.DataTransferConfiguration;
import com.sap.me.datatransfer.DataTransferExportRequest;
import com.sap.me.datatransfer.DataTransferExportResponse;
import com.sap.me.datatransfer.DataTransferFullConfiguration;
import com.sap.me.datatransfer.DataTransferGroup;
import com.sap.me.datatransfer.DataTransferGroupsSearchRequest;
import com.sap.me.datatransfer.DataTransferHelper;
import com.sap.me.datatransfer.DataTransferImportRequest;
import com.sap.me.datatransfer.DataTransferSearchRequest;
import com.sap.me.datatransfer.DataTransferServiceInterface;
import com.sap.me.datatransfer.DataTransferType;
import com.sap.me.datatransfer.domain.ConfigDataGroupDO;
import com.sap.me.datatransfer.domain.ConfigDataGroupMemberDO;
import com.sap.me.datatransfer.domain.ConfigDataTransferDO;
import com.sap.me.datatransfer.domain.ConfigDataTransferMemberDO;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ResourceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DataTransferService implements DataTransferServiceInterface {
	/**
	 * Used to trace export requests at FINE level.
	 */
	private static final Logger logger = Logger.getLogger(DataTransferService.class.getName());
	private DataTransferDomainService domainService;
	private DataGroupDomainService configDataGroupDomainService;
	/**
	 * Keyed by the upper-cased string form of a DataTransferType, as built in
	 * getExportStrategyByType.
	 */
	private Map<String, ExportStrategyInterface> exportStrategies;
	private ImportStrategyInterface importStrategy;


	/**
	 * Copies the request into a new DO and sets the creator and site. It then reads the stored
	 * record back by the returned id, so the response reflects the persisted state.
	 */
	public DataTransferFullConfiguration createDataTransfer(
			DataTransferConfiguration configRequest)
			throws BusinessException {

		ConfigDataTransferDO configDataTransferDO = new ConfigDataTransferDO();			
		BeanMappingUtils.map(configRequest,configDataTransferDO,new BeanMapperFlag[0]);
		String site = CommonMethods.getSite();

		// The creator is set only here; updateDataTransfer does not set it.
		configDataTransferDO.setCreatedByUserRef(CommonMethods.getUserRef());
		configDataTransferDO.setSite(site);
		Object objectId= domainService.create(configDataTransferDO);

		ConfigDataTransferDO configDataTransferDOresult = domainService.readById(objectId);

		DataTransferFullConfiguration dataTransferFullConfiguration = new DataTransferFullConfiguration();
		//To perform the mapping between service DO and the output parameter call the map utility.
		BeanMappingUtils.map(configDataTransferDOresult,dataTransferFullConfiguration,new BeanMapperFlag[0]);		

		//To return you need to instantiate the output message and set values into it.
		return dataTransferFullConfiguration;
	}

	/**
	 * A null reference, a null ref or an empty ref string is reported as
	 * ConfigurationNotFoundException with a null id before any lookup. A missing record is
	 * translated from ObjectNotFoundException into the same exception carrying the ref.
	 */
	public DataTransferFullConfiguration readDataTransfer(ObjectReference reference)
	throws
	ConfigurationNotFoundException, BusinessException
	{

		if(reference==null||reference.getRef()==null||"".equals(reference.getRef()))
		{
			throw new ConfigurationNotFoundException(null);
		}
		try {
			ConfigDataTransferDO configDataTransferDOresult = domainService.readById(reference.getRef());

			DataTransferFullConfiguration dataTransferFullConfiguration = new DataTransferFullConfiguration();
			//To perform the mapping between service DO and the output parameter call the map utility.
			BeanMappingUtils.map(configDataTransferDOresult,dataTransferFullConfiguration,new BeanMapperFlag[0]);		

			//To return you need to instantiate the output message and set values into it.
			return dataTransferFullConfiguration;

		} catch (ObjectNotFoundException e1) {
			throw new ConfigurationNotFoundException(reference.getRef());
		} 

	}

	/**
	 * Builds a new DO entirely from the request and sets the site, so the update writes the
	 * request's values. An unknown id surfaces as ConfigurationNotFoundException with that id.
	 */
	public void updateDataTransfer(DataTransferFullConfiguration request)
	throws
	ConfigurationNotFoundException, BusinessException
	{

		ConfigDataTransferDO configDataTransferDO = new ConfigDataTransferDO();			
		BeanMappingUtils.map(request,configDataTransferDO,new BeanMapperFlag[0]);

		String site = CommonMethods.getSite();

		configDataTransferDO.setSite(site);
		try {
			domainService.update(configDataTransferDO);
		} catch (ObjectNotFoundException e) {
			throw new ConfigurationNotFoundException(request.getId());
		}
	}


	/**
	 * Applies the same reference checks as readDataTransfer. The record is loaded first, so the
	 * domain service deletes the stored object.
	 */
	public void deleteDataTransfer(ObjectReference reference)
	throws
	ConfigurationNotFoundException, BusinessException
	{

		if(reference==null||reference.getRef()==null||"".equals(reference.getRef()))
		{
			throw new ConfigurationNotFoundException(null);
		}
		try {
			ConfigDataTransferDO configDataTransferDO = domainService.readById(reference.getRef());
			domainService.delete(configDataTransferDO);
		} catch (ObjectNotFoundException e) {
			throw new ConfigurationNotFoundException(reference.getRef());
		} 
	}



	/**
	 * Searches by the request name only. A null result from the domain service yields an empty
	 * collection; otherwise each DO is mapped into a new basic configuration in iteration order.
	 */
	public Collection<DataTransferBasicConfiguration> findDataTransfers(
			DataTransferSearchRequest configRequest) throws BusinessException {
		Collection<DataTransferBasicConfiguration> dataTransferBasicConfigurations = new ArrayList<DataTransferBasicConfiguration>();

		CommonMethods.getSite();
		String name = configRequest.getName();


		Collection<ConfigDataTransferDO> readByExampleResult = domainService.findDataTransferByName(name);

		if(readByExampleResult!=null)
		{
			for (Iterator<ConfigDataTransferDO> iterator = readByExampleResult.iterator(); iterator
			.hasNext();) {
				ConfigDataTransferDO dataTransferDO= iterator.next();
				DataTransferBasicConfiguration dataTransferBasicConfiguration = new DataTransferBasicConfiguration();
				BeanMappingUtils.map(dataTransferDO,dataTransferBasicConfiguration,new BeanMapperFlag[0]);
				dataTransferBasicConfigurations.add(dataTransferBasicConfiguration);
			}
		}

		return dataTransferBasicConfigurations;
	}


	/**
	 * Returns the data transfer groups matching the group name of the request.
	 * 
	 * @param reference DataTransferGroupsSearchRequest
	 * @return List of matching data transfer groups.
	 */
	public Collection<DataTransferGroup> findDataTransferGroups(DataTransferGroupsSearchRequest reference)
	throws 
	BusinessException
	{
		Collection<DataTransferGroup> dataTransferGroups = new ArrayList<DataTransferGroup>();

		// The name is carried through an example DO stamped with the site, but only the name is
		// passed to the search. A null request therefore searches with a null name.
		String site = CommonMethods.getSite();
		ConfigDataGroupDO configDataGroupDO = new ConfigDataGroupDO();
		configDataGroupDO.setSite(site);
		if(null!= reference){
			configDataGroupDO.setName(reference.getGroupName());
		}


		Collection<ConfigDataGroupDO> readByExampleResult = configDataGroupDomainService.findDataTransferGroupByName(configDataGroupDO.getName());

		// A null search result yields an empty collection.
		if(readByExampleResult!=null)
		{
			for (Iterator<ConfigDataGroupDO> iterator = readByExampleResult.iterator(); iterator
			.hasNext();) {
				ConfigDataGroupDO dataGroupTransferDO= iterator.next();
				DataTransferGroup dataTransferGroup = new DataTransferGroup();
				BeanMappingUtils.map(dataGroupTransferDO,dataTransferGroup,new BeanMapperFlag[0]);
				dataTransferGroups.add(dataTransferGroup);
			}
		}

		return dataTransferGroups;
	}


	/**
	 * 
	 * 	This method will retrieve the collection of the data to be transferred, and pass it to the export strategy of the requested transfer type.
	 * 
	 * @param configRequest DataTransferExportRequest
	 * @return DataTransferExportResponse
	 */
	public DataTransferExportResponse exportConfiguration(DataTransferExportRequest configRequest)
	throws
	ConfigurationNotFoundException, 
	ConfigurationIsEmptyException,
	BusinessException
	{
		// The message is built only when FINE is enabled, which avoids the string work otherwise.
		if (logger.isLoggable(Level.FINE)){
			StringBuilder sb = new StringBuilder("Export request: ");
			sb.append("ref=").append(configRequest.getDataTransferRef());
			sb.append(" type=").append(configRequest.getTransferType());
			sb.append(" dependency=").append(configRequest.isExportDependencies());
			logger.fine(sb.toString());
		}
		DataTransferExportResponse result = null;

		final DataTransferType transferType = configRequest.getTransferType();
		// The SITE type is rejected with IllegalArgumentException before any other check.
		if(DataTransferType.SITE.equals(transferType)){
			throw new IllegalArgumentException("Data transfer to a remote Site removed for security reasons.");
		}
		// Checks run in this order: missing ref, then no stored configuration, then no members.
		// Each one throws before any strategy is looked up.
		if(configRequest.getDataTransferRef()==null){
			throw new ConfigurationNotFoundException(configRequest.getDataTransferRef());
		}
		ConfigDataTransferDO configDataTransfer = null;
		configDataTransfer = domainService.readById(configRequest.getDataTransferRef());

		if(configDataTransfer==null){
			throw new ConfigurationNotFoundException(configRequest.getDataTransferRef());
		}
		// The stored configuration's transfer site is passed to the strategy as the destination.
		String destinationSite = configDataTransfer.getTransferSite();
		List<ConfigDataTransferMemberDO> memberList = configDataTransfer.getConfigDataTransferMemberList();
		if (memberList == null || memberList.size() == 0){
			throw new ConfigurationIsEmptyException(configRequest.getDataTransferRef());
		}
		// The lookup happens before the try, so the finally block runs only after a strategy has
		// been looked up.
		ExportStrategyInterface exportStrategy = getExportStrategyByType(transferType);
		try{
			// The strategy is initialized with the configuration name, destination site and
			// dependency flag before exportObjects is called.
			exportStrategy.initialize(configDataTransfer.getName(),	destinationSite, configRequest.isExportDependencies(), false);
			Iterator<ConfigDataTransferMemberDO> iterator = memberList.iterator();
			// Collects the business object names of every group member of every transfer member,
			// in member order. Names repeated across groups are kept.
			List<String> doList = new ArrayList<String>();
			while (iterator.hasNext()) {
				ConfigDataTransferMemberDO memberDO= iterator.next();
				//Read Member DO
				ConfigDataGroupMemberDO configDataGroupMemberDO = new ConfigDataGroupMemberDO();
				// The query is by example on groupRef alone, so every member of that group
				// matches.
				configDataGroupMemberDO.setGroupRef(memberDO.getGroupRef());
				DomainServiceInterface<ConfigDataGroupMemberDO> configDataGroupMemberDODomainService = DomainServiceFactory.getServiceByClass(ConfigDataGroupMemberDO.class);
				Collection<ConfigDataGroupMemberDO> list = configDataGroupMemberDODomainService.readByExample(configDataGroupMemberDO, new DomainFilterType[0]);
				for (ConfigDataGroupMemberDO cdg : list) {
					doList.add(cdg.getBoName());
				}
			}
			result = exportStrategy.exportObjects(doList);
		}
		finally {
			// Runs whether the export succeeds or throws: stale transfer files are purged, and the
			// strategy is closed if it implements ResourceInterface.
			DataTransferHelper.purgeStaleFiles();
			if (exportStrategy instanceof ResourceInterface){
				((ResourceInterface)exportStrategy).close();
			}
		}
		return result;
	}

	/*** This method will import the object from location based of the DataTransferImportRequest.
	 * 
	 * @param importRequest DataTransferImportRequest
	 * @throws CannotOpenFileException
	 * @throws CannotOpenFolderException
	 * @throws CannotCreateDomainObjectException
	 * @throws CannotUnMarshallDomainObjectException
	 * @throws BusinessException
	 */

	public void importConfiguration(DataTransferImportRequest importRequest)
	throws
	CannotOpenFileException, 
	CannotOpenFolderException, 
	CannotCreateDomainObjectException, 
	CannotUnMarshallDomainObjectException, 
	BusinessException
	{
		// The URI must be passed to initialize before importObjects runs. All checks and
		// exceptions come from the strategy.
		importStrategy.initialize(importRequest.getURI());
		importStrategy.importObjects();
	}

	/**
	 * Upper-cases the type's string form through the user's text globalization service and uses
	 * the result as the map key. For example, a type whose string is file looks up FILE, and a key
	 * with no entry yields null.
	 */
	private ExportStrategyInterface getExportStrategyByType(final DataTransferType transferType) {
		TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface) 
		GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		return getExportStrategies().get(txtSrv.toUpperCase(transferType.toString()));
	}

	public void setDomainService(DataTransferDomainService domainService) {
		this.domainService = domainService;
	}

	public Map<String, ExportStrategyInterface> getExportStrategies() {
		return exportStrategies;
	}

	public void setExportStrategies(
			Map<String, ExportStrategyInterface> exportStrategies) {
		this.exportStrategies = exportStrategies;
	}

	public void setConfigDataGroupDomainService(
			DataGroupDomainService domainService) {
		this.configDataGroupDomainService = domainService;
	}

	public void setImportStrategy(ImportStrategyInterface importStrategy) {
		this.importStrategy = importStrategy;
	}	

}
