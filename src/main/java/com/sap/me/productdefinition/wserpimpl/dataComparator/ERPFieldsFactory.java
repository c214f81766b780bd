/*
 * Loads per-field significance settings for one data object from the ERP object configuration
 * service and serves lookups of those settings and of field comparators. dataObjectName and
 * erpMeConfigurationService must be set before initialize, which fills fieldsPropertiesMap through
 * readERPFields. A BusinessException there is only traced, leaving whatever was already loaded.
 * getFieldProperties answers from the most specific registered path, and getComparator finds
 * comparator services by a name derived from the path, caching hits and remembering names whose
 * lookup threw.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.integration.erp.ErpFieldsDetail;
import com.sap.me.integration.erp.ErpMeObjectBasicConfiguration;
import com.sap.me.integration.erp.ErpMeObjectConfigurationServiceInterface;
import com.sap.me.integration.erp.ErpMeObjectFullConfiguration;
import com.sap.me.integration.erp.FindErpMEObjectByKeyFieldRequest;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.service.ServiceFactoryException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ERPFieldsFactory implements ERPFieldsFactoryInterface, Initializable {

	private static final String COMPARATOR_KEY = "comparator.";

    
    private ErpMeObjectConfigurationServiceInterface erpMeConfigurationService;
    
    public void initialize() {
         try {
              this.readERPFields();
         } catch (BusinessException e) {
              if (Utils.isTraceEnabled(Utils.ERRORTRACE))
                   Utils.errorMsg("ERPFieldsFactory.initialize: Can not initialize service;"
                                  + " the data object = " + dataObjectName + ". Exception is " + e);
         }
    }

    public ErpMeObjectConfigurationServiceInterface getErpMeConfigurationService() {
         return erpMeConfigurationService;
    }

    public void setErpMeConfigurationService(
                   ErpMeObjectConfigurationServiceInterface erpMeConfigurationService) {
         this.erpMeConfigurationService = erpMeConfigurationService;
    }

	/**
	 * Keyed by table.field DataPath; filled during initialize, and entries are never removed.
	 */
	private Map fieldsPropertiesMap = new HashMap();

    private String dataObjectName;
    public String getDataObjectName() {
         return dataObjectName;
    }

    public void setDataObjectName(String dataObjectName) {
         this.dataObjectName = dataObjectName;
    }

    private Map dataKeyMap = new HashMap();
    public Map getDataKeyMap() {
         return dataKeyMap;
    }

    /**
     * Merges into the existing map rather than replacing it, so earlier entries survive unless
     * overwritten.
     */
    public void setDataKeyMap(Map dataKeyMap) {
         this.dataKeyMap.putAll(dataKeyMap);
    }
   
	/**
	 * Cache of located comparators keyed by invariant path, plus service names whose lookup threw,
	 * which are never tried again.
	 */
	private Map comparators = new HashMap();
    private ArrayList<String> notExistComparators = new ArrayList<String>();

	public ERPFieldsFactory() {
		super();
	}

	/**
	 * The cache is read with the given path but filled under its invariant form. On a miss the
	 * service name comes from the invariant path with dots turned into underscores: if it prints
	 * as SHOP_ORDER.QTY the name is ERPSHOP_ORDER_QTYComparator. A lookup that returns null is
	 * neither cached nor remembered as missing, so it is retried on the next call.
	 */
	public ERPDataComparator getComparator(DataPath dataPath) {
		ERPDataComparator comparator = (ERPDataComparator)comparators.get(dataPath);

		if (comparator == null) {
            DataPath invariantDataPath = createInvariantDataPath(dataPath);
			String comparatorName = 
			      "ERP" + invariantDataPath.toString().replace('.', '_') + 
		          "Comparator";

            if (!notExistComparators.contains(comparatorName)) {
				try {
                    comparator = (ERPDataComparator)ServiceLocator.getService(comparatorName);
                }
                catch(ServiceFactoryException | ServiceConfigurationException ne) {
                     notExistComparators.add(comparatorName);
                }
				
				if (comparator != null) {
					comparators.put(invariantDataPath, comparator);
				}
            }
		}
		
		return comparator;
	}

	/**
     * @return invariantDataPath
     */
    private DataPath createInvariantDataPath(DataPath dataPath) {
        // Rebuilds the path from each entry's key name alone, in order.
        if (dataPath != null) {
            String[] pathEntries = new String[dataPath.getEntries().size()];
            int n = 0;
            for (DataPath.DataPathEntry pathEntry : (List<DataPath.DataPathEntry>) dataPath.getEntries()) {
                pathEntries[n] = pathEntry.getKeyName();
                n++;
            }
            return new DataPath(pathEntries);
        } else {
            return null;
        }
    }

	/**
	 * Walks from the full path toward its root with removeLast and returns the first registered
	 * match, so the most specific setting wins: SHOP_ORDER.A.B tries SHOP_ORDER.A.B, then
	 * SHOP_ORDER.A, then SHOP_ORDER. Returns null when none matches; path must not be null.
	 */
	public ERPDiscrepancies.FieldProperties getFieldProperties(DataPath path) {
		
		do {
			ERPDiscrepancies.FieldProperties properties = (ERPDiscrepancies.FieldProperties)fieldsPropertiesMap.get(path);

			if (properties != null) {
				return properties;
			}
			
			path = path.removeLast();
		} while (!path.isEmpty());
			
		return null;
	}

	private void readERPFields() throws BusinessException {
		FindErpMEObjectByKeyFieldRequest request = new FindErpMEObjectByKeyFieldRequest();
		request.setEntityName(this.getDataObjectName());
		ERPDiscrepancies.Significance significance = null;
		// One basic configuration per entity found for dataObjectName; each is then read in full
		// to get its field list.
		Collection<ErpMeObjectBasicConfiguration> erpObjectConfigurationList = erpMeConfigurationService.findErpMEObjectByKeyFields(request);
		
		for(ErpMeObjectBasicConfiguration basicConfiguration : erpObjectConfigurationList){
			String tableName = basicConfiguration.getEntityName();
	        ErpMeObjectFullConfiguration erpMeObjectFullConfiguration = erpMeConfigurationService.readErpMeObject(new ObjectReference(basicConfiguration.getRef()));
			
			List<ErpFieldsDetail> erpFieldList = erpMeObjectFullConfiguration.getErpFieldsDetailList();

				for(ErpFieldsDetail erpFieldsDetail : erpFieldList){

				// The ERP field name is translated to a data key first, so the ROUTER checks below
				// compare translated names and the stored path uses them too.
				String fieldName = this.getDataKey(erpFieldsDetail.getFieldName());
								
				// Case-insensitive mapping: UPVERSION to SIGNIFICANT, UPDATE to INSIGNIFICANT,
				// RESTRICTED to RESTRICTED, and HIDDEN or any other value to IGNORE; significance
				// is reassigned on every iteration.
				if (erpFieldsDetail.getSignificance().toString().equalsIgnoreCase("UPVERSION")) {
					significance = ERPDiscrepancies.Significance.getSignificance("SIGNIFICANT");
				}else if (erpFieldsDetail.getSignificance().toString().equalsIgnoreCase("UPDATE")) {
					significance = ERPDiscrepancies.Significance.getSignificance("INSIGNIFICANT");
				}else if (erpFieldsDetail.getSignificance().toString().equalsIgnoreCase("HIDDEN")) {
                    // These two hidden ROUTER fields are still tracked, as INSIGNIFICANT, instead
                    // of being ignored.
                    if ("ROUTER".equals(tableName) && 
                        ("ROUTER_SEL_RULE_LIST".equals(fieldName) || "BOM_BO".equals(fieldName))) {
						significance = ERPDiscrepancies.Significance.getSignificance("INSIGNIFICANT");
                    } else {
                        significance = ERPDiscrepancies.Significance.getSignificance("IGNORE");
                    }
				}else if (erpFieldsDetail.getSignificance().toString().equalsIgnoreCase("RESTRICTED")) {
						significance = ERPDiscrepancies.Significance.getSignificance("RESTRICTED");					
				} else {
					significance = ERPDiscrepancies.Significance.getSignificance("IGNORE");
				}
					
				// A later field with the same table and key replaces the earlier entry.
				DataPath dataPath = createDataPath(tableName + "." + fieldName );
				ERPDiscrepancies.FieldProperties fieldProperties = new ERPDiscrepancies.FieldProperties(dataPath, significance);
				mapInconsistentFields(tableName, fieldName, fieldProperties);
				fieldsPropertiesMap.put(dataPath, fieldProperties);
			}
		}
	}
	
	/*
	 * There are some inconsistencies in the dataPath from different configurations. 
	 * The field SHOP_ORDER.ERP_PUTAWAY_STORAGE_LOCATION is also reached through the
	 * dataPath SHOP_ORDER.ERP_PUTAWAY_STORLOC, so its properties are registered under both.
	 */
	private void mapInconsistentFields(String tableName, String fieldName, ERPDiscrepancies.FieldProperties fieldProperties) {
		if ("SHOP_ORDER".equals(tableName) && "ERP_PUTAWAY_STORAGE_LOCATION".equals(fieldName)) {
			fieldsPropertiesMap.put(createDataPath("SHOP_ORDER.ERP_PUTAWAY_STORLOC"), fieldProperties);
		}
	}
	
	/**
	 * Explicit entries in dataKeyMap take precedence; otherwise DataNamingHelper supplies the
	 * default key.
	 */
	public String getDataKey(String forProperty) {
		String name = (String) getDataKeyMap().get(forProperty);
		if (name != null)
			return name;

		// since we have not found a mapping, we use the default mapping

		if (name == null)
			name = DataNamingHelper.getDataKey(forProperty);

		return name;
	} 
	
	/**
	 * Splits on a literal dot, escaped because split takes a regular expression; SHOP_ORDER.QTY
	 * gives the keys SHOP_ORDER and QTY.
	 */
	private static DataPath createDataPath(String dataPathString) {
		String[] keys = dataPathString.split("\\.");

		return new DataPath(keys);
	}

}
