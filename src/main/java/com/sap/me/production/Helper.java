/*
 * Converts slot details between row-based Data, application value objects and lists of SlotDetail.
 * It also compares a set of slots against bill-of-materials components, or against slots already
 * configured on a resource, and sorts each entry into current (R), conflict (C), excess (E) or
 * missing (M). The verified flag on SlotDetail and ComponentDetail is shared, mutable state.
 * Matching sets it so that each entry pairs at most once; it is then cleared, and groupSlots
 * reuses it to mark slots already merged into a group. The build helpers flatten each class into
 * rows with an ORDER value, which drives the final sort, while the sequence helpers find the
 * largest sequence and renumber bad ones in steps of ten.
 */
package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.messaging.MessageTypeBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Helper methods for slot details
 *
 */
public class Helper {

	public static String _classRevision_ = "$Revision$"; //$NON-NLS-1$

	/**
	 * Get a List of SlotDetail from given Data
	 */
	public static List convertDataToSlotDetailList(Data data) {
		// Builds one SlotDetail per row of data. Each row's component handle, message type handles
		// and either scalar or nested reference designator and location values are read into plain
		// strings and lists.
		List slotDetails = new ArrayList();
		for (int i=0; i<data.size(); i++) {
			String sequence = data.getString("SEQUENCE", null, i);
			String slot = data.getString("SLOT", null, i);
			
			// A row without a component handle yields an empty item and revision rather than null.
			ItemBOHandle componentHandle = ItemBOHandle.convert(data.getHandle("COMPONENT_BO", i));
			String component = "";
			String comprev = "";
			if( componentHandle != null ){
				component = componentHandle.getItem();
				comprev = componentHandle.getRevision();
			}
			
			String minQtyThreshold = data.getString("MIN_QTY_THRESHOLD", null, i);
			String minQtyMessageType = "";
			String zeroQtyMessageType = "";
            // Message types are taken from the handles' values; a missing handle leaves the type
            // as an empty string.
            BOHandle messageHandle = data.getHandle("MIN_QTY_MESSAGE_TYPE_BO", i);
            if (messageHandle != null ) {
                minQtyMessageType = new MessageTypeBOHandle(messageHandle.getValue()).getMessageType();            
            }
            messageHandle = data.getHandle("ZERO_QTY_MESSAGE_TYPE_BO", i);
            if (messageHandle != null ) {
                zeroQtyMessageType = new MessageTypeBOHandle(messageHandle.getValue()).getMessageType();
            }
			
			List refDesList = new ArrayList();
			// Reference designators come from the nested SLOT_REF_DES rows when any exist,
			// otherwise from the row's own REF_DES value. A null or empty designator becomes "*",
			// so the list is never empty; for example, a row with REF_DES "" and no nested rows
			// yields ["*"].
			Data slotRefDes = (Data) data.get("SLOT_REF_DES", i);
			if (slotRefDes == null || slotRefDes.size() == 0) {
				String refDes = (String) data.get("REF_DES", i);
				if (refDes == null || refDes.length() < 1)
				{
					refDes = "*";
				}
				refDesList.add(refDes);
			} else {
				for (int j=0; j < slotRefDes.size(); j++) {
					String refDes = (String) slotRefDes.get("REF_DES", j);
					if (refDes == null || refDes.length() < 1)
					{
						refDes = "*";
					}
					refDesList.add(refDes);
				}
			}
			
			List locationsList = new ArrayList();
			// Locations follow the same rule as designators, but values are trimmed and blank ones
			// count as empty, so "  L1 " becomes "L1" and "   " becomes "*".
			Data slotLocations = (Data) data.get("SLOT_LOCATION", i);
			if (slotLocations == null || slotLocations.size() == 0) {
				String location = (String) data.get("LOCATION", i);
				if (location == null || location.trim().equals("")) {
					location = "*";
				}
				locationsList.add(location.trim());
			} else {
                if (slotLocations != null) {
                    for (int k = 0; k < slotLocations.size(); k++) {
                        String location = (String) slotLocations.get("LOCATION", k);
                        if (location == null || location.trim().equals("")) {
                            location = "*";
                        }
                        locationsList.add(location.trim());
                    }
                }
			}

			// Uses the constructor that takes the designator and location lists directly, so the
			// slot's verified flag and order value stay at whatever SlotDetail starts with.
			SlotDetail slotDetail = new SlotDetail(sequence, slot, minQtyThreshold, minQtyMessageType, zeroQtyMessageType,
					                               component, comprev, refDesList, locationsList);
			slotDetails.add(slotDetail);
		}
		return slotDetails;
	}
	
	public static List groupSlots( List slotDetails ){
		// Merges slots that share sequence, slot, item and revision (compared after trimming, with
		// a null revision treated as "") into one new SlotDetail per group, in order of first
		// appearance. It uses the verified flag to mark slots already absorbed, so callers must
		// clear that flag first, and every grouped input is left flagged when it returns.
		int slotsSize = slotDetails.size();
		List revisedSlotDetails = new ArrayList();
		
		for( int i=0; i<slotsSize; i++ ){
			//1st slot
			SlotDetail slotDetail1 = (SlotDetail) slotDetails.get(i);
			int order = slotDetail1.getOrderValue();
			String sequence1 = slotDetail1.getSequence().trim();
			String slot1 = slotDetail1.getSlot().trim();
			String item1 = slotDetail1.getItem().trim();
			String revision1 = (slotDetail1.getRevision() != null) ?  slotDetail1.getRevision().trim() : "";
			List ref_Des1 = slotDetail1.getRef_Des();
			List locations1 = slotDetail1.getLocations();
			String minQtyThreshold = slotDetail1.getMinQtyThreshold();
			String minQtyMessageType = slotDetail1.getMinQtyMessageType();
			String zeroQtyMessageType = slotDetail1.getZeroQtyMessageType();
			// The merged entry is a new object built from trimmed values, and it keeps the order
			// value of the first slot in its group.
			SlotDetail revisedSlotDetail = new SlotDetail(sequence1, slot1, minQtyThreshold, minQtyMessageType, zeroQtyMessageType, item1, revision1);
			revisedSlotDetail.setRef_Des(ref_Des1);
			revisedSlotDetail.setLocations(locations1);
			revisedSlotDetail.setOrderValue(order);
			
			boolean bFound = false;
			// The inner scan includes position i itself, so an unflagged slot always matches
			// itself and its own lists are run through groupAndRemoveDups first.
			for( int j=0; j<slotsSize; j++ ){
				//2nd Slot
				SlotDetail slotDetail2 = (SlotDetail) slotDetails.get(j);
				String sequence2 = slotDetail2.getSequence().trim();
				String slot2 = slotDetail2.getSlot().trim();
				String item2 = slotDetail2.getItem().trim();
				String revision2 = (slotDetail2.getRevision() != null) ? slotDetail2.getRevision().trim() : "";
				List ref_Des2 = slotDetail2.getRef_Des();
				List locations2 = slotDetail2.getLocations();
				
				if( !slotDetail2.isVerified() &&
					sequence1.equals(sequence2) && 
					slot1.equals(slot2) &&
					item1.equals(item2) &&
					revision1.equals(revision2) ){
					//Group these two slots
					List n_RefDes = groupAndRemoveDups(revisedSlotDetail.getRef_Des(), ref_Des2);
					List n_Locations = groupAndRemoveDups(revisedSlotDetail.getLocations(), locations2);
					revisedSlotDetail.setRef_Des(n_RefDes);
					revisedSlotDetail.setLocations(n_Locations);
					
					//Mark slot2 here as Used since its been grouped with slot1
					slotDetail2.setVerified(true);
					bFound = true;
				}
			}
			
			// A slot already flagged by an earlier group finds no unflagged match, so no second
			// entry is produced for its group.
			if(bFound)
			{
				revisedSlotDetails.add(revisedSlotDetail);		
			}
		}
		
		//Add remaining slots to revised slot detail list, if any
		for( int i=0; i<slotsSize; i++ ){
			SlotDetail slotDetail = (SlotDetail) slotDetails.get(i);
			if( !slotDetail.isVerified() ){
				//Was not grouped with any other slots
				revisedSlotDetails.add(slotDetail);
			}
		}
		
		return revisedSlotDetails;
	}
	
	public static List groupAndRemoveDups(List list1, List list2){
		
		// Unites two string lists without duplicates: each value of list1 is added, followed by
		// every value of list2 that differs from it, each through verifyAndAdd. When list1 is
		// empty, list2 itself is returned as the same object, unfiltered.
		List list3 = new ArrayList();

		if( list1.size() == 0 ){
			list3 = list2;
		}
		else{
			for( int i=0; i<list1.size(); i++ ){
				String value1 = (String)list1.get(i);
				verifyAndAdd(list3,value1);
				for( int j=0; j<list2.size(); j++ ){
					String value2 = (String)list2.get(j);
					if( !value1.equals(value2) ){
						verifyAndAdd(list3,value2);
					}
				}
			}
		}
		
		return list3;
	}
	
	public static void verifyAndAdd(List list, String value){
		// Appends value only when it is non-null, non-empty and not already present; the presence
		// check is a linear scan using equals.
		boolean bFound = false;
		
		for( int i=0; i<list.size(); i++ ){
			String tmpValue = (String) list.get(i);
			if( tmpValue.equals(value) ){
				bFound = true;
				break;
			}
		}
		
		if( !bFound && value != null && !value.equals("") ){
			list.add(value);
		}
		
	}
	
	/**
	 * Get max sequence number from data
	 */
	public static int getMaxSequenceNumber(Data data) throws BasicBOBeanException{
		// Returns the largest integer SEQUENCE across the rows, or 0 for null or empty data. It
		// validates each value with the invariant number globalization service.
		int maxNumber = 0;
		if (data != null) {
			for (int i = 0; i < data.size(); i++) {
				int tempNumber;
				String sNumber = data.getString("SEQUENCE", null, i);
				String slot = data.getString("SLOT", null, i);
				try {
					// The number service is looked up again on every row. The lookup is
					// locale-invariant, so "1,000"-style user formatting plays no part in what
					// counts as valid.
					NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface) GlobalizationService
							.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
					if (sNumber == null || (!numberGlobalizationService.isValidNumber(NumberFormatStyle.INTEGER, sNumber)))
						throw new NumberFormatException();
					tempNumber = numberGlobalizationService.parseAsInteger(sNumber);
					// A negative sequence raises BasicBOBeanException directly; it is not a
					// NumberFormatException, so the catch below does not absorb it.
					if(tempNumber < 0)
						throw new BasicBOBeanException(13424, new Data("SLOT", slot));
					if (tempNumber > maxNumber)
						maxNumber = tempNumber;
				} catch (NumberFormatException e) {
					// A null or empty sequence that fails validation is skipped, but any other
					// non-number, such as "abc", stops the whole scan with code 13424 and the
					// offending slot.
					if (sNumber != null && !sNumber.equals("")) {
						throw new BasicBOBeanException(13424, new Data("SLOT", slot));
					}
				}
			}
		}
		return maxNumber;
	}
	
	/**
	 * Check validity of sequence and assign a sequence number
	 */
	public static void checkAndAssignNextSequenceNumber(List slotDetails, int maxNumber) {
		// Numbers start ten above maxNumber. Example: with maxNumber 30 and sequences "0", null
		// and "20", the first becomes "40", the second "50", and the third is left as it is.
		int nextNumber = maxNumber + 10;
		for (int i = 0; i < slotDetails.size(); i++) {
			SlotDetail sd = (SlotDetail) slotDetails.get(i);
			String sSequence = sd.getSequence();
			try {
				NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface) GlobalizationService
						.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
				if (sSequence == null)
					throw new NumberFormatException();
				int tempNumber = numberGlobalizationService.parseAsInteger(sSequence);
				// Zero and negative sequences are renumbered like unparsable ones, so valid
				// sequences in the result are all positive.
				if (tempNumber <= 0) {
					sd.setSequence(nextNumber + "");
					nextNumber += 10;
				}
			} catch (NumberFormatException e) {
				sd.setSequence(nextNumber + "");
				nextNumber += 10;
			}
		}
	}
	
	/**
	 * Converts a list of SlotDetail objects to Data
	 */
	public static Data convertSlotDetailListToData(List slotDetails, String site) {
		// Writes one row per SlotDetail into a new Data, the reverse of
		// convertDataToSlotDetailList, and rebuilds component and message type handles for the
		// given site.
		Data data = new Data();
		for (int i = 0; i < slotDetails.size(); i++) {
			SlotDetail slotDetail = (SlotDetail) slotDetails.get(i);
			
			data.put("SEQUENCE", slotDetail.getSequence(), i);
			data.put("SLOT", slotDetail.getSlot(), i);
			
			String item = slotDetail.getItem();
			// An empty revision is stored as "#" in the item handle.
			String rev = Utils.isEmpty(slotDetail.getRevision()) ? "#" : slotDetail.getRevision();
			
			ItemBOHandle itemHandle = new ItemBOHandle(site, item, rev);
			
			data.put("COMPONENT_BO", itemHandle, i);
			String minQtyMessage = slotDetail.getMinQtyMessageType();
			// Message type handles are written only for non-empty types, so an absent type leaves
			// the key unset in that row.
			if (!Utils.isEmpty(minQtyMessage)) {				
				data.put("MIN_QTY_MESSAGE_TYPE_BO", new MessageTypeBOHandle(site, minQtyMessage), i);
			}
			String zeroQtyMessage = slotDetail.getZeroQtyMessageType();
			if (!Utils.isEmpty(zeroQtyMessage))
			    data.put("ZERO_QTY_MESSAGE_TYPE_BO", new MessageTypeBOHandle(site, zeroQtyMessage),i);
			data.put("MIN_QTY_THRESHOLD", slotDetail.getMinQtyThreshold(), i);
			
			String refDes = "";
			List refDesList = slotDetail.getRef_Des();
			// One designator goes into the row's scalar REF_DES; two or more go into a nested
			// SLOT_REF_DES; an empty list writes neither.
			if (refDesList.size() == 1) {
				refDes = (String) refDesList.get(0);
				data.put("REF_DES", refDes, i);
			} 
			if(refDesList.size() > 1) {
				Data SLOT_REF_DES = new Data();
				for (int j = 0; j < refDesList.size(); j++) {
					refDes = (String) refDesList.get(j);
					// Blank designators are skipped, but each kept value is still put at its list
					// position j.
					if(refDes != null && !refDes.equals(""))
					    SLOT_REF_DES.put("REF_DES", refDes, j);
				}
				data.put("SLOT_REF_DES", SLOT_REF_DES, i);
			}
			
			String location = "";
			List locationsList = slotDetail.getLocations();
			// Locations use the same one-versus-many layout as designators, with values trimmed
			// before they are stored.
			if (locationsList.size() == 1) {
				location = (String) locationsList.get(0);
				data.put("LOCATION", location, i);
			} 
			if(locationsList.size() > 1) {
				Data SLOT_LOCATION = new Data();
				for (int j = 0; j < locationsList.size(); j++) {
					location = (String) locationsList.get(j);
					if(location != null && !location.trim().equals(""))
					    SLOT_LOCATION.put("LOCATION", location.trim(), j);
				}
				data.put("SLOT_LOCATION", SLOT_LOCATION, i);
			}
		}
		return data;
	}
	
	/**
	 * Converts VO slot details to a list of SlotDetail objects
	 */
	public static List convertVODetailsToSlotsDetailList(ApplicationVO appVO){
		// Reads parallel value lists from the value object, with SEQUENCE setting the row count; a
		// missing SEQUENCE list yields an empty result.
		List slotDetailsList = new ArrayList();
		List sequenceList = appVO.getValues("SEQUENCE");
		
		if (sequenceList != null) {
			List slotList = appVO.getValues("SLOT");
			List itemList = appVO.getValues("ITEM");
			List revList = appVO.getValues("REVISION");
			List refDesList = appVO.getValues("REF_DES");
			List locationList = appVO.getValues("LOCATION");
			// The threshold and message type lists are optional. A missing, empty or too-short
			// list gives "" for that row.
			List minQtyThresholdList = appVO.getValues("MIN_SLOT_QTY_THRESHOLD");
			List minQtyMessageTypeList = appVO.getValues("MIN_SLOT_QTY_MESSAGE_TYPE");
			List zeroQtyMessageTypeList = appVO.getValues("ZERO_QTY_MESSAGE_TYPE");
			
			int size = sequenceList.size();
			
			String sequence, slot, item, rev, refDes, location, minQtyThreshold, minQtyMessageType, zeroQtyMessageType;
			
			for (int i = 0; i < size; i++) {
				sequence = (String) sequenceList.get(i);
				// SLOT, ITEM, REVISION, REF_DES and LOCATION are indexed directly, so each must
				// hold at least as many entries as SEQUENCE.
				slot = (String) slotList.get(i);
				item = (String) itemList.get(i);
				rev = (String) revList.get(i);
 				
				minQtyThreshold = "";
				if( minQtyThresholdList != null &&
					!minQtyThresholdList.isEmpty() &&
					i < minQtyThresholdList.size() ){
					minQtyThreshold = (String) minQtyThresholdList.get(i);
				}
				
				minQtyMessageType = "";
				if( minQtyMessageTypeList != null &&
					!minQtyMessageTypeList.isEmpty() &&
					i < minQtyMessageTypeList.size() ){
					minQtyMessageType = (String) minQtyMessageTypeList.get(i);
				}
				
				zeroQtyMessageType = "";
				if( zeroQtyMessageTypeList != null &&
					!zeroQtyMessageTypeList.isEmpty() &&	
					i < zeroQtyMessageTypeList.size() ){
					zeroQtyMessageType = (String) zeroQtyMessageTypeList.get(i);
				}
				
				refDes = (String) refDesList.get(i);
			    location = (String) locationList.get(i);
			    
			    List refDes_temp = new ArrayList();						
				// Comma-separated designators are split with StringTokenizer, which drops empty
				// tokens and does not trim: "R1,,R2" gives [R1,R2], and " R3" keeps its space.
				StringTokenizer st = new StringTokenizer(refDes, ",");
				while (st.hasMoreElements()) {
					String ref = (String) st.nextElement();
					refDes_temp.add(ref);
				}
				
				List location_temp = new ArrayList();
				st = new StringTokenizer(location, ",");
				while (st.hasMoreElements()) {
					String loc = (String) st.nextElement();
					location_temp.add(loc);
				}
				
				SlotDetail slotDetail = new SlotDetail(sequence, slot, minQtyThreshold, minQtyMessageType, zeroQtyMessageType,
						                               item, rev);
				slotDetail.setRef_Des(refDes_temp);
				slotDetail.setLocations(location_temp);
				
				slotDetailsList.add(slotDetail);
			}
		}
		return slotDetailsList;
	}
	
	public static String checkAndRemoveSubstrFromEnd(String value, String substr){
		// Cuts the value at the first occurrence of substr, not only at a trailing one: "A,B" with
		// "," gives "A", and "A," gives "A". A value without substr, or null, is returned
		// unchanged.
		String ret = value;
		
		if(value != null){
			int index = value.indexOf(substr);
			if( index > -1 ){
				ret = value.substring(0, index);
			}
		}
		
		return ret;
	}
	
	public static String checkAndRemoveComma(String value){
		return checkAndRemoveSubstrFromEnd(value, ",");
	}

	public static List convertDataToSlotDetailListForEachRefDes(Data data) {
		// Builds one SlotDetail per reference designator, so a row with three nested designators
		// yields three details that share the row's sequence, slot, component, messages and
		// locations.
		List slotDetails = new ArrayList();
		for (int i=0; i<data.size(); i++) 
		{
			// SEQUENCE is read as a BigDecimal and turned back into text with toString, so a
			// stored 10 becomes "10".
			BigDecimal sequence = data.getBigDecimal("SEQUENCE", i);
			String slot = data.getString("SLOT", null, i);
			ItemBOHandle componentHandle = ItemBOHandle.convert(data.getHandle("COMPONENT_BO", i));
			String component = "";
			String comprev = "";
			if( componentHandle != null ){
				component = componentHandle.getItem();
				comprev = componentHandle.getRevision();
			}
			
			String minQtyThreshold = data.getString("MIN_QTY_THRESHOLD", null, i);
			String minQtyMessageType = "";
			String zeroQtyMessageType = "";
			BOHandle messageHandle = data.getHandle("MIN_QTY_MESSAGE_TYPE_BO", i);
			if (messageHandle != null) {
			    minQtyMessageType = new MessageTypeBOHandle(messageHandle.getValue()).getMessageType();            
			}
			messageHandle = data.getHandle("ZERO_QTY_MESSAGE_TYPE_BO", i);
			if (messageHandle != null) {
			    zeroQtyMessageType = new MessageTypeBOHandle(messageHandle.getValue()).getMessageType();
			}

			
			String sRefDes = (String) data.get("REF_DES", i);
			// A non-empty scalar REF_DES takes precedence over any nested SLOT_REF_DES rows.
			if(sRefDes != null && !sRefDes.equals(""))
			{
				List refDesList = new ArrayList();
				
				String refDes = (String) data.get("REF_DES", i);
				refDesList.add(refDes);
				
				List locationsList = addLocations(data, i);

				SlotDetail slotDetail = new SlotDetail(sequence.toString(), slot, minQtyThreshold, minQtyMessageType, zeroQtyMessageType,
						                               component, comprev, refDesList, locationsList);
				slotDetails.add(slotDetail);
			}
			else
			{
				Data slotRefDes = (Data) data.get("SLOT_REF_DES", i);
				// A SLOT_REF_DES that is present but has no rows yields no detail for this row.
				// Unlike convertDataToSlotDetailList, designators here are not replaced by "*".
				if (slotRefDes != null) {
					for (int j=0; j < slotRefDes.size(); j++) {
						List refDesList = new ArrayList();
						String refDes = (String) slotRefDes.get("REF_DES", j);
						refDesList.add(refDes);
														
						List locationsList = addLocations(data, i);
						
						SlotDetail slotDetail = new SlotDetail(sequence.toString(), slot, minQtyThreshold, minQtyMessageType, zeroQtyMessageType,
								                               component, comprev, refDesList, locationsList);
						slotDetails.add(slotDetail);
					}
				}
				else
				{
					// With no designator at all, a single detail with an empty designator list is
					// produced.
					List refDesList = new ArrayList();
					List locationsList = addLocations(data, i);
					
					SlotDetail slotDetail = new SlotDetail(sequence.toString(), slot, minQtyThreshold, minQtyMessageType, zeroQtyMessageType,
							                               component, comprev, refDesList, locationsList);
					slotDetails.add(slotDetail);
				}
			}
		}
		return slotDetails;		
	}
	
	public static Data verifySlotsWithBOMComponents(List slotDetails, List compDetails, boolean checkRev) 
	{
		// Pairs each slot with the first unflagged component that has the same item and equal
		// designator and location lists, matching greedily in list order. Matched slots go to
		// current, location mismatches go to conflict with the component added to missing,
		// leftover slots become excess and leftover components become missing. Revisions are
		// compared only when checkRev is true.
		List duplicateComponents = new ArrayList();
		List current = new ArrayList();
		List conflict = new ArrayList();
		List missing = new ArrayList();
		List excess = new ArrayList();
		// orderValue counts up in the order entries are classified, and the rows are later sorted
		// on it, so a conflict slot is followed directly by its missing component.
		int orderValue = 1;
		boolean bSlotOkay = false;
		
		for (int i=0; i < slotDetails.size(); i++)
		{
			SlotDetail slotDetail = (SlotDetail) slotDetails.get(i);
			String item1 = slotDetail.getItem();
			String rev1 = slotDetail.getRevision();
			List refDes1 = slotDetail.getRef_Des();
			List location1 = slotDetail.getLocations();
			for (int j=0; j < compDetails.size(); j++)
			{
				ComponentDetail compDetail = (ComponentDetail) compDetails.get(j);
				String item2 = compDetail.getItem();
				String rev2 = compDetail.getRevision();
				List refDes2 = compDetail.getRef_Des();
				List location2 = compDetail.getLocations();				
				
				// Flagged entries have already been paired, which keeps any slot or component from
				// being used twice.
				if(!slotDetail.isVerified() &&
				   !compDetail.isVerified())
				{
					if (item1.equals(item2)
							&& equalsListValues(refDes1, refDes2) 
							&& equalsListValues(location1,location2))
					{
						bSlotOkay = false;
						// With checkRev, a full match that differs in revision is not accepted.
						// The break below still ends this slot's scan, so the slot is left
						// unmatched and becomes excess.
						if (checkRev)
						{
							if (rev1.equals(rev2))
							{
								slotDetail.setOrderValue(orderValue);
								orderValue++;
								current.add(slotDetail);
								slotDetail.setVerified(true);
								compDetail.setVerified(true);
								bSlotOkay = true;
							}
						}
						else
						{
							slotDetail.setOrderValue(orderValue);
							orderValue++;
							current.add(slotDetail);
							slotDetail.setVerified(true);
							compDetail.setVerified(true);
							bSlotOkay = true;
						}
						
						if(bSlotOkay)
						{
							// A matched slot whose first designator is "*" records "item,rev" (for
							// example "PART1,A"), so that other unmatched components with the same
							// item and revision are not reported as missing.
							String tempRefDes = (String) refDes1.get(0);
							if( tempRefDes.equals("*") )
							{
								duplicateComponents.add(item2+","+rev2);
							}
						}
						break;
					}
					else if (item1.equals(item2)
							&& equalsListValues(refDes1, refDes2) 
							&& !equalsListValues(location1,location2))
					{
						// Same item and designators but different locations counts as a conflict.
						// Without checkRev it applies whatever the revisions are; with checkRev it
						// needs equal revisions, and if they differ, scanning continues with the
						// next component.
						if(!checkRev)
						{
							slotDetail.setOrderValue(orderValue);
							orderValue++;
							conflict.add(slotDetail);
							slotDetail.setVerified(true);
							
							compDetail.setOrderValue(orderValue);
							orderValue++;
							
							//If not checking rev then
							//clear the component rev
							//since bom does not need to match slot rev.
							if( !checkRev ){
								// The revision is blanked on a component reported as missing,
								// since without checkRev the slot revision is not meant to match
								// the bill-of-materials one.
								compDetail.setRevision("");
							}
							
							missing.add(compDetail);
							compDetail.setVerified(true);
							break;
						}
						else if (rev1.equals(rev2))
						{
							slotDetail.setOrderValue(orderValue);
							orderValue++;
							conflict.add(slotDetail);
							slotDetail.setVerified(true);
							
							compDetail.setOrderValue(orderValue);
							orderValue++;
							missing.add(compDetail);		
							compDetail.setVerified(true);
							break;
						}						
					}					
				}
			}
		}
		
		// Slots still unflagged after matching had no counterpart and are reported as excess.
		for (int x=0; x < slotDetails.size(); x++)
		{
			SlotDetail slotDetail = (SlotDetail) slotDetails.get(x);
			if(!slotDetail.isVerified())
			{
				slotDetail.setOrderValue(orderValue);
				orderValue++;
				excess.add(slotDetail);
			}
		}
		
		// Unflagged components become missing unless their "item,rev" key was claimed by a "*"
		// slot. The key is built before any revision is cleared here, so it compares against the
		// original revision.
		for (int y=0; y < compDetails.size(); y++)
		{
			ComponentDetail compDetail = (ComponentDetail) compDetails.get(y);
			if( !compDetail.isVerified() )
			{
				String itemAndRev = compDetail.getItem()+","+compDetail.getRevision();
				boolean bFound = false;
				for( int z=0; z<duplicateComponents.size(); z++ )
				{
					String tempItemAndRev = (String) duplicateComponents.get(z);
					if( itemAndRev.equals(tempItemAndRev) ){
						bFound = true;
						break;
					}
				}
				
				if( !bFound )
				{
					compDetail.setOrderValue(orderValue);
					orderValue++;
					
					//If not checking rev then
					//clear the component rev
					//since bom does not need to match slot rev.
					if( !checkRev ){
						compDetail.setRevision("");
					}
					
					missing.add(compDetail);
				}
			}
		}

		//Reset verified status before grouping
		changeSlotVerified(current);
		changeSlotVerified(excess);
		changeSlotVerified(conflict);
		
		changeCompVerified(missing);

		// groupSlots treats a set flag as already grouped, which is why the flags left by matching
		// were cleared above. Missing holds ComponentDetail objects and is not grouped.
		current = groupSlots(current);
		excess = groupSlots(excess);
		conflict = groupSlots(conflict);
		
		Data slotDetailData = new Data();
		// Each call appends its rows after the existing ones, so the order of these calls does not
		// matter; the sort below decides the final order.
		buildSlotDetailData(slotDetailData, current, "R");
		buildSlotDetailData(slotDetailData, conflict, "C");
		buildSlotDetailData(slotDetailData, excess, "E");
		buildSlotDetailData(slotDetailData, missing, "M");
		
		// Rows are sorted by ORDER using the locale context type of the current user's text
		// service.
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");
		LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
		slotDetailData.sort("ORDER",contextType);

		return slotDetailData;
	}
	
	public static Data verifySlotsWithResourceSlots(List slotDetails, List resourceSlots)
	{
		// Pairs tool slots with slots configured on the resource, first by slot name and then by
		// item, revision, designators and locations, and classifies them as current, conflict,
		// excess or missing in the same way as the component check.
		List duplicateSlots = new ArrayList();
		List current = new ArrayList();
		List conflict = new ArrayList();
		List missing = new ArrayList();
		List excess = new ArrayList();
		int orderValue = 1;
		
		for( int i=0; i < slotDetails.size(); i++ )
		{
			//resource slot-tool slot
			SlotDetail slotDetail = (SlotDetail) slotDetails.get(i);
			String slot1 = slotDetail.getSlot();
			String item1 = slotDetail.getItem();
			String rev1 = slotDetail.getRevision();
			List refDes1 = slotDetail.getRef_Des();
			List location1 = slotDetail.getLocations();
			
			for( int j=0; j < resourceSlots.size(); j++ )
			{
				//Slot configured to the resource
				SlotDetail resSlotDetail = (SlotDetail) resourceSlots.get(j);
				String slot2 = resSlotDetail.getSlot();
				String item2 = resSlotDetail.getItem();
				String rev2 = resSlotDetail.getRevision();
				List refDes2 = resSlotDetail.getRef_Des();
				List location2 = resSlotDetail.getLocations();
				
				if( !slotDetail.isVerified() &&
					!resSlotDetail.isVerified() )
				{
					// A full match is tested first, so the partial-match branches below only see
					// pairs that differ somewhere.
					if( slot1.equals(slot2) &&
						item1.equals(item2) &&
						rev1.equals(rev2) &&
						equalsListValues(refDes1, refDes2) &&
						equalsListValues(location1, location2) )
					{
						//slot-resslot OK + tool slot check OK
						slotDetail.setOrderValue(orderValue);
						orderValue++;
						current.add(slotDetail);
						
						//Flag both slots as verified
						slotDetail.setVerified(true);
						resSlotDetail.setVerified(true);
						
						//Now check if the tool slot has *
						//If yes then other slots cant use this slot
						//There fore need to flag those slots as duplicate.
						//And mark them as missing.
						String tempRefDes = (String) refDes1.get(0);
						// A matched tool slot whose first designator is "*" records the slot name,
						// so that other unmatched resource slots with that name are not reported
						// as missing.
						if( tempRefDes.equals("*") )
						{
							duplicateSlots.add(slot2);
						}
						break;
					}
					else if( slot1.equals(slot2) &&
							 (!item1.equals(item2) || !rev1.equals(rev2)) )
					{
						//the 2 slots match but not the item and rev
						//in the tool slot
						//incompatible slot that needs to move to tool
						//bring in the slot to the tool
						slotDetail.setOrderValue(orderValue);
						orderValue++;
						// The same slot name holding a different item or revision puts the tool
						// slot in conflict and the resource slot in missing.
						conflict.add(slotDetail);
						slotDetail.setVerified(true); //slot is used
						
						//move slot from res slot list to missing
						resSlotDetail.setOrderValue(orderValue);
						orderValue++;
						missing.add(resSlotDetail);
						resSlotDetail.setVerified(true); //used by tool so set to verified.
						break;
					}
					else if( slot1.equals(slot2) &&
							 item1.equals(item2) &&
							 rev1.equals(rev2) &&
							 equalsListValues(refDes1, refDes2) &&
							 !equalsListValues(location1, location2))
					{
						//the 2 slots match but not the locations
						//behaves the same as matching but different item and rev
						slotDetail.setOrderValue(orderValue);
						orderValue++;
						// Reached only when slot, item, revision and designators agree and only
						// the locations differ. When the designators differ, no branch applies and
						// the scan moves on to the next resource slot.
						conflict.add(slotDetail);
						slotDetail.setVerified(true);
						
						resSlotDetail.setOrderValue(orderValue);
						orderValue++;
						missing.add(resSlotDetail);
						resSlotDetail.setVerified(true);
						break;
					}
				}
			}
		}
		
		for( int x=0; x < slotDetails.size(); x++ )
		{
			SlotDetail slotDetail = (SlotDetail) slotDetails.get(x);
			if( !slotDetail.isVerified() )
			{
				//This slot is excess, was not matched to any of the resslots
				slotDetail.setOrderValue(orderValue);
				orderValue++;
				excess.add(slotDetail);
			}
		}
		
		for( int y=0; y < resourceSlots.size(); y++ )
		{
			SlotDetail slotDetail = (SlotDetail) resourceSlots.get(y);
			if( !slotDetail.isVerified() )
			{
				// Unflagged resource slots are reported missing unless their name was claimed by a
				// "*" tool slot.
				String slot = slotDetail.getSlot();
				boolean bFound = false;
				for( int z=0; z<duplicateSlots.size(); z++ )
				{
					String tempSlot = (String) duplicateSlots.get(z);
					if( slot.equals(tempSlot) ){
						bFound = true;
						break;
					}
				}
				
				if( !bFound )
				{
					slotDetail.setOrderValue(orderValue);
					orderValue++;
					missing.add(slotDetail);
				}
			}
		}

		//Reset verified status before grouping
		changeSlotVerified(current);
		changeSlotVerified(excess);
		changeSlotVerified(conflict);
		changeSlotVerified(missing);

		current = groupSlots(current);
		excess = groupSlots(excess);
		conflict = groupSlots(conflict);
		// Here missing holds SlotDetail objects, so it is cleared and grouped like the other three
		// lists.
		missing = groupSlots(missing);
		
		Data slotDetailData = new Data();
		// Uses the SlotDetail-only builder, because every list here, missing included, holds
		// slots.
		buildSlotDetailDataForVerifySlots(slotDetailData, current, "R");
		buildSlotDetailDataForVerifySlots(slotDetailData, conflict, "C");
		buildSlotDetailDataForVerifySlots(slotDetailData, excess, "E");
		buildSlotDetailDataForVerifySlots(slotDetailData, missing, "M");
		
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");
		LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
		slotDetailData.sort("ORDER",contextType);

		return slotDetailData;
	}
	
	public static Data buildDataFromDelimitedString(String delimitedValue, String delimiter, String buildKey){
		// Splits delimitedValue into rows under buildKey. A null, empty or delimiter-only value
		// yields an empty Data, and a multi-character delimiter is treated by StringTokenizer as a
		// set of single-character delimiters.
		Data returnData = new Data();
		
		if( delimitedValue != null && !delimitedValue.equals("") )
		{
			
			StringTokenizer st = new StringTokenizer(delimitedValue, delimiter);
			int count = st.countTokens();
			String tokenValue = "";
			
			// A single token is stored as a scalar, cut at the first delimiter: "A," gives "A".
			if( count == 1 ){
				tokenValue = Helper.checkAndRemoveSubstrFromEnd(delimitedValue, delimiter);
				returnData.put(buildKey, tokenValue);
			}
			
			// Several tokens are stored as indexed rows: "A,B,C" gives rows 0, 1 and 2 holding A,
			// B and C.
			if( count > 1 ){
				int index = 0;
				while (st.hasMoreElements()) 
				{
					tokenValue = (String) st.nextElement();
					tokenValue = Helper.checkAndRemoveSubstrFromEnd(tokenValue, delimiter);
					returnData.put(buildKey, tokenValue, index);
					index++;
				}
			}
		}
		
		return returnData;
	}
	
	public static Data buildDataFromCommaDelimitedString(String delimitedValue, String buildKey){
		
		return buildDataFromDelimitedString(delimitedValue, ",", buildKey);
	}
	
	private static boolean equalsListValues(List list1, List list2)
	{
		// Compares two designator or location lists without regard to order. Equal sizes pass when
		// every value of list1 appears in list2, and two empty lists pass. Only "*" in list1, not
		// in list2, acts as a wildcard: [*] against [R1,R2] is true, while [R1,R2] against [*] is
		// false.
		boolean bReturn = false;
		
		int size1 = list1.size();
		int size2 = list2.size();
		if( size1 == size2 ) {
			if( size1 == 0 ) { //both lists len of zero
				bReturn = true;				
			}
			else {
				bReturn = true;
				// The loop exits on the first list1 value missing from list2, so [R1,*] against
				// [R1,R9] is true, but [R8,*] against [R1,R9] is false before "*" is reached.
				for( int i = 0; i < size1; i++ ){
					String value1 = (String)list1.get(i);
					if( value1.equals("*") ) //tool that has any refdes *
					{
						return true; //is able to use all slots
					}
					boolean bFound = false;
					for( int j = 0; j < size1; j++ ){
						String value2 = (String)list2.get(j);
						if( value1.equals(value2) ){
							bFound = true;
							break;		
						}
					}
					if( !bFound ){
						bReturn = false;
						break;
					}
				}
			}
		}
		else{
			// With unequal sizes, only a "*" anywhere in list1 makes the lists count as equal.
			for( int i = 0; i < size1; i++ ){
				String value1 = (String)list1.get(i);
				if( value1.equals("*") ) //tool that has any refdes *
				{
					return true; //is able to use all slots
				}
			}
			bReturn = false;
		}
		
		return bReturn;
	}
	
	private static void buildSlotDetailData(Data data, List list, String state)
	{
		// Appends one row per entry with its state code. For "R", "C" and "E" the list must hold
		// SlotDetail objects, for "M" it must hold ComponentDetail objects, and any other state
		// adds nothing.
		if( state.equals("R") ||
				state.equals("C") ||
				state.equals("E") )
		{
			for( int i=0; i<list.size(); i++ )
			{
				// Using the current row count as the index appends after rows already written by
				// earlier calls.
				int dataCurrentSize = data.size();
				SlotDetail sd = (SlotDetail)list.get(i);
				data.put("ORDER", Integer.valueOf(sd.getOrderValue()), dataCurrentSize);
				data.put("SEQUENCE", sd.getSequence(), dataCurrentSize);
				data.put("SLOT", sd.getSlot(), dataCurrentSize);
				data.put("STATE", state, dataCurrentSize);		
				data.put("ITEM", sd.getItem(), dataCurrentSize);
				data.put("REVISION", sd.getRevision(), dataCurrentSize);	
				data.put("MIN_SLOT_QTY_THRESHOLD", sd.getMinQtyThreshold(), dataCurrentSize);
				data.put("MIN_SLOT_QTY_MESSAGE_TYPE", sd.getMinQtyMessageType(), dataCurrentSize);
				data.put("ZERO_QTY_MESSAGE_TYPE", sd.getZeroQtyMessageType(), dataCurrentSize);
				
				List refDesList = sd.getRef_Des();
				// Designators are joined with commas, so [R1,R2] becomes "R1,R2". An empty or null
				// list leaves REF_DES unset in that row.
				if(refDesList != null && refDesList.size() > 0 )
				{
					String sRefDes = "";
					for (int index = 0; index < refDesList.size(); index++)
					{						
						if (index == 0)
							sRefDes = (String)refDesList.get(index);
						else
							sRefDes = sRefDes + "," + refDesList.get(index);
						
					}
					data.put("REF_DES", sRefDes, dataCurrentSize);
				}
				
				List locations = sd.getLocations();
				if(locations != null && locations.size() > 0 )
				{
					String sLocations = "";
					for (int index = 0; index < locations.size(); index++)
					{						
						if (index == 0)
							sLocations = (String)locations.get(index);
						else
							sLocations = sLocations + "," + locations.get(index);
						
					}
					data.put("LOCATION", sLocations, dataCurrentSize);
				}
			}
		}
		if( state.equals("M") )
		{
			for( int i=0; i<list.size(); i++ )
			{
				int dataCurrentSize = data.size();
				ComponentDetail cd = (ComponentDetail)list.get(i);
				data.put("ORDER", Integer.valueOf(cd.getOrderValue()), dataCurrentSize);
				// Missing components have no slot, so sequence, slot, threshold and message types
				// are written as empty strings to keep every row's columns present.
				data.put("SEQUENCE", "", dataCurrentSize); 
				data.put("SLOT", "", dataCurrentSize);
				data.put("STATE", state, dataCurrentSize);		
				data.put("ITEM", cd.getItem(), dataCurrentSize);
				data.put("REVISION", cd.getRevision(), dataCurrentSize);
				data.put("MIN_SLOT_QTY_THRESHOLD", "", dataCurrentSize);
				data.put("MIN_SLOT_QTY_MESSAGE_TYPE", "", dataCurrentSize);
				data.put("ZERO_QTY_MESSAGE_TYPE", "", dataCurrentSize);
				
				List refDesList = cd.getRef_Des();
				if(refDesList != null && refDesList.size() > 0 )
				{
					String sRefDes = "";
					for (int index = 0; index < refDesList.size(); index++)
					{						
						if (index == 0)
							sRefDes = (String)refDesList.get(index);
						else
							sRefDes = sRefDes + "," + refDesList.get(index);
						
					}
					data.put("REF_DES", sRefDes, dataCurrentSize);
				}
				
				List locations = cd.getLocations();
				if(locations != null && locations.size() > 0 )
				{
					String sLocations = "";
					for (int index = 0; index < locations.size(); index++)
					{						
						if (index == 0)
							sLocations = (String)locations.get(index);
						else
							sLocations = sLocations + "," + locations.get(index);
						
					}
					data.put("LOCATION", sLocations, dataCurrentSize);
				}
			}			
		}
	}

	/**
	 * Clears the verified flag on every SlotDetail in the list, so that groupSlots can reuse the
	 * flag as its marker for already grouped slots.
	 */
	private static void changeSlotVerified(List list)
	{
		for( int i=0; i<list.size(); i++ )
		{
			SlotDetail sd = (SlotDetail)list.get(i);
			sd.setVerified(false);
		}
	}
	
	/**
	 * Clears the verified flag on every ComponentDetail in the list.
	 */
	private static void changeCompVerified(List list)
	{
		for( int i=0; i<list.size(); i++ )
		{
			ComponentDetail cd = (ComponentDetail)list.get(i);
			cd.setVerified(false);
		}
	}
	
	/**
	 * Collects the locations of row i. A non-empty scalar LOCATION is used on its own, otherwise
	 * each nested SLOT_LOCATION row is used. Values are trimmed, blanks are dropped, and no "*"
	 * default is added, so the result may be empty.
	 */
	private static List addLocations(Data data, int i) {
		List locationsList = new ArrayList();
		
		String sLocation = (String) data.get("LOCATION", i);
		if(sLocation != null && !sLocation.equals(""))
		{
			String location = (String) data.get("LOCATION", i);
			if (location != null && !location.trim().equals(""))
				locationsList.add(location.trim());
		}
		else
		{
			Data slotLocations = (Data) data.get("SLOT_LOCATION", i);
			if (slotLocations != null) {
				for (int k=0; k < slotLocations.size(); k++) {
					String location = (String) slotLocations.get("LOCATION", k);
					if (location != null && !location.trim().equals(""))
						locationsList.add(location.trim());
				}
			}
		}
		return locationsList;
	}
	
	public static String delimitDataValues(Data inData, String dataKey, String delimiter)
	{
		// Joins dataKey across all rows with the delimiter, for example rows R1 and R2 with ","
		// give "R1,R2". Null or empty Data gives "".
		String retStr = "";
		if(inData != null && inData.size() >= 1)
		{
			for(int i = 0;i<inData.size();i++)
			{
				if(i == 0)
					retStr = (String)inData.get(dataKey, i);
				else
					retStr += (delimiter + inData.get(dataKey, i));
			}
		}
		else
		{
			retStr = "";
		}
		
		return retStr;
	}
	
	public static String commaDelimitRefDes(Data refDes)
	{
		// Turns rows of REF_DES into a single comma-separated string, the form that
		// buildDataFromCommaDelimitedString splits back into rows.
		return Helper.delimitDataValues(refDes, "REF_DES", ",");
	}
	
	public static String commaDelimitLocations(Data locations)
	{
		// Turns rows of LOCATION into a single comma-separated string, in the same way as
		// commaDelimitRefDes.
		return Helper.delimitDataValues(locations, "LOCATION", ",");
	}

	private static void buildSlotDetailDataForVerifySlots(Data data, List list, String state)
	{
			// Same row layout as the slot branch of buildSlotDetailData, but it accepts any state
			// code and expects only SlotDetail entries.
			for( int i=0; i<list.size(); i++ )
			{
				int dataCurrentSize = data.size();
				SlotDetail sd = (SlotDetail)list.get(i);
				data.put("ORDER", Integer.valueOf(sd.getOrderValue()), dataCurrentSize);
				data.put("SEQUENCE", sd.getSequence(), dataCurrentSize);
				data.put("SLOT", sd.getSlot(), dataCurrentSize);
				data.put("STATE", state, dataCurrentSize);		
				data.put("ITEM", sd.getItem(), dataCurrentSize);
				data.put("REVISION", sd.getRevision(), dataCurrentSize);	
				data.put("MIN_SLOT_QTY_THRESHOLD", sd.getMinQtyThreshold(), dataCurrentSize);
				data.put("MIN_SLOT_QTY_MESSAGE_TYPE", sd.getMinQtyMessageType(), dataCurrentSize);
				data.put("ZERO_QTY_MESSAGE_TYPE", sd.getZeroQtyMessageType(), dataCurrentSize);
				
				List refDesList = sd.getRef_Des();
				if(refDesList != null && refDesList.size() > 0 )
				{
					String sRefDes = "";
					for (int index = 0; index < refDesList.size(); index++)
					{						
						if (index == 0)
							sRefDes = (String)refDesList.get(index);
						else
							sRefDes = sRefDes + "," + refDesList.get(index);
						
					}
					data.put("REF_DES", sRefDes, dataCurrentSize);
				}
				
				List locations = sd.getLocations();
				if(locations != null && locations.size() > 0 )
				{
					String sLocations = "";
					for (int index = 0; index < locations.size(); index++)
					{						
						if (index == 0)
							sLocations = (String)locations.get(index);
						else
							sLocations = sLocations + "," + locations.get(index);
						
					}
					data.put("LOCATION", sLocations, dataCurrentSize);
				}
			}
	}
}
