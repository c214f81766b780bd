/*
 * Holds the state of one SFC, process lot, shop order or batch as a serializable bean. It carries
 * the SFC name, handle and quantity, a mode string with a matching one-character type code, and
 * lot or order context: first SFC, member count, the container it belongs to and the one it was
 * in. setIsA and the setIs* methods keep the mode string m_isA and the char m_sfcType in step. The
 * typed process-lot and shop-order accessors check m_sfcType, or the separate type chars for
 * belongsTo and wasIn, while the generic accessors skip those checks. Member handles, in-queue
 * flags and a lazily built map for the NC data handle and processed flag fill out the record, and
 * infoToString renders all of it as CRLF-terminated lines.
 */
package com.sap.me.nonconformance;

import com.sap.me.demand.SFCBOHandle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Bean wrapper for SFC information
 * 
 * @version $Revision: #1 $
 */
public class SFCInfo implements Serializable
{
  private static final String _classRevision_ = "$Revision: #1 $";
  
  /**
   * Mode strings held in m_isA and compared by setIsA with equals, so a caller's value must match
   * exactly, case included.
   */
  public static final String isSingleSFC = "SINGLE";
  public static final String isMultipleSFC = "MULTIPLE";
  public static final String isProcessLot = "PROCESS_LOT";
  public static final String isBatch = "BATCH";
  public static final String asBatch = "AS_BATCH";
  public static final String isShopOrder = "SHOP_ORDER";
  
  
  /**
   * Char codes stored in m_sfcType, m_belongsToType and m_wasInType; infoToString prints m_sfcType
   * as this char.
   */
  private static final char TYPE_SINGLE_SFC = 'S';
  private static final char TYPE_MULTIPLE_SFC = 'M';
  private static final char TYPE_PROCESS_LOT = 'P';
  private static final char TYPE_BATCH = 'B';
  private static final char TYPE_AS_BATCH = 'A';
  private static final char TYPE_SHOP_ORDER = 'O';

  protected String m_SFC = null;
  protected SFCBOHandle m_SFCBOHandle = null;
  protected BigDecimal m_SFC_Quantity = null;
  /**
   * m_isA starts as SINGLE but m_sfcType starts as ' ', so a fresh instance reports getIsA() as
   * "SINGLE" while getIsSFC() is false until setIsA or setIsSFC runs.
   */
  protected String m_isA = isSingleSFC;
  private char m_sfcType = ' ';
  
  protected String m_firstSFC = null; //Process-Lot, Shop-Order
  protected String m_belongsTo = null;//Process-Lot, Shop-Order
  /**
   * 'X' matches no type code, so getBelongsToProcessLot and getBelongsToShopOrder return null
   * until one of their typed setters runs; setBelongsTo alone leaves this char as it is.
   */
  protected char m_belongsToType = 'X';
  
  protected int m_numberOfSFCs = 0;//Process-Lot, Shop-Order

  protected String m_wasIn = null;//Process-Lot, Shop-Order
  /**
   * Same scheme as m_belongsToType: only setWasInProcessLot and setWasInShopOrder change it.
   */
  protected char m_wasInType = 'X';
  
  protected Boolean partialProcessLot = null;
  /**
   * One flag shared by the process-lot and shop-order validity accessors and by getValid; it
   * starts false and every setIs* method sets it to true.
   */
  protected boolean m_valid = false;
  /**
   * Created on first setNCDataHandle or setProcessed; it holds only the NC_DATA_HANDLE and
   * PROCESSED keys.
   */
  protected HashMap m_infoData = null;
  protected ArrayList m_memberList = null;
  protected List<Boolean> m_memberInQueueFlagList = null;
  
  protected BigDecimal totalDefectCount = null;
  protected Boolean m_inQueue; 
  
  public String getSFC()
  {
    return m_SFC;
  }
  
  public void setSFC(String aSFC)
  {
    this.m_SFC = aSFC;
  }
  
  public SFCBOHandle getSFCBOHandle()
  {
    return m_SFCBOHandle;
  }
  
  public void setSFCBOHandle(SFCBOHandle aSFCBOHandle)
  {
    this.m_SFCBOHandle = aSFCBOHandle;
  }
  
  public BigDecimal getSFC_Quantity()
  {
    return m_SFC_Quantity;
  }
  
  public void setSFC_Quantity(BigDecimal aQTY)
  {
    this.m_SFC_Quantity = aQTY;
  }
  
  public String getIsA()
  {
    return m_isA;
  }

  /**
   * Stores the string, then maps it to a type char. A string matching none of the five compared
   * constants, AS_BATCH among them, is still stored in m_isA but leaves m_sfcType at its previous
   * value, and a null argument throws NullPointerException at the first equals. Unlike the setIs*
   * methods, this does not reset first SFC, belongsTo, count, wasIn or validity.
   */
  public void setIsA(String aIsA)
  {
    m_isA = aIsA;
    if(aIsA.equals(isSingleSFC))
      m_sfcType = TYPE_SINGLE_SFC;
    else if(aIsA.equals(isMultipleSFC))
      m_sfcType = TYPE_MULTIPLE_SFC;
    else if(aIsA.equals(isProcessLot))
      m_sfcType = TYPE_PROCESS_LOT;
    else if(aIsA.equals(isBatch))
      m_sfcType = TYPE_BATCH;
    else if(aIsA.equals(isShopOrder))
      m_sfcType = TYPE_SHOP_ORDER;
  }

  public boolean getIsProcessLot()
  {
    boolean isProcessLot = false;
    if(m_sfcType == TYPE_PROCESS_LOT)
      isProcessLot = true;

    return isProcessLot;
  }

  /**
   * Switches to process-lot mode and clears the lot context. m_belongsToType and m_wasInType are
   * not reset, so a later generic setBelongsTo is still read through whatever typed getter was set
   * before. The member list and info map are kept.
   */
  public void setIsProcessLot()
  {
    m_isA = isProcessLot;
    m_sfcType = TYPE_PROCESS_LOT;
    m_firstSFC = null;
    m_belongsTo = null;
    m_numberOfSFCs = 0;
    m_wasIn = null;
    m_valid = true;
  }

  /**
   * Returns true for every type other than process lot, so callers can test it without first
   * checking the type; a batch whose m_valid is false still yields true here.
   */
  public boolean getProcessLotValid()
  {
    boolean valid = true;
    if(m_sfcType == TYPE_PROCESS_LOT)
      valid = m_valid;

    return valid;
  }

  /**
   * Ignored unless the type is process lot; the argument is stored as-is, so passing true makes
   * getProcessLotValid return true.
   */
  public void setProcessLotValid(boolean aInvalidProcessLot)
  {
    if(m_sfcType == TYPE_PROCESS_LOT)
      m_valid = aInvalidProcessLot;
  }

  /**
   * Null for any other type, even when m_firstSFC holds a value written through setFirstSFC.
   */
  public String getFirstSFCInProcessLot()
  {
    String firstSFC = null;
    if(m_sfcType == TYPE_PROCESS_LOT)
      firstSFC = m_firstSFC;

    return firstSFC;
  }

  /**
   * A no-op before setIsProcessLot, and setIsProcessLot clears m_firstSFC anyway, so the type must
   * be set first and this call made after it.
   */
  public void setFirstSFCInProcessLot(String aFirstSFCInProcessLot)
  {
    if(m_sfcType == TYPE_PROCESS_LOT)
      m_firstSFC = aFirstSFCInProcessLot;
  }

  /**
   * Checks m_belongsToType instead of m_sfcType, so a single SFC can report the process lot it
   * belongs to.
   */
  public String getBelongsToProcessLot()
  {
    String belongsTo = null;
    if(m_belongsToType == TYPE_PROCESS_LOT)
      belongsTo = m_belongsTo;

    return belongsTo;
  }

  /**
   * Sets the value and its type together, overwriting any shop-order membership, since only one
   * belongsTo is held.
   */
  public void setBelongsToProcessLot(String belongsToProcessLot)
  {
    m_belongsTo = belongsToProcessLot;
    m_belongsToType = TYPE_PROCESS_LOT;
  }

  /**
   * 0 for any other type, whatever m_numberOfSFCs holds.
   */
  public int getQuantityOfSFCInProcessLot()
  {
    int quantity = 0;
    if(m_sfcType == TYPE_PROCESS_LOT)
      quantity = m_numberOfSFCs;

    return quantity;
  }

  public void setQuantityOfSFCInProcessLot(int aQuantityOfSFCInProcessLot)
  {
    if(m_sfcType == TYPE_PROCESS_LOT)
      m_numberOfSFCs = aQuantityOfSFCInProcessLot;
  }

  public String getWasInProcessLot()
  {
    String processLot = null;
    if(m_wasInType == TYPE_PROCESS_LOT)
      processLot = m_wasIn;

    return processLot;
  }

  /**
   * Shares m_wasIn with setWasInShopOrder; the later call decides which typed getter returns the
   * value.
   */
  public void setWasInProcessLot(String oldProcessLot)
  {
    m_wasIn = oldProcessLot;
    m_wasInType = TYPE_PROCESS_LOT;
  }
  
  /**
   * Null until set; none of the setIs* methods touch it.
   */
  public Boolean getPartialProcessLot() {
    return partialProcessLot;
  }
  
  public void setPartialProcessLot(Boolean partialProcessLot) {
    this.partialProcessLot = partialProcessLot;
  }
  
  public boolean getIsShopOrder()
  {
    boolean isShopOrder = false;
    if(m_sfcType == TYPE_SHOP_ORDER)
      isShopOrder = true;

    return isShopOrder;
  }

  /**
   * Same reset as setIsProcessLot, for shop-order mode.
   */
  public void setIsShopOrder()
  {
    m_isA = isShopOrder;
    m_sfcType = TYPE_SHOP_ORDER;
    m_firstSFC = null;
    m_belongsTo = null;
    m_numberOfSFCs = 0;
    m_wasIn = null;
    m_valid = true;
  }

  /**
   * Same rule as getProcessLotValid: true for every type except shop order.
   */
  public boolean getShopOrderValid()
  {
    boolean valid = true;
    if(m_sfcType == TYPE_SHOP_ORDER)
      valid = m_valid;

    return valid;
  }
  
  public void setShopOrderValid(boolean aInvalidShopOrder)
  {
    if(m_sfcType == TYPE_SHOP_ORDER)
      m_valid = aInvalidShopOrder;
  }
  
  public String getFirstSFCInShopOrder()
  {
    String firstSFC = null;
    if(m_sfcType == TYPE_SHOP_ORDER)
      firstSFC = m_firstSFC;

    return firstSFC;
  }
  
  /**
   * A no-op unless setIsShopOrder ran first.
   */
  public void setFirstSFCInShopOrder(String aFirstSFCInShopOrder)
  {
    if(m_sfcType == TYPE_SHOP_ORDER)
      m_firstSFC = aFirstSFCInShopOrder; 
  }
  
  public String getBelongsToShopOrder()
  {
    String belongsTo = null;
    if(m_belongsToType == TYPE_SHOP_ORDER)
      belongsTo = m_belongsTo;

    return belongsTo;
  }
  
  /**
   * Overwrites any process-lot membership in the shared m_belongsTo and switches its type char.
   */
  public void setBelongsToShopOrder(String belongsToShopOrder)
  {
    m_belongsTo = belongsToShopOrder;
    m_belongsToType = TYPE_SHOP_ORDER;
  }
  
  public int getQuantityOfSFCInShopOrder()
  {
    int quantity = 0;
    if(m_sfcType == TYPE_SHOP_ORDER)
      quantity = m_numberOfSFCs;
    return quantity;
  }

  public void setQuantityOfSFCInShopOrder(int aQuantityOfSFCInShopOrder)
  {
    if(m_sfcType == TYPE_SHOP_ORDER)
      m_numberOfSFCs = aQuantityOfSFCInShopOrder;
  }

  public String getWasInShopOrder()
  {
    String shopOrder = null;
    if(m_wasInType == TYPE_SHOP_ORDER)
      shopOrder = m_wasIn;
      
    return shopOrder;
  }

  public void setWasInShopOrder(String oldShopOrder)
  {
    m_wasIn = oldShopOrder;
    m_wasInType = TYPE_SHOP_ORDER;
  }

  /**
   * True only for the process-lot and shop-order types.
   */
  public boolean getIsIdentifier()
  {
    boolean isIdentifier = false;
    if(m_sfcType == TYPE_PROCESS_LOT || m_sfcType == TYPE_SHOP_ORDER)
      isIdentifier = true;

    return isIdentifier;
  }
  
  /**
   * Reads the shared flag with no type check, unlike getProcessLotValid and getShopOrderValid.
   */
  public boolean getValid()
  {
    return m_valid;
  }
  
  public void setValid(boolean aInvalid)
  {
    m_valid = aInvalid;
  }
  
  /**
   * The generic accessors from here on read and write the shared fields with no type check; a
   * value written here shows through the typed getters only when the matching type char is set.
   */
  public String getFirstSFC()
  {
    return m_firstSFC;
  }
  
  public void setFirstSFC(String aFirstSFC)
  {
    m_firstSFC = aFirstSFC;
  }
  
  public String getBelongsTo()
  {
    return m_belongsTo;
  }
  
  public void setBelongsTo(String belongsTo)
  {
    m_belongsTo = belongsTo;
  }
  
  public int getQuantityOfSFC()
  {
    return m_numberOfSFCs;
  }

  public void setQuantityOfSFC(int aQuantityOfSFC)
  {
    m_numberOfSFCs = aQuantityOfSFC;
  }

  public String getWasIn()
  {
    return m_wasIn;
  }

  public void setWasIn(String old)
  {
    m_wasIn = old;
  }

  /**
   * Creates the list on first use and appends without checks, so duplicates and nulls are kept in
   * call order.
   */
  public void addMember(SFCBOHandle hSFCBO)
  {
    if(m_memberList == null)
      m_memberList = new ArrayList();

    m_memberList.add(hSFCBO);
  }

  /**
   * Null until the first addMember; the field itself is returned, so changes a caller makes to the
   * list change this object.
   */
  public ArrayList getMemberList()
  {
    return m_memberList;
  }

  /**
   * Held apart from m_memberList; nothing here ties its length or order to the member handles.
   */
  public List<Boolean> getMemberInQueueFlagList() {
    return m_memberInQueueFlagList;
  }

  public void setMemberInQueueFlagList(List<Boolean> memberInQueueFlagList) {
    m_memberInQueueFlagList = memberInQueueFlagList;
  }
  
  public void setIsSFC()
  {
    m_isA = isSingleSFC;
    m_sfcType = TYPE_SINGLE_SFC;
    m_firstSFC = null;
    m_belongsTo = null;
    m_numberOfSFCs = 0;
    m_wasIn = null;
    m_valid = true;
  }
  
  /**
   * Same reset as setIsProcessLot, for batch mode.
   */
  public void setIsBatch()
  {
    m_isA = isBatch;
    m_sfcType = TYPE_BATCH;
    m_firstSFC = null;
    m_belongsTo = null;
    m_numberOfSFCs = 0;
    m_wasIn = null;
    m_valid = true;
  }
  
  public boolean getIsSFC()
  {
    boolean isSFC = false;
    if(m_sfcType == TYPE_SINGLE_SFC)
      isSFC = true;

    return isSFC;
  }

  public boolean getIsBatch()
  {
    boolean isBatch = false;
    if(m_sfcType == TYPE_BATCH)
      isBatch = true;

    return isBatch;
  }
  
  /**
   * Only setIsA("MULTIPLE") produces this type; no setIs* method sets it.
   */
  public boolean getIsMultiple()
  {
    boolean isMultiple = false;
    if(m_sfcType == TYPE_MULTIPLE_SFC)
      isMultiple = true;

    return isMultiple;
  }

  public void setNCDataHandle(String ahNCData)
  {
    if(m_infoData == null)
      m_infoData = new HashMap();

    m_infoData.put("NC_DATA_HANDLE", ahNCData);
  }
  
  public String getNCDataHandle()
  {
    String handle = null;
    if(m_infoData != null)
      handle = (String) m_infoData.get("NC_DATA_HANDLE");

    return handle;
  }
  
  public void setProcessed(boolean processed)
  {
    if(m_infoData == null)
      m_infoData = new HashMap();

    m_infoData.put("PROCESSED", new Boolean(processed));
  }
  
  /**
   * False when the map was never created or PROCESSED was never stored.
   */
  public boolean getProcessed()
  {
    Boolean processed = null;
    boolean proc = false;
    if(m_infoData != null)
    {
      processed = (Boolean) m_infoData.get("PROCESSED");
      if(processed != null)
        proc = processed.booleanValue();
    }
    
    return proc;
  }
  
  public BigDecimal getTotalDefectCount()
  {
    return totalDefectCount;
  }
  
  public void setTotalDefectCount(BigDecimal totalDefectCount)
  {
    this.totalDefectCount = totalDefectCount;
  }
  
  public Boolean getInQueue() {
	return m_inQueue;
  }

public void setInQueue(Boolean inQueue) {
	this.m_inQueue = inQueue;
  }

/**
 * Writes one CRLF-terminated line per field. The wasIn and belongsTo labels are chosen by their
 * type chars and fall back to a plain label when the value is null or the char is neither S nor O.
 * For example, setBelongsToProcessLot("LOT1") prints "- Belongs to Process-Lot = LOT1". Each
 * member handle gets its own "-- " line.
 */
public String infoToString()
  {
    StringBuffer buf = new StringBuffer();
    SFCBOHandle hSFCBO = null;
    
    buf.append("- SFC                    = " + m_SFC + "\r\n");
    buf.append("- SFC BO-Handle          = " + m_SFCBOHandle + "\r\n");
    buf.append("- SFC_QTY                = " + m_SFC_Quantity + "\r\n");
    buf.append("- Mode                   = " + m_isA + "\r\n");
    buf.append("- Type                   = " + m_sfcType + "\r\n");
    buf.append("- Processed              = " + getProcessed() + "\r\n");
    buf.append("- is Valid               = " + m_valid + "\r\n");
    buf.append("- in Queue               = " + m_inQueue + "\r\n");
    buf.append("- Quantity of SFC's      = " + m_numberOfSFCs + "\r\n");
    buf.append("- First SFC              = " + m_firstSFC + "\r\n");
    
    if(m_wasIn != null)
    {
      switch(m_wasInType)
      {
        case TYPE_SHOP_ORDER:
          buf.append("- Was in Shop-Order      = " + m_wasIn + "\r\n");
        break;
        
        case TYPE_PROCESS_LOT:
          buf.append("- Was in Process-Lot     = " + m_wasIn + "\r\n");
        break;
        
        default:
          buf.append("- Was in                 = " + m_wasIn + "\r\n");
      }
    }
    else
      buf.append("- Was in                 = " + m_wasIn + "\r\n");
    
    if(m_belongsTo != null)
    {
      switch(m_belongsToType)
      {
        case TYPE_SHOP_ORDER:
          buf.append("- Belongs to Shop-Order  = " + m_belongsTo + "\r\n");
        break;
        
        case TYPE_PROCESS_LOT:
          buf.append("- Belongs to Process-Lot = " + m_belongsTo + "\r\n");
        break;
        
        default:
          buf.append("- Belongs to             = " + m_belongsTo + "\r\n");
      }
    }
    else
      buf.append("- Belongs to             = " + m_belongsTo + "\r\n");
      
    if(m_memberList == null)
      buf.append("- Member-List            = null\r\n");
    else
    {
      buf.append("- Member-List:\r\n");
      for(int x = 0, size = m_memberList.size(); x < size; x++)
      {
        hSFCBO = (SFCBOHandle) m_memberList.get(x);
        buf.append("-- " + hSFCBO.toString() + "\r\n");
      }
    }
    
    return buf.toString();
  }
  
  
  /**
   * Delegates so that string concatenation and logging show the full multi-line dump.
   */
  public String toString()
  {
    return infoToString();
  }
  
}
