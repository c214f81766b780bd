/*
 * Maps a user shift configuration between VO and Data, handling what the generic mapping leaves
 * out. Going to Data, it adds per-weekday production day class handles; in the nested shift
 * definition rows it adds yyyyMMdd valid-from/to strings, labor assignments and break type
 * handles; and it adds the override row fields. Going to VO, it pulls the date strings out before
 * the generic mapping, then parses them into dates and decodes the weekday class handles on a
 * UserShiftFullConfiguration. Both directions match nested Data rows to VO list elements purely by
 * index.
 */
package com.sap.me.labor.impl.mapper;

import com.ibm.icu.text.DecimalFormat;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.labor.ProductionDayClassBOHandle;
import com.sap.me.labor.ProductionDayClassType;
import com.sap.me.labor.ShiftBreakTypeBOHandle;
import com.sap.me.labor.UserShiftBOHandle;
import com.sap.me.labor.UserShiftConfiguration;
import com.sap.me.labor.UserShiftDefinition;
import com.sap.me.labor.UserShiftDefinitionBreaks;
import com.sap.me.labor.UserShiftFullConfiguration;
import com.sap.me.labor.UserShiftOverrides;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.List;

public class UserShiftConfigurationMapper extends AddCommonValuesGenericMapper {

    @Override
    public Data mapVOToData(Object vo) throws MappingException {
        // The cast precedes mapping, so a wrong type throws ClassCastException. Each weekday day
        // class must be non-null, or the toString calls below throw NullPointerException.
        UserShiftConfiguration request = (UserShiftConfiguration) vo;
        
        Data result = super.mapVOToData(vo);

        // The site comes from the mapped SITE entry, falling back to the session site. It is
        // reused for every day class and break handle.
        String site = result.getString("SITE", CommonMethods.getSite());
        // Each weekday entry stores the handle value built from the site and the day class's
        // toString. mapDataToVO decodes these values back into ProductionDayClassType.
        result.put("SUN_PRODUCTION_DAY_CLASS_BO", new ProductionDayClassBOHandle(site, request.getSundayDayClass().toString()).getValue());
        result.put("MON_PRODUCTION_DAY_CLASS_BO", new ProductionDayClassBOHandle(site, request.getMondayDayClass().toString()).getValue());
        result.put("TUE_PRODUCTION_DAY_CLASS_BO", new ProductionDayClassBOHandle(site, request.getTuesdayDayClass().toString()).getValue());
        result.put("WED_PRODUCTION_DAY_CLASS_BO", new ProductionDayClassBOHandle(site, request.getWednesdayDayClass().toString()).getValue());
        result.put("THU_PRODUCTION_DAY_CLASS_BO", new ProductionDayClassBOHandle(site, request.getThursdayDayClass().toString()).getValue());
        result.put("FRI_PRODUCTION_DAY_CLASS_BO", new ProductionDayClassBOHandle(site, request.getFridayDayClass().toString()).getValue());
        result.put("SAT_PRODUCTION_DAY_CLASS_BO", new ProductionDayClassBOHandle(site, request.getSaturdayDayClass().toString()).getValue());
        
        
        // manual mapping of nested objects
        List<UserShiftDefinition> list = request.getUserShiftDefinitionList();
        // Shift definition rows are taken from the generically mapped result and enriched in place
        // by index.
        Data userShiftDefinitions = (Data) result.get("USER_SHIFT_DEFINITION");
        // The loop is bounded by the VO list, so row i must correspond to definition i. Nothing is
        // added when either side is missing.
        if (list != null && userShiftDefinitions != null) {
            for (int i = 0; i < list.size(); i++) {
                Data userShiftDefinition = userShiftDefinitions.extractRow(i);
                // valid from in the past is checked only for non-ERP requests
                userShiftDefinition.put("CHECK_VALID_FROM_IN_PAST",  (request.getIsERP() !=null? !request.getIsERP(): null));
                // The validFrom and validTo of each definition must be non-null, since their
                // getters are dereferenced directly.
                UserShiftDefinition element = list.get(i);
                
                DateTimeInterface validFrom = element.getValidFrom();

                // Pads to two digits. For example, zero-based month 0 plus 1 becomes "01", and day
                // 5 becomes "05".
                DecimalFormat mFormat = new DecimalFormat("00");

                // The year is concatenated unpadded, followed by the padded month and day, giving
                // the yyyyMMdd text that mapDataToVO parses back.
                userShiftDefinition.put("VALID_FROM", validFrom.getYear() + "" + mFormat.format(validFrom.getMonth() + 1) + ""
                        + mFormat.format(validFrom.getDay())); // JAN is 0
                
                DateTimeInterface validTo = element.getValidTo();

                userShiftDefinition.put("VALID_TO", validTo.getYear() + "" + mFormat.format(validTo.getMonth() + 1) + ""
                        + mFormat.format(validTo.getDay())); // JAN is 0

                // Stores the enum's value() string. A null labor assignment throws
                // NullPointerException.
                userShiftDefinition.put("LABOR_ASSIGNMENT", element.getLaborAssignment().value());
                

                // Break rows are enriched only when the definition has a break list. Row j is
                // matched to break j.
                List<UserShiftDefinitionBreaks> breakList = element.getUserShiftDefinitionBreaksList();
                if (breakList != null) {
                    Data userShiftBreaks = (Data) userShiftDefinition.get("USER_SHIFT_DEFINITION_BREAKS");
                    for (int j = 0; j < breakList.size(); j++) {
                        // When the USER_SHIFT_DEFINITION_BREAKS rows are missing, every iteration
                        // does nothing.
                        if (userShiftBreaks != null) {
                            Data userShiftBreak = userShiftBreaks.extractRow(j);
                            UserShiftDefinitionBreaks breakObj = breakList.get(j);
                            // Stores the handle's string form built from the site and break type.
                            // UserShiftDefinitionBreaksMapper parses this back into a break type.
                            userShiftBreak.put("BREAK_TYPE_BO", new ShiftBreakTypeBOHandle(site, breakObj.getBreakType()).toString());
                        }
                    }
                }
            }
        }
        
        // The loop below is driven by the Data override rows, so the VO override list must be
        // non-null and at least as long as those rows.
        List<UserShiftOverrides> overridelist = request.getUserShiftOverridesList();
        Data userShiftOverrides = (Data)result.get("USER_SHIFT_OVERRIDES");
        if (userShiftOverrides != null) {
            for (int i=0; i<userShiftOverrides.size(); i++) {
                Data userShiftOverride = userShiftOverrides.extractRow(i);
                UserShiftOverrides element = overridelist.get(i);
                // The user shift handle is built from the session site from CommonMethods and the
                // configuration's name, not from the SITE value read above.
                userShiftOverride.put("USER_SHIFT_BO", new UserShiftBOHandle(CommonMethods.getSite(), request.getName()).toString());
                userShiftOverride.put("PRODUCTION_DAY", element.getProductionDay().value());
               // Override rows get the production day enum value and a day class handle value.
               // UserShiftOverridesMapper decodes these back.
               userShiftOverride.put("PRODUCTION_DAY_CLASS_BO", new ProductionDayClassBOHandle(site, element.getProductionDayClass().value()).getValue()); 
            }
        }
        
        return result;
    }

    
    /**
     * Before calling the generic mapping, saves and blanks VALID_FROM and VALID_TO in each
     * definition row. After the generic mapping, it rebuilds those dates by index and decodes the
     * seven weekday day class handles on the resulting configuration.
     */
    @Override
    public Object mapDataToVO(Data data) throws MappingException {
        // valid from/to are kept as yyyyMMdd strings and converted to dates
        // after the generic mapping
       
        Data userShiftDefinitions = (Data)data.get("USER_SHIFT_DEFINITION");
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                .getAdminService("com.zaltero.globalization.DateGlobalizationService");
        // These lists hold each row's saved date text at the same index as its row, and an empty
        // string when the key was absent.
        List<String> validFrom = new ArrayList<String>();
        List<String> validTo = new ArrayList<String>();
        if (userShiftDefinitions != null) {
            for (int i = 0; i < userShiftDefinitions.size(); i++) {
                Data userShiftDefinition = userShiftDefinitions.extractRow(i);
                //remove the original string representation of valid from date   
                String from = userShiftDefinition.getString("VALID_FROM", "");
                validFrom.add(from);
                // Blanked so the generic mapping does not receive the yyyyMMdd text. The saved
                // value is applied as a date afterwards.
                userShiftDefinition.put("VALID_FROM", "");
                
                //remove the original string representation of valid to date   
                String to = userShiftDefinition.getString("VALID_TO", "");
                validTo.add(to);
                userShiftDefinition.put("VALID_TO", "");
            }
        }
        
        Object dtoObject = super.mapDataToVO(data);
        
        // Only a UserShiftFullConfiguration result gets dates and day classes. Any other result is
        // returned exactly as the generic mapping produced it.
        if (dtoObject instanceof UserShiftFullConfiguration) {
            
            UserShiftFullConfiguration conf = (UserShiftFullConfiguration)dtoObject;
            List<UserShiftDefinition> list = conf.getUserShiftDefinitionList();
            if (list != null) {
                // Iterates over the Data rows, so the mapped definition list must have at least as
                // many elements as there are rows.
                for (int i=0; userShiftDefinitions != null && i < userShiftDefinitions.size(); i++) {
                    UserShiftDefinition shiftDefKeyData = list.get(i);
                    
                    String from = validFrom.get(i);
                    // An empty saved string sets no date, leaving whatever the generic mapping
                    // produced. Otherwise the text is parsed as yyyyMMdd, with the month reduced
                    // by 1 for zero-based months.
                    if (!Utils.isEmpty(from)) {
                        DateTimeInterface validFromDate = dateService.createDateTime(
                                Integer.parseInt(from.substring(0, 4)),
                                Integer.parseInt(from.substring(4, 6)) - 1, 
                                Integer.parseInt(from.substring(6, 8)));
                        shiftDefKeyData.setValidFrom(validFromDate);
                    }
                    
                    String to = validTo.get(i);
                    // Same parsing as for valid-from. Text shorter than eight characters throws
                    // StringIndexOutOfBoundsException.
                    if (!Utils.isEmpty(to)) {
                        DateTimeInterface validToDate = dateService.createDateTime(
                                Integer.parseInt(to.substring(0, 4)),
                                Integer.parseInt(to.substring(4, 6)) - 1, 
                                Integer.parseInt(to.substring(6, 8)));
                        shiftDefKeyData.setValidTo(validToDate);
                    }
                }
            }            
            
            // Each weekday handle string is parsed, its day class part is extracted, and
            // ProductionDayClassType.fromValue turns it into the enum. A missing key yields an
            // empty handle string.
            String sunClass = data.getString("SUN_PRODUCTION_DAY_CLASS_BO", "");
            ProductionDayClassBOHandle dayClassBO = new ProductionDayClassBOHandle(sunClass);
            conf.setSundayDayClass(ProductionDayClassType.fromValue(dayClassBO.getDayClass()));
            
            String monClass = data.getString("MON_PRODUCTION_DAY_CLASS_BO", "");
            dayClassBO = new ProductionDayClassBOHandle(monClass);
            conf.setMondayDayClass(ProductionDayClassType.fromValue(dayClassBO.getDayClass()));
            
            String tueClass = data.getString("TUE_PRODUCTION_DAY_CLASS_BO", "");
            dayClassBO = new ProductionDayClassBOHandle(tueClass);
            conf.setTuesdayDayClass(ProductionDayClassType.fromValue(dayClassBO.getDayClass()));
            
            String wedClass = data.getString("WED_PRODUCTION_DAY_CLASS_BO", "");
            dayClassBO = new ProductionDayClassBOHandle(wedClass);
            conf.setWednesdayDayClass(ProductionDayClassType.fromValue(dayClassBO.getDayClass()));
            
            String thuClass = data.getString("THU_PRODUCTION_DAY_CLASS_BO", "");
            dayClassBO = new ProductionDayClassBOHandle(thuClass);
            conf.setThursdayDayClass(ProductionDayClassType.fromValue(dayClassBO.getDayClass()));
            
            String friClass = data.getString("FRI_PRODUCTION_DAY_CLASS_BO", "");
            dayClassBO = new ProductionDayClassBOHandle(friClass);
            conf.setFridayDayClass(ProductionDayClassType.fromValue(dayClassBO.getDayClass()));

            String satClass = data.getString("SAT_PRODUCTION_DAY_CLASS_BO", "");
            dayClassBO = new ProductionDayClassBOHandle(satClass);
            conf.setSaturdayDayClass(ProductionDayClassType.fromValue(dayClassBO.getDayClass()));
        }
        
        return dtoObject;
    }
    
}
