/*
 * Provides web service operations for bills of material over the BOMBO business object: find,
 * create, change, delete, and an upsert that chooses between create and change. Each operation
 * maps the web service object to a Data record, calls the business object obtained from
 * ServiceLocator, and rethrows BasicBOBeanException as BusinessException. Every public method logs
 * entry and exit, passing the BOM name and revision as the entry parameter. The upsert relies on
 * the lookup returning null when no BOM matches.
 */
package com.sap.me.productdefinition.wsimpl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.productdefinition.BOMBOInterface;
import com.sap.me.productdefinition.BOMServiceInterface;
import com.sap.me.ws.adapter.BasicBOBeanExceptionAdapter;
import com.sap.xi.me.BOM;
import com.sap.xi.me.BOMIn;
import com.sap.xi.me.BOMRef;

import java.util.logging.Logger;

public class BOMServiceHandler implements BOMServiceInterface
{
      public static final String _classRevision_ = "$Revision$";
   
   /**
    * Logger.entering and exiting write at FINER, so these records appear only when this logger's
    * level allows FINER.
    */
   protected static final Logger log = Logger.getLogger(BOMServiceHandler.class.getName());

   /**
    * Reads the BOM through the business object's export and maps the result with the BOM-specific
    * mapper. Returns null when the export yields no record.
    */
   @Override
   public BOM findBOMByBasicData( BOMRef bomRef )
                               throws BusinessException {
      
      log.entering("com.sap.me.productdefinition.wsimpl.BOMServiceHandler","findBOMByBasicData",(bomRef != null) ? bomRef.getBom() + "/" + bomRef.getRevision() : "null");

      ClassMapper bomRefMapper = com.sap.me.frame.mapping.data.MapperFactory.instance().getMapper(BOMRef.class, "WebServiceGenericClassMapper");
      Data in = bomRefMapper.mapVOToData(bomRef);      	        

		// Revision is empty, so pull the current Revision
		if (in.get("REVISION") == null) {
			// A reference that names a revision is read as given, and this flag is not set.
			in.put("CURRENT_REVISION", "true");
		}

      BOMBOInterface bomBO = (BOMBOInterface)ServiceLocator.getService("BOMBO");

		Data out = null;
      try {
         out = bomBO.DXExport(in, null);
      } catch (BasicBOBeanException ex) {
         throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
      }

      BOM bom = null;
      if (out != null) {
         ClassMapper bomMapper = com.sap.me.frame.mapping.data.MapperFactory.instance().getMapper(BOM.class, "BOMMapper");
         bom = (BOM)bomMapper.mapDataToVO(out);
      }

      // Reached only on a normal return, so no exit record is written when an exception is thrown;
      // the other methods behave the same way.
      log.exiting("com.sap.me.productdefinition.wsimpl.BOMServiceHandler","findBOMByBasicData");

      return bom;
   }


   /**
    * Maps the request with the generic mapper and passes it to the business object's import
    * update; the BOM is expected to exist already.
    */
   @Override
   public void changeBOM( BOMIn bom )
                       throws BusinessException {

      log.entering("com.sap.me.productdefinition.wsimpl.BOMServiceHandler","changeBOM",(bom != null) ? bom.getBom() + "/" + bom.getRevision() : "null");

      ClassMapper bomMapper = com.sap.me.frame.mapping.data.MapperFactory.instance().getMapper(BOMIn.class, "WebServiceGenericClassMapper");
      Data in = bomMapper.mapVOToData(bom);      	        

      BOMBOInterface bomBO = (BOMBOInterface)ServiceLocator.getService("BOMBO");

      try {
         bomBO.DXImportUpdate(in, null, true);
      } catch (BasicBOBeanException ex) {
         throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
      }

      log.exiting("com.sap.me.productdefinition.wsimpl.BOMServiceHandler","changeBOM");

   }

   /**
    * Builds a lookup reference from the name, revision, site and BOM type, and returns "CREATE" or
    * "UPDATE" to tell the caller which path ran. With no revision in the request, the lookup asks
    * for the current revision, so an existing current BOM sends the request to changeBOM.
    */
   @Override
   public String updateBOM( BOMIn bom )
                       throws BusinessException {

      log.entering("com.sap.me.productdefinition.wsimpl.BOMServiceHandler","updateBOM",(bom != null) ? bom.getBom() + "/" + bom.getRevision() : "null");
      
       BOMRef bomRef = new BOMRef();
       bomRef.setBom(bom.getBom());
       bomRef.setRevision(bom.getRevision());
       bomRef.setSiteRef(bom.getSiteRef());
       bomRef.setBomType(bom.getBomType());
       
      BOM existedBOM = findBOMByBasicData( bomRef );
      // A lookup error propagates as BusinessException, so neither create nor change runs.
      if ( existedBOM == null ) {
      	createBOM(bom);
         log.exiting("com.sap.me.productdefinition.wsimpl.BOMServiceHandler","updateBOM");
          return "CREATE";
      } else {
        changeBOM( bom );
        log.exiting("com.sap.me.productdefinition.wsimpl.BOMServiceHandler","updateBOM");
        return "UPDATE";
     }
  }

   /**
    * Maps the request with the generic mapper and passes it to the business object's import
    * create.
    */
   @Override
   public void createBOM( BOMIn bom )
                       throws BusinessException {

      log.entering("com.sap.me.productdefinition.wsimpl.BOMServiceHandler","createBOM",(bom != null) ? bom.getBom() + "/" + bom.getRevision() : "null");

      ClassMapper bomMapper = com.sap.me.frame.mapping.data.MapperFactory.instance().getMapper(BOMIn.class, "WebServiceGenericClassMapper");
      Data in = bomMapper.mapVOToData(bom);      	        

      BOMBOInterface bomBO = (BOMBOInterface)ServiceLocator.getService("BOMBO");
      
      try {
         bomBO.DXImportCreate(in, null, true);
      } catch (BasicBOBeanException ex) {
         throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
      }

      log.exiting("com.sap.me.productdefinition.wsimpl.BOMServiceHandler","createBOM");

   }

  /**
   * Deletes by reference alone. Unlike the lookup, it adds no CURRENT_REVISION flag when the
   * revision is missing.
   */
  public void deleteBOM(BOMRef bomRef) throws BusinessException {
        
      log.entering("com.sap.me.productdefinition.wsimpl.BOMServiceHandler","deleteBOM",(bomRef != null) ? bomRef.getBom() + "/" + bomRef.getRevision() : "null");

      ClassMapper bomMapper = com.sap.me.frame.mapping.data.MapperFactory.instance().getMapper(BOMRef.class, "WebServiceGenericClassMapper");
      Data in = bomMapper.mapVOToData(bomRef);      	        

      BOMBOInterface bomBO = (BOMBOInterface)ServiceLocator.getService("BOMBO");
      
     try {
         bomBO.DXDelete(in, null, true);
      } catch (BasicBOBeanException ex) {
         throw BasicBOBeanExceptionAdapter.toBusinessException(ex);
      }
        
      log.exiting("com.sap.me.productdefinition.wsimpl.BOMServiceHandler","deleteBOM");

   }

}
