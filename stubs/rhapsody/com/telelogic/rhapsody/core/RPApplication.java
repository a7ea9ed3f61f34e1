// Stand-in for the host's Java API (Rhapsody is the host and is not rebuilt here): only the members the plug-in calls.
package com.telelogic.rhapsody.core;

import java.util.Arrays;

/**
 * The running host: one open project, the elements selected in its browser, and its output
 * window, whose text goes to standard output and is kept for reading back.
 */
public class RPApplication implements IRPApplication {
	private final IRPProject m_project;
	private IRPModelElement[] m_selection = new IRPModelElement[0];
	private final StringBuilder m_outputWindow = new StringBuilder();
	private String m_sOMROOT = "";
	private String m_sExecutableFolder = "";
	private String m_sLocaleName = "EN";

	public RPApplication(IRPProject project) {
		m_project = project;
	}

	public IRPProject activeProject() {
		return m_project;
	}

	public IRPCollection getListOfSelectedElements() {
		return new RPCollection(Arrays.asList(m_selection));
	}

	public void setSelectedElements(IRPModelElement... elements) {
		m_selection = elements;
	}

	public void writeToOutputWindow(String tab, String text) {
		System.out.print(text);
		m_outputWindow.append(text);
	}

	public String getOutputWindowText() {
		return m_outputWindow.toString();
	}

	public void refreshAllViews() {
		// nothing to redraw: the model has no views here
	}

	public String getOMROOT() {
		return m_sOMROOT;
	}

	public void setOMROOT(String omroot) {
		m_sOMROOT = omroot;
	}

	public String getExecutableFolder() {
		return m_sExecutableFolder;
	}

	public void setExecutableFolder(String folder) {
		m_sExecutableFolder = folder;
	}

	public String getLocaleName() {
		return m_sLocaleName;
	}

	public void setLocaleName(String localeName) {
		m_sLocaleName = localeName;
	}
}
