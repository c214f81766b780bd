/*
 * Maps demand hook DTOs to Data and registers property mappers for handle references, date-times,
 * contextGBO and the additional-info list. If the result has an ADDITIONAL_INFO_LIST, the list
 * rows are laid out as rows of a new Data. The original first row, with its list cleared, is
 * inserted at the top, the fields of the row below it are copied in by name, and that row is
 * removed.
 */
package com.sap.me.demand.impl.mapper;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.impl.BoHandleReferencePropertyMapper;
import com.sap.me.common.impl.ContextGBOListPropertyMapper;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.DateTimePropertyMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Enumeration;

public class DemandHookDataMapper extends GenericClassMapper
{

   /**
    * Constructor for the DemandHookDataMapper.
    */
   public DemandHookDataMapper()
   {
      super();
      registerClassPrivatePM(BoHandleReference.class, new BoHandleReferencePropertyMapper());
      registerClassPrivatePM(DateTimeInterface.class, new DateTimePropertyMapper());
      // These two mappers are registered by property name, not by type, so they apply only to the
      // contextGBO and additionalInfoList properties.
      registerClassPrivatePM("contextGBO", new ContextGBOListPropertyMapper());
      registerClassPrivatePM("additionalInfoList", new AdditionalInfoListPropertyMapper());
   }

   /* (non-Javadoc)
    * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapVOToData(java.lang.Object)
    */
   @Override
   public Data mapVOToData(Object vo) throws MappingException
   {
      Data data = super.mapVOToData(vo);
      Data dat = (Data) data.get("ADDITIONAL_INFO_LIST");
      if (dat == null)
         return data;
      Data data2 = new Data();
      Data firstRow = data.extractRow(0);
      // The list is cleared in the copied first row so the nested list is not carried along.
      firstRow.put("ADDITIONAL_INFO_LIST", null, 0);

        //add the first rows 
        for (int i=0; i< dat.size(); i++) {
            data2.addRowFrom(0, dat.extractRow(i));   
        }
        //inserting the first row  
        data2.insertRowFrom(0, firstRow, 0);
        //extracting the second row and put it value from the original first row 
        Data temp = data2.extractRow(1);

        Enumeration enumNames  = temp.getElementNames(0);

        while(enumNames.hasMoreElements()) 
        {
            String name = (String)enumNames.nextElement();
            // Each field of row 1, the first list row, is written into data2 by name, without a
            // row index.
            data2.put(name, temp.get(name));
        }
        //remove duplicate second row
        data2.removeRow(1);
        // A three-row list gives four rows after the insert and three after row 1 is removed.
        return data2;
   }
}
