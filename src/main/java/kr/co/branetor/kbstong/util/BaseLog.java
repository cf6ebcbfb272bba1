/*
 * Wraps android.util.Log with one global threshold and appends the caller's file, line and method
 * to each message. Each level (v, i, d, w, e, wtf, a) has short overloads that delegate to a form
 * taking stack_pos. That form calls GetMessage, which picks the frame at that position from the
 * current thread's stack. A call logs only when LOG_LEVEL is at or below its level, so with the
 * default LEVEL_NOTHING nothing is printed.
 */
package kr.co.branetor.kbstong.util;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.IOException;

public class BaseLog {
	
	/**
	 * Lower numbers are more verbose; these are this class's own ranks, not Log's priority
	 * constants.
	 */
	public final static int LEVEL_VERVOSE = 0;
	public final static int LEVEL_INFO = 1;
	public final static int LEVEL_DEBUG = 2;
	public final static int LEVEL_WARN = 3;
	public final static int LEVEL_ERROR = 4;
	public final static int LEVEL_ASSERT = 5;
	public final static int LEVEL_WTF = 6;
	public final static int LEVEL_NOTHING = 7;
	
	/**
	 * LEVEL_NOTHING (7) in LOG_LEVEL suppresses every level; lower LOG_LEVEL to enable output.
	 */
	public final static boolean LOG_FOR_RELEASE = true;
	
	/**
	 * Public and not final, so it can be changed at run time; for example, LEVEL_WARN (3) enables
	 * w, e, a and wtf but not d, i or v.
	 */
	public static int LOG_LEVEL = LEVEL_NOTHING;

	
	/**
	 * Tag used whenever a caller passes a null tag, except in a().
	 */
	final private static String AppTag = "AMS";
	public static String FILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/";

	//---------------------------------------------------------
	
	private static String GetMessage(String message){
		return GetMessage(message, 4);
	}
	
	private static String GetMessage(String printMsg, int stack_pos)
	{
		String szOutputMsg = "";
		// stack_pos indexes this array, so each extra wrapper between the caller and this method
		// must add one to it.
		StackTraceElement[] curr_ts = Thread.currentThread().getStackTrace();

		// stack_pos가 스택 범위를 벗어나면 빈 문자열을 반환한다.
		if( stack_pos >= curr_ts.length )
		{
			// This diagnostic goes straight to Log.e and ignores LOG_LEVEL.
			Log.e(null, "-- stack_pos = " + stack_pos+ "  --curr_ts.length = " + curr_ts.length);
			szOutputMsg = "";
		}
		else
		{
			StackTraceElement st = curr_ts[stack_pos];
			// A null message yields just the location suffix.
			if (printMsg != null) {
				szOutputMsg = printMsg;
			}
			szOutputMsg += " [[ at ";
			// Example result: "load done [[ at MainActivity.java 42, onCreate() ]]".
			szOutputMsg += st.getFileName() + " " + st.getLineNumber() + ", " + st.getMethodName() + "()";
			szOutputMsg += " ]]";
		}

		return szOutputMsg;
	}
	
	private static String getTag(String tag){
		if (tag == null) {
			tag = AppTag;
		}
		return tag;
	}
	
	//---------------------------------------------------------

	public static void e(String tag, String msg, Throwable tr, int stack_pos){
    	if (LOG_LEVEL <= LEVEL_ERROR){
        	tag = getTag(tag);
    		Log.e(tag, GetMessage(msg, stack_pos), tr);
    	}
    }
	
	public static void e(String tag, String msg, Throwable tr){
    	// Depth 5 is one more than a direct call of the four-argument form needs, because this
    	// overload adds its own frame; the chosen frame is then this overload's caller.
    	e(tag, msg, tr, 5);
    }
    public static void e(String tag, String msg){
    	e(tag, msg, null, 5);
    }
    public static void e(String msg, Throwable tr){
    	e(null, msg, tr, 5);
    }
    public static void e(Throwable tr){
    	// tr must not be null; when its message is null, only the location is logged.
    	e(null, tr.getMessage(), tr, 5);
    }
    public static void e(String msg){
    	e(null, msg, null, 5);
    }
	
    //---------------------------------------------------------
	
	public static void i(String tag, String msg, Throwable tr, int stack_pos)
    {
    	if (LOG_LEVEL <= LEVEL_INFO){
        	tag = getTag(tag);
    		Log.i(tag, GetMessage(msg, stack_pos), tr);
    	}
    }
    public static void i(String tag, String msg, Throwable tr)
    {
    	i(tag, msg, tr, 5);
    }
    public static void i(String tag, String msg)
    {
    	i(tag, msg, null, 5);
    }
    public static void i(String msg)
    {
    	i(null, msg, null, 5);
    }

    //---------------------------------------------------------
    
    public static void d(String tag, String msg, Throwable tr, int stack_pos)
    {
    	if (LOG_LEVEL <= LEVEL_DEBUG)
    	{
    	    	tag = getTag(tag);
    	    	Log.d(tag, GetMessage(msg, stack_pos), tr);
    	}
    }
    public static void d(String tag, String msg, Throwable tr)
    {
    	d(tag, msg, tr, 5);
    }
    public static void d(String tag, String msg)
    {
    	d(tag, msg, null, 5);
    }
    public static void d(String msg)
    {
    	d(null, msg, null, 5);
    }
    public static void d(Throwable tr)
    {
    	d(null, tr.getMessage(), tr, 5);
    }
    
    //---------------------------------------------------------

    public static void v(String tag, String msg, Throwable tr, int stack_pos)
    {
    	if (LOG_LEVEL <= LEVEL_VERVOSE)
    	{
    	        tag = getTag(tag);
    	        Log.v(tag, GetMessage(msg, stack_pos), tr);
    	}
    }
    public static void v(String tag, String msg, Throwable tr)
    {
    	v(tag, msg, tr, 5);
    }
    public static void v(String tag, String msg)
    {
    	v(tag, msg, null, 5);
    }
    public static void v(String msg)
    {
    	v(null, msg, null, 5);
    }

    //---------------------------------------------------------

    public static void w(String tag, String msg, Throwable tr, int stack_pos)
    {
    	if (LOG_LEVEL <= LEVEL_WARN)
    	{
        	tag = getTag(tag);
        	Log.w(tag, GetMessage(msg, stack_pos), tr);
    	}
    }
    public static void w(String tag, String msg, Throwable tr)
    {
    	w(tag, msg, tr, 5);
    }
    public static void w(String tag, String msg)
    {
    	w(tag, msg, null, 5);
    }
    public static void w(String msg)
    {
    	w(null, msg, null, 5);
    }

    //---------------------------------------------------------
    
    public static void wtf(String tag, String msg, Throwable tr, int stack_pos)
    {
    	if (LOG_LEVEL <= LEVEL_WTF)
    	{
            tag = getTag(tag);
            Log.wtf(tag, GetMessage(msg, stack_pos), tr);
    	}
    }
    public static void wtf(String tag, String msg, Throwable tr)
    {
    	wtf(tag, msg, tr, 5);
    }
    public static void wtf(String tag, String msg)
    {
    	wtf(tag, msg, null, 5);
    }
    public static void wtf(String msg)
    {
    	wtf(null, msg, null, 5);
    }

    public static void a(String tag, String msg, int stack_pos)
    {
    	if (LOG_LEVEL <= LEVEL_ASSERT)
    	{
            // Unlike the other levels, the tag is not run through getTag, so a null tag is passed
            // as is.
            Log.println(Log.ASSERT, tag, GetMessage(msg, stack_pos));
    	}
    }
    public static void a(String tag, String msg)
    {
    	a(tag, msg, 5);
    }
    public static void a(String msg)
    {
    	a(null, msg,5);
    }
    
    public static String getStackTraceString(Throwable tr)
    {
    	// Pass-through to Log's formatter; not filtered by LOG_LEVEL.
    	return Log.getStackTraceString(tr);
	}

	/**
	 * When LOG_LEVEL is at most LEVEL_DEBUG, writes the message, toString and each stack frame,
	 * then recurses into the cause until it is null or the throwable itself.
	 */
	private static void flushThrowable(BufferedWriter fileWriter, Throwable tr) throws IOException{
		
		if(LOG_LEVEL <= LEVEL_DEBUG){

			if(tr.getMessage() != null){
				fileWriter.write(tr.getMessage());
				fileWriter.newLine();
			}
			if(tr != null){
				fileWriter.write(tr.toString());
				fileWriter.newLine();
			}
			for ( StackTraceElement element : tr.getStackTrace() )
			{
				fileWriter.write(element.toString());
				fileWriter.newLine();
			}
			if( ( tr.getCause() != null ) && !(tr.getCause().equals(tr)))
			{
				flushThrowable(fileWriter, tr.getCause());
			}
		}
	}
}
