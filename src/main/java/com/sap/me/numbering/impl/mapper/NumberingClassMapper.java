/*
 * Converts between numbering value objects and the flat, row-based Data records used for storage,
 * in both directions. The constructor binds each VO property name to a dedicated property mapper,
 * and the base class drives those mappers per property. The mappers translate single-letter domain
 * codes to API enums, collect ID and reference rows into string lists, turn sequence numbers into
 * BigDecimal, and gather unknown fields into custom name/value pairs. After mapping to Data,
 * mapVOToDataExtension adds the site and, for generate requests, the user. It then copies row 0's
 * fields into rows that hold only an ID, so each ID row becomes a complete record.
 */
package com.sap.me.numbering.impl.mapper;

import com.sap.me.common.NameValueObject;
import com.sap.me.common.domain.Reset;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.GBODomainPropertyMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.numbering.GenerateNextNumberRequest;
import com.sap.me.numbering.NextNumberTypeEnum;
import com.sap.me.numbering.ResetEnum;
import com.sap.me.numbering.domain.NextNumberType;
import com.zaltero.frame.service.PropertySetterHelper;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NumberingClassMapper
        extends GenericClassMapper 
{
    private static final String _classRevision_ = "$Revision$";

    /**
     * Each registration binds a VO property name to its mapper; properties not listed here are
     * left to the base class. Several properties share the same mapper logic but get separate
     * instances, and each instance reads its key from the PropertyDescriptor it is given.
     */
    public NumberingClassMapper() 
    {
        registerClassPrivatePM("reset", new ResetPropertyMapper());
        registerClassPrivatePM("nextNumberContext", new ContextPropertyMapper(false));
        registerClassPrivatePM("nextNumberType", new NextNumberTypePropertyMapper());
        registerClassPrivatePM("idType", new IdTypePropertyMapper());
        registerClassPrivatePM("customFields", new GenerateCustomPropertyMapper());
        registerClassPrivatePM("id", new NumberIDPropertyMapper());
        registerClassPrivatePM("sequenceBase", new SequenceBasePropertyMapper());
        registerClassPrivatePM("incrementBy", new IncrementByPropertyMapper());
        registerClassPrivatePM("minSequence", new MinSeqPropertyMapper());
        registerClassPrivatePM("maxSequence", new MaxSeqPropertyMapper());
        registerClassPrivatePM("sequenceLength", new SeqLengthPropertyMapper());
        registerClassPrivatePM("currentSequence", new CurrentSeqPropertyMapper());
        registerClassPrivatePM("warningThreshold", new WarnThresholdPropertyMapper());
        registerClassPrivatePM("value", new SimpleTypePropertyMapper());
        registerClassPrivatePM("nextNumberRefList", new NumberRefListPropertyMapper());
    }

    /**
     * Extension to mapVOToData
     * @param resultVO - VO that is being mapped 
     * @param data - the Data that is the result of the mapping
     * @return - the data after mapping from the VO
     */
	protected Data mapVOToDataExtension(Object resultVO, Data data) 
    {
			// SITE is written without a row index, so it joins the other single-valued fields
			// rather than any one ID row.
			data.put("SITE", CommonMethods.getSite());

		// Generate requests also carry the current user
		if (resultVO.getClass().equals(GenerateNextNumberRequest.class))
			data.put("USER_BO", CommonMethods.getUserRef());

        // Rows holding only an ID get the remaining fields of the first row
		for (int row = 1; row < data.size(); row++) {
			Enumeration keyEnum = data.getElementNames(row);
			String key = (String) keyEnum.nextElement();
			// Example: ids [A, B, C] give ID in rows 0, 1 and 2, with SITE, NEXT_NUMBER_TYPE and
			// the like only in row 0. Rows 1 and 2 pass this test and receive copies of those
			// fields.
			if ((key.equals("ID") == true)  && (keyEnum.hasMoreElements() == false)) {
				Enumeration firstRowEnum = data.getElementNames(0);
				while (firstRowEnum.hasMoreElements()) {
		            key = (String)firstRowEnum.nextElement();
		            // Row 0's ID is skipped so the row keeps its own ID value and does not take
		            // row 0's.
		            if (key.equals("ID") != true) {
		            	data.put(key, data.get(key,0), row);
		            }
		        }
			}
	    }

        return data;
    }
	

    
    /*
     * Map to/from the custom_fields structure to a List, which is how the DTO defines it.
     * The custom fields are optional and are few, if returned use them, otherwise don't.
     */
    private static class GenerateCustomPropertyMapper
            extends CollectionPropertyMapper
    {
    	/**
    	 * A VO property is set only when at least one unknown field is found; otherwise it keeps
    	 * whatever value it had.
    	 */
    	@Override
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
                throws MappingException {
            
            Data customFields = new Data();
            boolean foundSome = false;
            
			if (originalData == null) {
				return;
			}
            
            // need to find any fields that were returned that are NOT one of the standard/associated
            // fields, so anything that is NOT a property in the current VO
            PropertySetterHelper helper = PropertySetterHelper.createPropertySetterHelper(resultVO.getClass());
            Set<String> propertyNames = helper.getPropertyNames();
            Set<String> propertyDataKeys = new HashSet<String>();
            for (String propName : propertyNames) {
                propertyDataKeys.add(this.getDataKey(propName));
            }
            
            int count = 0;
            // Only row 0's element names are scanned, so custom fields are taken from the first
            // row alone.
            Enumeration names = originalData.getElementNames(0);
            while (names.hasMoreElements()) {
                String fieldName = (String)names.nextElement();
                // Example: if row 0 holds ID, SITE and COLOR, and only ID and SITE are the keys of
                // VO properties, COLOR becomes row 0 of customFields as NAME=COLOR with its value.
                // The count index then moves to 1.
                if (!propertyDataKeys.contains(fieldName)) {
                    //found a custom one, add it for now
                    customFields.put("NAME", fieldName, count);
                    customFields.put("VALUE", originalData.get(fieldName), count);
                    count++;
                    foundSome = true;
                }
            }
            if (foundSome) {
                //have some fields, set them on the VO through the Collection method and make it look
                //like the custom fields were returned (since the mapping for collection is pretty generic)
                Data topData = new Data("CUSTOM_FIELDS", customFields);
                super.mapToVO(pd, topData, resultVO);
            }
        }
        
        /**
         * This reverses the nesting used by mapToVO: each pair becomes its own top-level field
         * named by the pair's name, not a row of a CUSTOM_FIELDS collection.
         */
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
                throws MappingException {
            
            if (value == null) {
                return;
            }
            
            // The value must be a List of NameValueObject; any other element type fails on the
            // cast.
            List valueList = (List)value;
            for (int count = 0; count < valueList.size(); count++) {
                NameValueObject oneRow = (NameValueObject)valueList.get(count);
                resultData.put(oneRow.getName(), oneRow.getValue());
            }
        }

    }
    
    /**
     * Map between the two reset enums
     */
    private static class ResetPropertyMapper 
            extends SimpleTypePropertyMapper 
    {
        /**
         * If the field is absent, null is still set on the VO, which clears any earlier reset
         * value.
         */
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
        throws MappingException {
		
			if (originalData == null) {
                return;
            }
            ResetEnum resetDTO = null;
            if (null != originalData.get(getDataKey(pd))) {
                // Enum.valueOf needs the stored string to match a Reset constant name exactly; any
                // other string throws IllegalArgumentException.
                Reset resetOrig = Reset.valueOf((String)originalData.get(getDataKey(pd)));
                switch (resetOrig) {
                  case N : resetDTO = ResetEnum.NEVER; break;
                  case A : resetDTO = ResetEnum.ALWAYS; break;
                  case D : resetDTO = ResetEnum.DAILY; break;
                  case M : resetDTO = ResetEnum.MONTHLY; break;
                  case W : resetDTO = ResetEnum.WEEKLY; break;
                  case Y : resetDTO = ResetEnum.YEARLY; break;
                  case E : resetDTO = ResetEnum.WEEKLY_SUNDAY; break;
                  case F : resetDTO = ResetEnum.WEEKLY_MONDAY; break;
                  case G : resetDTO = ResetEnum.WEEKLY_TUESDAY; break;
                  case H : resetDTO = ResetEnum.WEEKLY_WEDNESDAY; break;
                  case I : resetDTO = ResetEnum.WEEKLY_THURSDAY; break;
                  case J : resetDTO = ResetEnum.WEEKLY_FRIDAY; break;
                  case K : resetDTO = ResetEnum.WEEKLY_SATURDAY; break;
                  // Any Reset constant not listed above maps to NEVER.
                  default : resetDTO = ResetEnum.NEVER; break;
                }
            }
            
            this.setPropertyValue(pd, resetDTO, resultVO);
        }
        
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
        throws MappingException {
			
			if (value == null) {
                return;
            }
            
            ResetEnum resetDTO = (ResetEnum)value;
			// N is the fallback for any ResetEnum constant not listed in the switch. This switch
			// and the one in mapToVO have to be kept as inverses.
			Reset resultOrig = Reset.N;
			if (null != resetDTO ) {
				switch (resetDTO) {
				   case NEVER : resultOrig = Reset.N; break;
		 		   case ALWAYS : resultOrig = Reset.A; break;
		 		   case DAILY : resultOrig = Reset.D; break;
		 		   case WEEKLY : resultOrig = Reset.W; break;
		 		   case MONTHLY : resultOrig = Reset.M; break;
		 		   case YEARLY : resultOrig = Reset.Y; break;
       		       case WEEKLY_SUNDAY : resultOrig = Reset.E; break;
       		       case WEEKLY_MONDAY : resultOrig = Reset.F; break;
       		       case WEEKLY_TUESDAY : resultOrig = Reset.G; break;
       		       case WEEKLY_WEDNESDAY : resultOrig = Reset.H; break;
       		       case WEEKLY_THURSDAY : resultOrig = Reset.I; break;
       		       case WEEKLY_FRIDAY : resultOrig = Reset.J; break;
       		       case WEEKLY_SATURDAY : resultOrig = Reset.K; break;
		 		}

		 		// The fixed key RESET is used rather than getDataKey(pd), so the output key does
		 		// not depend on the property descriptor.
		 		resultData.put("RESET", resultOrig.toString());
		 	}
        }
    }
    
    /**
     * Map between the Next Number domain type enum and the API enum.
     */
    private static class NextNumberTypePropertyMapper 
            extends SimpleTypePropertyMapper 
    {
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
        throws MappingException {
            
			// Unlike the reset mapper, a missing field returns before setPropertyValue, so the VO
			// property keeps its earlier value.
			if (originalData == null || originalData.get(getDataKey(pd)) == null) {
				return;
			}
            NextNumberTypeEnum typeDTO = mapIDEnumToVO(pd, originalData);
            this.setPropertyValue(pd, typeDTO, resultVO);
        }
        
        /**
         * This is shared with IdTypePropertyMapper, which reads the same codes under its own data
         * key. SFCRELEASE is the result for any domain constant not listed in the switch.
         */
        protected NextNumberTypeEnum mapIDEnumToVO(PropertyDescriptor pd, Data originalData) {
            NextNumberTypeEnum typeDTO = NextNumberTypeEnum.SFCRELEASE;
            
            NextNumberType typeOrig = NextNumberType.fromValue((String)originalData.get(getDataKey(pd)));                
            switch (typeOrig) {
              case C : typeDTO = NextNumberTypeEnum.CONTAINER; break;
              case F : typeDTO = NextNumberTypeEnum.CONFIGDATATRANSFER; break;
              case S : typeDTO = NextNumberTypeEnum.SFCRELEASE; break;
              case M : typeDTO = NextNumberTypeEnum.RMASFCRECEIPT; break;
              case I : typeDTO = NextNumberTypeEnum.INCIDENTNUMBER; break;
              case P : typeDTO = NextNumberTypeEnum.PROCESSLOT; break;
              case H : typeDTO = NextNumberTypeEnum.SHOPORDER; break;
              case R : typeDTO = NextNumberTypeEnum.RMANUMBER; break;
              case N : typeDTO = NextNumberTypeEnum.SFCSERIALIZATION; break;
              case L : typeDTO = NextNumberTypeEnum.SLOTCONFIG; break;
              case O : typeDTO = NextNumberTypeEnum.SOBATCHNUMBER; break;
              case V : typeDTO = NextNumberTypeEnum.INVENTORYRECEIPT; break;
              case U : typeDTO = NextNumberTypeEnum.CUSTOMERORDER; break;
              case E : typeDTO = NextNumberTypeEnum.ECO; break;
              case Y : typeDTO = NextNumberTypeEnum.COMPONENTHOLD; break;
              case T : typeDTO = NextNumberTypeEnum.TESTPLANCONFIG; break;
              case A : typeDTO = NextNumberTypeEnum.NCASSEMBLYNUMBER; break;
              case B : typeDTO = NextNumberTypeEnum.NCBATCHNUMBER; break;
              case D : typeDTO = NextNumberTypeEnum.CNCNUMBER; break;
              case ONE : typeDTO = NextNumberTypeEnum.OTHER_1; break;
              case TWO : typeDTO = NextNumberTypeEnum.OTHER_2; break;
              case THREE : typeDTO = NextNumberTypeEnum.OTHER_3; break;
              case FOUR : typeDTO = NextNumberTypeEnum.OTHER_4; break;
              case Q: typeDTO = NextNumberTypeEnum.ERPINSPECTIONUNITID; break;
              case G: typeDTO = NextNumberTypeEnum.PACKAGINGMATERIALTYPE; break;
            }
            return typeDTO;
        }
                                
        /**
         * The mapping goes VO enum to domain constant, and the domain constant's value() is
         * written under the fixed key NEXT_NUMBER_TYPE.
         */
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
        throws MappingException {
			
			if (value == null) {
                return;
            }
            NextNumberType typeOrig = mapIDEnumToData(value);
            resultData.put("NEXT_NUMBER_TYPE", typeOrig.value());
        }
        
        /**
         * This is the inverse of mapIDEnumToVO, so a new type needs a case in both switches. An
         * unlisted API constant falls back to NextNumberType.S.
         */
        protected NextNumberType mapIDEnumToData(Object value) {
            NextNumberTypeEnum typeDTO = (NextNumberTypeEnum)value;
            
            NextNumberType typeOrig = NextNumberType.S;
            switch (typeDTO) {
              case CONTAINER : typeOrig = NextNumberType.C; break;
              case CONFIGDATATRANSFER : typeOrig = NextNumberType.F; break;
              case SFCRELEASE : typeOrig = NextNumberType.S; break;
              case RMASFCRECEIPT : typeOrig = NextNumberType.M; break;
              case INCIDENTNUMBER : typeOrig = NextNumberType.I; break;
              case PROCESSLOT : typeOrig = NextNumberType.P; break;
              case SHOPORDER : typeOrig = NextNumberType.H; break;
              case RMANUMBER : typeOrig = NextNumberType.R; break;
              case SFCSERIALIZATION : typeOrig = NextNumberType.N; break;
              case SLOTCONFIG : typeOrig = NextNumberType.L; break;
              case SOBATCHNUMBER : typeOrig = NextNumberType.O; break;
              case INVENTORYRECEIPT : typeOrig = NextNumberType.V; break;
              case CUSTOMERORDER : typeOrig = NextNumberType.U; break;
              case ECO : typeOrig = NextNumberType.E; break;
              case COMPONENTHOLD : typeOrig = NextNumberType.Y; break;
              case TESTPLANCONFIG : typeOrig = NextNumberType.T; break;
              case NCASSEMBLYNUMBER : typeOrig = NextNumberType.A; break;
              case NCBATCHNUMBER : typeOrig = NextNumberType.B; break;
              case CNCNUMBER : typeOrig = NextNumberType.D; break;
              case OTHER_1 : typeOrig = NextNumberType.ONE; break;
              case OTHER_2 : typeOrig = NextNumberType.TWO; break;
              case OTHER_3 : typeOrig = NextNumberType.THREE; break;
              case OTHER_4 : typeOrig = NextNumberType.FOUR; break;
              case ERPINSPECTIONUNITID: typeOrig = NextNumberType.Q; break;
              case PACKAGINGMATERIALTYPE: typeOrig = NextNumberType.G; break;
            }
            return typeOrig;
        }
    }
    
    /**
     * Map between the Next Number domain type enum and the API enum for the ID type.
     */
    private static class IdTypePropertyMapper 
            extends NextNumberTypePropertyMapper 
    {
        /**
         * The logic is the same as the parent's; it differs only in the key, which comes from this
         * property's descriptor.
         */
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
        throws MappingException {
			
			if (originalData == null || originalData.get(getDataKey(pd)) == null) {
				return;
			}
            NextNumberTypeEnum typeDTO = mapIDEnumToVO(pd, originalData);
            this.setPropertyValue(pd, typeDTO, resultVO);
        }
                
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
        throws MappingException {
            
			if (value == null) {
                return;
            }
            NextNumberType typeOrig = mapIDEnumToData(value);
            // Type codes for the ID type are written under ID_TYPE instead of NEXT_NUMBER_TYPE,
            // using the same conversion tables.
            resultData.put("ID_TYPE", typeOrig.value());
        }
    }

    
    /**
     * Map up the array of next number references
     */
    private static class NumberRefListPropertyMapper 
            extends SimpleTypePropertyMapper 
    {
        /**
         * Each row of originalData yields one list entry, so the list length equals the row count.
         * A row without NEXT_NUMBER_BO adds a null entry.
         */
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
        throws MappingException {          
            
			if (originalData == null) {
                return;
            }
            ArrayList<String> idList = new ArrayList<String>();
            Iterator it = originalData.iterator();
            while (it.hasNext()) {
                Data row = (Data)it.next();
                idList.add(row.getString("NEXT_NUMBER_BO", null));
            }
        
            this.setPropertyValue(pd, idList, resultVO);
        }
        
        /**
         * The value must be an ArrayList with non-null elements, since each element is cast and
         * then has toString called on it.
         */
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
        throws MappingException {
			
			if (value == null) {
                return;
            }
            ArrayList idList = (ArrayList)value;
            int rowNum = 0;
            Iterator it = idList.iterator();
            while (it.hasNext()) {
                // Entries go to rows 0, 1, 2 in list order, one NEXT_NUMBER_BO per row.
                resultData.put("NEXT_NUMBER_BO", it.next().toString(), rowNum++);
            }
        }
    }
    
    
    /**
     * Map up the array of IDs
     */
    private static class NumberIDPropertyMapper 
        extends SimpleTypePropertyMapper 
    {
        /**
         * Rows map one-to-one to list entries in iteration order. A row without ID contributes
         * null, so positions stay aligned with rows.
         */
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
        throws MappingException {      
            
			if (originalData == null) {
                return;
            }
            ArrayList<String> idList = new ArrayList<String>();
            Iterator it = originalData.iterator();
            while (it.hasNext()) {
                Data row = (Data)it.next();
                idList.add(row.getString("ID", null));
            }
        
            this.setPropertyValue(pd, idList, resultVO);
        }
        
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
        throws MappingException {
			
			if (value == null) {
                return;
            }
            // Each ID goes into its own row, starting at 0. mapVOToDataExtension later fills these
            // rows with the shared fields from row 0.
            ArrayList idList = (ArrayList)value;
            int rowNum = 0;
            Iterator it = idList.iterator();
            while (it.hasNext()) {
                resultData.put("ID", it.next().toString(), rowNum++);
            }
        }
    }
    
    /**
     * This mapper is shared by every numeric sequence property below. Stored values of any type
     * become BigDecimal on the VO and strings in Data, under the key given by each property's
     * descriptor.
     */
    private static class SequenceBasePropertyMapper
            extends SimpleTypePropertyMapper 
    {
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
        throws MappingException {            
            
			// A missing field still results in null being set on the VO, because seqBD stays null.
			if (originalData == null) {
				return;
			}
            Object seqObj = null;
			BigDecimal seqBD = null;
			if( null != originalData.get(getDataKey(pd)) ){
                seqObj = originalData.get(getDataKey(pd));
                // Exact class equality means a BigDecimal subclass also takes the toString path
                // below.
                if (seqObj.getClass().equals(BigDecimal.class) == true) {
                    seqBD = (BigDecimal)seqObj;
                } else {
                    //make a BigDecimal out of it
                    seqBD = new BigDecimal(seqObj.toString());
                }
            }
            
            this.setPropertyValue(pd, seqBD, resultVO);
        }
        
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
        throws MappingException {
						
			if (value == null) {
                return;
            }
            Object seqObj = value;
            String seqStr = null;
            if (seqObj.getClass().equals(String.class) == true) {
                seqStr = (String)seqObj;
            } else {
                // BigDecimal.toString keeps the scale and can use exponent form. For example, new
                // BigDecimal("10.50") is written as "10.50", and a value with negative scale such
                // as 1E+3 is written as "1E+3".
                seqStr = seqObj.toString();
            }
            
            resultData.put(getDataKey(pd), seqStr);
        }
    }
    
    /**
     * The subclasses below add no behavior; each property gets its own type, and its data key
     * still comes from its PropertyDescriptor.
     */
    private static class IncrementByPropertyMapper
            extends SequenceBasePropertyMapper 
    {};
    private static class MinSeqPropertyMapper
            extends SequenceBasePropertyMapper 
    {};
    private static class MaxSeqPropertyMapper
            extends SequenceBasePropertyMapper 
    {};
    private static class SeqLengthPropertyMapper
            extends SequenceBasePropertyMapper 
    {};
    private static class CurrentSeqPropertyMapper
            extends SequenceBasePropertyMapper 
    {};
    private static class WarnThresholdPropertyMapper
            extends SequenceBasePropertyMapper 
    {};

	/**
	 * It passes useHandle through to the base mapper, and the constructor registers it with false
	 * for nextNumberContext.
	 */
	private static class ContextPropertyMapper extends GBODomainPropertyMapper {
		public ContextPropertyMapper(boolean useHandle){
			super(useHandle);
		}

        @Override
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO,Data resultData) throws MappingException {
			if (value == null) {
				return;
			}

			// The base mapping has to store a value under this key first, because the lines below
			// read it back and call getClass on it.
			super.mapToData(pd, value, originalVO, resultData);
			// Store the mapped value as a string
			Object newVal = resultData.get(getDataKey(pd));
			// Any non-string value the base mapper stored is replaced by its toString form under
			// the same key.
			if( !newVal.getClass().equals(String.class) ){
				resultData.put(getDataKey(pd),newVal.toString());
			}

        }

	}

}
