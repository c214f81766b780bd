/*
 * Rebuilds the BOM component tables exchanged with an ERP. It renumbers component sequences, can
 * split a component into one row per reference designator, and merges a list of components that
 * carry designators into a list of components that don't. resequenceBOMComponents sorts by
 * SEQUENCE and asks isExplodeAndResequenceNeeded whether any work is due. It then builds a new
 * table and hands the old-to-new sequence map it filled to updateParentSequence, so
 * PARENT_SEQUENCE links follow the renumbering. mergeBOMComponents matches rows by item and
 * operation, uses copyComponentData to carry alternates and designators across, and then
 * renumbers; associateItem separately points an item's current revision at a BOM.
 */
package com.sap.me.productdefinition.wserpimpl.bom;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class BOMServiceHelper 
{
	/**
	 * New sequences start at 10 and step by 10, so three output rows get 10, 20 and 30; designator
	 * rows split off a component also restart their own SEQUENCE at 10.
	 */
	private final static int INTIAL_BOM_COMP_SEQUENCE_NUMBER = 10;
	private final static int BOM_COMP_SEQUENCE_NUMBER_INCREMENTER = 10;
	private final static String BOM_COMPONENT="BOM_COMPONENT";
	private final static String SEQUENCE="SEQUENCE";

	/**
	 * Replaces the BOM_COMPONENT table of the given BOM data with its exploded and renumbered
	 * form; a missing table becomes an empty Data.
	 */
	public static void explodeAndReSeqeunceBOMRefDesComponents(Data bomData) throws BasicBOBeanException
	{
		bomData.put(BOMServiceHelper.BOM_COMPONENT, BOMServiceHelper.resequenceBOMComponents((Data)bomData.get(BOMServiceHelper.BOM_COMPONENT), true));
	}
	
	/**
	 * Returns an empty new table for null or empty input, and returns the input table itself, only
	 * sorted, when no null or duplicate sequence exists and no split is wanted; otherwise it
	 * returns a new table. Example: old sequences 20 and 30, where 20 has three designators and
	 * exploding is on, give rows 10, 20 and 30 for the designators and 40 for the old 30, and the
	 * map records 20→10 and 30→40.
	 */
	protected static Data resequenceBOMComponents(Data bomComponentData,boolean explodeRefDesComponents) throws BasicBOBeanException
	{
		Data newBOMComponentData = new Data();
		if(bomComponentData!=null && bomComponentData.size() > 0)
		{
			int row = 0;
			int sequence = BOMServiceHelper.INTIAL_BOM_COMP_SEQUENCE_NUMBER;
			Data bomComponentRowData;
			Data newCompRowData;
			Data bomRefDesRowData;
			Data bomRefDesData;
			BigDecimal bomRefDesTotalQty;
			BigDecimal bomRefDesQty;
			HashMap<Integer,Integer> parentSequenceStore = new HashMap<Integer, Integer>();
			// Sorting first puts equal sequences next to each other, which the duplicate check in
			// isExplodeAndResequenceNeeded relies on.
			bomComponentData.sort(BOMServiceHelper.SEQUENCE, LocaleContextType.INVARIANT);
			if(!isExplodeAndResequenceNeeded(bomComponentData, explodeRefDesComponents))
			{
				return bomComponentData;
			}
			for (row = 0; row < bomComponentData.size(); row ++) 
			{
				bomComponentRowData = bomComponentData.extractRow(row);
				// the ERP's component sequence stays as ERP_SEQUENCE (a routing allocates by it)
				bomComponentRowData.put("ERP_SEQUENCE", bomComponentRowData.get(BOMServiceHelper.SEQUENCE));
				if (bomComponentRowData.get("SEQUENCE") != null)
				{
					// Maps the old sequence to the first new sequence this row receives; when old
					// sequences repeat, the later row overwrites the mapping. A non-integer value
					// makes parseInt throw NumberFormatException.
					parentSequenceStore.put(Integer.parseInt(bomComponentRowData.get("SEQUENCE").toString()), sequence);
				}
				bomRefDesTotalQty = BigDecimal.valueOf(0L);
				bomRefDesData = (Data)bomComponentRowData.get("BOM_REF_DES");
				// A component with exactly one designator is not split; it keeps its row and only
				// its sequence changes.
				if(explodeRefDesComponents && bomRefDesData != null && bomRefDesData.size() > 1) 
				{ 
					//If there are more than one BOM Ref Des then create mulitple components
					for(int i = 0; i < bomRefDesData.size(); i++) 
					{
						bomRefDesRowData = bomRefDesData.extractRow(i);
						// the ERP's designator sequence stays as ERP_REF_DES_SEQUENCE (a routing allocates by it)
						bomRefDesRowData.put("ERP_REF_DES_SEQUENCE", bomRefDesRowData.get(BOMServiceHelper.SEQUENCE));
						//Start sub Ref Des Sequence with a fixed value 
						bomRefDesRowData.put(BOMServiceHelper.SEQUENCE, BigDecimal.valueOf(BOMServiceHelper.INTIAL_BOM_COMP_SEQUENCE_NUMBER));
						bomRefDesQty = bomRefDesData.getBigDecimal("QTY", i);
						bomRefDesTotalQty = bomRefDesTotalQty.add(bomRefDesQty);
						// Each split row is a clone of the component whose QTY is that
						// designator's own quantity and whose BOM_REF_DES holds only that
						// designator.
						newCompRowData = (Data) bomComponentRowData.clone();
						newCompRowData.put("QTY", bomRefDesQty);
						newCompRowData.put("BOM_REF_DES", bomRefDesRowData);
						newCompRowData.put(BOMServiceHelper.SEQUENCE, BigDecimal.valueOf(sequence));
						newBOMComponentData.addAllRowsFrom(newCompRowData);
						sequence = sequence + BOMServiceHelper.BOM_COMP_SEQUENCE_NUMBER_INCREMENTER;
					}
				}
				else 
				{
					bomComponentRowData.put(BOMServiceHelper.SEQUENCE, BigDecimal.valueOf(sequence));
					newBOMComponentData.addAllRowsFrom(bomComponentRowData);
					sequence = sequence + BOMServiceHelper.BOM_COMP_SEQUENCE_NUMBER_INCREMENTER;
				}
			}
			// Runs after all rows are numbered, so every old sequence is in the map before any
			// PARENT_SEQUENCE is rewritten.
			BOMServiceHelper.updateParentSequence(newBOMComponentData, parentSequenceStore);
		}
		return newBOMComponentData;
	}

	/**
	 * Walks the sorted rows and stops at the first reason to rebuild: a null SEQUENCE, a SEQUENCE
	 * equal to the previous row's, or, when exploding, a component with more than one designator.
	 * An empty table returns false.
	 */
	protected static boolean isExplodeAndResequenceNeeded(Data sortedBomComponentData,boolean explodeRefDesComponents)
	{
		int row = 0;
		boolean explodeAndResequenceNeeded = false;
		Data bomRefDesData;
		Integer prevSequence = null;
		while(row < sortedBomComponentData.size() && !(explodeAndResequenceNeeded))
		{
			Integer sequence = sortedBomComponentData.getInteger("SEQUENCE", row);
			//Check for duplicate sequence
			if(sequence!=null && (prevSequence==null || prevSequence.intValue()!=sequence.intValue()))
			{
				if(explodeRefDesComponents)
				{
					bomRefDesData = (Data)sortedBomComponentData.get("BOM_REF_DES", row);
					if(bomRefDesData != null && bomRefDesData.size() > 1) 
					{ 
						explodeAndResequenceNeeded = true;
					}
				}
			}
			else
			{
				explodeAndResequenceNeeded = true;
			}
			prevSequence=sequence;
			row++;
		}
		return explodeAndResequenceNeeded;
	}

	/**
	 * Rewrites each PARENT_SEQUENCE from an old to a new sequence number through the map. A parent
	 * absent from the map raises error 19915 carrying the parent sequence and the component's
	 * ITEM, or an empty string when COMPONENT_GBO is missing.
	 */
	protected static void updateParentSequence(Data newBOMComponentData,Map<Integer,Integer> parentSequenceStore) throws BasicBOBeanException
	{
		Data bomComponentRowData;
		int row = 0;
		while (row < newBOMComponentData.size()) 
		{
			bomComponentRowData = newBOMComponentData.extractRow(row);
			if (bomComponentRowData.get("PARENT_SEQUENCE") != null) 
			{
				if(parentSequenceStore.get(Integer.parseInt(bomComponentRowData.get("PARENT_SEQUENCE").toString()))==null)
				{
                    //The parent SEQUENCE cannot be found
                    Data errorData = new Data();
					errorData.put("PARENT_SEQUENCE", bomComponentRowData.get("PARENT_SEQUENCE"));
					Data componentData = (Data)bomComponentRowData.get("COMPONENT_GBO");
					String component="";
					if(componentData!=null)
					{
						component = componentData.getString("ITEM", "");
					}
					errorData.put(BOMServiceHelper.BOM_COMPONENT, component);
					throw new BasicBOBeanException(19915, errorData);
					
				}
	            bomComponentRowData.put("PARENT_SEQUENCE",BigDecimal.valueOf(parentSequenceStore.get(Integer.parseInt(bomComponentRowData.get("PARENT_SEQUENCE").toString()))));
			}
			row++;
		}
	}
	

	/**
	 * Does nothing when itemName is null or the item has no current revision. Otherwise it reads
	 * that item revision, sets its BOM_BO to this BOM with revision "#" in place of the handle's
	 * own revision, and saves it through DXImportUpdate.
	 */
	public static void associateItem(BOMBOHandle bomHandle,String itemName) throws BasicBOBeanException
	{
		if(Utils.isTraceEnabled(Utils.DEBUGGING))
		{
			Utils.debugMsg("BOMServiceHelper.associateItem(): MATERIAL=" + itemName);
		}
		if(itemName!=null)
		{
			ItemBOInterface itemBO = (ItemBOInterface)ServiceLocator.getService("ItemBO"); 
			ItemBOHandle itemHandle = new ItemBOHandle(bomHandle.getSite(), itemName, null);
			String currentRevision = itemBO.getCurrentRevision(itemHandle);
			if(Utils.isTraceEnabled(Utils.DEBUGGING))
			{
				Utils.debugMsg("BOMServiceHelper.associateItem(): currentRevision=" + currentRevision);
			}
			if(currentRevision!=null)
			{
				BOMBOHandle bomHandleCurrRev = new  BOMBOHandle(bomHandle.getSite(),bomHandle.getBOM(),bomHandle.getBOMType(), "#");
				Data itemData = new Data();
				itemData.put("SITE", bomHandle.getSite());
				itemData.put("ITEM", itemName);
				itemData.put("REVISION", currentRevision);
				itemData=itemBO.dbRead(itemData);
				itemData.put("BOM_BO", bomHandleCurrRev);
				if(Utils.isTraceEnabled(Utils.DEBUGGING))
				{
					Utils.debugMsg("BOMServiceHelper.associateItem(): Item update Data: " + itemData);
				}
				itemBO.DXImportUpdate(itemData, null, true);
			}
		}
	}

	/**
	 * Returns an empty table when there are no components without designators, even if designator
	 * rows exist, and returns noRefDesComps unchanged when there are no designator rows.
	 */
	public static Data mergeBOMComponents(Data refDesComps, Data noRefDesComps) throws BasicBOBeanException 
	{
		if (Utils.isEmpty(noRefDesComps)) 
		{
			return new Data();
		}
		if (Utils.isEmpty(refDesComps)) 
		{
			return noRefDesComps;
		}

		Data resultData = new Data();
		// Cloned so that removing matched rows does not change the caller's table.
		refDesComps = (Data) refDesComps.clone();

		// component: GBO, ALTERNATE_COMPONENT, BOM_REF_DES, BOM_OPERATION,
		// QTY, DOC_REV_BO, SEQUENCE, ...
		for (int i = 0; i < noRefDesComps.size(); i++) 
		{
			Data compNoRefDes = noRefDesComps.extractRow(i);
			BOHandle itemNoRefDes = compNoRefDes.getHandle("COMPONENT_GBO");
			//Retrieve operation handle from noRefDes component data
			Data operationNoRefDesData = (Data) compNoRefDes.get("BOM_OPERATION");
			BOHandle operNoRefDes = null;
			if(operationNoRefDesData!=null)
			{
				operNoRefDes= operationNoRefDesData.getHandle("OPERATION_BO");
			}
			int j = 0;
			boolean matched = false;
			while (j < refDesComps.size()) 
			{
				Data compWithRefDes = refDesComps.extractRow(j);
				Data operationWithRefDesData;
				BOHandle itemWithRefDes = compWithRefDes.getHandle("COMPONENT_GBO");
				operationWithRefDesData = (Data) compWithRefDes.get("BOM_OPERATION");
				//Retrieve operation handle from operation ref table data
				BOHandle operWithRefDes = null;
				if(operationWithRefDesData!=null)
				{
					operWithRefDes= operationWithRefDesData.getHandle("OPERATION_BO");
				}
				else
				{
					operationWithRefDesData=new Data();
				}

				// item and operation match?
				boolean bItemsEq = itemNoRefDes.equals(itemWithRefDes);
				// Operations match when both components lack one, or when both have one with the
				// same site and operation; one side with and one side without never matches.
				boolean bOperationsEq = (operNoRefDes == null && operWithRefDes == null) || (operNoRefDes != null && operWithRefDes != null && areOperationsEqual(operNoRefDes, operWithRefDes));
				// Quantities decide the merge. Equal quantities consume both rows. A larger
				// no-designator quantity consumes the designator row and keeps scanning with the
				// rest. A smaller one takes its full quantity and leaves the difference on the
				// designator row for later components.
				if (bItemsEq && bOperationsEq) 
				{
					BigDecimal qtyNoRefDes = compNoRefDes.getBigDecimal("QTY");
					BigDecimal qtyWithRefDes = compWithRefDes.getBigDecimal("QTY");
					int qtyComparisonRes = qtyNoRefDes.compareTo(qtyWithRefDes);
					if (qtyComparisonRes == 0) 
					{
						// merge compNoRefDes and compWithRefDes
						Data resultComponent = (Data) compNoRefDes.clone();
						// Designator data is copied only when the designator row has alternates,
						// component designators and operation designators; otherwise the
						// no-designator row is used as it is.
						if (compWithRefDes.get("ALTERNATE_COMPONENT") != null &&
							compWithRefDes.get("BOM_REF_DES") != null &&
							operationWithRefDesData.get("BOM_REF_DES") != null) 
						{
							copyComponentData(resultComponent, compWithRefDes, operationWithRefDesData, operationNoRefDesData);
						}
						resultData.addAllRowsFrom(resultComponent);
						refDesComps.removeRow(j);
						matched = true;
						break;
					}
					// Example: a no-designator QTY of 5 against a designator QTY of 3 emits a row
					// of 3 and leaves 2 on compNoRefDes; if no further match is found, the
					// plain-add step below adds that 2.
					if (qtyComparisonRes > 0) 
					{
						// merge compWithReDes and part of compNoRefDes
						if (compWithRefDes.get("ALTERNATE_COMPONENT") != null && compWithRefDes.get("BOM_REF_DES") != null &&
								operationWithRefDesData.get("BOM_REF_DES") != null) 
						{
							Data resultComponent = (Data) compNoRefDes.clone();
							resultComponent.put("QTY", qtyWithRefDes);
							compNoRefDes.put("QTY", qtyNoRefDes.subtract(qtyWithRefDes));
							copyComponentData(resultComponent, compWithRefDes, operationWithRefDesData, operationNoRefDesData);
							resultData.addAllRowsFrom(resultComponent);
						}
						refDesComps.removeRow(j);
						// The removed row shifts the next one into position j, so the scan
						// continues without advancing j.
						continue;
					}
					// merge part of compWithReDes and compNoRefDes
					Data resultComponent = (Data) compNoRefDes.clone();
					if (compWithRefDes.get("ALTERNATE_COMPONENT") != null &&
						compWithRefDes.get("BOM_REF_DES") != null &&
						operationWithRefDesData.get("BOM_REF_DES") != null)
					{
						copyComponentData(resultComponent, compWithRefDes, operationWithRefDesData, operationNoRefDesData);
					}
					resultData.addAllRowsFrom(resultComponent);
					// Example: a no-designator QTY of 3 against a designator QTY of 5 emits 3 and
					// leaves 2 on the designator row for a later component with the same item and
					// operation.
					compWithRefDes.put("QTY", qtyWithRefDes.subtract(qtyNoRefDes));
					matched = true;
					break;
				}
				j++;
			}
			if (matched) 
			{
				continue;
			}
			// just add
			Data resultComponent = (Data) compNoRefDes.clone();
			// Keeps the operation quantity equal to the component quantity, which partial merges
			// above may have reduced.
			if(operationNoRefDesData!=null)
			{
				((Data) resultComponent.get("BOM_OPERATION")).put("QTY", resultComponent.get("QTY"));
			}
			resultData.addAllRowsFrom(resultComponent);
		}
		renumberBOMComponents(resultData);
		return resultData;
	}

	/**
	 * Copies alternates and designators onto the result as clones, taking the operation's
	 * designators when operation data is given. They go under the result's operation if the
	 * no-designator component had one, otherwise onto the component itself. The result's QTY is
	 * then written to its operation and designator data so all three agree.
	 */
	private static void copyComponentData(Data resultComponent,Data compWithRefDes, Data operationWithRefDesData,Data operationNoRefDesData) 
	{
		// Clone the data so that the result component does not reference
		// the same Data objects as compWithRefDes
		
		Data alternates = (Data) compWithRefDes.get("ALTERNATE_COMPONENT");
		
		if (alternates != null)
		{
			resultComponent.put( "ALTERNATE_COMPONENT", alternates.clone() );
		}
		
		// get BOM_REF_DES data
		Data refDesData = null;
		
		if ( operationWithRefDesData != null )
		{
			refDesData = (Data) operationWithRefDesData.get("BOM_REF_DES");
		}
		else
		{
			refDesData = (Data)compWithRefDes.get("BOM_REF_DES");
		}
		
		if ( refDesData != null )
		{
			if ( operationNoRefDesData != null )
			{
				// If there is a Operation in the noRefDes Data then copy the RefDes Data
				// to the BOMOperation list.
				Data resultComponentOperationData = (Data)resultComponent.get("BOM_OPERATION");
				refDesData = (Data)refDesData.clone();
				resultComponentOperationData.put("BOM_REF_DES", refDesData);
			}
			else
			{
				// Otherwise copy the RefDes Data to the resultComponent.
				refDesData = (Data)refDesData.clone();
				resultComponent.put("BOM_REF_DES",refDesData);
			}
		}

		// copy the QTY from the component to operation as well
		// as the REF_DES data if it exists.
		BigDecimal qty = resultComponent.getBigDecimal("QTY");
		Data operData = (Data)resultComponent.get("BOM_OPERATION");
		if ( operData != null )
		{
			operData.put("QTY", qty);
		}
		if ( refDesData != null )
		{
			refDesData.put("QTY", qty);
		}
	}

	/**
	 * Renumbers without splitting components by designator.
	 */
	protected static void renumberBOMComponents(Data bomComponents) throws BasicBOBeanException 
	{
		BOMServiceHelper.resequenceBOMComponents(bomComponents, false);
	}
	
	/**
	 * Compares only the site and operation of the converted handles, so any other handle fields
	 * don't affect the match.
	 */
	private static boolean areOperationsEqual(BOHandle oper1, BOHandle oper2) 
	{
		OperationBOHandle operHandle1 = OperationBOHandle.convert(oper1);
		OperationBOHandle operHandle2 = OperationBOHandle.convert(oper2);
		return operHandle1.getSite().equals(operHandle2.getSite()) && operHandle1.getOperation().equals(operHandle2.getOperation());
	}

}
