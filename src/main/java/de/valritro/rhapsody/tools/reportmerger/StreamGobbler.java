/*
 * Runs on its own thread and reads a process stream line by line until the stream ends, copying
 * each line to the console, the logger, both or neither. CMDHandler starts one per stream of a
 * child process and joins them after waitFor, so the output is drained without blocking the child.
 */
package de.valritro.rhapsody.tools.reportmerger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StreamGobbler extends Thread 
{
	public enum TType
	{
		out,
		error
	}
	
	public enum TOutputType{
		console,
		loghandler,
		consoleAndLoghandler,
		none
	}

	private TType m_type = TType.out;
	private InputStream is;
	private String m_sName;
	private boolean m_bOutputToConsole = true;
	private boolean m_bOutputToLogHandler = false;
	private static Logger theLogger = LoggerFactory.getLogger(StreamGobbler.class);
	
	private void init(InputStream is, TType type, String sName, TOutputType outputtype)
	{
        // Null arguments keep the field defaults: out type, no name, and console-only output; the
        // stream must be non-null before run.
        if (is != null)
        	this.is = is;
        
        if (type != null)
        	m_type = type;
        
        if (sName != null)
        	this.m_sName =sName;
        
        if (outputtype != null){
        	if (outputtype == TOutputType.console){
        		m_bOutputToConsole = true;
        		m_bOutputToLogHandler = false;
        	}
        	else if (outputtype == TOutputType.consoleAndLoghandler){
        		m_bOutputToConsole = true;
        		m_bOutputToLogHandler = true;
        	}
        	else if (outputtype == TOutputType.loghandler){
        		m_bOutputToConsole = false;
        		m_bOutputToLogHandler = true;
        	}
        	else if (outputtype == TOutputType.none){
        		m_bOutputToConsole = false;
        		m_bOutputToLogHandler = false;
        	}
        }
	}
    
    /**
     * With no output type given, lines go to the console only, with no name prefix.
     */
    public StreamGobbler(InputStream is, TType type) 
    {
    	this.init(is, type, null, null);
    }

    public StreamGobbler(InputStream is, TType type, String sName) 
    {
    	this.init(is, type, sName, null);
    }
    
    public StreamGobbler(InputStream is, TType type, String sName, TOutputType outputtype)
    {
    	this.init(is, type, sName, outputtype);
    }
    
    @Override
    public void run()
    {
        try
        {
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line=null;
            // readLine returns null at end of stream, which ends the loop and the thread.
            while ( (line = br.readLine()) != null)
            {
                if (this.m_bOutputToConsole)
                {
                	String sName = "";
                	// A name such as OUT makes each console line read "OUT: text"; a null or empty
                	// name prints the line bare.
                	if (m_sName != null && m_sName.length() > 0)
                		sName = m_sName + ": ";
                	System.out.println(sName + line);
                }
                
                if (this.m_bOutputToLogHandler)
                {
                	// Error streams log at error level, all others at info.
                	if (this.m_type == TType.error)
                	{
                		theLogger.error(line);
                	}
                	else
                	{
                		theLogger.info(line);
                	}
                }
            }
        } 
        catch (IOException ioe)
        {
            // A read failure ends the thread after printing the trace, and the caller is not told.
            ioe.printStackTrace();  
        }
    }
}
