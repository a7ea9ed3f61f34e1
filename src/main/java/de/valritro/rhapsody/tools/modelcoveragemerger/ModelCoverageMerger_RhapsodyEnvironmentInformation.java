/*
 * Stores, as nullable strings, the machine, user, operating system and tool versions a test ran
 * with, plus a generation date.
 */
package de.valritro.rhapsody.tools.modelcoveragemerger;

public class ModelCoverageMerger_RhapsodyEnvironmentInformation 
{
	public String								m_sTestExecutedOnMachine=null;
	public String								m_sTestExecutedByUser=null;
	public String								m_sUsedOperatingSystemVersion=null;
	public String								m_sUsedRhapsodyVersion=null;
	public String								m_sUsedTestConductorVersion=null;
	public String								m_sGenerationDate=null;
}
