package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * This exception is thrown when an invalid field is entered when buying off production.
 *
 * 
 */
public class InvalidBuyoffException extends BusinessException
{
   private static final long serialVersionUID = 1L;

   private String name;
   private String value;

   /**
    * Default Error Code.
    */
   public static final int ERR_CODE = 12103;

   /**
    * Creates an instance of InvalidBuyoffException class.
    *
    */
   public InvalidBuyoffException() {
      // name and value both stay null.
      super(ERR_CODE);
   }

   /**
    * Creates an instance of InvalidBuyoffException class with the specified name and value.
    *
    * @param name -
    *          the field with the invalid buyoff value
    * @param value -
    *          value of the field that was entered
    */
   public InvalidBuyoffException(final String name, final String value) {
      super(ERR_CODE);
      // Both values are stored exactly as given, with no lookup or validation.
      this.name = name;
      this.value = value;
   }
   
   /**
    * Creates an instance of InvalidBuyoff Exception class with the specified value; the name is the
    * localized buyoff label.
    * 
    * @param value
    *         value of the field that was entered
    */
   public InvalidBuyoffException(final String value) {
      super(ERR_CODE);
      
      // The service is looked up by class-name string, and the cast throws ClassCastException if
      // the service has another type. A null result makes the next line throw NullPointerException
      // while the exception is still being constructed.
      ResourceBundleGlobalizationServiceInterface rbService =
              (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                  .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      
      // The label is resolved once here, so name is fixed at construction and does not follow
      // later locale changes.
      this.name = rbService.getString("BUYOFF_MAINT.buyoff.LABEL"); 
      
      this.value = value;
   }

   /**
    * Returns the name of the field that contains the invalid value as entered in the creation of an entry in the error
    * message box.
    *
    * @return The name of the field in the error message box.
    */
   public String getName() {
      return name;
   }

   /**
    * Sets the name of the field to display in the error message box.
    *
    * @param name
    *         name of the field to be displayed
    */
   public void setName(String name)
   {
      this.name = name;
   }

   /**
    * Returns the invalid value entered in the error message box.
    *
    * @return The value entered in the error message box.
    */
   public String getValue() {
      return value;
   }

   /**
    * Sets the invalid value entered in the error message box.
    *
    * @param value
    *         value to be displayed
    */
   public void setValue(String value)
   {
      this.value = value;
   }

}
