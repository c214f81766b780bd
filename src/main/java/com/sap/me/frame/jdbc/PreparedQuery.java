package com.sap.me.frame.jdbc;

import com.sap.me.frame.BaseDataSource;
import com.sap.me.frame.SqlInterface;
import com.sap.me.frame.SqlInterfaceFactory;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery.BigDecimalParameter;
import com.sap.me.frame.jdbc.DynamicQuery.BooleanParameter;
import com.sap.me.frame.jdbc.DynamicQuery.BooleanStringParameter;
import com.sap.me.frame.jdbc.DynamicQuery.CalendarParameter;
import com.sap.me.frame.jdbc.DynamicQuery.ClobParameter;
import com.sap.me.frame.jdbc.DynamicQuery.ConfigurableParameter;
import com.sap.me.frame.jdbc.DynamicQuery.DateParameter;
import com.sap.me.frame.jdbc.DynamicQuery.DateTimeInterfaceParameter;
import com.sap.me.frame.jdbc.DynamicQuery.DoubleParameter;
import com.sap.me.frame.jdbc.DynamicQuery.EnumParameter;
import com.sap.me.frame.jdbc.DynamicQuery.FloatParameter;
import com.sap.me.frame.jdbc.DynamicQuery.GBODomainParameter;
import com.sap.me.frame.jdbc.DynamicQuery.IntegerParameter;
import com.sap.me.frame.jdbc.DynamicQuery.LongParameter;
import com.sap.me.frame.jdbc.DynamicQuery.Parameter;
import com.sap.me.frame.jdbc.DynamicQuery.StringParameter;
import com.sap.me.frame.jdbc.DynamicQuery.TimestampParameter;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.frame.utils.ReflectionUtils;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.StringTokenizer;

import javax.sql.DataSource;

import static com.sap.me.frame.jdbc.DynamicQuery.nullParam;

/**
 * 
 * The is a wrapper around DynamicQuery to add trace and exceptions handling.
 * As well as translation to DB specific types.
 * It also supports complex quries with collections.
 * <p>
 * Example:
 * <pre>
 * String sql = "select * from oi_data_header where app_site_inst_id = $siteinst";
 * PreparedQuery pq = new PreparedQuery(sql, params, dataSource);
 * pq.addParameter("siteinst", sitInstId);
 * pq.executeQuery();
 * ResultSet rs = pq.getResultSet();
 * </pre>
 * <em>Note:</em> It is important to start a parameter with the $ sgn. Otherwise the parameter is ignored.
 */
public class PreparedQuery {
	private static final String REPLACEABLE_PARAM_TOKEN = "#";
	/**
	 * This is looked up once and then shared by all instances.
	 */
	static SqlInterface  sqlInterface = null;

	/**
	 * key: Class of the parameter, value {@link ResolveParameterInterface} instance which would handle the parameter
	 */
	private static final Map<Class, ResolveParameterInterface> DEFAULT_PARAMETER_MAPPING = new HashMap<Class, ResolveParameterInterface>();
	// classes of the default mapping needs to be initialized
	static {
		DEFAULT_PARAMETER_MAPPING.put(String.class, new StringResolver());
    	DEFAULT_PARAMETER_MAPPING.put(Boolean.class, new BooleanResolver());
    	DEFAULT_PARAMETER_MAPPING.put(Date.class, new DefaultResolver<>(DateParameter.class));	
    	DEFAULT_PARAMETER_MAPPING.put(Timestamp.class, new DefaultResolver<>(TimestampParameter.class));	
    	DEFAULT_PARAMETER_MAPPING.put(DateTimeInterface.class, new DateTimeResolver());
    	DEFAULT_PARAMETER_MAPPING.put(Double.class, new DefaultResolver<>(DoubleParameter.class));
    	DEFAULT_PARAMETER_MAPPING.put(Long.class, new DefaultResolver<>(LongParameter.class));
    	DEFAULT_PARAMETER_MAPPING.put(Float.class, new DefaultResolver<>(FloatParameter.class));
    	DEFAULT_PARAMETER_MAPPING.put(Integer.class, new DefaultResolver<>(IntegerParameter.class));
    	DEFAULT_PARAMETER_MAPPING.put(boolean.class, new DefaultResolver<>(BooleanParameter.class));
    	DEFAULT_PARAMETER_MAPPING.put(Calendar.class, new DefaultResolver<>(CalendarParameter.class));
    	DEFAULT_PARAMETER_MAPPING.put(Enum.class, new EnumResolver());
    	DEFAULT_PARAMETER_MAPPING.put(FactoryServiceInterface.class, new FactoryResolver());
    	DEFAULT_PARAMETER_MAPPING.put(BigDecimal.class, new BigDecimalResolver());
    	DEFAULT_PARAMETER_MAPPING.put(StringReader.class, new DefaultResolver<>(ClobParameter.class));
    	
    }
	
	private Map<Class, ResolveParameterInterface> privateParameterMapping = DEFAULT_PARAMETER_MAPPING;
	
	/** Token marking a bind parameter in the query template. */
	public static final String TOKEN_MARK = "$";
	
	private String queryTemplate; 
	private StringBuilder querySQL; 
	private Map<String, Collection<Parameter>> params = new HashMap<String, Collection<Parameter>>(); 
	private Map<String, String> replaceableParams = new HashMap<String, String>(2);
	private List<String> paramNames = new ArrayList<String>(5);
    private ResultSet rs = null;
    private DynamicBatchQuery query;
	private DataSource dataSource;
	private int maxRows = 0; // 0 means ignored.
	
    private String traceQueryString = null;
    private long traceElapsedTime = 0;
    private boolean deferTraceLogging = false;
    
	public PreparedQuery(String queryTemplate, Object entity, DataSource dataSource) {
    	// The template must be parsed first, because addParameters(entity) reads only the names
    	// collected into paramNames.
    	setQueryTemplate(queryTemplate, Collections.EMPTY_MAP);
    	addParameters(entity);
    	this.dataSource = dataSource;
    }

	public PreparedQuery(String queryTemplate, Map params, DataSource dataSource) {
		this(queryTemplate,params,dataSource, false);
	}
	
	/**
	 * @param deferTraceLogging if true, the SQL trace of a query is not logged but kept
	 *        for {@link #getTraceQueryString()} and {@link #getTraceElapsedTime()}
	 */
	public PreparedQuery(String queryTemplate, Map params, DataSource dataSource, boolean deferTraceLogging) {
       	setQueryTemplate(queryTemplate,params);
    	addParameters(params);
    	this.dataSource = dataSource;
    	this.deferTraceLogging = deferTraceLogging;
    }

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}
	
	/**
	 * Adds the properties defined as parameters through {@link #setQueryTemplate(String, Map)}.
	 */
	public void addParameters(final Object entity) {
		if (entity == null) {
			return;
		}
		final PropertySetterHelper helper = PropertySetterHelper.createPropertySetterHelper(entity.getClass());
		for (String paramName : paramNames) {
			PropertyDescriptor pd = helper.getPropertyDescriptor(paramName);
			// Collection properties are skipped because the entity constructor wrote a single ?
			// per name. Properties not named in the template are never read.
			if (pd != null && !Collection.class.isAssignableFrom(pd.getPropertyType())) {
				addParameter(paramName, helper.getPropertyValue(paramName, entity));
			}
		}
	}
	
	public void addParameters(Map params) {
		if (params == null || params.isEmpty()) {
			return;
		}
		Iterator<Entry> iterator = params.entrySet().iterator();
		while(iterator.hasNext()) {
			Entry entry = iterator.next();
			// Map keys must be Strings, since each key is cast to String.
			addParameter((String) entry.getKey(), entry.getValue());
		}
	}

	public String getQueryTemplate() {
		return queryTemplate;
	}

	/**
	  * Creates the SQL String, by resolving a query that contains $parametername. example:<br>
	  * <pre>
	  * select * from me_table t where t.code in ($code) and t.todate = $todate
	  * </pre>
	  * <p>
	  * Each parameter is replaced with "?". If the explicit parameter value is a collection,
	  * one "?" per element is written, separated by commas.
	  * </p>
	  * <p>
	  * Example:<br> 
	  * $code is [code1, code2]<br>
	  * $todate is 01/01/2001
	  * </p>
	  * <pre>
	  * select * from me_table t where t.code in (?,?) and t.todate = ?
	  * </pre>
	 */
	protected void setQueryTemplate(String queryTemplate, Map explicitParams) {
		this.queryTemplate = queryTemplate;
		querySQL = new StringBuilder();
		paramNames.clear();
		 // delimiters are returned as tokens so they are kept in the SQL
		StringTokenizer tokenizer = new StringTokenizer(queryTemplate, " \t\n\r\f=,()", true);
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			String sqlToken = token;
			// A parameter is recognized only when the whole token starts with $, so it must be
			// bounded by whitespace, '=', ',' or parentheses. In "t.a>$v" the token is "t.a>$v"
			// and is kept verbatim, and in "$v+1" the name becomes "v+1".
			if (token != null && token.startsWith(TOKEN_MARK)) {
				String paramName = getParamName(token);
				if (paramName != null) {
					// Every occurrence is recorded, so a name used twice in the template is bound
					// twice. The order of this list fixes the bind order in getDynamicQuery.
					paramNames.add(paramName);
					sqlToken = getToken(paramName, explicitParams);
				}
			}
			querySQL.append(sqlToken);
		}
	}

	/**
	 * Returns the replacement token for the passed parameter name.
	 */
	protected String getToken(String paramName, Map explicitParams) {
    	// The number of placeholders is fixed here from explicitParams, not from values added
    	// later. A collection added afterwards must have the same size as the one given here. The
    	// entity constructor passes an empty map, so each name gets exactly one ?.
    	int tokenCount = 1;
		StringBuilder result = new StringBuilder();
    	Object paramValue = explicitParams.get(paramName);
    	// For example, [c1, c2, c3] gives "?,?,?" and an empty collection gives no placeholder at
    	// all. A non-collection or absent value gives a single "?".
    	if (paramValue instanceof Collection) {
    		tokenCount = ((Collection) paramValue).size();
    	}
    	for (int i = 0; i < tokenCount; i++) {
			result.append('?');
			if (i + 1 < tokenCount) {
				result.append(',');
			}
		}
    	return result.toString();
	}
	
    private String getParamName(String token) {
    	// A lone $ yields null, and the token is copied to the SQL unchanged.
    	if (token.length() > 1) {
			return token.substring(1);
		}
    	return null;
    }
    /**
     * Adds the value (single value or collection) of the parameter with the specified name.
     */
	public void addParameter(String key, Object value) {
		Collection<Parameter> param = createParameters(value);
		// This replaces any earlier value for the key. Values are converted to Parameters now, so
		// later changes to a passed collection are not seen.
		params.put(key, param);
	}

    /**
     * Adds a replaceable parameter with the specified name (without the # mark).
     */
	public void addReplaceableParameter(String key, String value) {
		replaceableParams.put(key, value);
	}
	
    /**
     * Creates Parameters. for a Single value or Collection
    */
	@SuppressWarnings("unchecked")
	protected Collection<Parameter> createParameters(Object value) {
		if (value == null) {
			// A null value binds one SQL NULL through nullParam, so it fills a single ? even where
			// a collection was expected.
			return Collections.singleton(nullParam());
		}
		if (value instanceof Collection) {
			Collection<Parameter> result = new LinkedList<Parameter>();
			for (Object o : (Collection) value) {
				result.add(o == null ? nullParam() : getParameter(o));
			}
			return result;
		}
		return Collections.singleton(getParameter(value));
	}

  	/**
  	 * Returns a Parameter for a single value.
  	 */
  	protected Parameter getParameter(Object value) {
  		Object parameter = value;
  		if (value instanceof Collection) {
  			Collection collection = (Collection) value;
  			if (!collection.isEmpty()) {
  				parameter = collection.iterator().next();
  			}
  		}
  		// Lookup is by exact class. Subclasses are matched only for DateTimeInterface, Enum and
  		// FactoryServiceInterface, through the checks below. So a java.sql.Date value is rejected
  		// even though Date is mapped, and an enum constant with its own body reaches EnumResolver
  		// only through the instanceof check.
  		ResolveParameterInterface resolver = privateParameterMapping.get(value.getClass());
  		if (resolver == null && value instanceof DateTimeInterface) {
  			resolver = privateParameterMapping.get(DateTimeInterface.class);
  		}
  		if (resolver == null && value instanceof Enum) {
  			resolver = privateParameterMapping.get(Enum.class);
  		}
  		if (resolver == null && value instanceof FactoryServiceInterface){
  			resolver =  privateParameterMapping.get(FactoryServiceInterface.class);
  		}
  		if (resolver == null) {
  			throw new IllegalArgumentException("Unsupported Query parameter type " + value.getClass());
  		} 
  		return resolver.resolve(parameter);
	} 
  	/**
  	 * Returns the SQL string with the replaceable parameters substituted.
  	 */
	public String getQuerySQL() {
        String result = querySQL.toString();

        //Substitute parameters denoted by REPLACEABLE_PARAM_TOKEN in the parsed SQL string
        if( replaceableParams.isEmpty() ) {
            return result;
        }

        // Each #key is replaced as plain text everywhere it occurs, including at the start of a
        // longer name. Keys are applied in HashMap order, and the values are not bound parameters.
        for (Entry<String, String> entry : replaceableParams.entrySet()) {
            result  = result.replace(REPLACEABLE_PARAM_TOKEN + entry.getKey(), entry.getValue());
        }
        
        return result;
    }
	
	/**
	 * Executes the Update.
	 * @throws SQLException
	 */
	public int executeUpdate(Connection connection) throws SQLException {
		DynamicBatchQuery dQuery = getDynamicQuery(connection);
		long start = System.currentTimeMillis();
		int result = 0;
		try {
			result = getSqlInterface().executeUpdate(dQuery);
			if (Utils.isTraceEnabled(Utils.SQLTRACE)) {
	            BaseDataSource.traceSQLUpdate(dQuery.toString(), System.currentTimeMillis() - start);
	        }
		} catch (SQLException e) {
			Utils.traceMsg("SQLException while executing update sql: " + dQuery.toString(), Utils.SQLTRACE);
			Utils.traceMsg(e, Utils.SQLTRACE);
			throw e;
		}
		return result;
	}
	
	private SqlInterface getSqlInterface() {		
		if (sqlInterface == null) {
			sqlInterface = SqlInterfaceFactory.getSqlInterface();
		}
		return sqlInterface;
	}

	/**
	 * Creates the DynamicQuery for executing Updates or Query. 
	 * Flushes the existing DynamicQuery.
	 */
	private DynamicBatchQuery getDynamicQuery(Connection connection) {
		// The previous query is flushed before a new one is built, so the same instance can be
		// executed repeatedly.
		if (query != null) {
			query.flush();
		}
		String parsedSQLStatement = getQuerySQL();
		query = DynamicQueryFactory.batchInstance(parsedSQLStatement, connection);
		query.setMaxRows(maxRows);
		
		// Bind positions run from 0 in template order, and a collection takes consecutive
		// positions. With $code = [c1, c2] followed by $todate, code binds 0 and 1 and todate
		// binds 2.
		int i = 0;
		for (String paramName : paramNames) {
			Collection<Parameter> parameterCollection = params.get(paramName);
			if (parameterCollection == null) {
				// This is thrown before anything is executed. After clearParameters, every
				// template name must be added again.
				throw new MissingQueryParameterException(paramName);
			}
			for (Parameter parameter : parameterCollection) {
				query.bindParameter(i++, parameter);
			}
		}
		return query;
	}
	
	/**
	 * Executes the Query and closes the DynamicQuery at next invocation
	 * @throws SQLException
	 */
	public ResultSet executeQuery(Connection connection) throws SQLException {
		query = getDynamicQuery(connection);

		// The prior result set is closed before the new one is opened, so an instance holds at
		// most one open ResultSet. A caller still reading the old one can no longer use it.
		if(rs != null) { //need to close prior ResultSet first
			DatabaseUtils.closeResultSet( rs );
		}
		
        try {
        	long start = System.nanoTime();
            rs = query.executeQuery();
            if (Utils.isTraceEnabled(Utils.SQLTRACE)) {
            	// The trace values are set only while trace level 3 is enabled. Otherwise the
            	// getters return null and 0, or the values from an earlier run.
            	if (deferTraceLogging) {
            		traceQueryString = query.toString();
            		// Nanoseconds are converted to milliseconds by integer division, so 2,700,000
            		// ns gives 2.
            		traceElapsedTime = (System.nanoTime() - start) / (1000*1000);
            	}
            	else {
            		BaseDataSource.traceSQLSelect(query.toString(), rs, (System.nanoTime() - start) / (1000*1000));
            	}
            }            	
        } catch (SQLException e) {
			Utils.traceMsg("SQLException while executing query sql: " + query.toString(), Utils.SQLTRACE);
			Utils.traceMsg(e, Utils.SQLTRACE);
			throw e;
        }
        
        return rs;
	}
	
	/**
	 * Executes the query for the preset DataSource
	 * @return ResultSet
	 * @throws SQLException
	 */
	public ResultSet executeQuery() throws SQLException {
		return executeQuery(dataSource.getConnection());
	}
	
	/**
	 * Executes the update for the preset DataSource
	 * @throws SQLException
	 */
	public void executeUpdate() throws SQLException {
		executeUpdate(dataSource.getConnection());
	}
	
	public ResultSet getResultSet() {
		return rs;
	}
     
	public String getTraceQueryString() {
		return traceQueryString;
	}
	
	public long getTraceElapsedTime() {
		return traceElapsedTime;
	}

	/**
	 * Closes the ResultSet from last executeQuery if any
	 * Closes the DynamicQuery from last invocation
	 */
	public void close() {
		if(rs != null) {
			DatabaseUtils.closeResultSet(rs);
	    	rs = null;
		}
		
		if (query != null) {
			query.flush();
		}
	}

	/**
	 * Clears all parameters. For reusing the instance.
	 */
	public void clearParameters() {
		// Replaceable parameters and the parsed template stay, so the same SQL text is reused with
		// new values.
		params.clear(); // only clear the params and not replaceble params
	}
	
	/**
	 * Indicates that a parameter is missing
	 */
	public static class MissingQueryParameterException extends AppRuntimeException {
		private static final long serialVersionUID = 1L;

		private String parameterName;
		
		public MissingQueryParameterException(String parameterName) {
			super("Parameter %s is defined in the query template, but missing in the passed parameters", new Object[]{parameterName});
			this.parameterName = parameterName;
		}

		public String getParameterName() {
			return parameterName;
		}
	}

	/**
	 * Set the maximum rows for the query 
	 */
	public void setMaxRows(int maxRows){
		this.maxRows = maxRows;
	}
	
	/**
	 * Returns the String represented by the dynamic query,
	 * or the query template if no dynamic query was created yet.
	 * @see DynamicQuery#toString()
	 */
	public String toString() {
		// Before the first execution, this returns the raw template with its $names.
		if (query != null) {
			return query.toString();
		}
		return queryTemplate;
	}

	//--------------------------------------------------------------
	// Parameter Classes/ Interfaces for allow extension
	//--------------------------------------------------------------

	private static class StringResolver implements ResolveParameterInterface<String> {
		public Parameter resolve(String value) {
			return new StringParameter(value);
		}
	}

	private static class BigDecimalResolver implements ResolveParameterInterface<BigDecimal> {
		public Parameter resolve(BigDecimal value) {
			return new BigDecimalParameter(value);
		}
	}

	private static class DateTimeResolver implements ResolveParameterInterface<DateTimeInterface> {
		public Parameter resolve(DateTimeInterface value) {
			return new DateTimeInterfaceParameter(value, true);
		}
	}

	private static class EnumResolver implements ResolveParameterInterface<Enum> {
		public Parameter resolve(Enum value) {
			EnumParameter result =  new EnumParameter();
			result.setValue(value);
			return result;
		}
	}

	private static class BooleanResolver implements ResolveParameterInterface<Boolean> {
		public Parameter resolve(Boolean  value) {
			return new BooleanStringParameter(value);
		}
	}

	private static class FactoryResolver implements ResolveParameterInterface<FactoryServiceInterface> {
		@Override
		public Parameter resolve(FactoryServiceInterface value) {
			GBODomainParameter result = new GBODomainParameter();
			result.setValue(value);
			return result;
		}
	}
	
	private static class DefaultResolver<T> implements ResolveParameterInterface<T> {
		private Class<T> paramClass; 

		public DefaultResolver(Class<T> paramClass) {
			this.paramClass = paramClass;
		}
		@Override
		public Parameter resolve(T value) {
			Parameter result;
			// ConfigurableParameter types are built with a no-argument constructor and then given
			// the value through setValue. Any other type needs a constructor that takes the value.
			if (ConfigurableParameter.class.isAssignableFrom(paramClass)) {
				result = (Parameter) ReflectionUtils.instantiate(paramClass);
				((ConfigurableParameter)result).setValue(value);
			}
			else {
				result = (Parameter)ReflectionUtils.instantiate(paramClass, new Object[]{value});
			}
			return result;
		}
	}

	/**
	 * Resolves the parameter into a useable dynamic query parameter
	 */
	private interface ResolveParameterInterface<T> {
		/**
		 * @return a {@link Parameter} for the passed value
		 */
		Parameter resolve(T value);
	}
}
