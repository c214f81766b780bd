/*
 * Converts a stored failure-tracking configuration (generic properties, a list of work-instruction
 * rows and a list of name/value settings) into the client-side full NC configuration. The generic
 * bean mapping runs first. Then four fresh sub-configurations for data entry, display, code
 * selection and chart are attached and filled. Work-instruction rows become NCWorkInstruction
 * entries. Each setting is dispatched on its exact name to one typed setter, which parses a
 * boolean, an enum keyword, a router reference or a locale-formatted number. Settings with
 * unrecognised names are ignored, and a repeated name with a recognised value overwrites the
 * earlier one.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.nonconformance.IncidentNumberUse;
import com.sap.me.nonconformance.NCChartConfiguration;
import com.sap.me.nonconformance.NCClientFullConfiguration;
import com.sap.me.nonconformance.NCCodeSelectionConfiguration;
import com.sap.me.nonconformance.NCCodeSortCriteria;
import com.sap.me.nonconformance.NCDataEntryConfiguration;
import com.sap.me.nonconformance.NCDisplayConfiguration;
import com.sap.me.nonconformance.NCFieldsPreloadOption;
import com.sap.me.nonconformance.NCWorkInstruction;
import com.sap.me.nonconformance.domain.FailureTrackingConfigDO;
import com.sap.me.nonconformance.domain.FailureTrackingConfigValuesDO;
import com.sap.me.nonconformance.domain.FailureTrackingWorkInstrDO;
import com.sap.me.productdefinition.RouterBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Bean mapper from FailureTrackingConfigDO to NCClientFullConfiguration; only map adds behaviour
 * beyond the generic base.
 */
public class FTConfigToNCClientFullConfigClassMapper extends GenericBeanMapper<FailureTrackingConfigDO, NCClientFullConfiguration> {
       
    public FTConfigToNCClientFullConfigClassMapper() {
         super();
    }

    /**
     * Takes the source and target classes and passes them unchanged to the generic base.
     */
    public FTConfigToNCClientFullConfigClassMapper(Class<FailureTrackingConfigDO> failureTrackingConfigClass,
            Class<NCClientFullConfiguration> ncClientFullConfigurationClass) {
        super(failureTrackingConfigClass, ncClientFullConfigurationClass);
    }
    
    @Override
    public void initialize() {
        super.initialize();
    }
    
    /**
     * Fills ncClientFullConfig in place from ftConfig; throws BeanMappingException when
     * MAX_CHART_BARS cannot be parsed, and in that case settings after that entry are not applied.
     */
    @Override
    public void map(FailureTrackingConfigDO ftConfig, NCClientFullConfiguration ncClientFullConfig, BeanMapperFlag... flags) throws BeanMappingException {

        // Runs the generic property copy before the hand-written mapping; the four
        // sub-configuration setters below then replace whatever those properties held.
        super.map(ftConfig, ncClientFullConfig, flags);
        
        NCDataEntryConfiguration ncDataEntryConfig = new NCDataEntryConfiguration();
        NCDisplayConfiguration ncDisplayConfig = new NCDisplayConfiguration();
        NCCodeSelectionConfiguration ncCodeSelConfig = new NCCodeSelectionConfiguration();
        NCChartConfiguration ncChartConfig = new NCChartConfiguration();
        // Collects one entry per non-null work-instruction row; ncWorkInstruction holds the entry
        // currently being built in the loop.
        List<NCWorkInstruction> ncWorkInstructions = new ArrayList<NCWorkInstruction>();
        NCWorkInstruction ncWorkInstruction = null;
        
        // The sub-configurations are attached while still empty, and the rest of the method fills
        // them through these local references; they stay attached even when the early return below
        // skips the settings loop.
        ncClientFullConfig.setDataEntryConfiguration(ncDataEntryConfig);
        ncClientFullConfig.setDisplayConfiguration(ncDisplayConfig);
        ncClientFullConfig.setCodeSelectionConfiguration(ncCodeSelConfig);
        ncClientFullConfig.setChartConfiguration(ncChartConfig);
        
        // The list-configuration reference is copied onto the display configuration whether or not
        // any settings exist.
        ncDisplayConfig.setListConfigRef(ftConfig.getListConfigRef());
        
        List<FailureTrackingWorkInstrDO> ncWorkList = ftConfig.getFailureTrackingWorkInstrList();
        // Null rows are skipped and order is otherwise kept; for example, rows [A, null, B] give
        // two entries, A then B.
        for (FailureTrackingWorkInstrDO ncWorkListDO : ncWorkList) {
            if(ncWorkListDO==null) {
                continue;
            }
            ncWorkInstruction = new NCWorkInstruction();
            ncWorkInstruction.setSequence(ncWorkListDO.getSequence());    
            ncWorkInstruction.setWorInstructionRef(ncWorkListDO.getWorkInstructionRef());
            // The owning failure-tracking configuration reference is stored as the NC
            // work-instruction reference.
            ncWorkInstruction.setNcWorInstructionRef(ncWorkListDO.getFailureTrackingConfigRef());
            ncWorkInstructions.add(ncWorkInstruction);
            }  
        
        // Set before the settings are read, so the work instructions are present even when the
        // settings list is null.
        ncClientFullConfig.setNcWorkInstructions(ncWorkInstructions);
               
        List<FailureTrackingConfigValuesDO> configValues = ftConfig.getFailureTrackingConfigValuesList();
        // Without a settings list, the sub-configurations keep whatever values their constructors
        // gave them.
        if(configValues == null){
            return;
        }
        // Names are matched exactly and case-sensitively, while several branches compare values
        // ignoring case; most branches also require a non-null value, so a null value leaves that
        // property unchanged.
        for (FailureTrackingConfigValuesDO configValue : configValues) {

            // Boolean.parseBoolean yields true only for "true" in any letter case; any other text,
            // such as "yes" or "1", gives false.
            if (configValue.getName().equals("COMBINED_ADD_DONE_BUTTON") && configValue.getValue() != null) {
                ncDataEntryConfig.setAddDoneButtonEnabled(Boolean.parseBoolean(configValue.getValue()));
            } else if (configValue.getName().equals("USE_INCIDENT_NUMBER") && configValue.getValue() != null) {
                // The value must match an IncidentNumberUse constant name exactly; otherwise
                // Enum.valueOf throws IllegalArgumentException, which this method does not catch.
                ncDataEntryConfig.setIncidentNumberUse(IncidentNumberUse.valueOf(configValue.getValue()));
            } else if (configValue.getName().equals("NC_GROUP_COLUMN_HEADING")) {
                // The two heading branches have no null check, so a null value is copied and
                // replaces any earlier heading.
                ncCodeSelConfig.setGroupHeading(configValue.getValue());
            } else if (configValue.getName().equals("NC_CODE_COLUMN_HEADING")) {
                ncCodeSelConfig.setCodeHeading(configValue.getValue());
            } else if (configValue.getName().equals("NC_CODE_DISPLAY_CRITERIA") && configValue.getValue() != null) {
                // Stored labels map to sort criteria ignoring case, so "NC Code Description" gives
                // DESCRIPTION; any other label leaves the criteria as it was.
                if (configValue.getValue().equalsIgnoreCase("nc code")) {
                    ncCodeSelConfig.setCodeSortCriteria(NCCodeSortCriteria.NC_CODE);
                } else if (configValue.getValue().equalsIgnoreCase("nc code description")) {
                    ncCodeSelConfig.setCodeSortCriteria(NCCodeSortCriteria.DESCRIPTION);
                } else if (configValue.getValue().equalsIgnoreCase("priority")) {
                    ncCodeSelConfig.setCodeSortCriteria(NCCodeSortCriteria.PRIORITY);
                }

            } else if (configValue.getName().equals("NC_CODE_DESCRIPTION") && configValue.getValue() != null) {
                ncCodeSelConfig.setNcCodeDescriptionToolTipEnabled(Boolean.parseBoolean(configValue.getValue()));
            } else if (configValue.getName().equals("NC_CODE_DESCR_DISPL_IN_LIST") && configValue.getValue() != null) {
                ncCodeSelConfig.setNcCodeDescriptionEnabled(Boolean.parseBoolean(configValue.getValue()));
            } else if (configValue.getName().equals("LOG_PRIMARY") && configValue.getValue() != null) {
                ncDataEntryConfig.setPrimaryLoggingEnabled(Boolean.parseBoolean(configValue.getValue()));
            } else if (configValue.getName().equals("FT_CAN_LOG_SECONDARY") && configValue.getValue() != null) {
                ncDataEntryConfig.setSecondaryLoggingEnabled(Boolean.parseBoolean(configValue.getValue()));
            } else if (configValue.getName().equals("FT_PROMPT2LOG_SECONDARY") && configValue.getValue() != null) {
                ncDataEntryConfig.setSecondaryLogPromptEnabled(Boolean.parseBoolean(configValue.getValue()));
            } else if (configValue.getName().equals("SELECT_DEFAULT_NC_CODE") && configValue.getValue() != null) {
                ncDataEntryConfig.setSelectDefaultNCCodeEnabled(Boolean.parseBoolean(configValue.getValue()));
            } else if (configValue.getName().equals("FT_DISPOSITION") && configValue.getValue() != null) {
                ncDataEntryConfig.setDispositionEnabled(Boolean.parseBoolean(configValue.getValue()));
            } else if (configValue.getName().equals("PRELOAD_NC_FIELDS") && configValue.getValue() != null) {
                // Keywords are compared ignoring case, so "RefDes" gives REF_DES and "FailureID"
                // gives FAILURE_ID; an unknown keyword leaves the preload option as it was.
                if (configValue.getValue().equalsIgnoreCase("both")) {
                    ncDataEntryConfig.setPreloadOption(NCFieldsPreloadOption.BOTH);
                } else if (configValue.getValue().equalsIgnoreCase("none")) {
                    ncDataEntryConfig.setPreloadOption(NCFieldsPreloadOption.NONE);
                } else if (configValue.getValue().equalsIgnoreCase("refdes")) {
                    ncDataEntryConfig.setPreloadOption(NCFieldsPreloadOption.REF_DES);
                } else if (configValue.getValue().equalsIgnoreCase("failureid")) {
                    ncDataEntryConfig.setPreloadOption(NCFieldsPreloadOption.FAILURE_ID);
                }
            } else if (configValue.getName().equals("LOG_AGAINST_CLOSED_NC") && configValue.getValue() != null) {
                ncDataEntryConfig.setClosedLoggingEnabled(Boolean.parseBoolean(configValue.getValue()));
            } else if (configValue.getName().equals("EXPAND_DATA_TREE") && configValue.getValue() != null) {
                ncDisplayConfig.setAutoExpansionEnabled(Boolean.parseBoolean(configValue.getValue()));
            } else if (configValue.getName().equals("SHOW_CLOSE_ALL_BUTTON") && configValue.getValue() != null) {
                ncDisplayConfig.setCloseAllEnabled(Boolean.parseBoolean(configValue.getValue()));
            } else if (configValue.getName().equals("FT_AUTO_REMOVE_NC_COMPNTS") && configValue.getValue() != null) {
                ncDataEntryConfig.setRemoveComponentPromptEnabled(Boolean.parseBoolean(configValue.getValue()));
            } else if (configValue.getName().equals("FT_DISP_ROUTER") && configValue.getValue() != null) {
                String origValue = configValue.getValue();
                String rtrValue = origValue;
                String rtrType = "C"; // Assume a default type of "C".
                // Splits at the first colon only: "R1:U" gives router "R1" and type "U", "R1:U:V"
                // gives type "U:V", and "R1" alone keeps type "C".
                int endIndex = origValue.indexOf(":");
                if (-1 != endIndex) { // If a colon is present,
                    // separate the type.
                    rtrValue = origValue.substring(0, endIndex);
                    rtrType = origValue.substring(endIndex + 1);
                }
                // The handle is built from the configuration's site, the router name and type, and
                // revision "#", and only its string value is stored.
                ncDataEntryConfig.setComponentDispositionRouterRef(new RouterBOHandle(ftConfig.getSite(), rtrValue, rtrType, "#").getValue());
            } else if (configValue.getName().equals("AS_BUILT_LINK_LOCATION") && configValue.getValue() != null) {
                // Either "LOG" or "true", ignoring case, enables the link; any other non-null text
                // disables it explicitly.
                if (configValue.getValue().equalsIgnoreCase("LOG") || configValue.getValue().equalsIgnoreCase("true")) {
                    ncDataEntryConfig.setAsBuiltLinkEnabled(true);
                } else {
                    ncDataEntryConfig.setAsBuiltLinkEnabled(false);
                }
            } else if (configValue.getName().equals("FT_EDIT") && configValue.getValue() != null) {
                // Either "EDIT" or "true", ignoring case, turns edit mode on; any other non-null
                // text turns it off.
                if (configValue.getValue().equalsIgnoreCase("EDIT") || configValue.getValue().equalsIgnoreCase("true")) {
                    ncDisplayConfig.setEditMode(true);
                } else {
                    ncDisplayConfig.setEditMode(false);
                }
            } else if (configValue.getName().equals("SHOW_CHART_COMPONENTS") && configValue.getValue() != null)
              {
              
                    ncChartConfig.setComponentEnabled(Boolean.parseBoolean(configValue.getValue()));
                }  
            else if (configValue.getName().equals("MAX_CHART_BARS") && configValue.getValue() != null)
            {
                BigDecimal max = null;
                // The value is parsed with the number globalization service obtained for the user,
                // so it is read in that user's number format.
                NumberGlobalizationServiceInterface numberUsrService = (NumberGlobalizationServiceInterface)GlobalizationService
                    .getUserService("com.zaltero.globalization.NumberGlobalizationService");
                try
                {
                    max = numberUsrService.parseAsBigDecimal(configValue.getValue());
                }
                catch (Exception ex)
                {
                    // Any parse failure becomes a BeanMappingException wrapping business error
                    // 17005, which ends the whole mapping before later settings are applied.
                    throw new BeanMappingException(new BusinessException(17005));
                }
                
                ncChartConfig.setMaxChartBars(max);
            } else if (configValue.getName().equals("DISPLAY_WORK_INSTRUCTION") && configValue.getValue() != null) {
                // Only "TRUE" in any case enables work instructions, and any other non-null value
                // disables them; this gives the same result as Boolean.parseBoolean.
                if(configValue.getValue().equalsIgnoreCase("TRUE")){
                    ncDataEntryConfig.setWorkInstructionEnabled(true);
                } else {
                    ncDataEntryConfig.setWorkInstructionEnabled(false);
                }
            }

            // This check sits outside the else-if chain and runs for every setting; no branch
            // above uses this name, so the result is the same as a chain member. The location text
            // is stored unchanged.
            if (configValue.getName().equals("VTR_SERVER_LOCATION") && configValue.getValue() != null) {
                ncDataEntryConfig.setVtrModelLocation(configValue.getValue());
            }

        }
    }
}
