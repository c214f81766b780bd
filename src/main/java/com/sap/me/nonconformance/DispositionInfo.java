/*
 * Carries disposition state for a nonconformance between callers. It holds a list of possible
 * router steps with one selected position, a list of newly added NC code handles each with
 * optional return steps, and a set of plain flags and step identifiers. Router steps are stored as
 * five-slot arrays. NC codes are stored as two-slot arrays whose second slot lazily holds a list
 * of three-slot return-step arrays, so every getter reads these slots by position. The selection
 * is a position into the router step list, set directly, by description, or by appending a step,
 * and getSelectedRouter reads the return router from the selected step's data.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.RouterBOHandle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
  A wrapper class to provide passing disposition information such as the possible
  router steps and the newly added NC codes.

 */

public class DispositionInfo implements Serializable {

    public static final String _classRevision_ = "$Revision$";


    /**
     * Option type codes. setSelectionOption stores any int without checking it against these, and
     * -1 is the unset default.
     */
    public static final int FUNCTION_OPTION_TYPE  = 1;
    public static final int ROUTER_OPTION_TYPE = 2;
    public static final int NEXT_STEP_OPTION_TYPE = 3;
    public static final int HOLD_STEP_OPTION_TYPE = 4;
    public static final int SCRAP_OPTION_TYPE = 5;
    public static final int RETURN_STEP_OPTION_TYPE = 6;

    // array of objects containing sub arrays of return step info
    // [0] = Index [1] = Description [2] = Mode [3] = Step ID [4] = Step Data
    protected ArrayList m_possibleRouterSteps =  null;
    /**
     * Written only by setSelectedRouterHandle. getSelectedRouter does not read this field but
     * derives a handle from the selected step's data instead.
     */
    public RouterBOHandle m_selectedRouterHandle = null;
    /**
     * Zero-based position into m_possibleRouterSteps, or -1 for no selection. The selected-step
     * getters use it as a list index without a bounds check.
     */
    protected int m_selectedRouterStep = -1;
    protected int m_selectionOption = -1;
    // array of NC Codes that have been specified in the current NC function
    // will contain arrays with the following structure [0] = NC Code Handle [1] = ArrayList
    // [1] = ArrayList, null if not set. Its elements will be arrays with
    // the following structure [0] = Return Step Index [1] = Description [2] = Return Router Handle
    protected ArrayList m_addedNCCodes = null;
    protected String m_SFC = null;
    protected boolean m_selectDefaultRouter = false;
    protected String m_dispositionFunction;
    protected String m_dispositionFunctionRouter;
    protected String m_futureHoldStepId;
    protected String m_scrapComponentOption;
    protected String m_nextStepId;
    protected String m_returnStepId;
    protected String m_activeResource;
    /**
     * Created by the constructor, so a new instance never returns null from getOutputInfoMessage.
     * A repeated key passed to setOutputInfoMessage replaces the earlier value, as HashMap.put
     * does.
     */
    protected HashMap m_outputmessage = null;
    protected boolean m_exceptionformultipleNextStep = false;
    protected boolean m_allowAdd = true;
    protected String m_passtype = null;
    protected boolean m_dispositiondone = false;
    protected boolean m_sfcstart = false;
    /**
     * Another instance held by reference. toString prints it through that instance's own toString.
     */
    protected DispositionInfo m_disinfo = null;

    public DispositionInfo() {
        m_outputmessage = new HashMap();
    }

   public void setSelectedRouterHandle(RouterBOHandle selhandle){
	   m_selectedRouterHandle = selhandle;
   }

   /**
    * Needs a selection, a non-null step list, and slot 4 of the selected step holding a non-empty
    * Data whose RETURN_ROUTER_BO handle is a router handle. If any of these is missing, the result
    * is null.
    */
   public RouterBOHandle getSelectedRouter(){
	   Object[] val = null;
	   Object possibleRouterStepDataObj;
	   BOHandle routerHandle;
	   RouterBOHandle selectedRouterHandle = null;

	   if(m_selectedRouterStep != -1 && m_possibleRouterSteps != null){
		   val = (Object[])m_possibleRouterSteps.get(m_selectedRouterStep);
		   if (val != null){
			   possibleRouterStepDataObj = val[4];
			   // The instanceof test also rejects null, and an empty Data is skipped before any
			   // handle lookup.
			   if (possibleRouterStepDataObj != null && possibleRouterStepDataObj instanceof Data
					   && ((Data)possibleRouterStepDataObj).size() > 0){
				   routerHandle = ((Data)possibleRouterStepDataObj).getHandle("RETURN_ROUTER_BO");
				   if(routerHandle != null && RouterBOHandle.isRouterHandle(routerHandle)){
					   selectedRouterHandle = RouterBOHandle.convert(routerHandle);
				   }
			   }
		   }
	   }
	   return selectedRouterHandle;
   }


    /**
     * Appends a step unless one with the same index, mode and step ID is already present.
     * Description and data are not compared, so the first entry's values win. For example, adding
     * ("10", "A", "M", "S1", d) after ("10", "B", "M", "S1", e) leaves one entry, with description
     * "B".
     */
    public void addRouterStep(String stepIndex, String stepDescription, String stepMode, String stepID, Data stepData) {
        Object val[] = null;
        String index = null;
        String mode = null;
        boolean res = false;
        boolean isEqual = false;

        if (m_possibleRouterSteps == null) {
            m_possibleRouterSteps = new ArrayList();
        }
        int size = m_possibleRouterSteps.size();
        for (int x = 0; x < size; x++) {
            val = (Object[])m_possibleRouterSteps.get(x);
            // Reset for each entry, so only a full three-way match stops the scan.
            isEqual = false;
            index = (String)val[0];
            res = compareStepValue(index, stepIndex);
            if (res) {
                mode = (String)val[2];
                res = compareStepValue(mode, stepMode);
                if (res) {
                	String stepIdValue = (String)val[3];
                	res = compareStepValue(stepIdValue, stepID);
                	if(res){
                		isEqual = true;
                	}
                }
            }
            if (isEqual) {
                break;
            }
        }
        if (!isEqual) {
            val = new Object[5];
            val[0] = stepIndex;
            val[1] = stepDescription;
            val[2] = stepMode;
            val[3] = stepID;
            val[4] = stepData;
            m_possibleRouterSteps.add(val);
        }
    }


    /**
     * Null-aware equality: two nulls match, a single null never matches, and otherwise
     * String.equals decides.
     */
    private boolean compareStepValue(String newValue, String presentValue) {
        boolean res = false;
        if (newValue == null && presentValue == null) {
            res = true;
        } else if (newValue != null && presentValue != null) {
            if (newValue.equals(presentValue)) {
                res = true;
            } else {
                res = false;
            }
        } else {
            res = false;
        }
        return res;
    }

  public int getSelectionOption(){
     return m_selectionOption;
   }

  public void setSelectionOption(int selectionOption){
    m_selectionOption = selectionOption;
  }

  /**
   * Positions are zero-based. A null list gives null, but a position outside an existing list
   * throws from ArrayList.get.
   */
  public String getRouterStepMode(int pos) {
    String step = null;
    Object val[] = null;
    if (m_possibleRouterSteps != null) {
      val = (Object[])m_possibleRouterSteps.get(pos);
      step = (String)val[2];
    }
    return step;
  }

  /**
   * Returns -1 rather than 0 when no list exists, which differs from 0 for an empty list. After
   * SetRouterStepsCounttoZero this returns -1.
   */
  public int getRouterStepsCount() {
    int count= -1;

    if (m_possibleRouterSteps != null){
    	count = m_possibleRouterSteps.size();
    }
	return count;
  }

	public String getRouterStepDescription(int pos){
		 Object val[] = null;
		 String step = null;
		 if(m_possibleRouterSteps != null){
			 val = (Object[])m_possibleRouterSteps.get(pos);
			 step = (String)val[1];
		 }
		 return step;
	}

	/**
	 * Changes the step array in place, so an instance that received this list through
	 * copyNextRouterStep sees the new description too.
	 */
	public void setRouterStepDescription(int pos, String newDescription) {
	    Object val[] = null;
		if (m_possibleRouterSteps != null) {
			val = (Object[]) m_possibleRouterSteps.get(pos);
			val[1] = newDescription;
		}
		return;
	}
  public String getRouterStepIndex(int pos) {
    String step = null;
    Object val[] = null;
    if (m_possibleRouterSteps != null) {
      val = (Object[])m_possibleRouterSteps.get(pos);
      step = (String)val[0];
    }
    return step;
  }

  /**
   * Slot 4 holds the Data given to addRouterStep. Entries added by setNextRouterStep leave it
   * null.
   */
  public Data getStepData(int pos) {
      Data data = null;
      Object val[] = null;
      if (m_possibleRouterSteps != null) {
          val = (Object[])m_possibleRouterSteps.get(pos);
          data = (Data) val[4];
       }
     return data;
   }

  /**
     * Selects the first router step with the given description.
     *
     * @param step description of the step to select
     */

  public void setSelectedRouterStepDescription(String step) {
      // Requires a non-null step list. Only the first entry whose description equals step is
      // selected. With no match the previous selection stays, and a null step never matches
      // because equals is called on the stored name.
      Object val[] = null;
      String name = null;

      int size = m_possibleRouterSteps.size();

      for (int x = 0; x < size; x++) {
          val = (Object[])m_possibleRouterSteps.get(x);
          name = (String)val[1];
          if (name != null && name.equals(step)){
        	  m_selectedRouterStep  = x;
        	  break;
          }
      }
  }

  public String getSelectedRouterStepIndex() {
      String selectedStep = null;
      Object val[] = null;
      Integer ind = null;

      // A position of -1 gives null, but any other stored position must be valid for the current
      // list.
      if (m_selectedRouterStep != -1) {
          val = (Object[])m_possibleRouterSteps.get(m_selectedRouterStep);
          selectedStep = (String)val[0];
      }
      return selectedStep;
  }
  /**
   * Reads slot 3, the step ID passed to addRouterStep.
   */
  public String getSelectedRouterStepStepID() {
      String selectedStepID = null;
      Object val[] = null;
      Integer ind = null;

      if (m_selectedRouterStep != -1) {
          val = (Object[])m_possibleRouterSteps.get(m_selectedRouterStep);
          selectedStepID = (String)val[3];
      }
      return selectedStepID;
  }


  public String getSelectedRouterStepDescription() {
      String selectedStep = null;
      Object val[] = null;
      if (m_selectedRouterStep != -1) {
          val = (Object[])m_possibleRouterSteps.get(m_selectedRouterStep);
          selectedStep = (String)val[1];
      }
      return selectedStep;
  }

  /**
   * No range check is done here. The value is used later as a list index by the selected-step
   * getters.
   */
  public void setSelectedRouterStepPosition(int pos){
      m_selectedRouterStep = pos;
  }

  public int getSelectedRouterStepPosition(){
      return m_selectedRouterStep;
  }

  public void setSFC(String aSFC) {
      m_SFC = aSFC;
  }

  public String getSFC() {
      return m_SFC;
  }

    /**
     * Adds a router step with only a description and selects it.
     *
     * @param stepDescription description of the step
     */
    public void setNextRouterStep(String stepDescription) {
       if (m_possibleRouterSteps == null) {
            m_possibleRouterSteps = new ArrayList();
        }
        // Only slots 0 and 1 are set in this entry. Slots 2 to 4 stay null, so the mode, step ID
        // and data getters return null at this position.
        Object val[] = new Object[5];
        val[0] = null;
        val[1] = stepDescription;
        m_possibleRouterSteps.add(val);
        int size = m_possibleRouterSteps.size();
        // The new entry becomes the selection. For example, with two existing steps it sits at
        // position 2, and 2 is selected.
        m_selectedRouterStep = size - 1;
    }

    /**
     * Add a new NC Code.
	 *
     * @param hNCCode Handle to NCCode
     * @return index of the new created NC Code.
     */
    public int addNewNCCodeHandle(String hNCCode) {
		// Duplicates are allowed, and each call appends an entry with no return steps. The result
		// is the zero-based position, so the first call returns 0 and the third returns 2.
		int index = -1;
		Object val[] = null;

        if (m_addedNCCodes == null) {
            m_addedNCCodes = new ArrayList();
        }
        val = new Object[2];
        val[0] = hNCCode;
        val[1] = null;
        m_addedNCCodes.add(val);
        index = m_addedNCCodes.size();
        return index - 1;
    }

    /**
     * Add a return step for a specific new added NC Code.
	 *
     * @param pos position of the NC Code
     * @param ReturnStepIndex Index of the return step
     * @param ReturnStepDescription Description of the Return Step
     * @param ReturnRouterHandle Handle of the return router
     */

    public void addNewNCCodeReturnSteps(int pos, String ReturnStepIndex, String ReturnStepDescription, String ReturnRouterHandle) {

		Object val[] = null;
		ArrayList retSteps = null;
		Object ret[] = null;

		// Requires that addNewNCCodeHandle has run and that pos is a valid position. The
		// return-step list is created on first use and stored back into slot 1.
		val = (Object[])m_addedNCCodes.get(pos);
		retSteps = (ArrayList) val[1];
		if (retSteps == null){
			retSteps = new ArrayList();
			val[1] = retSteps;
		}
		ret = new Object[3];
		ret[0] = ReturnStepIndex;
		ret[1] = ReturnStepDescription;
		ret[2] = ReturnRouterHandle;
		retSteps.add(ret);
    }

    /**
     * Returns 0 when no NC code was added, unlike getRouterStepsCount, which returns -1 for its
     * unset state.
     */
    public int getNewNCCodeHandleCount() {
        int size = 0;
        if (m_addedNCCodes != null) {
            size = m_addedNCCodes.size();
        }
        return size;
    }

    public int getNewNCCodeReturnStepsSize(int pos) {
		Object val[] = null;
		ArrayList retSteps = null;
		int max = 0;
		int size = 0;

        if (m_addedNCCodes != null) {
			size = m_addedNCCodes.size();
			// Positions at or past the end give 0 instead of throwing.
			if(pos < size ){
				val = (Object[])m_addedNCCodes.get(pos);
				retSteps = (ArrayList)val[1];
				if (retSteps != null){
					max = retSteps.size();
				}
			}
        }
        return max;

     }

    public String getNewNCCodeHandle(int pos) {
		String handle = null;
		Object val[] = null;

		int size = 0;

        if (m_addedNCCodes != null) {
			size = m_addedNCCodes.size();
			// Positions at or past the end give null instead of throwing.
			if(pos < size ){
				val = (Object[])m_addedNCCodes.get(pos);
				handle = (String)val[0];
			}
        }
        return handle;

    }

    public String getNewNCCodeReturnStepIndex(int pos, int retStep) {
		String index = null;
		Object val[] = null;
		ArrayList retSteps = null;
		Object ret[] = null;
		int size = 0;

        if (m_addedNCCodes != null) {
			size = m_addedNCCodes.size();
			if(pos < size ){
				val = (Object[])m_addedNCCodes.get(pos);
				retSteps = (ArrayList) val[1];
				// The return-step list is not checked for null here. The NC code at pos must
				// already have return steps, and retStep must index them.
				ret = (Object[])retSteps.get(retStep);
				index = (String)ret[0];
			}
        }
        return index;
    }

    public String getNewNCCodeReturnStepRouter(int pos, int retStep) {
		String router = null;
		Object val[] = null;
		ArrayList retSteps = null;
		Object ret[] = null;
		int size = 0;

        if (m_addedNCCodes != null) {
			size = m_addedNCCodes.size();
			if(pos < size ){
				val = (Object[])m_addedNCCodes.get(pos);
				retSteps = (ArrayList) val[1];
				ret = (Object[])retSteps.get(retStep);
				// Slot 2 is the return router handle string. Slot 1, read by the next method, is
				// the description.
				router = (String)ret[2];
			}
        }
        return router;
    }

    public String getNewNCCodeReturnStepRouterDescription(int pos, int retStep) {
		String router = null;
		Object val[] = null;
		ArrayList retSteps = null;
		Object ret[] = null;
		int size = 0;

        if (m_addedNCCodes != null) {
			size = m_addedNCCodes.size();
			if(pos < size ){
				val = (Object[])m_addedNCCodes.get(pos);
				retSteps = (ArrayList) val[1];
				ret = (Object[])retSteps.get(retStep);
				router = (String)ret[1];
			}
        }
        return router;
    }
    public void  SetRouterStepsCounttoZero() {
        // Drops the list rather than emptying it, so the count becomes -1 and the next
        // addRouterStep or setNextRouterStep creates a new list. The selected position is left as
        // it was.
        m_possibleRouterSteps  = null;
        return;
    }

    public void SetDefaultSelectionRouter(boolean defaultselection) {
        m_selectDefaultRouter = defaultselection;
    }

    public boolean IsDefaultRouterSelected() {
        return m_selectDefaultRouter;
    }

    public void SetExceptionNextStep(boolean errorexception) {
        m_exceptionformultipleNextStep = errorexception;
    }

    public boolean IsExceptionNextStep() {
        return m_exceptionformultipleNextStep;
    }

    public void SetStartSFC(boolean sfctart) {
        m_sfcstart = sfctart;
    }

    public boolean IsSFCStart() {
        return m_sfcstart;
    }


    public void setOutputInfoMessage(String Keyword, Object outputmessage){
        // Besides storing the message, this creates an empty step list if none exists, which
        // changes getRouterStepsCount from -1 to 0.
        if (m_possibleRouterSteps == null) {
            m_possibleRouterSteps = new ArrayList();
        }
        m_outputmessage.put(Keyword,outputmessage);

    }

    public HashMap getOutputInfoMessage() {
        return m_outputmessage;
    }

    public void setAllowAdd(boolean aAllowAdd){
        m_allowAdd = aAllowAdd;
    }

    public boolean getAllowAdd(){
        return m_allowAdd;
    }

    public void setDispositionDone(boolean disposition){
        m_dispositiondone = disposition;
    }

    public void setDispositionObject(DispositionInfo disposition) {
        m_disinfo  = disposition;

    }
    public DispositionInfo getDispositionObject(){
        return  m_disinfo;
    }

    public void setNextStepId(String stepid){
        m_nextStepId = stepid;
    }

    public String getNextStepId() {
        return m_nextStepId;
    }

    public void setReturnStepId(String returnstepid) {
        m_returnStepId = returnstepid;
    }

    public String getReturnStepId() {
        return m_returnStepId;
    }
    public boolean getDispositionDone(){
        return m_dispositiondone;
    }

    public void setIPASSorFPASS(String passtype) {
        m_passtype = passtype;
    }

    public String getIPASSorFPASS(){
        return m_passtype;
    }

    public void setDispositionFunction(String handle) {
        m_dispositionFunction = handle;
    }

    public String getDispositionFunction(){
        return m_dispositionFunction;
    }

    public void setDispositionFunctionRouter(String handle) {
        m_dispositionFunctionRouter = handle;
    }

    public String getDispositionFunctionRouter(){
        return m_dispositionFunctionRouter;
    }

    public void setFutureHoldStepId(String stepid) {
        m_futureHoldStepId = stepid;
    }

    public String getFutureHoldStepId(){
        return m_futureHoldStepId;
    }

    public void setScrapComponentOption(String scrapOption) {
        m_scrapComponentOption = scrapOption;
    }

    public String getScrapComponentOption() {
        return m_scrapComponentOption;
    }

    public String getActiveResource() {
    	return m_activeResource;
    }

    public void setActiveResource(String activeResource) {
    	m_activeResource = activeResource;
    }

    /**
     * The master must have a non-null step list. ArrayList.clone is shallow, so both instances
     * share the same step arrays, while adding or removing steps affects only one list. The
     * selection is reset to -1. The SFC, added NC codes, output messages, allowAdd, pass type,
     * done flag, nested instance, active resource and selected router handle are not copied.
     */
    public void copyNextRouterStep(DispositionInfo masterdisinfo) {
        m_nextStepId  = masterdisinfo.getNextStepId();
        m_returnStepId = masterdisinfo.getReturnStepId();
        m_possibleRouterSteps = (ArrayList) masterdisinfo.m_possibleRouterSteps.clone();
        m_selectedRouterStep = -1;
        m_sfcstart = masterdisinfo.IsSFCStart();
        m_exceptionformultipleNextStep = masterdisinfo.IsExceptionNextStep();
        m_selectDefaultRouter = masterdisinfo.m_selectDefaultRouter;
        m_dispositionFunction = masterdisinfo.getDispositionFunction();
        m_dispositionFunctionRouter = masterdisinfo.getDispositionFunctionRouter();
        m_futureHoldStepId = masterdisinfo.getFutureHoldStepId();
        m_scrapComponentOption = masterdisinfo.getScrapComponentOption();
        m_selectionOption = masterdisinfo.getSelectionOption();
    }

    /**
     * Lists scalar fields only; the router steps and NC codes have their own string methods below.
     */
    public String toString() {
	    StringBuffer msg = new StringBuffer();

        msg.append("m_selectedRouterStep=" + m_selectedRouterStep + ", ");
        msg.append("m_selectionOption=" + m_selectionOption + ", ");
        msg.append("m_SFC=" + m_SFC + ", ");
        msg.append("m_selectDefaultRouter=" + m_selectDefaultRouter + ", ");
        msg.append("m_dispositionFunction=" + m_dispositionFunction + ", ");
        msg.append("m_dispositionFunctionRouter=" + m_dispositionFunctionRouter + ", ");
        msg.append("m_futureHoldStepId=" + m_futureHoldStepId + ", ");
        msg.append("m_scrapComponentOption=" + m_scrapComponentOption + ", ");
        msg.append("m_outputmessage=" + m_outputmessage + ", ");
        msg.append("m_exceptionformultipleNextStep=" + m_exceptionformultipleNextStep + ", ");
        msg.append("m_allowAdd=" + m_allowAdd + ", ");
        msg.append("m_passtype=" + m_passtype + ", ");
        msg.append("m_dispositiondone=" + m_dispositiondone + ", ");
        msg.append("m_sfcstart=" + m_sfcstart + ", ");
        msg.append("m_disinfo=" + m_disinfo + ", ");
        msg.append("m_nextStepId=" + m_nextStepId + ", ");
        msg.append("m_returnStepId=" + m_returnStepId + "\n");

        return msg.toString();
	}


/**
 * Gives an empty string when no list exists. Each line shows position, index, description and
 * mode, with null slots appended as "null"; step IDs and data are left out.
 */
public String routerStepsToString() {
	Object[] val = null;
	String item = null;
	StringBuffer msg = new StringBuffer();

	if (m_possibleRouterSteps != null) {
		msg.append("Next Router Steps: Selected = ").append(m_selectedRouterStep).append("\r\n");

		msg.append("- [Position] Index / Description / Mode\r\n");

		int size = m_possibleRouterSteps.size();
		for (int x = 0; x < size; x++) {
			val = (Object[])m_possibleRouterSteps.get(x);
			item = (String)val[0];
			msg.append("- [").append(x).append("] ").append(item).append(" / ");

			item = (String)val[1];
			msg.append(item).append(" / ");

			item = (String)val[2];
			msg.append(item).append("\r\n");
		}
	}

	return msg.toString();
}
/**
 * Gives an empty string when no NC code was added. Each handle line is followed by its return
 * steps only when that code has a return-step list.
 */
public String newNCCodesToString() {
	Object[] val = null;
	ArrayList retSteps = null;
	int count = 0;
	Object[] ret = null;
	String item = null;

	StringBuffer msg = new StringBuffer();

	if (m_addedNCCodes != null) {
		msg.append("New NC-Data:\r\n");
		int size = m_addedNCCodes.size();

		for (int x = 0; x < size; x++) {
			val = (Object[])m_addedNCCodes.get(x);
			item = (String)val[0];
			msg.append("- NC-Data Handle = ").append(item).append("\r\n");

			retSteps = (ArrayList)val[1];
			if (retSteps != null) {
				count = retSteps.size();
				msg.append("-- Return Steps: [Position] Index / Description / Router\r\n");
				for (int y = 0; y < count; y++) {
					ret = (Object[])retSteps.get(y);
					item = (String)ret[0];
					msg.append("--- [").append(y).append("] ").append(item).append(" / ");

					item = (String)ret[1];
					msg.append(item).append(" / ");

					item = (String)ret[2];
					msg.append(item).append("\r\n");
				}
			}
		}
	}

	return msg.toString();
}
}
