package com.sap.me.frame;

import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.Vector;

/**
 * Simple type of exception thrown internally.. very limited in scope.
 */
public class BasicBOBeanException extends Exception
{
  private static final long serialVersionUID = 9164224372426479044L;
  private int error = 0;
  private String details = null;
  private Exception origException = null;
  private Data data = null;
  private ErrorMessage errorMsg = null;
  /**
   * Set while a toString failure or the build of this exception's own trace in getFullMsg is in
   * progress.
   */
  private boolean noToString = false;

  /**
   * BasicBOBeanException constructor.
   * @param error the error integer
   * @param details  given details for the exception
   * @param e  the original exception used to build this new exception
   * @param data  the data structure to include in the details.
   */
  public BasicBOBeanException(int error, String details, Exception e, Data data)
  {
      super(e);
      this.error = error;
      this.details = details;
      origException = e;
      this.data = data;
  }

  /**
   * BasicBOBeanException constructor.
   * @param error the error integer
   * @param details  given details for the exception
   * @param e  the original exception used to build this new exception
   */
  public BasicBOBeanException(int error, String details, Exception e)
  {
      // e is dereferenced, so this constructor needs a non-null exception. The Data passed through
      // this() is null and is replaced by one holding the exception text and the details.
      this(error,details,e,(Data)null);
      data = new Data();
      data.put("Exception",e.toString());
      data.put("Details",details);
  }

  /**
   * BasicBOBeanException constructor.
   * @param error the error integer
   * @param e  the original exception used to build this new exception
   * @param data  the data structure to include in the details.
   */
  public BasicBOBeanException(int error, Exception e, Data data)
  {
      this(error,(String)null,e,data);
  }

  /**
   * BasicBOBeanException constructor.
   * @param error the error integer
   * @param data  the data structure to include in the details.
   */
  public BasicBOBeanException(int error, Data data)
  {
      this(error,(String)null,(Exception)null,data);
  }

  /**
   * BasicBOBeanException constructor.
   * @param error the error integer
   * @param details  given details for the exception
   */
  public BasicBOBeanException(int error, String details)
  {
      this(error,details,(Exception)null,(Data)null);
  }
  
  
  /**
   * BasicBOBeanException constructor.
   * @param msg  the error message to be thrown
   */ 
  public BasicBOBeanException(ErrorMessage msg)
  {
      // The number and parameters are those of the message's error text component ("N.simple").
      errorMsg = msg;
      com.sap.me.system.common.MessageComponent text = (com.sap.me.system.common.MessageComponent) msg.getComponents().get(0);
      error = Integer.parseInt(text.getPropertyKey().substring(0, text.getPropertyKey().indexOf('.')));
      data = text.getReplacementParams();
  }
  
  public ErrorMessage getErrorMessage()
  {
      return errorMsg;
  }
  
  /**
   * Returns the details.
   * @return String the details
   */
  public String getDetails() { return details; }

  /**
   * Sets the details String.
   * @param details  details of the exception as a String
   */
  public void setDetails(String details) { this.details = details; }

  /**
   * Returns the error integer.
   * @return int the error integer
   */
  public int getError() { return error; }

  /**
   * Sets the error integer.
   * @param error  the integer representing the error.
   */
  public void setError(int error) { this.error = error; }

  /**
   * Returns the original exception.
   * @return Exception the original exception
   */
  public Exception getOrigException() { return origException; }

  /**
   * Sets the original exception.
   * @param origException  the original exception
   */
  public void setOrigException(Exception origException) { this.origException = origException; }

  /**
   * Returns the data.
   * @return Data Data object
   */
  public Data getData() { return data; }

  /**
   * Sets the data.
   * @param data  Data object containing the data details for the exception
   */
  public void setData(Data data) { this.data = data; }

  /**
   * Converts the BasicBOBeanException into a String representation 
   * that also builds any data that has come with this exception.
   * 
   * @param textBundles (currently UNUSED!)
   * @param language two-character ISO 639 text
   * @param country two-character ISO 3166 text
   * @return String of the exception
   */
  public String toString(Vector textBundles, String language, String country)
  {
      return toString(textBundles, null, language, country);
  }
  
  /**
   * Converts the BasicBOBeanException into a String representation 
   * that also builds any data that has come with this exception.
   * 
   * @param textBundles (currently UNUSED.)
   * @param resourceBundles if not null, the error number is written as a link to its tip URL
   * @param language two-character ISO 639 text
   * @param country two-character ISO 3166 text
   * @return String of the exception
   */
  public String toString(Vector textBundles, Vector resourceBundles, String language, String country)
  {
      //Setup the text to be what it is supposed to be for the simple formatting
      String key = error + ".simple";
      
      //Lookup the file first
      ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
      // A missing key yields an empty message. The suffix below is added only when error.label
      // exists.
      String baseMsg = service.getString(key, "");
      
      //Allow for formatting issues in tools and beyond
      String errorLabel = service.getString("error.label", null);
      if (errorLabel != null) {
        StringBuffer sb = new StringBuffer(baseMsg);
        //Append the label
        if (resourceBundles == null){
          sb.append(" (").append(errorLabel).append(" ").append(error).append(")");
        } else {
          sb.append(" (").append(errorLabel).append(" ");
          sb.append("<a href=\"");
            //Now to build the URL for the error
            key = error + ".error.TIP"; 
            String tipURL= service.getString(key);
            sb.append(tipURL);
            sb.append("\" target=\"_blank\">");
            sb.append(error);
           sb.append("</a>");
          sb.append(")");
        }
        baseMsg = sb.toString();
      }

      //Handle exception data
      if (origException != null && baseMsg.indexOf("%EXCEPTION%")>=0 ){
        if (data == null){ data = new Data(); }
        //Replace all occurances of the EXCEPTION
        data.put("EXCEPTION",origException.toString() + "\n" + Utils.getStackTrace(origException));
      }
      return Utils.replaceParameters(data,baseMsg);    
  }
  
 
  /**
   * Converts the BasicBOBeanException into a readable String representation.
   * @return String the exception in String format
   */
  public String toString()
  {
      //Setup the text to be what it is supposed to be for the simple formatting
      String key = error + ".simple";

      // Uses the error message resources, whereas the Vector overloads read the locale-specific
      // text resources.
      ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
      String baseMsg = service.getString(key, "");
      
      //Allow for formatting issues in tools and beyond
      String errorLabel = service.getString("error.label", null);
      if (errorLabel != null) {
        StringBuffer sb = new StringBuffer(baseMsg);
        //Append the label
       sb.append(" (").append(errorLabel).append(" ").append(error).append(")");
        baseMsg = sb.toString();
      }

      //Handle exception data
      if (origException != null && baseMsg.indexOf("%EXCEPTION%")>=0 ){
        if (data == null){ data = new Data(); }		
        //Replace all occurances of the EXCEPTION
        data.put("EXCEPTION",origException.toString() + "\n" + Utils.getStackTrace(origException));
      }
      
      
      try {
          String retStr = Utils.replaceParameters(data,baseMsg);
          return retStr;
      } catch ( RuntimeException ex ){
          // The first RuntimeException from parameter replacement sets noToString and is rethrown.
          // A call made while the flag is set returns the unreplaced message instead and clears
          // the flag, so at most one nested attempt throws.
          if ( !noToString ) {
              noToString = true;
              Utils.traceMsg(ex);
              throw ex;
          } else {
              //One recursive call allowed.  second calls to this will throw the exception
              noToString = false;
              return baseMsg;
          }
    }
  }
  
  
  /**
   * Creates a full message of the exception data. This will not throw an exception, but if called from a
   * method that has thrown an exception, the returned string will be empty.
   */
  public String getFullMsg()
  {
      if ( noToString ) return "";
      StringBuffer sb = new StringBuffer();
      sb.append(getClass().getName());
      sb.append(": Error ").append(error);
      
      //Handle possible nested exceptions
      if (origException != null){
          sb.append("\nOriginal Exception:").append(Utils.getStackTrace(origException));
      }else{
          // The flag is raised while this exception's own trace is built. A nested getFullMsg then
          // returns an empty string, and a failing toString returns the plain message instead of
          // throwing.
          noToString = true;
          sb.append(Utils.getStackTrace(this));
          noToString = false;
      }
      
      if (data != null){
          sb.append(data.toString());
      }
      
      return sb.toString();
      
  }
}
