/*
 * Holds the selection criteria of user, work center, end unit number and a status array, and
 * tracks edits in one flag. Each setter first maps a null or blank old value and a null or blank
 * new value to "NONE" before comparing them. It raises the flag only on a real difference and then
 * stores the new value as given. The flag is raised by the setters and lowered only by
 * clearModifiedFlag or setModifiedFlag(false).
 */
package com.sap.me.production;

public class PodSelectionCriteriaDTO {
    private String userId = null;
    private String workCenter = null;
    private String endUnitNumber = null;
    private String[] stats = new String[4];
    /**
     * Starts true, so a new object reads as modified until the flag is cleared.
     */
    private boolean modifiedFlag = true;

    public PodSelectionCriteriaDTO()
        {
            // Null stats select the four default statuses in the other constructor.
            this(null, null, null,  null);
        }

        public PodSelectionCriteriaDTO(String userId,
                        String workCenter, String endUnit,
                        String[] stats)
        {
            this.userId = userId;
            this.workCenter = workCenter;
            this.endUnitNumber = endUnit;

            // A non-empty array is kept as the same reference, without copying.
            if (stats==null || stats.length==0)
            {
                    String[] temp={"Active", "InQueue", "New", "Hold"};
                    this.stats = temp;
            }
                else
                {
                    this.stats = stats;
                }
        }

        public String getEndUnitNumber()
        {
                return endUnitNumber;
        }

        public void setEndUnitNumber(String endUnitNumber)
        {
            String prevVal=this.endUnitNumber;
            String curVal=endUnitNumber;
            // Both sides are normalized, so null to "  " is no change, but null to "WC1" compares
            // "NONE" with "WC1" and raises the flag.
            if(prevVal==null || prevVal.trim().length()==0)
                prevVal="NONE";
            if(curVal==null || curVal.trim().length()==0)
                curVal="NONE";
            if(!prevVal.equals(curVal))
                modifiedFlag=true;
            // The raw value is stored untrimmed, so blank strings survive even when no change is
            // recorded.
            this.endUnitNumber = endUnitNumber;
        }

        /**
         * Returns the held array itself, so writing into it does not touch the flag.
         */
        public String[] getStats()
        {
            return stats;
        }

        public void setStats(String[] stats)
        {
            if(stats==null)
                return;
            // A change of length raises the flag; otherwise the entries are compared index by
            // index.
            if(stats.length!=this.stats.length)
                modifiedFlag=true;
            // Only the overlap is compared. For example, old {"Active","InQueue"} and new
            // {"Active",""} differ at index 1, where "InQueue" is compared with "NONE".
            for(int i=0; i<stats.length && i<this.stats.length; i++){
                String prevVal=this.stats[i];
                String curVal=stats[i];
                if(prevVal==null || prevVal.trim().length()==0)
                    prevVal="NONE";
                if(curVal==null || curVal.trim().length()==0)
                    curVal="NONE";
                if(!prevVal.equals(curVal)){
                    modifiedFlag=true;
                    // One difference is enough to raise the flag, so the rest is skipped.
                    break;
                }
            }
            this.stats = stats;
        }

        /**
         * is expecting val and indx to represent a string value
         * and its position in the status array (0 to 3 for now)
         * @param val
         * @param indx
         */
        public void setStats(String val, int indx){
            // An index outside 0..3 is silently ignored. A stats array shorter than 4 (passed to
            // the constructor or to setStats) is first widened to four slots, the new ones empty.
            if( 0<=indx && indx <=3 ){
                // An array longer than four is left as is; only its first four slots are reachable
                // here.
                if(indx>=stats.length)
                    stats=java.util.Arrays.copyOf(stats, 4);

                String prevVal=stats[indx];
                String curVal=val;
                if(prevVal==null || prevVal.trim().length()==0)
                    prevVal="NONE";
                if(curVal==null || curVal.trim().length()==0)
                    curVal="NONE";
                if(!prevVal.equals(curVal))
                    modifiedFlag=true;
                stats[indx]=val;
            }
        }

        public String getUserId()
        {
            return userId;
        }


        public void setUserId(String userId)
        {
            String prevVal=this.userId;
            String curVal=userId;
            if(prevVal==null || prevVal.trim().length()==0)
                prevVal="NONE";
            if(curVal==null || curVal.trim().length()==0)
                curVal="NONE";

            if(!prevVal.equals(curVal))
                modifiedFlag=true;
            this.userId = userId;
        }

        public String getWorkCenter()
        {
                return workCenter;
        }


        public void setWorkCenter(String workCenter)
        {
            String prevVal=this.workCenter;
            String curVal=workCenter;
            if(prevVal==null || prevVal.trim().length()==0)
                prevVal="NONE";
            if(curVal==null || curVal.trim().length()==0)
                curVal="NONE";
            if(!prevVal.equals(curVal))
                modifiedFlag=true;
            this.workCenter = workCenter;
        }

        public boolean getModifiedFlag(){
            return modifiedFlag;
        }

        /**
         * Unlike the setters, this can lower the flag as well as raise it.
         */
        public void setModifiedFlag(boolean modifiedFlag){
            this.modifiedFlag=modifiedFlag;
        }

        /**
         * After this call, only later setter changes raise the flag again.
         */
        public void clearModifiedFlag(){
            this.modifiedFlag=false;
        }

}
