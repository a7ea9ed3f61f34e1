/*
 * Holds, as nullable strings, the project, the active code generation component and configuration,
 * and the test package, context and report of one coverage report, each with its qualified name,
 * plus the covered classes by name, qualified name and GUID.
 */
package de.valritro.rhapsody.tools.modelcoveragemerger;

public class ModelCoverageMerger_RhapsodyReportInformation 
{
	public String								m_sGUID=null;
	public String								m_sProject=null;
	
	public String								m_sActiveCodeGenerationComponent=null;
	public String								m_sActiveCodeGenerationConfiguration=null;
	public String								m_sTestPackage=null;
	public String								m_sQualifiedNameOfTestPackage=null;
	public String								m_sTestContext=null;
	public String								m_sQualifiedNameOfTestContext=null;
	public String								m_sTestReport=null;
	public String								m_sQualifiedNameOfTestReport=null;
	public String 								m_sCoveredClasses=null;
	public String 								m_sQualifiedNameOfCoveredClasses=null;
	public String 								m_sGUIDOfCoveredClasses=null;
}
