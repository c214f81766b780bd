/*
 * Parses XML message text or a stream into a DOM tree and passes the root node to the subclass's
 * handleParsedRequest(Node, boolean), turning parse and runtime failures into abort calls with
 * error codes. String requests go through a wrapper that tells a diagnostics listener before
 * handling, on exception and after a non-null result. Stream requests call the abstract handler
 * directly, so that listener is not told. Timing is traced only when DATAX tracing is enabled, and
 * the domHelper built in the constructor is shared by every call on the instance.
 */
package com.sap.me.xchange;

import com.sap.me.diagnostics.DiagnosticsMessageListenerInterface;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.xml.DOMHelper;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 *  Base class of the XML message handlers.
 */

public abstract class XMLMessageHandlerBO extends BasicBOBean implements XMLMessageHandlerBOIface
{
  public static final String _classRevision_ = "$Revision: #1 $";

  public XMLMessageHandlerBO()
  {
    // Field initializers run before this constructor body, so the explicit null on domHelper
    // cannot overwrite the helper created here.
    domHelper = new DOMHelper();
  }

  /** DOM Helper to do validation of data */
  protected DOMHelper domHelper   = null;

  public String handleRequest(String message) throws BasicBOBeanException
  {
    // Defaults the rollback flag to false.
    return handleRequest(message, false);
  }

  public String handleRequest(String message, boolean alwaysRollback) throws BasicBOBeanException
  {
    String response = null;
    Node topNode = null;

    long t1 = System.currentTimeMillis();
    // User Service
    DateGlobalizationServiceInterface dateService = 
        (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");    
    // The start time is taken before parsing, so a failure log records when the request arrived,
    // not when parsing failed.
    DateTimeInterface startTime = dateService.createDateTime(t1);
    try
    {
        // Both branches parse and then handle. The traced one prints elapsed time since t1 twice,
        // so the second figure includes parsing time as well.
        if(Utils.isTraceEnabled(Utils.DATAX))
        {
            topNode = domHelper.parseMessage(message); 
            Utils.traceMsg("DOM parsing time= " + (System.currentTimeMillis() - t1), Utils.DATAX);
            response = handleParsedRequest(topNode, message, alwaysRollback);
            Utils.traceMsg("Request processing time= " + (System.currentTimeMillis() - t1), Utils.DATAX);
        }
        else
        {
            topNode = domHelper.parseMessage(message);
            response = handleParsedRequest(topNode, message, alwaysRollback);
        }
   
    } 
    catch (SAXException sae)
    {
        // Only SAX and IO failures write a transaction failure log. The RuntimeException branch
        // below only traces the exception.
        createTxnLogForParseException(message, startTime, sae);
        
        Utils.debugMsg( "Recieved SAXException while parsing input file.");
        
        Data msgData = new Data("EXCEPTION", sae.getMessage());
        msgData.put("MSG", message);
        // Code 614 carries both the exception text and the full original message.
        abort(614, msgData);
    }
    catch (RuntimeException re)
    {
        Utils.traceMsg(re);
        
        // A wrapped exception reports its cause's message. For example, a RuntimeException
        // wrapping an exception with message "bad value" reports "bad value".
        Data msgData = new Data("EXCEPTION", (re.getCause() == null ? re.getMessage() : re.getCause().getMessage()));
        msgData.put("MSG", message);
        abort(614, msgData);
    }
    catch (IOException ioe)
    {
        createTxnLogForParseException(message, startTime, ioe);
        
        Utils.debugMsg( "Recieved IOException while parsing input file.");

        Data msgData = new Data("EXCEPTION", ioe.getMessage());
        msgData.put("MSG", message);
        abort(614, msgData);
    }
    return response;
  }
  
  /**
   * @param message
   * @param startTime
   * @param e
   */
  private void createTxnLogForParseException(String message, 
      DateTimeInterface startTime, Exception e)
  {
      // The listener is looked up again on every call through getMessageListener.
      DiagnosticsMessageListenerInterface listener = getMessageListener();    
      listener.createTransactionFailureLog(message, startTime, e);      
  }

  public String handleRequest(InputStream file) throws BasicBOBeanException
  {
    return handleRequest(file, false);
  }

  /**
   * Unlike the String variant, this one aborts with code 615, carries only the exception text, and
   * does not catch RuntimeException.
   */
  public String handleRequest(InputStream file, boolean alwaysRollback) throws BasicBOBeanException
  {
    String response = null;
    Node topNode = null;

    try
    {
      if(Utils.isTraceEnabled(Utils.DATAX))
      {
        long startTime = 0;
        long startTime2 = 0;
        long endTimeDOM = 0;
        long endTimeProcess = 0;
        double diffTimeDOM = 0;
        double diffTimeProcess = 0;
        double diffTimeTotal = 0;

        startTime = System.currentTimeMillis();
        topNode = domHelper.parseMessage(file);
        endTimeDOM = System.currentTimeMillis();

        startTime2 = System.currentTimeMillis();
        response = handleParsedRequest(topNode, alwaysRollback);
        endTimeProcess = System.currentTimeMillis();

        // Millisecond differences are divided by 1000.0 to give seconds as a double, so 1500 ms is
        // traced as 1.5.
        diffTimeDOM = (endTimeDOM - startTime) / 1000.0;
        diffTimeProcess = (endTimeProcess - startTime2) / 1000.0;
        diffTimeTotal = (endTimeProcess - startTime) / 1000.0;
        
        Utils.traceMsg("DOM parsing Time = " + diffTimeDOM, Utils.DATAX);
        Utils.traceMsg("Request Processimg = " + diffTimeProcess, Utils.DATAX);
        Utils.traceMsg("Total Time = " + diffTimeTotal, Utils.DATAX);
      }
      else
      {
        topNode = domHelper.parseMessage(file);
        response = handleParsedRequest(topNode, alwaysRollback);
      }
   
    } 
    catch (SAXException sae)
    {
      Utils.debugMsg( "Recieved SAXException while parsing input file.");
      Data msgData = new Data("EXCEPTION", sae.getMessage());
      abort(615, msgData);
    }
    catch (IOException ioe)
    {
      Utils.debugMsg( "Recieved IOException while parsing input file.");
      Data msgData = new Data("EXCEPTION", ioe.getMessage());
      abort(615, msgData);
    }
    return response;
  }

  /**
   * Subclasses do the actual message processing here.
   */
  protected abstract String handleParsedRequest(Node topNode, boolean alwaysRollback) throws BasicBOBeanException;

  /**
   * The original XML is ignored and rollback is always false, so this overload skips the listener
   * calls made by the three-argument version.
   */
  protected String handleParsedRequest(Node topNode, String originalXML)
  throws BasicBOBeanException
  {
      return handleParsedRequest(topNode, false);
  }
  
  /**
   * Handles a parsed request.
   * 
   * @param topNode the root <code>Node</code> to process.
   * @param originalXML the original XML message text.
   * @param alwaysRollback passed on to the handler of the parsed request.
   * @return returns the response to the request.
   * @throws BasicBOBeanException If an error occurs.
   */
  protected String handleParsedRequest(Node topNode, String originalXML, boolean alwaysRollback)
  throws BasicBOBeanException
  {
    // Send beforeHandling event to the default Xml message listener. Must handle respons.
    DiagnosticsMessageListenerInterface listener = getMessageListener();
    // The listener is told before processing starts, so it sees every request, including ones that
    // later fail.
    listener.beforeHandling(originalXML, topNode);
    
    String result = null;
    try
    {
        result = handleParsedRequest(topNode, alwaysRollback);
    }
    catch(BasicBOBeanException boex)
    {
        listener.onException(boex);
        // The exception is rethrown after notification, so the caller still receives the original
        // exception.
        throw boex;
    }
    catch(RuntimeException re)
    {
        listener.onException(re);
        throw re;
    }
    // A null result produces no afterHandling call.
    if(result != null)
    {
        listener.afterHandling(result);
    }

    return result;
  }

    protected DiagnosticsMessageListenerInterface getMessageListener() 
    {
        // The listener is fetched from ServiceLocator by module and name on every call, with no
        // caching in this class.
        return (DiagnosticsMessageListenerInterface) ServiceLocator.getService(
            "com.sap.me.diagnostics", "TransactionLogXmlMessageListener");
    }
}
