// Stand-in for the host's Java API (Rhapsody is the host and is not rebuilt here): only the members the plug-in calls.
package com.telelogic.rhapsody.core;

/** Hands out the application that the host's part made active; null when none. */
public class RhapsodyAppServer {
	private static IRPApplication s_activeApplication = null;

	public static IRPApplication getActiveRhapsodyApplication() {
		return s_activeApplication;
	}

	public static void setActiveRhapsodyApplication(IRPApplication app) {
		s_activeApplication = app;
	}
}
