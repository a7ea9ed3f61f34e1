/*
 * Tests CMDHandler.execute: it runs a shell command in the set working directory, shows stdout and
 * stderr lines on System.out with the prefixes "OUT: " and "ERR: " when told to, and returns the
 * command's exit code. Without a command or an existing working directory it throws before any
 * process starts.
 */
package de.valritro.rhapsody.tools.reportmerger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Running an outside command, as the mergers run TestConductor's scripts. */
public class CMDHandlerTest {

	@TempDir
	File dir;

	@Test
	public void executeRunsTheCommandInTheWorkingDirectoryAndShowsItsOutput() throws Exception {
		// System.out is swapped for a buffer to capture what execute shows, and put back in
		// finally even when execute throws.
		PrintStream console = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setOut(new PrintStream(shown, true));
		try {
			CMDHandler cmd = new CMDHandler();
			// The semicolons and the redirect need a shell; pwd proves the working directory, echo
			// to stderr checks the ERR prefix, and exit 3 checks the returned code.
			cmd.setCmd("pwd; echo oops >&2; exit 3");
			cmd.setWorkingDir(dir.toPath());
			cmd.setShowStdOutputOnConsole(true);
			assertEquals(3, cmd.execute());
		} finally {
			System.setOut(console);
		}
		assertTrue(shown.toString().contains("OUT: " + dir.getCanonicalPath() + "\n"));
		assertTrue(shown.toString().contains("ERR: oops\n"));
	}

	@Test
	public void executeThrowsBeforeStartingWithoutCommandOrWorkingDirectory() throws Exception {
		CMDHandler cmd = new CMDHandler();
		// The command is checked first, so the working directory message only appears once a
		// command is set.
		assertEquals("No command specified.", assertThrows(Exception.class, cmd::execute).getMessage());
		File started = new File(dir, "started");
		cmd.setCmd("touch " + started.getPath());
		assertEquals("No working dir specified.", assertThrows(Exception.class, cmd::execute).getMessage());
		cmd.setWorkingDir(new File(dir, "missing").toPath());
		assertTrue(assertThrows(Exception.class, cmd::execute).getMessage().endsWith("does not exist."));
		// The touch command never ran, which proves that the checks come before the process
		// starts.
		assertFalse(started.exists());
	}
}
