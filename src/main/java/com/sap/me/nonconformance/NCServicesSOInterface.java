/*
 * Declares a contract for nonconformance services and has no implementation of its own. Most
 * operations take a Data bundle of named fields and return one, and report failure by throwing
 * BasicBOBeanException. A few work on a LogNCDTO instead, either returning it or returning
 * nothing. One pair of overloads builds disposition options from an exception or an info object
 * and declares no checked exception.
 */
package com.sap.me.nonconformance;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.MissingDataException;

import java.util.List;
import java.util.Map;

public interface NCServicesSOInterface {
  /**
   * Revision marker string; as an interface field it is already public, static and final, so the
   * explicit modifiers change nothing.
   */
  public static final String _classRevision_ = "$Revision: #1 $";
	
  /**
   * Single-letter validation type codes; the five values are distinct, so each code maps back to
   * exactly one type.
   */
  public static final String VALIDATION_TYPE_TEXT = "T";
  public static final String VALIDATION_TYPE_TEXT_AREA = "A";
  public static final String VALIDATION_TYPE_NUMBER = "N";
  public static final String VALIDATION_TYPE_DATE = "D";
  public static final String VALIDATION_TYPE_CHECK_BOX = "C";

  public Data addNCData(Data incomingData) throws BasicBOBeanException;
  public Data changeNCStatus(Data incomingData) throws BasicBOBeanException;
  public Data closeAllNCData(Data incomingData) throws BasicBOBeanException;
  public Data getDispositionOptions(Data incomingData) throws BasicBOBeanException;
  /**
   * Overloaded on the source of the options; neither overload declares BasicBOBeanException, so
   * callers need no try block for it.
   */
  public Data extractDispositionOptions(MissingDataException mde);
  public Data extractDispositionOptions(DispositionInfo dispositionInfo);
  public Data getDispositionFunctionAndRouterOptions(Data incomingData) throws BasicBOBeanException;
  public Data dispositionSFCs(Data incomingData) throws BasicBOBeanException ;
  public Data doForcedPass(Data incomingData) throws BasicBOBeanException;
  public Data doImpliedPass(Data incomingData) throws BasicBOBeanException;
  /**
   * Returns a raw Map, and the List-returning methods here are raw too, so element types are
   * unchecked and callers must cast.
   */
  public Map getChartDataVerifiedDefects(Data inData) throws BasicBOBeanException;
  /**
   * Unlike the Data-based methods, this takes its lookup keys as separate strings and returns a
   * single handle.
   */
  public BOHandle getRootCauseOperation(String site, String sfc, String selectedNcCode, String currentOperation, String currentResource) throws BasicBOBeanException;
  public Data getDefaultNCCode(Data incomingData) throws BasicBOBeanException ;
  public Data getValidNCCodes(Data incomingData) throws BasicBOBeanException;
  public Data getValidNCGroupsAndNCCodes(Data incomingData) throws BasicBOBeanException;
  public Data incidentDone(Data inData) throws BasicBOBeanException ;
  public LogNCDTO initLogNCData(LogNCDTO dataInterface) throws BasicBOBeanException ;
  public LogNCDTO resetLogNCData(LogNCDTO dataInterface) throws BasicBOBeanException ;
  public void logNCAndReopenBuyoffs(LogNCDTO dataInterface) throws BasicBOBeanException ;
  public void logDefaultNCAndReopenBuyoffs(LogNCDTO dataInterface) throws BasicBOBeanException ;
  public List makeNCFieldsForAdd(Data incomingData) throws BasicBOBeanException ;
  public List makeNCFieldsForEdit(Data incomingData) throws BasicBOBeanException;
  public void reopenBuyoffs(LogNCDTO dataInterface) throws BasicBOBeanException;
  /**
   * Overload that also takes an untyped List of buyoffs alongside the LogNCDTO.
   */
  public void reopenBuyoffs(LogNCDTO dataInterface, List buyoffsToOpen)    throws BasicBOBeanException;
  public List resolveProcessLot(Data incomingData) throws BasicBOBeanException;
  public Data scrapSFC(Data incomingData) throws BasicBOBeanException;
  public Data updateNCData(Data incomingData) throws BasicBOBeanException;
  public List validateAndResolveSFCList(Data incomingData) throws BasicBOBeanException;
  public Data validateRouterStep(Data data, boolean shouldLockSFC) throws BasicBOBeanException;
  public Data validateNCData(Data incomingData) throws BasicBOBeanException;
  public void validateDefectCount(Data data) throws BasicBOBeanException;
  public Data getAsBuiltComponents(Data incomingData) throws BasicBOBeanException;
  public Data findNCsBySFC(Data inData) throws BasicBOBeanException;
  /**
   * Works on arrays of handles rather than a Data bundle, taking one SFC handle to match against.
   */
  public NCDataBOHandle[] getBestNCDataMatches(NCDataBOHandle[] ncDataBOHandles, SFCBOHandle itemSFCBOHandle) throws BasicBOBeanException;
	
}
