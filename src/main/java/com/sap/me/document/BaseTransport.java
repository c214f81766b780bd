package com.sap.me.document;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * A base printing plugin transport implementation. 
 */
public class BaseTransport extends SystemBase implements PrintingPluginTransporter
{
	public static final String	_classRevision_		= "$Revision: #1 $";

	/**
	 * System rule key. Its per-site setting gives the directory that print files are written to.
	 */
	protected static final String	SYS_RULE_DOC_DIR	= "DOC_DIR";

	/**
	 * Message codes raised when the print file cannot be written or cannot be created.
	 */
	protected static final int		ERROR_CANT_WRITE_TO_FILE	= 15951;

	protected static final int		ERROR_CANT_CREATE_FILE		= 15952;

	/**
	 * Default constructor
	 */
	public BaseTransport()
	{
		init ( "jdbc/jts/wipPool", false );
	}

	/**
	 * Default implementation is to create a file in the output directory.
	 *
	 * @see com.sap.me.document.PrintingPluginTransporter#execute(com.sap.me.frame.Data)
	 */
	public Data execute ( Data inData ) throws BasicBOBeanException
	{
		// Null input yields null, and no file is written.
		if ( inData == null )
			return null;

		// A missing PRINT_STRING writes an empty file rather than failing.
		String strFormatted = inData.getString ( "PRINT_STRING", "" );
		String formatType = (String) inData.get ( "FORMAT_TYPE" );
		String site = (String) inData.get ( "SITE" );
		String docName = (String) inData.get ( "DOCUMENT_NAME" );

		// create the output file
		final Writer writer = openOutputFile ( site, docName, formatType );
		// Any IOException from write or close is reported as ERROR_CANT_WRITE_TO_FILE without the
		// underlying message.
		try
		{
			try
			{
				writer.write ( strFormatted );
			}
			finally
			{
				writer.close ();
			}
		}
		catch ( IOException ex_ )
		{
			throw new BasicBOBeanException ( ERROR_CANT_WRITE_TO_FILE, (Data) null );
		}
		return inData;
	}

	/**
	 * Opens the output file in the DOC_DIR location specified in the
	 * SYSTEM_RULE_BO_SETTING
	 *
	 * @param site
	 *            the site.
	 * @param docName
	 *            the document name.
	 * @param inExt_
	 *            the format type, informs if it is ASCII ("A") or Laser ("L")
	 * @return the opened writer
	 * @throws BasicBOBeanException
	 */
	protected Writer openOutputFile ( String site, String docName, String inExt_ ) throws BasicBOBeanException
	{

		// Get the location
		SystemRuleBOInterface sysRuleBO = (SystemRuleBOInterface) getEJB ( "SystemRuleBO" );
		// Without a DOC_DIR setting for this site, no file can be created.
		String directory_ = (String) sysRuleBO.getSetting ( SYS_RULE_DOC_DIR, site, null);
		String fileName_ = null;
		// The name prefix is site-docName. For example, site S1 and document D1 give S1-D1.
		String inname_ = site + "-" + docName;
		if ( directory_ == null )
			throw new BasicBOBeanException ( ERROR_CANT_CREATE_FILE, new Data ( "ERROR", "Output directory is not defined" ) );

		// Format A (ASCII) maps to .dat and format L (Laser) maps to .pas.
		String fileType_ = null;
		if ( inExt_.equals ( "A" ) )
			fileType_ = ".dat";
		else if ( inExt_.equals ( "L" ) )
			fileType_ = ".pas";

		FileNameFactory fileNameFactory_ = FileNameFactory.getFileNameFactory ();

		try
		{
			// Appends a separator unless the directory already ends in one. Both slash kinds
			// count. An empty directory counts as ending in one, so names stay relative to the
			// working directory.
			char last = directory_.length () > 0 ? directory_.charAt ( directory_.length () - 1 ) : File.separatorChar;
			if ( last != '\\' && last != '/' )
				directory_ = directory_ + ( ( !"".equals ( directory_ ) ) ? File.separator : "" );
			// The first candidate looks like S1-D1-0-<ISO date>-<counter>.dat.
			fileName_ = directory_ + fileNameFactory_.getNewFileName(inname_) + fileType_;
			// The first name is drawn before the factory is held. Only the existence probe and the
			// file creation run while holding it. Other callers wait up to 3 seconds per round and
			// are woken early by the notify in finally.
			while (!fileNameFactory_.acquire(this)){
			    synchronized(fileNameFactory_){
			        fileNameFactory_.wait(3000);
			    }
			}
			File tmpFile_;
			// Keeps shifting until the name matches no existing file. Each shiftName raises the
			// shift and draws a fresh counter.
			for (; ((tmpFile_ = new File(fileName_)) != null) 
							&& tmpFile_.exists(); fileName_ = directory_
								+ fileNameFactory_.shiftName(inname_) + fileType_);
			// Rejects names that resolve outside the directory or to the directory itself, such as
			// a document name containing ../.
			if ( !isWithinDirectory ( directory_, tmpFile_ ) )
				throw new BasicBOBeanException ( ERROR_CANT_CREATE_FILE, new Data ( "ERROR", "Output file is outside the output directory" ) );
			// Create the print file
			// print file into directory, made first when it doesn't exist yet
			new File ( directory_ ).mkdirs ();
			FileWriter writter = new FileWriter(tmpFile_);
			// The caller owns the returned writer and must close it. execute closes it after
			// writing.
			return writter;
	    } catch (IOException eio_) {
	      throw new BasicBOBeanException(ERROR_CANT_CREATE_FILE, 
	                         new Data("ERROR",eio_.getMessage()));
	    } catch (InterruptedException eie_){
	       // An interrupted wait is reported with the same code as an I/O failure.
	       throw new BasicBOBeanException(ERROR_CANT_CREATE_FILE, 
	                         new Data("ERROR",eie_.getMessage()));
	    } finally {
	    	// Runs on every path, so the factory is released before the file is written. The
	    	// release is ignored unless this transport holds the factory. The notify then wakes
	    	// one waiting caller.
	    	fileNameFactory_.release(this);
	    	synchronized(fileNameFactory_){
	    	fileNameFactory_.notify();
	    	}
	    }
	}

	/**
	 * Checks that the given file resolves to a location inside the given directory.
	 *
	 * @param directory
	 *            the output directory (may be empty or relative).
	 * @param file
	 *            the file to check.
	 * @return true if the file lies inside the directory.
	 * @throws IOException
	 */
	private static boolean isWithinDirectory ( String directory, File file ) throws IOException
	{
		// Both paths are canonicalised so that .. segments and links are resolved first. An empty
		// directory resolves to the working directory. Path.startsWith compares whole name
		// elements, so /out2 is not inside /out.
		File base = new File ( directory ).getCanonicalFile ();
		File target = file.getCanonicalFile ();
		return target.toPath ().startsWith ( base.toPath () ) && !target.equals ( base );
	}

	
	/**
	 * Generates unique file names.
	 * <p>
	 * Each name is built as: prefix-shift-date-counter
	 */
	public static class FileNameFactory 
	{
	    /**
	     * fileNameFactory_ is the singleton instance of the class.
	     */
	    private static volatile FileNameFactory fileNameFactory_ = null;

	    /**
	     * lockCreate_ is the object that is to be locked during creating an instance of <code>FileNameFactory</code> only.
	     */
	    private static final Object lockCreate_ = new Object();

	    /**
	     * lock_ is the object that is to be locked during the execution of 
	     * public methods of <code>FileNameFactory</code>
	     */
	    private static final Object lock_ = new Object();

	    /**
	     * timeCount_ is the counter for the unique name generator.
	     * It wraps around after 0x7FFFFFF (the max capacity of 27 bits).
	     */
	    private int timeCount_;

	    /**
	     * Counter ceiling of 27 bits. The counter cycles through 1..0x7FFFFFF.
	     */
	    private static final int maxtimeCount = 0x7FFFFFF;
	    
	    /**
	     * Counter seed taken from the start time. When the counter comes back to seed+1, a full
	     * cycle has been used and the shift is raised.
	     */
	    private final int timeBaseCount_;

	    /**
	     * fileNameBuff_ is the buffer used  to generate a file name.
	     */
	    private StringBuffer fileNameBuff_ = new StringBuffer();

	    /**
	     * shift_ contains a shift for a unique name. 
	     * It is increased when a file with the same name exists.
	     */
	    private int shift_ = 0;
	    /**
	     * ifAcquired is a flag deciding if the current class is acquired.
	     */
	    private boolean ifAcquired = false;
	    
	    /**
	     * lockShift_ is an object for locking when 
	     * acquire() and release() methods are executed.
	     */
	    private static final Object lockShift_ = new Object();

	    /**
	     * transactObject is the object
	     * which has acquired the current instance of <code>FileNameFactory</code>
	     */
	    private Object transactObject;
	    
	    /**
	     * currentDate is assigned while  
	     * constructing an instance of <code>FileNameFactory</code>
	     * and each time the shift is increased.
	     */
	    private DateTimeInterface currentDate ;

	    /**
	     * Initializes the date and the counter base from the current time.
	     */
	    private FileNameFactory()  {
	      DateGlobalizationServiceInterface dateServ = (DateGlobalizationServiceInterface) GlobalizationService
	                                                .getAdminService("com.zaltero.globalization.DateGlobalizationService");
	      currentDate = dateServ.createDateTime();
	      // For example, if the low 27 bits of the millis are 1000, the base is 1000 and the first
	      // name gets counter 1002. The counter then wraps from 0x7FFFFFF to 1, and on reaching
	      // 1001 the shift rises.
	      timeBaseCount_ = (int)(currentDate.getTimeInMillis()&0x7FFFFFF);
	      timeCount_ = timeBaseCount_+1;
	    }

	    /**
	     * Method used for returning an instance of fileNameFactory <code>FileNameFactory</code>.
	     * @return "Singleton" instance of <code>FileNameFactory</code>
	     */
	    public static FileNameFactory getFileNameFactory() {
	        // Creates one shared factory on first use. The lock is taken only while no instance
	        // exists yet.
	        if (fileNameFactory_ == null) {
	            synchronized (lockCreate_) {
	                if (fileNameFactory_ == null) fileNameFactory_ = new FileNameFactory();
	                else return fileNameFactory_;
	            } // synchronized (lockCreate_)
	        } // if (fileNameFactory_ == null)
	        return fileNameFactory_;
	    }

	    /**
	     * Method creates a new name for the specified prefix.
	     * Name is created by appending '-' shift, '-' date and '-' counter to the prefix.
	     * @return new name for the specified prefix
	     */
	    public String getNewFileName(String extensionFileName_)  {
	        // Held under lock_ so the shared buffer, counter and shift are used by one thread at a
	        // time. The date part is the time of the last shift, not of this call.
	        String result_ = "";
	        synchronized(lock_){
	            fileNameBuff_.setLength(0);
		    	// Advances within 1..0x7FFFFFF. Completing a cycle raises the shift and renews the
		    	// date, so reused counters still give new names.
		    	timeCount_ = (timeCount_ % maxtimeCount) +1;
				if ( timeCount_ == timeBaseCount_+1 ) {
					addShift();
				}
				
				DateGlobalizationServiceInterface dateServ = (DateGlobalizationServiceInterface) GlobalizationService
	            .getAdminService("com.zaltero.globalization.DateGlobalizationService");
				fileNameBuff_.append(extensionFileName_).append('-').append(shift_).append
				('-').append(dateServ.formatDate(DateFormatStyle.ISO_COMBINED,
					                                                    currentDate)).append('-').append(timeCount_);
			    result_ = fileNameBuff_.toString();
		    }
	        return result_;
	    }
	    
	    /**
	     * Increases the shift, unless another thread already did, and creates a new name.
	     * @param extensionFileName_ is the prefix of file name to be created.
	     * @return the new file name
	     */
	    public String shiftName(String extensionFileName_) {
	    	// The shift is read before locking. If another thread raised it meanwhile, that shift
	    	// is reused rather than raised twice. getNewFileName takes lock_ again, which Java
	    	// monitors allow.
	    	int localShift_ = shift_;
	    	synchronized(lock_) {
		    	if ( localShift_ == shift_ ) {
					addShift();
				}
				return getNewFileName(extensionFileName_);
			} //synch
		}
	    
	    /**
	     * Method acquires this class for the given object.
	     * @param transact_Object is the object trying to acquire this instance.
	     * @return flagStatus. true it means that FileNameFactory is acquired by the 
	     * object <code>transact_Object<code>. false means that this class is already acquired by another object.
	     */
	    public boolean acquire(Object transact_Object){
	    	// Non-blocking try-lock. It returns false at once when the factory is held, and
	    	// callers loop and wait. A null owner is never granted.
	    	boolean status_ = false;
	    	if(!ifAcquired&&transact_Object != null){
	    		synchronized(lockShift_){
	    			if(!ifAcquired){
	    				this.transactObject = transact_Object;
	    				ifAcquired = true;
				    	status_ = true;
	    			}
				}
			}
	    	return status_;
	    }
	    /**
	     * Method releases FileNameFactory if it was acquired by the given object.
	     * @param transact_Object
	     */
	    public void release(Object transact_Object){
			// Only the holder can release. A call from any other object changes nothing.
			if (this.transactObject == transact_Object){
				synchronized(lockShift_){
					ifAcquired = false;
					this.transactObject = null;
				}
			}
	    }
	    
	    /**
	     * Refreshes the current date and increases the shift.
	     */
	    private void addShift()  {
	        	DateGlobalizationServiceInterface dateServ = (DateGlobalizationServiceInterface) GlobalizationService
	            .getAdminService("com.zaltero.globalization.DateGlobalizationService");
				// A new date for the following names. Together with the raised shift, it sets them
				// apart from names already used.
				currentDate = dateServ.createDateTime();
	        	shift_++;
	    }

	}
}
