package com.sap.me.xchange;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
* The program handles the command line for 
* Production Portfolio XML Transaction Gateway (Xchange). It expects a file
* path on the command line, then reads the file and passes it to the
* XchangeHelper.
*/
public class Xchange { 	
  /** Class revision */
  public static String _classRevision_  = "$Revision: #1 $";
  
  /**
   * The main() method first loads the resource bundle, then 
   * makes sure that it is not null. If it is, the program will
   * exit. The program then reads the input file and sends its
   * contents to the XchangeHelper.
   * <PRE>
   * <TT>
   * 
   * parameters:
   * String[] args
   * String pathToFile = path to the input file
   * 
   * temporary object images:
   * InputStream file  = the opened input file
   *  
   * </TT>
   * </PRE>
   */
  public static void main(String[] args) { 
  // The bundle is loaded first because every message this program logs comes from it.
  ResourceBundle textBundle = ResourceBundle.getBundle("com.sap.me.resources.LocaleSpecificText", Locale.getDefault());
  
  String filename = null;
  
  if (textBundle == null)
  {
    Logger.getLogger(Xchange.class.getName()).fine("No Resource Bundle Found!  Program canceled");
    System.exit(0);
  } 
  
  // Only args[0] is used, and any extra arguments are ignored.
  if ((args != null) && (args.length > 0))
  { // gets file path from command line, closes if not specified 
    filename = args[0];
  }
  else
  {
    Logger.getLogger(Xchange.class.getName()).fine(textBundle.getString("import.NOFILE"));
    System.exit(0);
  }
  
  try 
  { // open file input stream
     FileInputStream file = new FileInputStream(filename);
     // The whole file is read into memory, because the helper takes the message as one byte array.
     byte[] xmlData;
     try
     {
       xmlData = readAll(file);
     }
     finally
     {
       file.close();
     }
     // The helper is a remote EJB found through JNDI, so this program runs outside the server
     // process.
     XchangeHelperInterface helper =
         (XchangeHelperInterface) ServiceLocator.getRemoteEJB("XchangeHelper",
             "com.sap.me.xchange.XchangeHelper",
             JNDIUtils.getInitialContext());
     // The request is passed with async false.
     Object result = helper.handleRequest(xmlData, false);
     Logger.getLogger(Xchange.class.getName()).fine(result.toString());
  }
  catch (NamingException e)
  { // handles lookup exception
    // All three failure paths log the same bundle text at FINE level, followed by the stack trace.
    Logger.getLogger(Xchange.class.getName()).fine(textBundle.getString("import.MAJORERROR"));     // output error
    e.printStackTrace();
  }
  catch (BasicBOBeanException e)
  { // handles request processing exception
    Logger.getLogger(Xchange.class.getName()).fine(textBundle.getString("import.MAJORERROR"));     // output error
    e.printStackTrace();    // Output error message to generic error stream
  }
  catch (IOException e)
  { // handles IO exception
    Logger.getLogger(Xchange.class.getName()).fine(textBundle.getString("import.MAJORERROR"));
    e.printStackTrace();
  }
  }
  
  /**
   * This reads until end of stream in 4096-byte chunks. A 10000-byte file arrives as 4096 + 4096 +
   * 1808 bytes, and an empty stream gives an empty array. The caller still owns the stream, since
   * it is not closed here.
   */
  public static byte[] readAll(InputStream input) throws IOException
  {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      
      int len;
      while((len = input.read(buf)) != -1)
      {
          output.write(buf, 0, len);
      }
      
      return output.toByteArray();
  }
}
