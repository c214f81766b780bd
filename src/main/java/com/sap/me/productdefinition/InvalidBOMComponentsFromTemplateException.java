package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Unsupported BOM/BOM Component Versions Used in Template. 
 */

public class InvalidBOMComponentsFromTemplateException extends BusinessException
{

    /** @exclude Classes constant. */
    private static final String _classRevision_ =
      "$Revision$";

      /** error code */
      private static final int errorCode = 14804;
      /** the Bill Of Material */
      private String bom;
      
      /**
       * Leaves bom null. Use the other constructor when the BOM is known.
       */
      public InvalidBOMComponentsFromTemplateException()
      {
        super(errorCode, InvalidBOMComponentsFromTemplateException.class.getName());
       
      }
      
      
      public InvalidBOMComponentsFromTemplateException(String bom)
      {
        // Both constructors pass the same code and class name and differ only in the stored bom,
        // which setBom can replace later.
        super(errorCode, InvalidBOMComponentsFromTemplateException.class.getName());
        this.bom = bom; 
      }

      /**
       * Getter for bom field.
       * 
       * @return the bom
       */
      public String getBom() {
        return bom;
      }

      /**
       * Setter for BOM.
       * @param bom the bom to set
       */
      public void setBom(String bom) {
        this.bom = bom;
      } 
      
      
}
