package de.valritro.rhapsody.tools.reportmerger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Commands to be executed with this helper can be given as one command line string or as a string array where the parts of the command line command 
 * are separated into string array elements.
 * 
 * String p1 = "C:\\My Folder\\Tool.exe";
 * String[] saCmd = {p1, "-n", "1024", "-y", "z", "-d", "125" };
 * 
 * String p1 = "C:\\My Folder\\Tool.exe";
 * String[] saCmd = {p1, "-n 1024 -y z -d 125" };
 */
public class CMDHandler {

	/**
	 * Picks the shell prefix from os.name. An OS whose name contains neither "Windows" nor "Linux"
	 * fails here, at construction.
	 */
	public CMDHandler() throws Exception
	{
		// After reset the command is empty and the working dir is null, so execute fails until
		// both are set.
		this.reset();
        
		String osName = System.getProperty("os.name" );

        if( osName.contains( "Windows" ) ){
    		this.m_saShell = new String[2];
    		m_saShell[0] = "cmd.exe ";
    		m_saShell[1] = "/c";
        }
        else if ( osName.contains( "Linux" ) )
        {
    		m_saShell = new String[2];
    		m_saShell[0] = "/bin/sh";
    		m_saShell[1] = "-c";
        }
        else
        	throw new Exception("OS " + osName + " is not supported for OS operations.");
	}
	
	@Override
	public String toString(){
		// Never throws: a failure while building the command line is returned as the exception
		// message text.
		try {
			List<String> lstCmdl = this.getFullCommand();
			String s = "";
			for (int n = 0; n < lstCmdl.size(); n++)
			{
				s +=  lstCmdl.get(n) + "\n";
			}
			return s;
		} catch (Exception e) {
			return e.getMessage();
		}
		
	}
	
	/**
	 * Clears command, environment and working dir but keeps the shell and all output and split
	 * flags.
	 */
	public void reset(){
		m_saEnv = null;
		m_workingDir = null;		
		m_saCmd = new String[0];
	}
	
	/**
	 * The array is stored as given, so later changes by the caller show up in the next execute.
	 */
	public void setCmd(String[] sa){
		this.m_saCmd = sa;
	}
	
	/**
	 * A single string becomes a one-element command and is passed on unchanged.
	 */
	public void setCmd(String s){
		String[] saCmd = new String[1];
		saCmd[0] = s;
		this.setCmd(saCmd);
	}
	
	public void setEnv(String[] sa){
		this.m_saEnv = sa;
	}
	
	public void setWorkingDir(Path path){
		this.m_workingDir = path;
	}
	
	private String[] 	m_saEnv = null;
	private Path		m_workingDir = null;
	private String[]	m_saCmd = null;	
	private String[]	m_saShell = null;	
	
	public int execute() throws Exception {
		
		// Checks run in order: command, working dir, then existence and type of the directory.
		// Each failure throws before any process starts.
		if ((this.m_saCmd == null) || (m_saCmd.length == 0))
			throw new Exception("No command specified.");

		if (this.m_workingDir == null)
			throw new Exception("No working dir specified.");
				
		List<String> lstCmdl = this.getFullCommand();
		
		ProcessBuilder processBuilder = new ProcessBuilder(lstCmdl);
			
		File wd = m_workingDir.toFile();
		if (!wd.exists())
			throw new Exception("Specified working dir " + wd.getPath() + " does not exist.");
		if (!wd.isDirectory())
			throw new Exception("Specified working dir " + wd.getPath() + " is not a directory.");
			
		processBuilder.directory(wd);
	
		
		// execute cmd
		Process prc = null;
		try {
			prc = processBuilder.start();
		} catch (IOException e) {
			throw new Exception("Failed to start process.", e);
		}
	    
		// Both streams are drained on their own threads. Otherwise a child that writes more than
		// the pipe buffer could block, and waitFor would never return.
		StreamGobbler errorGobbler = null;
		StreamGobbler.TOutputType outputtype_err = StreamGobbler.TOutputType.loghandler;
		// Standard error always goes to the log handler, and also to the console when
		// m_bShowErrOutputOnConsole is true (the default).
		if (m_bShowErrOutputOnConsole)
			outputtype_err = StreamGobbler.TOutputType.consoleAndLoghandler;
		errorGobbler = new StreamGobbler(prc.getErrorStream(), StreamGobbler.TType.error, "ERR", outputtype_err);
	  
		StreamGobbler outputGobbler = null;
		StreamGobbler.TOutputType outputtype_out = StreamGobbler.TOutputType.loghandler;
		// Standard output goes to the log handler by default, or only to the console when enabled.
		if (m_bShowStdOutputOnConsole)
			outputtype_out = StreamGobbler.TOutputType.console;
		outputGobbler = new StreamGobbler(prc.getInputStream(), StreamGobbler.TType.out, "OUT", outputtype_out);
		
		errorGobbler.start();
		outputGobbler.start();
		int exitVal = 0;
		try {
			exitVal = prc.waitFor();
			// the output is drained before execute returns
			errorGobbler.join();
			outputGobbler.join();
		} catch (InterruptedException e) {
			System.out.println("Interrupted Exception in CMDHandler::execute()");
			// The interrupt is rethrown; the started child process is not stopped here.
			throw e;
		}
		return exitVal;
	}
	
	/**
	 * Returns the full command for the process builder 
	 * Depending on the setups of 'm_bCallCommandInShell' and 'm_bSplitCommandParts', 
	 * this method returns the correct command as a list of strings. 
	 * The list can be used within the process builder class
	 * 
	 * @return the full command as list
	 */
	private List<String> getFullCommand() throws Exception{
		List<String> lstCmdl = new ArrayList<String> ();
		lstCmdl.clear();
		
		// Example on Linux with the shell and merging: {"tool", "-n", "1024"} gives [/bin/sh, -c,
		// "tool -n 1024 "], so sh -c receives the whole command as one argument.
		if (m_bCallCommandInShell)
		{
			for (int i = 0; i < m_saShell.length; i++)
			{
				lstCmdl.add(m_saShell[i]);
			}
		}
		
		boolean bSplitCommandParts;
		// Auto detection repeats the constructor's OS check: separate parts on Windows, one merged
		// string on Linux.
		if (this.m_bSplitCommandParts == null){
			// auto detection
	        String osName = System.getProperty("os.name" );
	        if( osName.contains( "Windows" ) )
	        	bSplitCommandParts = true;
	        else if (osName.contains( "Linux" ) )
	        	bSplitCommandParts = false;
	        else
	        	throw new Exception("OS " + osName + " is not supported for OS operations.");
		}
		else{
			bSplitCommandParts = this.m_bSplitCommandParts;
		}
		
		// add cmd parts
		if (bSplitCommandParts){
			for (int i = 0; i < m_saCmd.length; i++)
			{
				lstCmdl.add(m_saCmd[i]);
			}			
		}
		else{
			// Each part is followed by one blank, so the merged string always ends with a blank.
			String s = "";
			for (int i = 0; i < m_saCmd.length; i++)
			{
				s += m_saCmd[i] + " ";
			}	
			lstCmdl.add(s);
		}
		
		return lstCmdl;
	}
	
	/**
	 * Not implemented; always throws.
	 * @throws Exception
	 */
	public String executeCygwinShellCommand(String[] usercmd, int retCode, String sCygwinRoot) throws Exception {
		throw new Exception("Not implemented yet");
	}	

	public String _executeLinuxShellCommand(String usercmd, int retCode) throws Exception {
		throw new Exception("Not implemented yet");
	}
	
	/**
	 * @param call_command_in_shell (default='true')
	 */
	public void setCallCommandInShell(boolean call_command_in_shell) {
		this.m_bCallCommandInShell = call_command_in_shell;
	}

	/**
	 * 
	 * @param show_err_output_on_console (default='true')
	 */
	public void setShowErrOutputOnConsole(boolean show_err_output_on_console) {
		this.m_bShowErrOutputOnConsole = show_err_output_on_console;
	}

	/**
	 * 
	 * @param show_std_output_on_console (default='false')
	 */
	public void setShowStdOutputOnConsole(boolean show_std_output_on_console) {
		this.m_bShowStdOutputOnConsole = show_std_output_on_console;
	}

	/**
	 * 
	 * @param split_command_parts (default='null')
	 */
	public void setSplitCommandParts(Boolean split_command_parts) {
		this.m_bSplitCommandParts = split_command_parts;
	}

	// *** MEMBER ***
	private boolean	m_bShowStdOutputOnConsole = false;
	private boolean	m_bShowErrOutputOnConsole = true;
	
	/**
	 * If set to true, all command parts will be separately transferred as multiple parameters to the process builder, p.e. {p1, "-n", "1024"}.
	 * If set to false, all command parts will be merged into one String, separated by blanks, and transferred to the process builder as one parameter.
	 * 
	 * NULL: Autodetection. On Windows systems the command parts will be transferred separately, on Linux systems they will be merged into one String.
	 * 
	 */
	private Boolean	m_bSplitCommandParts = null;
	
	/**
	 * If this member is set to true, every command will be called in a default shell. 
	 * On Windows systems the command will be called with "cmd.exe /c", on Linux systems with "/bin/sh -c". 
	 * 
	 */
	private boolean	m_bCallCommandInShell = true;	
	
}
