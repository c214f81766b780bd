/*
 * Writes one kind of production-order part through a business-object service found by the name a
 * subclass supplies. Create and update follow the same sequence: return null for a null object,
 * look up the service, fill in defaults through the optional DefaultValuesStrategy, import the
 * Data, then return a key built from that same Data. The key field names come from the template of
 * the service's main table. Two tracing helpers for subclasses write discrepancy lists to the
 * debug log, and they do nothing unless debugging trace is on.
 */
package com.sap.me.productdefinition.wserpimpl.productionOrder;

import com.sap.me.frame.BOTemplate;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.wserpimpl.DefaultValuesStrategy;
import com.sap.me.productdefinition.wserpimpl.dataComparator.Discrepancies;
import com.sap.me.productdefinition.wserpimpl.dataComparator.ERPDiscrepancies;
import com.sap.me.production.ProductionOrderProcessingContext;

import java.util.Iterator;
import java.util.List;

/**
 * This class serves as a base class for implementation of every type handler of 
 * production order import.
 */
public abstract class ProductionOrderPartHandler implements ProductionOrderPartHandlerInterface {

	/**
	 * Only the setter assigns this, so it stays null unless set before create or update runs.
	 * While it is null, populateDefaults leaves the incoming Data as it is.
	 */
	protected DefaultValuesStrategy defaultValuesStrategy;
	
	/**
	 * A null object returns null before any service lookup. The returned key is copied from object
	 * itself, not read back from storage, so it holds whatever key values object carries after
	 * defaulting and import.
	 */
	public Data create(Data object, ProductionOrderProcessingContext context) throws BasicBOBeanException {
		
		if(Utils.isTraceEnabled(Utils.DEBUGGING)){
			Utils.debugMsg("ProductionOrderPartHandler.create(): object\n" + object);
		}
		
		if (object == null) {
			return null;
		}
		
		String boBeanName = getBOBeanName();
		
		if(Utils.isTraceEnabled(Utils.DEBUGGING)){
			Utils.debugMsg("ProductionOrderPartHandler.create(): getting boBean - " + boBeanName);
		}
		
		// The cast throws ClassCastException if the service registered under this name does not
		// implement CRUDInterface.
		CRUDInterface boBean = (CRUDInterface)ServiceLocator.getService(boBeanName);		
		
		// Runs before the import so that strategy-supplied values are part of what gets imported.
		// The strategy receives object itself, not a copy.
		populateDefaults(object, context);
		
		if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
			Utils.debugMsg("ProductionOrderPartHandler.create(): creating object \n" + object);
		}	
		
		boBean.DXImportCreate(object, null, true);		
		
		return getPK(object, boBean);
	}
	
	/**
	 * Follows the same sequence as create but ends in DXImportUpdate. It does not log the service
	 * lookup, and a null object again returns null before any lookup.
	 */
	public Data update(Data object, ProductionOrderProcessingContext context) throws BasicBOBeanException {
		
		if(Utils.isTraceEnabled(Utils.DEBUGGING)){
			Utils.debugMsg("ProductionOrderPartHandler.update(): object\n" + object);
		}
		
		if (object == null) {
			return null;
		}

		String boBeanName = getBOBeanName();
		
		CRUDInterface boBean = (CRUDInterface)ServiceLocator.getService(boBeanName);
		
		populateDefaults(object, context);
		boBean.DXImportUpdate(object, null, true);

		Data pk = getPK(object, boBean);

		return pk;
	}
	
	
	public DefaultValuesStrategy getDefaultValuesStrategy() {
		return defaultValuesStrategy;
	}

	public void setDefaultValuesStrategy(DefaultValuesStrategy defaultValuesStrategy) {
		this.defaultValuesStrategy = defaultValuesStrategy;
	}
	
	/**
	 * Subclasses return the ServiceLocator name of the service that stores their part; create and
	 * update cast that service to CRUDInterface.
	 */
	protected abstract String getBOBeanName();
	
	/**
	 * Protected so subclasses can extend or replace the defaulting. The context argument is not
	 * read here. An exception from the strategy propagates before any import happens.
	 */
	protected void populateDefaults(Data object, ProductionOrderProcessingContext context) throws BasicBOBeanException{
		DefaultValuesStrategy dfltValuesStrategy = getDefaultValuesStrategy();
		if(dfltValuesStrategy != null){	
			if(Utils.isTraceEnabled(Utils.DEBUGGING)){
				Utils.debugMsg("ProductionOrderPartHandler.populateDefaults(): DefaultValuesStrategy has been found - " +
	        			dfltValuesStrategy);
			}
			dfltValuesStrategy.populateDefaultValues(object);
		}
	}
	
	
	/**
	 * Gets primary key fields for an object
	 * 
	 * @param boBean
	 * @return
	 */
	private List<String> getHandleFields(CRUDInterface boBean) {

		// Key names come only from the main table's template, so keys of any other table the
		// service handles are not included.
		String maintableName = boBean.getMainTableName();
		BOTemplate boTemplate = boBean.getTemplate(maintableName);
		return boTemplate.getKeyNames();
	}
	
	
	/**
	 * Gets primary key for an object
	 * 
	 * @param object
	 * @param boBean
	 * @return
	 */
	protected Data getPK(Data object, CRUDInterface boBean) {

		// An empty object yields an empty Data rather than null.
		Data ret = new Data();
		
		if(Utils.isEmpty(object) == true){
			return ret;
		}

		// Each key name is put with the value object holds for it. For example, key names SITE and
		// SHOP_ORDER give a Data with just those two entries, copied from object.
		List<String> handleFields = getHandleFields(boBean);
		for (int i = 0; i < handleFields.size(); i++) {
			String handleField = handleFields.get(i);
			ret.put(handleField, object.get(handleField));
		}

		return ret;
	}
	
	
	/**
	 * Writes the count, then the highest level, then one line per discrepancy. Value1 is the VM
	 * side and value2 the Production Order side. A null VM value is logged as added, a null
	 * Production Order value as removed, and two non-null values as changed. If both values are
	 * null, the first branch applies and the line reads as added. When debugging trace is off,
	 * even the list walk is skipped.
	 */
	protected void traceDiscrepancies(Discrepancies discrepancies){
		if(Utils.isTraceEnabled(Utils.DEBUGGING)){
			
			Utils.debugMsg("ProductionOrderPartHandler.traceDiscrepancies(): number of descrepancies - " + 
					discrepancies.getDiscrepancies().size());
						
			Utils.debugMsg("ProductionOrderPartHandler.traceDiscrepancies(): higest descrepancy level - " + 
					discrepancies.getDiscrepancyLevel());
			
			Iterator iterator = discrepancies.getDiscrepancies().iterator();			
			while(iterator.hasNext()){
				Discrepancies.Discrepancy discrepancy = (Discrepancies.Discrepancy)iterator.next();
				
				Object vmValue = discrepancy.getValue1();
				Object inValue = discrepancy.getValue2();
				
				if(vmValue == null){
					
					Utils.debugMsg("ProductionOrderPartHandler.traceDiscrepancies(): Element '" + 
							discrepancy.getDataPath() + "' has been added; VM has " +
							discrepancy.getValue1() + " value and Production Order has " +
							discrepancy.getValue2() + " value; discrepancy level " + 
							discrepancy.getSignificance());
				}else if(inValue == null){
					
					Utils.debugMsg("ProductionOrderPartHandler.traceDiscrepancies(): Element '" + 
							discrepancy.getDataPath() + "' has been removed; VM has " +
							discrepancy.getValue1() + " value and Production Order has " +
							discrepancy.getValue2() + " value; discrepancy level " + 
							discrepancy.getSignificance());					
				}else{
					
					Utils.debugMsg("ProductionOrderPartHandler.traceDiscrepancies(): Element '" + 
							discrepancy.getDataPath() + "' has been changed; VM has " +
							discrepancy.getValue1() + " value and Production Order has " +
							discrepancy.getValue2() + " value; discrepancy level " + 
							discrepancy.getSignificance());
				}
				
			}			
		}
	}
	
	/**
	 * Gives the same report as traceDiscrepancies, but over the ERPDiscrepancies list and its own
	 * Discrepancy type. Its messages use the same prefix text, so log lines from the two methods
	 * look alike.
	 */
	protected void traceERPDiscrepancies(ERPDiscrepancies discrepancies){
		if(Utils.isTraceEnabled(Utils.DEBUGGING)){
			
			Utils.debugMsg("ProductionOrderPartHandler.traceDiscrepancies(): number of descrepancies - " + 
					discrepancies.getERPDiscrepancies().size());
						
			Utils.debugMsg("ProductionOrderPartHandler.traceDiscrepancies(): higest descrepancy level - " + 
					discrepancies.getDiscrepancyLevel());
			
			Iterator iterator = discrepancies.getERPDiscrepancies().iterator();			
			while(iterator.hasNext()){
				ERPDiscrepancies.Discrepancy discrepancy = (ERPDiscrepancies.Discrepancy)iterator.next();
				
				Object vmValue = discrepancy.getValue1();
				Object inValue = discrepancy.getValue2();
				
				if(vmValue == null){
					
					Utils.debugMsg("ProductionOrderPartHandler.traceDiscrepancies(): Element '" + 
							discrepancy.getDataPath() + "' has been added; VM has " +
							discrepancy.getValue1() + " value and Production Order has " +
							discrepancy.getValue2() + " value; discrepancy level " + 
							discrepancy.getSignificance());
				}else if(inValue == null){
					
					Utils.debugMsg("ProductionOrderPartHandler.traceDiscrepancies(): Element '" + 
							discrepancy.getDataPath() + "' has been removed; VM has " +
							discrepancy.getValue1() + " value and Production Order has " +
							discrepancy.getValue2() + " value; discrepancy level " + 
							discrepancy.getSignificance());					
				}else{
					
					Utils.debugMsg("ProductionOrderPartHandler.traceDiscrepancies(): Element '" + 
							discrepancy.getDataPath() + "' has been changed; VM has " +
							discrepancy.getValue1() + " value and Production Order has " +
							discrepancy.getValue2() + " value; discrepancy level " + 
							discrepancy.getSignificance());
				}
				
			}			
		}
	}
}
