package com.sap.me.container.impl;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.container.ContainerBOHandle;
import com.sap.me.container.ContainerBOInterface;
import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerDataBOInterface;
import com.sap.me.container.ContainerInstanceState;
import com.sap.me.container.ContainerMemberBOInterface;
import com.sap.me.container.ContainerPackagingLevel;
import com.sap.me.container.ContainerPackingLevelBOHandle;
import com.sap.me.container.ContainerProductionServiceInterface;
import com.sap.me.container.FindContainerPackagingLevelsRequest;
import com.sap.me.container.FindContainerPackagingLevelsResponse;
import com.sap.me.container.InvalidContainerDefinitionException;
import com.sap.me.container.InvalidContainerInstanceException;
import com.sap.me.container.InvalidContainerStateException;
import com.sap.me.container.InvalidPackingMemberException;
import com.sap.me.container.InvalidSFCException;
import com.sap.me.container.MaxContainerQuantityExceededException;
import com.sap.me.container.NotEnoughSFCQuantityException;
import com.sap.me.container.PackingContainerRequest;
import com.sap.me.container.PackingSFCRequest;
import com.sap.me.container.SFCNotAllowedException;
import com.sap.me.container.SubContainerNotAllowedException;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.production.AssembledComponent;
import com.sap.me.production.AssembledComponentsRequest;
import com.sap.me.production.AssembledComponentsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Packing checks and data assembly for containers. Each method turns BasicBOBeanException into a
 * BusinessException through Exceptions.convert, so callers only handle business exceptions.
 */
public class ContainerProductionService implements ContainerProductionServiceInterface {

	/**
	 * Used without a null check for container definition and packing level reads, so it must be
	 * set before any method here that reads a container definition runs.
	 */
	private ContainerBOInterface containerBO;

	/**
	 * Sends one assembly lookup per SFC_BO row and appends every component into a single Data, in
	 * input order. A null response adds no rows, and empty input returns an empty Data.
	 */
	private Data getAssembledComponents(Data data) throws BusinessException {
		Data assembledComponenets = new Data();
		for (int i=0; i < data.size(); i++) {
			AssembledComponentsRequest request = new AssembledComponentsRequest(data.getString("SFC_BO", i));
			AssembledComponentsResponse response = getAssemblyService().findAssembledComponentsBySfcRef(request);
			if (response != null) {
				List<AssembledComponent> assembledComponentsList = response.getAssembledComponentsList();
				for (AssembledComponent assembledComponent : assembledComponentsList) {
					Data assembledComponentData = MapperFactory.mapToData(assembledComponent);
					assembledComponenets.addAllRowsFrom(assembledComponentData);
				}
			}
		}
		return assembledComponenets;
	}

	/**
	 * Splits the filter on commas and turns each "*" into ".*". Other regex characters keep their
	 * meaning, so "." in a mask matches any character. For example "PUMP*,VALVE-01" gives "PUMP.*"
	 * and "VALVE-01". A null filter gives an empty list.
	 */
	private List<Pattern> getItemPatterns(String itemFilter) throws BusinessException {
		ArrayList<Pattern> patternList = new ArrayList<>();
		if(itemFilter != null) {
			String[] masks = itemFilter.split(","); 
			for(int i=0; i<masks.length; i++) {
				String mask = masks[i];
				String regexMask = mask.replaceAll("\\*", ".*");
				Pattern pattern = null;
				try{
					pattern = Pattern.compile(regexMask);
				}
				catch (PatternSyntaxException e){
					// Reports the mask as the user typed it, not the converted regex.
					BasicBOBeanException ex = new BasicBOBeanException(19171, new Data("ITEM_MASK", mask));
					throw Exceptions.convert(ex);			
				}
				patternList.add(pattern);
			}
		} 
		return patternList;
	}

	/**
	 * matches() must match the whole item name. A null or empty pattern list means no item is
	 * supported, not every item.
	 */
	private boolean isItemSupported(List<Pattern> itemPatterns, BOHandle itemBOHandle) {
		if(itemPatterns != null && itemPatterns.size() > 0) {			
			String itemName = ItemBOHandle.convert(itemBOHandle).getItem();
			for(int i=0; i<itemPatterns.size(); i++) {
				Pattern pattern = itemPatterns.get(i);
				if(pattern.matcher(itemName).matches()){
					return true;
				}
			}
			return false;
		} 
		return false;
	}

	/**
	 * Can return null, so callers must not unbox the result without checking. A setting that is
	 * not a Boolean fails with ClassCastException.
	 */
	private Boolean getBooleanSystemRule(String ruleName, String site) throws BusinessException {
		Boolean rule = null;
		SystemRuleBOInterface systemRuleBO = (SystemRuleBOInterface) ServiceLocator.getService("SystemRuleBO");
		try {			
			rule = (Boolean) systemRuleBO.getSetting(ruleName, site, null);
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}		
		return rule;
	}

	/**
	 * Returns null when the container data row, its CONTAINER_BO or the container definition
	 * cannot be read. The caller gets no message data in that case, not an exception.
	 */
	private Data makeContainerInfoForMessage(ContainerDataBOHandle containerDataBOHandle) throws BusinessException {
		Data filter = null;
		Data containerDataInfo = null;
		String val = null;
		ContainerBOHandle containerBOHandle = null;
		Data containerInfo = null;
		Data containerMemberInfo = null;
		Data containerData = new Data();
		Data customData = null;
		Data sfcData = null;
		BigDecimal numberVal = null;

		try {
			filter = new Data("HANDLE",containerDataBOHandle);
			ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");
			containerDataInfo = containerDataBO.dbRead(filter);
			if (containerDataInfo == null)
				return null;
			val = containerDataInfo.getString("CONTAINER_BO",null);
			if (val == null)
				return null;
			containerBOHandle = new ContainerBOHandle(val);
			filter = new Data("HANDLE",containerBOHandle.toString());
			containerInfo = containerBO.dbRead(filter);
			if (containerInfo == null)
				return null;
			filter = new Data("CONTAINER_DATA_BO",containerDataBOHandle.toString());
			ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator.getService("ContainerMemberBO");
			containerMemberInfo = containerMemberBO.dbRead(filter);
			if (containerMemberInfo != null) {
				if (sfcData == null)
					sfcData = new Data();
				int size = containerMemberInfo.size();
				for (int x = 0; x < size; x++) {
					BigDecimal quantity = containerMemberInfo.getBigDecimal("QTY", x);
					// Member rows are copied index for index, so row x in SFC_DATA is member row
					// x. CONTAINER_NUMBER is written twice, also as MEMBER_CONTAINER_NUMBER.
					sfcData.put("QTY", quantity, x);
					sfcData.put("CONTAINER_NUMBER", containerMemberInfo.getString("CONTAINER_NUMBER",null,x),x);
					sfcData.put("ITEM_DESCRIPTION", containerMemberInfo.getString("ITEM_DESCRIPTION",null,x),x);
					val = containerMemberInfo.getString("SFC_BO",null,x);
					sfcData.put("SFC_BO", val,x);
					sfcData.put("MEMBER_CONTAINER_NUMBER", containerMemberInfo.getString("CONTAINER_NUMBER",null,x),x);
					val = containerMemberInfo.getString("CONTAINER_NUMBER_BO",null,x);
					sfcData.put("CONTAINER_NUMBER_BO",val, x);
					val = containerMemberInfo.getString("ITEM_BO",null,x);
					sfcData.put("ITEM_BO",val,x);
					val = containerMemberInfo.getString("SHOP_ORDER_BO",null,x);
					sfcData.put("SHOP_ORDER_BO",val,x);
					customData = (Data) containerMemberInfo.get("CONTAINER_MEMBER_CUSTOM_DAT", x);
					if (customData != null)
						sfcData.put("CUSTOM_DATA",customData,x);
				}
			}
		 	containerData.put("CONTAINER_DATA_BO", containerDataBOHandle.toString());
			containerData.put("CONTAINER_NUMBER", containerDataInfo.getString("CONTAINER_NUMBER",null));
			containerData.put("CONTAINER_DESCRIPTION", containerInfo.getString("DESCRIPTION", null));
		 	containerData.put("HU_MANAGED", containerInfo.get("HU_MANAGED"));
		 	containerData.put("HU_NUMBER", containerDataInfo.get("HU_NUMBER"));
		 	containerData.put("PACKAGING_MATERIAL", containerDataInfo.get("PACKAGING_ITEM"));
		 	containerData.put("DATE_TIME", containerDataInfo.get("CREATED_DATE_TIME"));
			
		 	// Dimension and weight keys are present only when the definition has a value. Readers
		 	// must treat a missing key as unset, not as zero.
		 	numberVal = containerInfo.getBigDecimal("HEIGHT");		 	
		 	if (numberVal != null)
		 		containerData.put("HEIGHT", numberVal);
		 	numberVal = containerInfo.getBigDecimal("WIDTH");
		 	if (numberVal != null)
		 		containerData.put("WIDTH", numberVal);
		 	numberVal = containerInfo.getBigDecimal("DEPTH");
		 	if (numberVal != null)
		 		containerData.put("DEPTH", numberVal);
		 	numberVal = containerInfo.getBigDecimal("WEIGHT");
		 	if (numberVal != null)
		 		containerData.put("WEIGHT", numberVal);

		 	numberVal = containerInfo.getBigDecimal("MAX_FILL_WEIGHT");
		 	
		 	if (numberVal != null)
		 		containerData.put("MAX_FILL_WEIGHT", numberVal);
		 	// Stored as the handle object, unlike CONTAINER_DATA_BO, which is stored as a string.
		 	containerData.put("CONTAINER_BO", containerBOHandle);
		 	val = containerDataInfo.getString("OPERATION_BO", null);
		 	if (val != null)
		 		containerData.put("OPERATION_BO", val);
		 	val = containerDataInfo.getString("RESOURCE_BO", null);
		 	if (val != null)
		 		containerData.put("RESOURCE_BO",val);
		 	// Falls back to the current user when the container data has no USER_BO.
		 	val = containerDataInfo.getString("USER_BO", CommonMethods.getUserRef());
		 	containerData.put("USER_BO", val);
		 	customData = (Data) containerDataInfo.get("CONTAINER_CUSTOM_DATA");
		 	if(customData != null)
		 		containerData.put("CUSTOM_DATA", customData);
		 	// SFC_DATA appears only when the member read returned something.
		 	if (sfcData != null)
		 		containerData.put("SFC_DATA", sfcData);
		 	return containerData;
		} catch (BasicBOBeanException ex) {        	
			throw Exceptions.convert(ex);
		} 
	}
	
	/**
	 * Adds SFC rows into the process lot properties Data, starting at row 0, so row 0 holds both
	 * lot properties and the first SFC. Returns data unchanged if the lot has no properties or the
	 * quantity is not positive.
	 */
	private Data getProcessLotData(String processLot, BigDecimal packQuantity, String packOrder) throws NotEnoughSFCQuantityException, BusinessException {
		String site = CommonMethods.getSite();
		ProcessLotBOInterface processLotBO = (ProcessLotBOInterface) ServiceLocator.getService("ProcessLotBO");
		ProcessLotBOHandle processLotBOHandle = new ProcessLotBOHandle(site,processLot);
		Data data = null;
		try {
			data = processLotBO.getProperties(processLotBOHandle, "PROCESS_LOT");
			if(data != null && data.size() > 0) {
				// intValue() truncates, so a quantity of 0.5 counts as 0 and adds no SFCs.
				if(packQuantity != null && packQuantity.intValue() > 0) {
					boolean isSFCPackOrder = true;
					// Only "FIFO" switches off SFC order. Null or any other value keeps it.
					if("FIFO".equals(packOrder)) {
						isSFCPackOrder = false;						
					}
					ContainerMemberBOInterface containerMemberBO = (ContainerMemberBOInterface) ServiceLocator.getService("ContainerMemberBO");
					Data procesLotSfcData = containerMemberBO.getPLNonContainerMembers(processLotBOHandle, isSFCPackOrder);
					if(procesLotSfcData == null) {
						// A null candidate list fails here. Fewer free SFCs than packQuantity is
						// not an error: the method returns only the SFCs it found.
						throw new NotEnoughSFCQuantityException();
					}
					int lotSize = procesLotSfcData.size();
					int sfcCount = 0;
					for(int i=0; i<lotSize; i++) {
						BOHandle sfcBOHandle = procesLotSfcData.getHandle("SFC_BO", i);
						SFCBOHandle sfcHandle = SFCBOHandle.convert(sfcBOHandle);
						boolean isSFCInContainer = containerMemberBO.isPartOfContainer(sfcHandle.toString());
						// SFCs already in a container are skipped without using a row. With
						// packQuantity 3 and candidates A, B (already packed), C, D, E, the rows
						// are A, C, D.
						if(!isSFCInContainer) {
							data.put("SFC_BO", sfcBOHandle, sfcCount);
							data.put("QTY", procesLotSfcData.getBigDecimal("QTY", i), sfcCount);
							data.put("STATUS_BO", procesLotSfcData.getHandle("STATUS_BO", i), sfcCount);
							data.put("SHOP_ORDER_BO", procesLotSfcData.getHandle("SHOP_ORDER_BO", i), sfcCount);
							data.put("ITEM_BO", procesLotSfcData.getHandle("ITEM_BO", i), sfcCount);
							sfcCount++;
							if(BigDecimal.valueOf(sfcCount).compareTo(packQuantity) >= 0) {
								break;
							}
						}
					}
				}				
			}
			return data;
		} catch (BasicBOBeanException bex) {
			throw Exceptions.convert(bex);
		}
	}
	
	/**
	 * Checks run in a fixed order: the container instance exists, its state allows packing, the
	 * SFC has packing data, the definition exists, and then packaging levels. The first failure
	 * decides which exception is thrown.
	 */
	private void validateContainerQuantityForPackingSFC(PackingSFCRequest packingSFCRequest, BigDecimal packSfcQuantity) throws InvalidContainerInstanceException, InvalidSFCException, InvalidContainerDefinitionException, SFCNotAllowedException, InvalidPackingMemberException, BusinessException {
		ContainerDataBOHandle containerDataBOHandle = new ContainerDataBOHandle(packingSFCRequest.getContainerDataRef());
		String containerNumber = containerDataBOHandle.getContainerNumber();
		String sfcBOHandleString = packingSFCRequest.getSfcRef();
		SFCBOHandle sfcBOHandle = new SFCBOHandle(sfcBOHandleString);
		String sfc = sfcBOHandle.getSFC();
		
		BigDecimal addSfcQuantity = packSfcQuantity;
      
		try {
			ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");
			Data containerData = containerDataBO.getProperties(containerDataBOHandle, "CONTAINER_BO, STATE, OPERATION_BO, RESOURCE_BO, CONTAINER_NUMBER");
			if (containerData == null) {
				throw new InvalidContainerInstanceException(containerNumber);		
			}

			ContainerBOHandle containerBOHandle = ContainerBOHandle.convert(containerData.getHandle("CONTAINER_BO"));
			String state = containerData.getString("STATE", "");
			this.validateContainerInstanceStateForPacking(ContainerInstanceState.fromValue(state));

			Data sfcData = this.getSFCPackingData(sfcBOHandle);			
			if(sfcData == null){
				throw new InvalidSFCException(sfc);
			}

			Data containerDefinitionData = containerBO.getProperties(containerBOHandle, "NAME, MAX_QTY, SFC_DATA_TYPE_BO");
			// The name comes from the handle, so it is available for the message even when the
			// definition read returns null.
			String containerName = containerBOHandle.getName();
			if(containerDefinitionData == null){
			    throw new InvalidContainerDefinitionException(containerName);
			}

			String itemHandleString = sfcData.getString("ITEM_BO", null);
			ItemBOHandle itemHandle = new ItemBOHandle(itemHandleString);
			String itemName = itemHandle.getItem();
			String itemRevision = itemHandle.getRevision();		

			FindContainerPackagingLevelsRequest request = new FindContainerPackagingLevelsRequest();
			request.setContainerRef(containerBOHandle.getValue());
			request.setPackagingItem(packingSFCRequest.getPackagingItem());

			FindContainerPackagingLevelsResponse findContainerPackagingLevels = this.findContainerPackagingLevels(request);
			List<ContainerPackagingLevel> containerPackagingLevelList = findContainerPackagingLevels.getContainerPackagingLevelList();
			if(!containerPackagingLevelList.isEmpty()){
				ContainerPackingLevelBOHandle packingLevelHandle = null;
				boolean hasItemLevel = false;
				// get qty, packing level, packing level value
				for(int pack=0; pack<containerPackagingLevelList.size(); pack++){
					// get packing level, value
					ContainerPackagingLevel containerPackagingLevel = containerPackagingLevelList.get(pack);
					String packLevelString = containerPackagingLevel.getPackingLevel();
					String packLevelValueString = containerPackagingLevel.getPackingLevelValue();

					//check for ITEM level 
					if(packLevelString != null && packLevelString.equals("ITEM")){
						hasItemLevel = true;
						// check for *, blank or specific item
						if(packLevelValueString == null || packLevelValueString.equals("") || packLevelValueString.equals("*") || packLevelValueString.equals(itemName)){
							packingLevelHandle = containerBO.getPackingLevelBOHandle(containerBOHandle, itemRevision, packLevelString, packLevelValueString);
							if(packingLevelHandle == null){
								// Falls back to the packaging level's own reference when no handle
								// is found for the item revision.
								packingLevelHandle = new ContainerPackingLevelBOHandle(containerPackagingLevel.getRef());
							}
							String sfcPackingLevelHandle = packingLevelHandle.toString();
							// The request is changed before the quantity check, so it keeps the
							// packing level ref even if that check throws.
							packingSFCRequest.setPackingLevelRef(sfcPackingLevelHandle);
							
							BigDecimal maxQTY = containerPackagingLevel.getMaxQty();
							// Fractions are truncated: 2.7 is counted as 2 toward the level's
							// maximum.
							this.validateMaxQuantityOnPackLevelForPacking(maxQTY, containerDataBOHandle, addSfcQuantity.intValue(), sfcPackingLevelHandle, true);

							// The first matching ITEM level wins, so list order decides which
							// limit applies.
							break;
						}
					}// end if packlevel

				}//end for containerPackagingLevelList

				if (!hasItemLevel) {
					throw new SFCNotAllowedException();
				}
			}else{
				throw new SFCNotAllowedException();
			}
		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		} 
	}

	/**
	 * The top container must be in a packable state, and the sub container must be CLOSED. Both
	 * definitions must exist before the sub container is checked against the top container's
	 * rules.
	 */
	private void validateContainerQuantityForPackingContainer(PackingContainerRequest packingContainerRequest) 
			throws InvalidContainerInstanceException, InvalidContainerStateException, InvalidContainerDefinitionException, SubContainerNotAllowedException, InvalidPackingMemberException, MaxContainerQuantityExceededException, BusinessException {
		ContainerDataBOHandle topContainerDataBOHandle = new ContainerDataBOHandle(packingContainerRequest.getContainerDataRef());
		String topContainerNumber = topContainerDataBOHandle.getContainerNumber();
		Data topContainerData = null;
		Data topContainerDefinitionData = null;

		String subContainerDataHandleString = packingContainerRequest.getContainerNumberRef();
		ContainerDataBOHandle subContainerDataBOHandle = new ContainerDataBOHandle(subContainerDataHandleString);
		String subContainerNumber = subContainerDataBOHandle.getContainerNumber();
		Data subContainerData = null;
		Data subContainerDefinitionData = null;	

		try {
			ContainerDataBOInterface containerDataBO = (ContainerDataBOInterface) ServiceLocator.getService("ContainerDataBO");

			topContainerData = containerDataBO.getProperties(topContainerDataBOHandle, "CONTAINER_BO, STATE");
			if (topContainerData == null) {
				throw new InvalidContainerInstanceException(topContainerNumber);		
			}

			String state = topContainerData.getString("STATE", "");
			this.validateContainerInstanceStateForPacking(ContainerInstanceState.fromValue(state));

			BOHandle topContainerHandle = topContainerData.getHandle("CONTAINER_BO");
			ContainerBOHandle topContainerBOHandle = ContainerBOHandle.convert(topContainerHandle);

			topContainerDefinitionData = containerBO.getProperties(topContainerBOHandle, "MAX_QTY, CONTAINER_DATA_TYPE_BO, SFC_DATA_TYPE_BO");
			if (topContainerDefinitionData == null) {
				throw new InvalidContainerDefinitionException(topContainerBOHandle.getName());
			}
			
			subContainerData = containerDataBO.getProperties(subContainerDataBOHandle, "CONTAINER_BO, STATE");
			if (subContainerData == null) {
				throw new InvalidContainerInstanceException(subContainerNumber);		
			}			
			// sub container must be closed
			state = subContainerData.getString("STATE", "");
			// A missing STATE reads as "" and is rejected like any other non-CLOSED state.
			if (!state.equals("CLOSED")) {
				throw new InvalidContainerStateException("", state);
			}

			BOHandle subContainerHandle = subContainerData.getHandle("CONTAINER_BO");		
			ContainerBOHandle subContainerBOHandle = ContainerBOHandle.convert(subContainerHandle);

			subContainerDefinitionData = containerBO.getProperties(subContainerBOHandle, "MAX_QTY, CONTAINER_DATA_TYPE_BO, SFC_DATA_TYPE_BO");
			if (subContainerDefinitionData == null) {
				throw new InvalidContainerDefinitionException(subContainerBOHandle.getName());
			}

			String subContainerName = subContainerBOHandle.getName();
			// Runs before packing levels are read, so a disallowed sub container fails here
			// whatever levels exist.
			this.validatePackingSubContainer(subContainerName, topContainerBOHandle);

			Data packLevelData = containerBO.getPackingLevelProperties(topContainerBOHandle, "HANDLE, PACKING_LEVEL, PACKING_LEVEL_VALUE, MAX_QTY");
			if(packLevelData != null){
				int size = packLevelData.size();
				ContainerPackingLevelBOHandle containerPackingLevelBOHandle = null;
				boolean hasContainerlevel = false;
				for(int i=0; i<size; i++){
					String packLevel = packLevelData.getString("PACKING_LEVEL", "", i);
					String packLevelValue = packLevelData.getString("PACKING_LEVEL_VALUE", "", i);
					if(packLevel != null && packLevel.equals("CONTAINER")){
						hasContainerlevel = true;
						// The value is compared with the sub container's definition name, not its
						// container number.
						if(packLevelValue == null || packLevelValue.equals("") || packLevelValue.equals("*") || packLevelValue.equals(subContainerName)){
							containerPackingLevelBOHandle = ContainerPackingLevelBOHandle.convert(packLevelData.getHandle("HANDLE", i));
							if(containerPackingLevelBOHandle != null){
								String containerPackingLevelHandle = containerPackingLevelBOHandle.toString();
								packingContainerRequest.setPackingLevelRef(containerPackingLevelHandle);

								BigDecimal maxQTY = packLevelData.getBigDecimal("MAX_QTY", i);
								// A sub container always counts as 1 toward the level's maximum.
								this.validateMaxQuantityOnPackLevelForPacking(maxQTY, topContainerDataBOHandle, 1, containerPackingLevelHandle, false);

								break;
							}else{
								// A matching CONTAINER level with no handle makes the member
								// invalid, not just not allowed.
								throw new InvalidPackingMemberException(subContainerName);
							}
						}
					}
				}// end for pack level values

				if (!hasContainerlevel) {
					// The top container has no CONTAINER level at all, so sub containers cannot be
					// packed.
					throw new SubContainerNotAllowedException();
				}
			}else{
				throw new SubContainerNotAllowedException();
			}//end if packlevel is not null			

		} catch (BasicBOBeanException ex) {
			throw Exceptions.convert(ex);
		}    
	}

} // end of ContainerProductionService class
