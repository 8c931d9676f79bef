package app.logging;

import com.didi.sdk.logging.HeaderType;

import java.util.Map;

/**
 * Public logging facade; level methods take a format plus arguments, and the Map and Throwable
 * variants log structured data and exceptions at the matching level.
 */
@annotation.PublicApi
public interface Logger {

	/**
	 * Logs at notice level.
	 */
	void notice(String format, Object... args);

	/**
	 * Callers can check this before building expensive trace arguments.
	 */
	boolean isTraceEnabled();

	void trace(String format, Object... args);

	void traceThrowable(String msg, Throwable t);

	boolean isDebugEnabled();

	/**
	 * @param format message
	 */
	void debug(String format, Object... args);

	/**
	 * @param str line to write directly into log
	 */
	void println(String str);

	/**
	 * Deprecated.
	 * 
	 * @param data logs binary data
	 */
	@Deprecated
	void write(byte[] data);

	/**
	 * verbose level log
	 * 
	 * @param str log message
	 */
	void verbose(String str);

	void debugThrowable(String msg, Throwable t);

	boolean isInfoEnabled();

	/**
	 * @param format message
	 */
	void info(String format, Object... args);

	void debugMap(String msg, Map<?,?> map);

	boolean isWarnEnabled();

	/**
	 * @param format message
	 */
	void warn(String format, Object... args);

	void warnThrowable(String msg, Throwable t);

	void warnMap(String msg, Map<?,?> map);

	boolean isErrorEnabled();

	/**
	 * @param format message
	 */
	void error(String format, Object... args);

	void errorThrowable(String msg, Throwable t);

	void errorMap(String msg, Map<?,?> map);

	/**
	 * Severity variants above error, each taking a format and arguments.
	 */
	void critical(String format, Object... args);

	void alert(String format, Object... args);

	void emergency(String format, Object... args);

	/**
	 * @param format message
	 */
	void fatal(String format, Object... args);

	void fatalThrowable(String msg, Throwable t);

	void fatalMap(String msg, Map<?,?> map);

	/**
	 * Logs map with namespace.
	 */
	void logMap(String namespace, Map<?, ?> entry);

	/**
	 * Get current user-defined log header type.
	 */
	HeaderType getHeaderType();

	/**
	 * Defines users' own header type
	 */
	void setHeaderType(HeaderType headerType);

	/**
	 * The log name
	 */
	String getName();
}
