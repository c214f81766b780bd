/*
 * Converts a workstation between its persistence form (WorkstationDO) and its configuration form
 * (WorkstationConfiguration, or the full variant that also carries a modified date-time), in
 * either direction. map picks the direction from the runtime types of its two arguments and hands
 * off to mapDoToDto or mapDtoToDo. Each of those first runs the factory-registered basic mapper
 * for the shared basic fields, then copies the printer list, then translates one pod configuration
 * record field by field. While translating, it turns stored values into enums and back, and fills
 * defaults for missing values. Nested printers, buttons, panels and custom fields go through
 * BeanMappingUtils.mapCollection.
 */
package com.sap.me.plant.impl.mapper;

import com.sap.me.common.CustomValue;
import com.sap.me.common.domain.CustomFieldDO;
import com.sap.me.plant.DisplayCriteriaEnum;
import com.sap.me.plant.DisplayDeviceEnum;
import com.sap.me.plant.DisplaySizeEnum;
import com.sap.me.plant.RealTimeEventDisplayModeEnum;
import com.sap.me.plant.SessionInfoLineModeEnum;
import com.sap.me.plant.SpecialInstructionDisplayModeEnum;
import com.sap.me.plant.WorkstationBasicConfiguration;
import com.sap.me.plant.WorkstationButton;
import com.sap.me.plant.WorkstationConfiguration;
import com.sap.me.plant.WorkstationFullConfiguration;
import com.sap.me.plant.WorkstationLayoutTypeEnum;
import com.sap.me.plant.WorkstationPanel;
import com.sap.me.plant.WorkstationPrinter;
import com.sap.me.plant.domain.PodButtonDO;
import com.sap.me.plant.domain.PodConfigDO;
import com.sap.me.plant.domain.PodPanelDO;
import com.sap.me.plant.domain.WorkstationDO;
import com.sap.me.plant.domain.WorkstationPrinterDO;
import com.zaltero.frame.mapping.bean.BeanMapperFactory;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The type parameters are unconstrained, so the accepted pairs are checked only at runtime in map,
 * and any other pair raises BeanMappingException.
 */
public class WorkstationConfigurationToWorkstationDOMapper<A, B>
		implements BeanMapperInterface<A, B> {

	@SuppressWarnings("rawtypes")
	private Class classA;

	@SuppressWarnings("rawtypes")
	private Class classB;
	
	/**
	 * Either argument order is accepted: a DO first fills the configuration, and a configuration
	 * first fills the DO.
	 */
	@Override 
	public void map(A objectA, B objectB, BeanMapperFlag... beanMapperFlags)
			throws BeanMappingException {

		// The full-configuration branches are tested before the plain WorkstationConfiguration
		// ones, so a full configuration also gets its modified date-time copied; a plain
		// configuration skips that step.
		if(objectA instanceof WorkstationDO && objectB instanceof WorkstationFullConfiguration) {
			
			mapDoToDto((WorkstationDO) objectA, (WorkstationConfiguration) objectB);
			((WorkstationFullConfiguration) objectB).setModifiedDateTime(((WorkstationDO) objectA).getModifiedDateTime());
			
		} else if(objectA instanceof WorkstationFullConfiguration && objectB instanceof WorkstationDO) {
			
			mapDtoToDo((WorkstationConfiguration) objectA, (WorkstationDO) objectB);
			((WorkstationDO) objectB).setModifiedDateTime(((WorkstationFullConfiguration) objectA).getModifiedDateTime());
			
		} else if(objectA instanceof WorkstationDO && objectB instanceof WorkstationConfiguration) {

			mapDoToDto((WorkstationDO) objectA, (WorkstationConfiguration) objectB);
			
		} else if(objectA instanceof WorkstationConfiguration && objectB instanceof WorkstationDO) {

			mapDtoToDo((WorkstationConfiguration) objectA, (WorkstationDO) objectB);
			
		} else {
			// Reached for any other pair of types, and also when either argument is null, since
			// instanceof is false for null.
			throw new BeanMappingException("The types are not supported by this mapper.");
		}

	}

	/**
	 * Fills the configuration from the DO. Because the basic mapper accepts dtoObject as its
	 * target, WorkstationConfiguration is a WorkstationBasicConfiguration. That mapper writes the
	 * shared basic fields first, and the code below adds what it does not cover.
	 */
	private void mapDoToDto(WorkstationDO doObject, WorkstationConfiguration dtoObject) {

		BeanMapperInterface<WorkstationDO, WorkstationBasicConfiguration> mapper = BeanMapperFactory.instance().getMapper(WorkstationDO.class, WorkstationBasicConfiguration.class);

		mapper.map(doObject, dtoObject);

		// A fresh list, sized to the source printer list, is installed so the mapped printers land
		// in a new collection rather than whatever list the configuration held before.
		dtoObject.setWorkstationPrinters(new ArrayList<WorkstationPrinter>(doObject.getWorkstationPrinterList().size()));
		
		BeanMappingUtils.mapCollection(doObject.getWorkstationPrinterList(), dtoObject.getWorkstationPrinters(), WorkstationPrinter.class);

		
		//Pod Config
		if(!doObject.getPodConfigList().isEmpty()) {
		
			// Only the first element is used
			PodConfigDO configDo = doObject.getPodConfigList().get(0);

			// If the DO's pod config list is empty, this whole block is skipped. None of these
			// fields are then written, the defaults below included, so the configuration keeps its
			// prior values.
			dtoObject.setFailureTrackingConfigurationRef(configDo.getFailureTrackingConfigRef());
			// Stored raw values are converted with fromValue only when present; a null stored
			// value becomes a null enum instead of being passed to fromValue.
			dtoObject.setRealTimeEventDisplayMode(configDo.getRtEventDisplayMode()!=null?RealTimeEventDisplayModeEnum.fromValue(configDo.getRtEventDisplayMode()):null);
			dtoObject.setSpecialInstructionDisplayMode(configDo.getSpecialInstructionDisplay()!=null?SpecialInstructionDisplayModeEnum.fromValue(configDo.getSpecialInstructionDisplay()):null);
			dtoObject.setSessionTimeout(configDo.getSessionTimeout());
			dtoObject.setErrorDialog(configDo.isErrorPopup());
			// Null flags fall back to a default. Show-user here, and show-home, show-help and
			// show-logout further down, default to TRUE; the other flags default to FALSE. The
			// error popup flag is copied as is.
			dtoObject.setShowOperationFirst(configDo.isShowOperationFirst()!=null?configDo.isShowOperationFirst():Boolean.FALSE);
			dtoObject.setShowQuantity(configDo.isShowQty()!=null?configDo.isShowQty():Boolean.FALSE);
			dtoObject.setShowUser(configDo.isShowUser()!=null?configDo.isShowUser():Boolean.TRUE);
			dtoObject.setShowResource(configDo.isShowResource()!=null?configDo.isShowResource():Boolean.FALSE);
			dtoObject.setShowWorkCenter(configDo.isShowWorkCenter()!=null?configDo.isShowWorkCenter():Boolean.FALSE);
			dtoObject.setShowSubstepGroup(configDo.isShowSubstepGroup()!=null?configDo.isShowSubstepGroup():Boolean.FALSE);
			dtoObject.setShowSfc(configDo.isShowSfc()!=null?configDo.isShowSfc():Boolean.FALSE);
			dtoObject.setOperationCanBeChanged(configDo.isCanChangeOperation()!=null?configDo.isCanChangeOperation():Boolean.FALSE);
			dtoObject.setResourceCanBeChanged(configDo.isCanChangeResource()!=null?configDo.isCanChangeResource():Boolean.FALSE);
			dtoObject.setWorkCenterCanBeChanged(configDo.isCanChangeWorkCenter()!=null?configDo.isCanChangeWorkCenter():Boolean.FALSE);
			dtoObject.setMainInput(configDo.getMainInputPrompt());
			dtoObject.setMainInputHotKey(configDo.getMainInputHotkey());
			dtoObject.setDefaultOperationRef(configDo.getDefaultOperationRef());
			dtoObject.setDefaultResourceRef(configDo.getDefaultResourceRef());
			dtoObject.setDefaultWorkCenterRef(configDo.getDefaultWorkCenterRef());
			dtoObject.setDefaultSubstepGroup(configDo.getDefaultSubstepGroup());
			// A missing resource display option becomes RESOURCE_CODE. mapDtoToDo applies the same
			// default in the other direction, so a null option ends up as RESOURCE_CODE on both
			// sides.
			dtoObject.setResourceDisplayOption(configDo.getResourceDisplayOption()!=null?DisplayCriteriaEnum.fromValue(configDo.getResourceDisplayOption()):DisplayCriteriaEnum.RESOURCE_CODE);
			dtoObject.setSfcQueueButtonId(configDo.getSfcQueueButtonId());
			dtoObject.setSfcInWorkButtonId(configDo.getSfcInWorkButtonId());
			dtoObject.setFirstSessionInfoLineMode(configDo.getSessionInfo1()!=null?SessionInfoLineModeEnum.fromValue(configDo.getSessionInfo1()):null);
			dtoObject.setSecondSessionInfoLineMode(configDo.getSessionInfo2()!=null?SessionInfoLineModeEnum.fromValue(configDo.getSessionInfo2()):null);			
			dtoObject.setBrowseWorkListConfigurationRef(configDo.getTaskListConfigRef());
			dtoObject.setWorkListConfigurationRef(configDo.getActiveWorkListConfigRef());
			dtoObject.setAssemblyPointListConfigurationRef(configDo.getCompAssyListConfigRef());
			dtoObject.setOperationListConfigurationRef(configDo.getOperListConfigRef());
			dtoObject.setDataCollectionListConfigurationRef(configDo.getDcListConfigRef());
			dtoObject.setToolListConfigurationRef(configDo.getToolListConfigRef());
			dtoObject.setWorkInstructionListConfigurationRef(configDo.getWiListConfigRef());
			dtoObject.setPluginDataCollectionListConfigurationRef(configDo.getPluginDcListConfigRef());
			dtoObject.setSubstepListConfigurationRef(configDo.getSubstepListConfigRef());
			dtoObject.setLayoutType(WorkstationLayoutTypeEnum.fromValue(configDo.getLayoutType()));
			dtoObject.setDisplayDevice(configDo.getDisplayDevice()!=null?DisplayDeviceEnum.fromValue(configDo.getDisplayDevice()):null);
			dtoObject.setDisplaySize(configDo.getDisplaySize()!=null?DisplaySizeEnum.fromValue(configDo.getDisplaySize()):null);
			dtoObject.setSoundWithErrorMessages(configDo.getSoundWithErrorMessages());
			
			// New lists, sized to the pod config's button, panel and custom field lists, are
			// installed before the mapCollection calls below fill them.
			dtoObject.setButtonList(new ArrayList<WorkstationButton>(configDo.getPodButtonList().size()));
			dtoObject.setPanelList(new ArrayList<WorkstationPanel>(configDo.getPodPanelList().size()));
			dtoObject.setCustomData(new ArrayList<CustomValue>(configDo.getCustomFieldList().size()));

			dtoObject.setShowHome(configDo.isShowHome()!=null?configDo.isShowHome():Boolean.TRUE);
			dtoObject.setShowHelp(configDo.isShowHelp()!=null?configDo.isShowHelp():Boolean.TRUE);
			dtoObject.setShowLogout(configDo.isShowLogout()!=null?configDo.isShowLogout():Boolean.TRUE);
			dtoObject.setAutoExpandMessageArea(configDo.isAutoExpandMessageArea()!=null?configDo.isAutoExpandMessageArea():Boolean.FALSE);
			// A missing refresh rate becomes 500, the same default mapDtoToDo writes, so both
			// directions agree on it.
			dtoObject.setRefreshRate(configDo.getRefreshRate()!=null?configDo.getRefreshRate():new BigDecimal("500"));
			
			// Each element is converted into the class given as the third argument: buttons to
			// WorkstationButton, panels to WorkstationPanel, custom fields to CustomValue.
			BeanMappingUtils.mapCollection(configDo.getPodButtonList(), dtoObject.getButtonList(), WorkstationButton.class);
			BeanMappingUtils.mapCollection(configDo.getPodPanelList(), dtoObject.getPanelList(), WorkstationPanel.class);
			BeanMappingUtils.mapCollection(configDo.getCustomFieldList(), dtoObject.getCustomData(), CustomValue.class);
		}
	
	}
	
	
	/**
	 * Fills the DO from the configuration. Unlike mapDoToDto, this direction always builds a new
	 * PodConfigDO. It then replaces the DO's pod config list with a list holding only that record,
	 * so pod configs the DO held before are no longer in its list.
	 */
	private void mapDtoToDo(WorkstationConfiguration dtoObject, WorkstationDO doObject) {

		BeanMapperInterface<WorkstationBasicConfiguration, WorkstationDO> mapper = BeanMapperFactory.instance().getMapper(WorkstationBasicConfiguration.class, WorkstationDO.class);
		
		mapper.map(dtoObject, doObject);
		// As in mapDoToDto, a new printer list sized to the source is set before mapCollection
		// fills it.
		doObject.setWorkstationPrinterList(new ArrayList<WorkstationPrinterDO>(dtoObject.getWorkstationPrinters().size()));

		
		BeanMappingUtils.mapCollection(dtoObject.getWorkstationPrinters(), doObject.getWorkstationPrinterList(), WorkstationPrinterDO.class);
	
		
		
		// Fields not set below keep whatever values a freshly constructed PodConfigDO starts with.
		PodConfigDO configDo = new PodConfigDO();

		configDo.setFailureTrackingConfigRef(dtoObject.getFailureTrackingConfigurationRef());
		// Enums are written back as their value(), with null staying null, mirroring the fromValue
		// conversions in mapDoToDto.
		configDo.setRtEventDisplayMode(dtoObject.getRealTimeEventDisplayMode()!=null?dtoObject.getRealTimeEventDisplayMode().value():null);
		configDo.setSpecialInstructionDisplay(dtoObject.getSpecialInstructionDisplayMode()!=null?dtoObject.getSpecialInstructionDisplayMode().value():null);
		configDo.setSessionTimeout(dtoObject.getSessionTimeout());
		configDo.setErrorPopup(dtoObject.isErrorDialog());
		// Flags are copied without the null defaults that mapDoToDto applies, so a null flag in
		// the configuration stays null in the DO. The defaults take effect only when the DO is
		// read back.
		configDo.setShowOperationFirst(dtoObject.isShowOperationFirst());
		configDo.setShowQty(dtoObject.isShowQuantity());
		configDo.setShowUser(dtoObject.isShowUser());
		configDo.setShowResource(dtoObject.isShowResource());
		configDo.setShowWorkCenter(dtoObject.isShowWorkCenter());
		configDo.setShowSubstepGroup(dtoObject.isShowSubstepGroup());
		configDo.setShowSfc(dtoObject.isShowSfc());
		configDo.setCanChangeOperation(dtoObject.isOperationCanBeChanged());
		configDo.setCanChangeResource(dtoObject.isResourceCanBeChanged());
		configDo.setCanChangeWorkCenter(dtoObject.isWorkCenterCanBeChanged());
		configDo.setMainInputPrompt(dtoObject.getMainInput());
		configDo.setMainInputHotkey(dtoObject.getMainInputHotKey());
		configDo.setDefaultOperationRef(dtoObject.getDefaultOperationRef());
		configDo.setDefaultResourceRef(dtoObject.getDefaultResourceRef());
		configDo.setDefaultWorkCenterRef(dtoObject.getDefaultWorkCenterRef());
		configDo.setDefaultSubstepGroup(dtoObject.getDefaultSubstepGroup());
		// A null option is stored as RESOURCE_CODE's value, matching the default used when
		// reading.
		configDo.setResourceDisplayOption(dtoObject.getResourceDisplayOption()!=null?dtoObject.getResourceDisplayOption().value():DisplayCriteriaEnum.RESOURCE_CODE.value());
		configDo.setSfcQueueButtonId(dtoObject.getSfcQueueButtonId());
		configDo.setSfcInWorkButtonId(dtoObject.getSfcInWorkButtonId());
		configDo.setSessionInfo1(dtoObject.getFirstSessionInfoLineMode()!=null?dtoObject.getFirstSessionInfoLineMode().value():null);
		configDo.setSessionInfo2(dtoObject.getSecondSessionInfoLineMode()!=null?dtoObject.getSecondSessionInfoLineMode().value():null);
		configDo.setTaskListConfigRef(dtoObject.getBrowseWorkListConfigurationRef());
		configDo.setActiveWorkListConfigRef(dtoObject.getWorkListConfigurationRef());
		configDo.setCompAssyListConfigRef(dtoObject.getAssemblyPointListConfigurationRef());
		configDo.setOperListConfigRef(dtoObject.getOperationListConfigurationRef());
		configDo.setDcListConfigRef(dtoObject.getDataCollectionListConfigurationRef());
		configDo.setToolListConfigRef(dtoObject.getToolListConfigurationRef());
		configDo.setWiListConfigRef(dtoObject.getWorkInstructionListConfigurationRef());
		configDo.setPluginDcListConfigRef(dtoObject.getPluginDataCollectionListConfigurationRef());
		configDo.setSubstepListConfigRef(dtoObject.getSubstepListConfigurationRef());
		configDo.setLayoutType(dtoObject.getLayoutType().value());

		configDo.setShowHome(dtoObject.isShowHome());
		configDo.setShowHelp(dtoObject.isShowHelp());
		configDo.setShowLogout(dtoObject.isShowLogout());
		configDo.setAutoExpandMessageArea(dtoObject.isAutoExpandMessageArea());
		// The refresh rate defaults to 500 here as well, so a new record never gets a null refresh
		// rate from this path.
		configDo.setRefreshRate(dtoObject.getRefreshRate()!=null?dtoObject.getRefreshRate():new BigDecimal("500"));
		
		
		// Display device and size are written only when present; otherwise the new record keeps
		// its initial value, which mapDoToDto turns back into a null enum if it is null.
		if(dtoObject.getDisplayDevice()!=null) {
			configDo.setDisplayDevice(dtoObject.getDisplayDevice().value());	
		}

		if(dtoObject.getDisplaySize()!=null) {
			configDo.setDisplaySize(dtoObject.getDisplaySize().value());	
		}
		
		configDo.setSoundWithErrorMessages(dtoObject.getSoundWithErrorMessages());
		
		// New button, panel and custom field lists are sized to the configuration's lists, then
		// filled by the mapCollection calls that follow.
		configDo.setPodButtonList(new ArrayList<PodButtonDO>(dtoObject.getButtonList().size()));
		configDo.setPodPanelList(new ArrayList<PodPanelDO>(dtoObject.getPanelList().size()));
		configDo.setCustomFieldList(new ArrayList<CustomFieldDO>(dtoObject.getCustomData().size()));
		
		BeanMappingUtils.mapCollection(dtoObject.getButtonList(), configDo.getPodButtonList(), PodButtonDO.class);
		BeanMappingUtils.mapCollection(dtoObject.getPanelList(), configDo.getPodPanelList(), PodPanelDO.class);
		BeanMappingUtils.mapCollection(dtoObject.getCustomData(), configDo.getCustomFieldList(), CustomFieldDO.class);
		
		// The capacity is 1 because exactly one pod config is stored, and mapDoToDto reads only
		// index 0.
		doObject.setPodConfigList(new ArrayList<PodConfigDO>(1));
		doObject.getPodConfigList().add(configDo);
	
	}


	public Class getClassA() {
		return classA;
	}


	public void setClassA(Class classA) {
		this.classA = classA;
	}


	public Class getClassB() {
		return classB;
	}


	public void setClassB(Class classB) {
		this.classB = classB;
	}

}
