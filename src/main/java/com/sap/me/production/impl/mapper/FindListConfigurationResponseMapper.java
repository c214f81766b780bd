/*
 * Copies a list configuration domain object into a find-list-configuration response. map accepts
 * only a ListConfigDO and FindListConfigurationResponse pair and passes it to mapAToB. mapAToB
 * copies the header fields, walks the name/value settings to fill flags, numbers and one status
 * filter, then walks the columns to build column DTOs and icon flags. Settings and icons are
 * matched against fixed name constants, and entries with any other name are ignored. The classA
 * and classB fields are only stored and returned through their accessors.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.production.FindListConfigurationResponse;
import com.sap.me.production.ListColumn;
import com.sap.me.production.ListConfigNCStatus;
import com.sap.me.production.ListConfigWorklistStatus;
import com.sap.me.production.ListConfigWorklistTypeEnum;
import com.sap.me.production.ListIcons;
import com.sap.me.production.domain.ListColumnDO;
import com.sap.me.production.domain.ListConfigDO;
import com.sap.me.production.domain.ListConfigValuesDO;
import com.sap.me.production.domain.ListIconDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FindListConfigurationResponseMapper<A,B> implements BeanMapperInterface<A,B> {
    
    private Class classA;
    private Class classB;
    
    /**
     * These are the setting names in the configuration value list; mapAToB compares each one with
     * ListConfigValuesDO.getName.
     */
    private final String ALLOW_TO_CHANGE_COLUMN_SEQUENCE = "ALLOW_TO_CHANGE_COLUMN_SEQUENCE";
    private final String ALLOW_TO_SORT_ROWS = "ALLOW_TO_SORT_ROWS";
    private final String SINGLE_SELECT = "SINGLE_SELECT";
    private final String SHOW_ALL_SFCS = "SHOW_ALL_SFCS";
    private final String MAX_LIST_LENGTH = "MAX_LIST_LENGTH";
    private final String ACTIVE_FILTER = "ACTIVE_FILTER";
    private final String HOLD_FILTER = "HOLD_FILTER";
    private final String IN_QUEUE_FILTER = "IN_QUEUE_FILTER";
    private final String NEW_FILTER = "NEW_FILTER";
    private final String OPEN_FILTER = "OPEN_FILTER";
    private final String PENDING_FILTER = "PENDING_FILTER";
    private final String CLOSED_FILTER = "CLOSED_FILTER";
    private final String CANCELLED_FILTER = "CANCELLED_FILTER";
    private final String WI_CHANGE_ALERT = "WI_CHANGE_ALERT";
    
    /**
     * These are the icon ids looked for in each column's icon list; WI_CHANGE_ALERT above is
     * matched there too.
     */
    private final String COLLECT_PARENT_SERIAL_NUMBER = "COLLECT_PARENT_SERIAL_NUMBER";
    private final String TOOL_LIST = "TOOL_LIST";
    private final String COMPONENT_LIST = "COMPONENT_LIST";
    private final String WORK_INSTRUCTION = "WORK_INSTRUCTION";
    private final String DATA_COLLECTION = "DATA_COLLECTION";
    private final String BUYOFF = "BUYOFF";
    
    private final String BROWSE_OBJECT = "BROWSE_OBJECT";
    
    private final String MAX_ROWS_PER_PAGE = "MAX_ROWS_PER_PAGE";
    

	@SuppressWarnings("deprecation")
	public void map(A objectA, B objectB, BeanMapperFlag... bmf) throws BeanMappingException {
		// Both instanceof checks must pass, so a null in either argument also ends in the
		// exception.
		if (objectA instanceof ListConfigDO && objectB instanceof FindListConfigurationResponse) {
			mapAToB((ListConfigDO) objectA, (FindListConfigurationResponse) objectB);
		} else {
			throw new BeanMappingException("The types are not supported by this mapper.");
		}
	}

	private void mapAToB(ListConfigDO listConfig, FindListConfigurationResponse response) {
                
		// This number parser from the user's globalization service is fetched once per call and
		// used for MAX_LIST_LENGTH and MAX_ROWS_PER_PAGE.
		NumberGlobalizationServiceInterface numberSrv = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
                
		response.setListName(listConfig.getName());
		response.setListType(listConfig.getListType());
		response.setDescription(listConfig.getDescription());
                // A null type leaves the worklist type null instead of passing null to fromValue.
                response.setWorklistType(
                                         (listConfig.getType() != null )?
                                                 ListConfigWorklistTypeEnum.fromValue(listConfig.getType()) : null
		);
                
		List<ListConfigValuesDO> configValues = listConfig.getListConfigValuesList();
                
		ListConfigWorklistStatus wlStatus = new ListConfigWorklistStatus();
		ListConfigNCStatus ncStatus = new ListConfigNCStatus();
                
		boolean isWLStatus = false;
		boolean isNCStatus = false;
                
		// Each entry is tested against every name, so when a name repeats the last entry wins.
		// Boolean.valueOf gives true only for the text true in any letter case; any other text,
		// including null, gives false.
		for (ListConfigValuesDO listConfigValue : configValues) {
                    
			if (ALLOW_TO_CHANGE_COLUMN_SEQUENCE.equals(listConfigValue.getName()))
				response.setAllowOperatorToChangeColumnSequence(Boolean.valueOf(listConfigValue.getValue()));
			if (ALLOW_TO_SORT_ROWS.equals(listConfigValue.getName()))
				response.setAllowOperatorToSortRows(Boolean.valueOf(listConfigValue.getValue()));
			if (SINGLE_SELECT.equals(listConfigValue.getName()))
				response.setAllowMultipleSelection(!Boolean.valueOf(listConfigValue.getValue()));
			if (SHOW_ALL_SFCS.equals(listConfigValue.getName()))
				response.setShowAllActiveSfcForOperator(Boolean.valueOf(listConfigValue.getValue()));
			if (MAX_LIST_LENGTH.equals(listConfigValue.getName())) {
                                response.setMaximumNumberOfRow( numberSrv.parseAsBigDecimal( listConfigValue.getValue() ) );
                        }
			// Worklist filters and NC filters go into separate status objects, and the two flags
			// record whether an entry of each kind appeared.
			if (ACTIVE_FILTER.equals(listConfigValue.getName())) {
				wlStatus.setShowActive(Boolean.valueOf(listConfigValue.getValue()));
				isWLStatus = true;
			}
			if (HOLD_FILTER.equals(listConfigValue.getName())) {
				wlStatus.setShowHold(Boolean.valueOf(listConfigValue.getValue()));
				isWLStatus = true;
			}
			if (IN_QUEUE_FILTER.equals(listConfigValue.getName())) {
				wlStatus.setShowInQueue(Boolean.valueOf(listConfigValue.getValue()));
				isWLStatus = true;
			}
			if (NEW_FILTER.equals(listConfigValue.getName())) {
				wlStatus.setShowNew(Boolean.valueOf(listConfigValue.getValue()));
				isWLStatus = true;
			}			
			if (OPEN_FILTER.equals(listConfigValue.getName())) {
				ncStatus.setShowOpen(Boolean.valueOf(listConfigValue.getValue()));
				isNCStatus = true;
			}
			if (PENDING_FILTER.equals(listConfigValue.getName())) {
				ncStatus.setShowPending(Boolean.valueOf(listConfigValue.getValue()));
				isNCStatus = true;
			}
			if (CLOSED_FILTER.equals(listConfigValue.getName())) {
				ncStatus.setShowClosed(Boolean.valueOf(listConfigValue.getValue()));
				isNCStatus = true;
			}			
			if (CANCELLED_FILTER.equals(listConfigValue.getName())) {
				ncStatus.setShowCanceled(Boolean.valueOf(listConfigValue.getValue()));
				isNCStatus = true;
			}
			if (MAX_ROWS_PER_PAGE.equals(listConfigValue.getName())) {
                                response.setMaxRowPerPage( numberSrv.parseAsBigDecimal( listConfigValue.getValue() ) );
			}
			if (BROWSE_OBJECT.equals(listConfigValue.getName())) {
				response.setBrowseObject(listConfigValue.getValue());
			}
		}
                
		// Only one status object is set. If any NC filter entry was seen it wins, even when
		// worklist filters were also seen; with neither, the status data is not set.
		if (isNCStatus)
			response.setStatusData(ncStatus);
                
		else if (isWLStatus)
			response.setStatusData(wlStatus);
                
		
		List<ListColumn> columns = new ArrayList<>();
		ListIcons icons = new ListIcons();
                
		boolean hasIcons = false;
                
		List<ListColumnDO> columnList = listConfig.getListColumnList();
                
		// Columns keep the order returned by getListColumnList; sequence and sort order are copied
		// as values and do not reorder anything here.
		for (ListColumnDO listColumn : columnList) {
			ListColumn listColumnDTO = new ListColumn();
			listColumnDTO.setColumnId(listColumn.getColumnId());
			listColumnDTO.setSequence(listColumn.getSequence());                        
			listColumnDTO.setSortOrder(listColumn.getSortOrder());
			listColumnDTO.setWidth(listColumn.getWidth());
			columns.add(listColumnDTO);
                        
			Collection<ListIconDO> listIcons = listColumn.getListIconList();
			if (listIcons != null && listIcons.size() > 0) {
				for (ListIconDO listIcon : listIcons) {
					// The change alert goes directly onto the response but still sets hasIcons.
					// For example, if WI_CHANGE_ALERT is the only icon found, an icons object with
					// none of its flags set is still attached.
					if (WI_CHANGE_ALERT.equals(listIcon.getIconId())) {
						response.setShowChangeAlert(Boolean.TRUE);
						hasIcons = true;
					}
					if (COLLECT_PARENT_SERIAL_NUMBER.equals(listIcon.getIconId())) {
						icons.setShowCollectParentNumber(Boolean.TRUE);
						hasIcons = true;
					}
					if (COMPONENT_LIST.equals(listIcon.getIconId())) {
						icons.setShowComponent(Boolean.TRUE);
						hasIcons = true;
					}
					if (TOOL_LIST.equals(listIcon.getIconId())) {
						icons.setShowTool(Boolean.TRUE);
						hasIcons = true;
					}
					if (WORK_INSTRUCTION.equals(listIcon.getIconId())) {
						icons.setShowWorkInstruction(Boolean.TRUE);
						hasIcons = true;
					}
					if (DATA_COLLECTION.equals(listIcon.getIconId())) {
						icons.setShowDataCollection(Boolean.TRUE);
						hasIcons = true;
					}
					if (BUYOFF.equals(listIcon.getIconId())) {
						icons.setShowBuyOff(Boolean.TRUE);
						hasIcons = true;
					}
				}
			}
		}
                
		// When no recognised icon was found, the response's icon field is left as it was.
		if (hasIcons)
			response.setListIcons(icons);
                
		
		// The column list is set even when there are no columns, so the response gets an empty
		// list in that case.
		response.setColumnList(columns);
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
