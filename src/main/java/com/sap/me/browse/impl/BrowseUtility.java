/*
 * Resolves named browse (lookup-list) definitions from two resource bundles, caches them as
 * BrowseDefDTO objects and runs browse queries through a BrowseManager. On construction, the
 * single instance reads the configuration bundle's count and browseid.N keys. It resolves each
 * alias to a real browse id and type through the definition bundle and caches the built definition
 * under the alias. retrieve resolves the definition for a request. getBrowseResults then creates a
 * standard or custom Browse through BrowseFactory and either passes the DTO straight to the
 * manager or, for legacy browses, converts it to an ApplicationVO and turns the reply back into
 * rows keyed by column index. retrieve, createBrowseDTO and postprocess share the browseDefDTO
 * field, so the definition resolved by the current retrieve is the one attached to and
 * post-processed with its results.
 */
package com.sap.me.browse.impl;

import com.sap.me.browse.BrowseDTO;
import com.sap.me.browse.BrowseDefDTO;
import com.sap.me.browse.IBrowseUtility;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;

import org.apache.log4j.Logger;

public class BrowseUtility implements IBrowseUtility {
	private static Logger logger = Logger.getLogger(BrowseUtility.class);

	private static final String BROWSE_DEFINITION_RESOURCE = "com.sap.me.browse.BrowseDefinition";
	private static final String BROWSE_CONFIG_RESOURCE = "com.sap.me.browse.BrowseConfiguration";
	private static final String BROWSE_ID = "BROWSE_ID";
	private static final String BROWSE_TYPE = "BROWSE_TYPE";

	/**
	 * Keyed by the caller-facing browse id (the alias from the configuration bundle or the id
	 * given to addBrowseDefinition), not by the resolved id stored inside the DTO. It is a
	 * synchronized map because getBrowseDefinition(String) and addBrowseDefinition read and write
	 * it without holding the instance lock.
	 */
	private Map cache;

	/**
	 * Lazily created single instance; getInstance is the only path to the private constructor.
	 */
	private static BrowseUtility me = null;
	
	/**
	 * Last definition fetched by getBrowseDefinition(String, String), overwritten on each call
	 * that reaches it.
	 */
	protected BrowseDef browseDef = null;

	/**
	 * Definition of the browse being retrieved. createBrowseDTO attaches it to the result rows and
	 * postprocess reads its column list, so both depend on retrieve having set it first.
	 */
	protected BrowseDefDTO browseDefDTO = null;

	/**
	 * Primary key column index and, below, its view column name, both copied from the definition
	 * by retrieve.
	 */
	protected int browseColumn = 0;

	protected String browseColumnKey = null;

	/**
	 * Thrown by retrieve both when no definition resolves and when the query yields no result.
	 */
	private static final int SEARCH_RESULTS_EMPTY_ERRORCODE = 15234;

	private BrowseUtility() {
		// Loading runs inside the constructor, so configured definitions are cached before
		// getInstance returns. A bad count or a BasicBOBeanException during loading is logged, not
		// thrown, and leaves those definitions out of the cache.
		cache = Collections.synchronizedMap(new HashMap());
		loadBrowseDefinitions();
	}

	/**
	 * Synchronized so threads racing on first use cannot build two instances and load the bundles
	 * twice.
	 */
	public static synchronized IBrowseUtility getInstance() {
		if (me == null) {
			me = new BrowseUtility();
		}

		return me;
	}

	@Override
	public BrowseDefDTO getBrowseDefinition(String _browseId) {
		// On a miss the id is treated as an alias: `<alias>.browseId` and `<alias>.type` are read
		// from the definition bundle. If either key is missing, null is returned and nothing is
		// cached, so the bundle is consulted again on the next call.
		if (cache.containsKey(_browseId)) {
			return (BrowseDefDTO) cache.get(_browseId);
		} else {
			BrowseDefDTO bdto = null;
			try {
				StringBuffer buf = new StringBuffer();
				buf.append(_browseId);
				buf.append(".browseId");

				String browseId = browseDefinitionLookup(buf.toString());
				if (browseId == null) {
					return null;
				}

				buf = new StringBuffer();
				buf.append(_browseId);
				buf.append(".type");

				String browseType = browseDefinitionLookup(buf.toString());
				if (browseType == null) {
					return null;
				}

				Object[] param = new Object[2];
				param[0] = browseId;
				param[1] = browseType;

				// Built under the resolved id but cached under the alias; e.g. with X.browseId=Y
				// and X.type=custom, custom browse Y is built and stored under X.
				bdto = getBrowseDefinition(browseId, browseType);

				if(bdto != null) {
					cache.put(_browseId, bdto);
				}
			} catch (BasicBOBeanException bEx) {
				logger.error("Exception occured getting browse definition for "
						+ _browseId, bEx);
			}
			return bdto;
		}
	}

	/**
	 * The column index is 0-based based on the order of the columns in
	 * _viewColumnNames and _headerKeyNames. The Primary or Search column must
	 * be defined in _viewColumnNames.
	 * 
	 * @param _browseId
	 *            Unique id that is used to lookup the browse definition
	 * @param _primaryKeyIndex
	 *            0-based index of the primary key column
	 * @param _viewColumnNames
	 *            View Column Names
	 * @param _headerKeyNames
	 *            Header Key Names
	 */
	public void addBrowseDefinition(String _browseId, int _primaryKeyIndex,
			String[] _viewColumnNames, String[] _headerKeyNames) {
		// Same checks as the List overload apart from the duplicate-id check, which the delegate
		// performs.
		if (_browseId == null || _browseId.trim().length() <= 0) {
			throw new AppRuntimeException(
					"Invalid Browse ID is null or empty string");
		} else if (_viewColumnNames == null || _viewColumnNames.length <= 0) {
			throw new AppRuntimeException(
					"View Column Names is null or zero length");
		} else if (_headerKeyNames == null || _headerKeyNames.length <= 0) {
			throw new AppRuntimeException(
					"Header Key Names is null or zero length");
		} else if (_headerKeyNames.length != _viewColumnNames.length) {
			throw new AppRuntimeException(
					"View Column Names size is not equal to Header Key Names size");
		} else if (_primaryKeyIndex < 0) {
			throw new AppRuntimeException("Invalid Primary Key Index is < 0");
		} else if (_primaryKeyIndex >= _viewColumnNames.length) {
			throw new AppRuntimeException(
					"Invalid Primary Key Index is > number of columns defined");
		} else {
			ArrayList hknList = new ArrayList();
			ArrayList vcnList = new ArrayList();
			// Copied pairwise into new lists, so element i of both arrays forms column i.
			for (int i = 0; i < _viewColumnNames.length; i++) {
				vcnList.add(_viewColumnNames[i]);
				hknList.add(_headerKeyNames[i]);
			}

			addBrowseDefinition(_browseId, _primaryKeyIndex, vcnList, hknList);
		}
	}

	/**
	 * The column index is 0-based based on the order of the columns in
	 * _viewColumnNames and _headerKeyNames. The Primary or Search column must
	 * be defined in _viewColumnNames.
	 * 
	 * @param _browseId
	 *            Unique id that is used to lookup the browse definition
	 * @param _primaryKeyIndex
	 *            0-based index of the primary key column
	 * @param _viewColumnNames
	 *            List of View Column Names
	 * @param _headerKeyNames
	 *            List of Header Key Names
	 */
	public void addBrowseDefinition(String _browseId, int _primaryKeyIndex,
			List _viewColumnNames, List _headerKeyNames) {
		if (_browseId == null || _browseId.trim().length() <= 0) {
			throw new AppRuntimeException(
					"Invalid Browse ID is null or empty string");
		} else if (cache.containsKey(_browseId)) {
			throw new AppRuntimeException(
					"Browse Definition already added for input Browse ID");
		} else if (_viewColumnNames == null || _viewColumnNames.size() <= 0) {
			throw new AppRuntimeException(
					"View Column Names is null or zero length");
		} else if (_headerKeyNames == null || _headerKeyNames.size() <= 0) {
			throw new AppRuntimeException(
					"Header Key Names is null or zero length");
		} else if (_headerKeyNames.size() != _viewColumnNames.size()) {
			throw new AppRuntimeException(
					"View Column Names size is not equal to Header Key Names size");
		} else if (_primaryKeyIndex < 0) {
			throw new AppRuntimeException("Invalid Primary Key Index is < 0");
		} else if (_primaryKeyIndex >= _viewColumnNames.size()) {
			throw new AppRuntimeException(
					"Invalid Primary Key Index is > number of columns defined");
		} else {
			StringBuffer buf = new StringBuffer();
			buf.append(_browseId);
			buf.append(".browseId");

			// The stored id comes from `<id>.browseId` in the definition bundle when that key
			// exists, else from the given id; the cache key stays the given id.
			String browseId = browseDefinitionLookup(buf.toString());
			if(browseId == null) {
				browseId = _browseId;
			}

			BrowseDefDTO bdto = new BrowseDefDTO();
			bdto.setBrowseId(browseId);
			bdto.setNumColumns(_viewColumnNames.size());
			bdto.setHeaderKeyList(_headerKeyNames);
			bdto.setColumnSequenceList(_viewColumnNames);
			bdto.setPrimaryKeyIndex(_primaryKeyIndex);

			cache.put(_browseId, bdto);
		}
	}

	@Override
	public synchronized BrowseDTO retrieve(BrowseDTO _bdto) throws BasicBOBeanException {
		BrowseDTO rbdto = null;
		// Without a type, the id is treated as an alias and resolved through the cache-backed
		// lookup. The type read from `<alias>.type` is written onto the request so getBrowse can
		// pick the factory method.
		if (_bdto.getBrowseType() == null || _bdto.getBrowseType().equals("")) {
			browseDefDTO = BrowseUtility.getInstance().getBrowseDefinition(
					_bdto.getBrowseId());
			StringBuffer buf = new StringBuffer();

			buf = new StringBuffer();
			buf.append(_bdto.getBrowseId());
			buf.append(".type");

			String browseType = browseDefinitionLookup(buf.toString());
			_bdto.setBrowseType(browseType);
		} else {
			// With a type given, only `<id>.browseId` is resolved and the definition is built
			// fresh, uncached. If the key is missing, the null id makes getBrowse return null and
			// the check below throws.
			StringBuffer buf = new StringBuffer();
			buf.append(_bdto.getBrowseId());
			buf.append(".browseId");
			String browseId = browseDefinitionLookup(buf.toString());

			browseDefDTO = getBrowseDefinition(browseId, _bdto.getBrowseType());
		}
		
		if (browseDefDTO == null) {
			throw new BasicBOBeanException(SEARCH_RESULTS_EMPTY_ERRORCODE,
					new Data());
		}
		// From here the request carries the resolved id, not the alias, so the browse is created
		// under the real id.
		_bdto.setBrowseId(browseDefDTO.getBrowseId());

		browseColumn = browseDefDTO.getPrimaryKeyIndex();
		List csl = browseDefDTO.getColumnSequenceList();
		if (csl != null && csl.size() > 0) {
			// get throws IndexOutOfBoundsException if the primary key index lies outside the
			// column list.
			browseColumnKey = (String) csl.get(browseColumn);
		}

		// The criteria map becomes the sole element of browseValues. createApplicationVO reads
		// both this list and browseMap, so the same entries are applied twice.
		ArrayList browseMapList = new ArrayList();
		browseMapList.add(_bdto.getBrowseMap());
		_bdto.setBrowseValues(browseMapList);
		rbdto = getBrowseResults(_bdto);
		if (rbdto == null) {
			BasicBOBeanException bEx = new BasicBOBeanException(
					SEARCH_RESULTS_EMPTY_ERRORCODE, new Data());
			throw bEx;
		}
		
		// Runs only once results exist, translating STATUS column values in place.
		postprocess(rbdto);
		
		return rbdto;
	}

	protected void loadBrowseDefinitions() {
		// The invariant number service parses the count independently of the default locale.
		NumberGlobalizationServiceInterface numberInvService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

		String scount = browseConfigurationLookup("count");
		// A value equal to the key name itself is treated like a missing key.
		if (scount != null && scount.trim().length() > 0
				&& !scount.equals("count")) {
			int inum = 0;
			try {
				inum = numberInvService.parseAsInteger(scount);
			} catch (NumberFormatException ex) {
				logger.error("Exception occured getting count from BrowseConfiguration.properties", ex);
				return;
			}
			// A non-positive count loads nothing.
			if(inum <= 0) {
				return;
			}

			HashMap bidmap = new HashMap();
			ArrayList idlist = new ArrayList();
			// E.g. count=2 reads browseid.0 and browseid.1. A missing or blank entry is logged and
			// skipped while the others still load.
			for (int i = 0; i < inum; i++) {
				StringBuffer buf = new StringBuffer();
				buf.append("browseid.");
				buf.append(i);
				String bid = browseConfigurationLookup(buf.toString());
				if (bid != null && bid.trim().length() > 0
						&& !bid.equals(buf.toString())) {
					buf = new StringBuffer();
					buf.append(bid);
					buf.append(".browseId");
					String browseId = browseDefinitionLookup(buf.toString());
					if (browseId == null || browseId.trim().length() <= 0) {
						logger.error(buf.toString() + " key not found in BrowseDefinition.properties");
						continue;
					}

					buf = new StringBuffer();
					buf.append(browseId);
					// Here the type is read from `<resolvedId>.type`, while
					// getBrowseDefinition(String) reads `<alias>.type`. An alias whose resolved id
					// differs needs the type under the resolved id to load here.
					buf.append(".type");
					String browseType = browseDefinitionLookup(buf.toString());
					if (browseType == null || browseType.trim().length() <= 0) {
						logger.error(buf.toString() + " key not found in BrowseDefinition.properties");
						continue;
					}
					
					// Maps the resolved id back to its alias. If two aliases resolve to the same
					// id, only the later alias is kept and the cache gets one entry.
					bidmap.put(browseId, bid);

					HashMap map = new HashMap();
					map.put(BROWSE_ID, browseId);
					map.put(BROWSE_TYPE, browseType);
					idlist.add(map);
				} else {
					logger.error(buf.toString() + " key not found in BrowseUtility.properties");
				}
			}
			try {
				// Ids whose definition could not be built are absent from the returned map. Their
				// aliases stay uncached and are retried through getBrowseDefinition(String) later.
				Map bdtomap = getBrowseDefinitions(idlist);
				if(bdtomap != null) {
					Set entrySet = bdtomap.entrySet();
					Iterator iter = entrySet.iterator();
					while (iter.hasNext()) {
						Map.Entry entry = (Map.Entry) iter.next();
						String browseId = (String)entry.getKey();
						BrowseDefDTO bdto = (BrowseDefDTO)entry.getValue();
						String bid = (String)bidmap.get(browseId);
						cache.put(bid, bdto);				
					}
				}
			} catch (BasicBOBeanException bEx) {
				// An exception here aborts the whole batch, so no definition from this load
				// reaches the cache.
				logger.error(bEx.getMessage());
			}
		} else {
			logger.error("'count' key not found in BrowseConfiguration.properties");
			return;
		}
	}

	/**
	 * Returns an empty string for every key without consulting a bundle.
	 */
	public String textLookup(String _key) {
		return "";
	}

	public String browseDefinitionLookup(String _key) {	
		return resourceLookup(BROWSE_DEFINITION_RESOURCE, _key);
	}

	public String browseConfigurationLookup(String _key) {	
		return resourceLookup(BROWSE_CONFIG_RESOURCE, _key);
	}
	
	/**
	 * Returns null when the key is null, the bundle cannot be found or the key is absent, logging
	 * the last two at INFO. Callers treat null as "not configured". The bundle is resolved for the
	 * default locale on each call.
	 */
	private String resourceLookup(String bundleName, String key) {
	    if (key == null) {
	        return null;
	    }
		ResourceBundle bundle;
		String result;
		try {
			bundle = ResourceBundle.getBundle(bundleName);
			result = bundle.getString(key);
		} 
	    catch (MissingResourceException e) {
	        java.util.logging.Logger catLogger = java.util.logging.Logger.getLogger(LoggingCategory.LOCALIZATION.getName()); //$NON-NLS-1$
	        catLogger.log(Level.INFO, "\"" + key + "\" is not defined in the bundle", e);
	        result = null;
	    }
		return result;
	}

	/**
	 * Returns null when the id or type is blank, the type is neither standard nor custom, or the
	 * browse has no definition; retrieve turns that null into an exception.
	 */
	public BrowseDTO getBrowseResults(BrowseDTO _bdto)
			throws BasicBOBeanException {

		Browse bobj = getBrowse(_bdto.getBrowseId(), _bdto.getBrowseType());
		if (bobj == null) {
			Utils.traceMsg("getBrowseResults: Browse object is null", Utils.DEBUGGING);
			return null;
		}

		BrowseDef bdef = bobj.getBrowseDef();
		if (bdef == null) {
			Utils.traceMsg("getBrowseResults: BrowseDef is null", Utils.DEBUGGING);
			return null;
		}

		BrowseManagerInterface browseMgr = new BrowseManager();
		// Legacy browses go through the ApplicationVO interface and their reply is rebuilt into
		// indexed rows; other browses pass the DTO to the manager unchanged.
		if(_bdto.getLegacyBrowse()) {
		    ApplicationVO inVO = createApplicationVO(_bdto, bdef);
			ApplicationVO retVO = browseMgr.browse(inVO);
			// For an overridden definition, the result columns come from this browse's own
			// definition.
			if(bdef.isOverriden()) {
				bdef = bobj.getBrowseDef();
			}
			return createBrowseDTO(retVO, bdef);
		} else {
			return browseMgr.browse(_bdto);
		}
	}

	private Browse getBrowse(String _browseId, String _type)
			throws BasicBOBeanException {
		if (_browseId == null || _browseId.trim().length() <= 0) {
			return null;
		}

		if (_type == null || _type.trim().length() <= 0) {
			return null;
		}

		Browse bobj = null;
		// The type is trimmed and compared case-insensitively, e.g. " Custom " selects
		// createCustomBrowse. Any other value leaves bobj null.
		if (_type.trim().equalsIgnoreCase("standard")) {
			bobj = BrowseFactory.getInstance().createStandardBrowse(
					_browseId.trim());
		} else if (_type.trim().equalsIgnoreCase("custom")) {
			bobj = BrowseFactory.getInstance().createCustomBrowse(
					_browseId.trim());
		}

		return bobj;
	}

	private ApplicationVO createApplicationVO(BrowseDTO _bdto, BrowseDef _bdef) {
		// The primary column is found from a DTO freshly built from _bdef, not from the
		// browseDefDTO field.
		BrowseDefDTO bdto = createBrowseDefDTO(_bdto.getBrowseId(), _bdef);
		int browseColumnLocal = bdto.getPrimaryKeyIndex();
		String browseColumnKeyLocal = null;
		List csl = bdto.getColumnSequenceList();
		if (csl != null && csl.size() > 0) {
			browseColumnKeyLocal = (String) csl.get(browseColumnLocal);
		}
		// The browse id and type travel nested under _CHILD_PARAMETERS, apart from the search
		// criteria.
		ApplicationVO nestedVO = new ApplicationVO();
		nestedVO.setValue("_BROWSE_ID", _bdto.getBrowseId());
		nestedVO.setValue("_CUSTOM", _bdto.getBrowseType());
		ApplicationVO resVO = new ApplicationVO();
		resVO.setObject("_CHILD_PARAMETERS", nestedVO);
		List bvalues = _bdto.getBrowseValues();
		if (bvalues != null && bvalues.size() > 0) {
			for (int i = 0; i < bvalues.size(); i++) {
				Map m = (Map) bvalues.get(i);
				if (m != null) {
					Set entrySet = m.entrySet();
					Iterator iter = entrySet.iterator();
					while (iter.hasNext()) {
						Map.Entry entry = (Map.Entry) iter.next();
						String key = (String) entry.getKey();
						Object value = entry.getValue();
						// Null values become empty strings, so every supplied key reaches the VO.
						if(value == null) {
							value = "";
						}
						// The primary column's value is sent as _SEARCH_VALUE instead of under its
						// name. E.g. primary column ITEM with {ITEM: "A*", SITE: "S1"} yields
						// _SEARCH_VALUE="A*", LOGON_SITE="S1" and SITE="S1".
						if (browseColumnKeyLocal != null
								&& browseColumnKeyLocal.equals(key)) {
							key = "_SEARCH_VALUE";
						}
						if (key != null && key.equalsIgnoreCase("SITE")) {
							resVO.setObject("LOGON_SITE", value);
						}
						// A key such as "user_id" in any case is also stored as upper-case
						// USER_ID, so the VO holds both spellings.
						if (key != null && key.equalsIgnoreCase("USER_ID")) {
							resVO.setObject("USER_ID", value);
						}
						resVO.setObject(key, value);
					}
				}
			}
		}

		// Because retrieve puts this same map in browseValues, this pass rewrites keys already
		// set; unlike the first pass it adds no LOGON_SITE or USER_ID copies.
		Map browseMap = _bdto.getBrowseMap();
		if (browseMap != null) {
			Set entrySet = browseMap.entrySet();
			Iterator iter = entrySet.iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				String key = (String) entry.getKey();
				if(browseColumnKeyLocal != null && browseColumnKeyLocal.equals(key)) {
					key = "_SEARCH_VALUE";
				}
				Object value = entry.getValue();
				if (value == null) {
					value = "";
				}
				resVO.setObject(key, value);
			}
		}

		return resVO;
	}

	/**
	 * The primary key index is set to the first column whose name trims to PRIMARY in any case,
	 * e.g. ["NAME", " primary ", "DESC"] gives 1. With no such column, the index is not set here.
	 */
	private BrowseDefDTO createBrowseDefDTO(String _browseId, BrowseDef _bdef) {
		BrowseDefDTO bdto = new BrowseDefDTO();
		bdto.setBrowseId(_browseId);
		bdto.setNumColumns(_bdef.getNumColumns());
		bdto.setHeaderKeyList(_bdef.getHeaderKeyList());
		bdto.setColumnSequenceList(_bdef.getColumnSequenceList());
		bdto.setTitleKey(_bdef.getTitleKey());
		if (_bdef.getNumColumns() > 0) {
			List csl = _bdef.getColumnSequenceList();
			for (int i = 0; i < csl.size(); i++) {
				String viewColumnName = (String) csl.get(i);
				if (viewColumnName != null
						&& viewColumnName.trim().equalsIgnoreCase(
								"PRIMARY")) {
					bdto.setPrimaryKeyIndex(i);
					break;
				}
			}
		}

		return bdto;
	}

	private BrowseDTO createBrowseDTO(ApplicationVO _avo, BrowseDef _bdef) {
		if (_avo == null) {
			Utils.traceMsg("createBrowseDTO: _avo is null", Utils.DEBUGGING);
			return null;
		}

		BrowseDTO brdto = new BrowseDTO();
		// Only a value that trims to "true" in any case sets the flag; missing or other values
		// leave it false.
		String mre = _avo.getValue("MAX_ROWS_EXCEEDED");
		boolean bmre = false;
		if (mre != null && mre.trim().equalsIgnoreCase("true")) {
			bmre = true;
		}
		brdto.setMaxRowsExceeded(bmre);

		ArrayList retlist = new ArrayList();
		// Pivots column lists into rows: column 0 values [a, b] and column 1 values [x, y] give
		// rows {0:a, 1:x} and {0:b, 1:y}. A column with more values than earlier ones adds rows
		// holding only its own entries.
		for (int i = 0; i < _bdef.getNumColumns(); i++) {
			String columnName = _bdef.getColumnDef(i).getViewColumnName();
			List rl = _avo.getValues(columnName);
			if (rl != null && !rl.isEmpty()) {
				for (int j = 0; j < rl.size(); j++) {
					String value = (String) rl.get(j);
					if (j < retlist.size()) {
						Map m = (Map) retlist.get(j);
						m.put(Integer.valueOf(i), value);
					} else {
						HashMap m = new HashMap();
						m.put(Integer.valueOf(i), value);
						retlist.add(m);
					}
				}
			}
		}
		
		// The trailing marker row holds the browseDefDTO field, the definition resolved by the
		// enclosing retrieve, not _bdef. Consumers must skip it as postprocess does.
		HashMap<String, BrowseDefDTO> browseDefMap = new HashMap<String, BrowseDefDTO>();
		browseDefMap.put("_BROWSE_DEF_DTO", browseDefDTO);
		retlist.add(browseDefMap);

		brdto.setBrowseValues(retlist);
		return brdto;
	}

	public Map getBrowseDefinitions(List _browseMapList)
			throws BasicBOBeanException {
		// Returns null for null or empty input. The result is keyed by browse id, ids whose
		// definition cannot be built are omitted, and a repeated id keeps the later definition.
		if (_browseMapList == null || _browseMapList.isEmpty()) {
			return null;
		}

		HashMap resultMap = new HashMap();
		for (int i = 0; i < _browseMapList.size(); i++) {
			Map m = (Map) _browseMapList.get(i);
			String browseId = (String) m.get(BROWSE_ID);
			String browseType = (String) m.get(BROWSE_TYPE);
			BrowseDefDTO bdto = getBrowseDefinition(browseId, browseType);
			if(bdto != null) {
				resultMap.put(browseId, bdto);
			}
		}

		return resultMap;
	}

	/**
	 * Synchronized because it writes browseDef and, for overridden definitions, browseDefDTO. Both
	 * branches return a newly built DTO; retrieve then stores whatever this returns in
	 * browseDefDTO.
	 */
	public synchronized BrowseDefDTO getBrowseDefinition(String _browseId, String _type)
			throws BasicBOBeanException {
		Browse bobj = getBrowse(_browseId, _type);
		if (bobj == null) {
			return null;
		}
		
		browseDef = bobj.getBrowseDef();
		if (browseDef == null) {
			return null;
		}

		if (browseDef.isOverriden()) {
			browseDefDTO = createBrowseDefDTO(_browseId, browseDef);
			return browseDefDTO;
		} else {
			return createBrowseDefDTO(_browseId, browseDef);
		}
	}

	
	private void postprocess(BrowseDTO browseDto) {
		
		// browseDefDTO is read before the null checks, so this relies on retrieve having set it.
		// Rows must use Integer column positions as keys, as createBrowseDTO writes them.
		List columnList = browseDefDTO.getColumnSequenceList();
		if(browseDto == null || browseDto.getBrowseValues() == null || columnList == null) {
			return;
		}
		
		int columnNum = 0;
		for (Object columnName : columnList) {
			// The match is exact and case-sensitive, and each column named STATUS is translated.
			if ("STATUS".equals(columnName) ) {
				//States have to be internationalized here.
				
				for (Object rowObject : browseDto.getBrowseValues() ) {					
					Map row = (Map) rowObject;
					if (row.containsKey("_BROWSE_DEF_DTO")) {
						continue;
					}
						
					// E.g. STATUS at position 2 with row value "X" looks up
					// "STATUS.STATUS_DESCRIPTION.X". A row lacking that column gives null, and the
					// key then ends in "null".
					String value = (String)row.get(Integer.valueOf(columnNum)); 
					try {
						row.put(Integer.valueOf(columnNum), I18nUtility.i18nizeMessageText("STATUS.STATUS_DESCRIPTION." + value,null, null));
					} catch (MissingResourceException me) {
						//put back original value if no translation
						row.put(Integer.valueOf(columnNum), value);
					}
					
				}				
			} 
			columnNum++;
		}
	}

}
