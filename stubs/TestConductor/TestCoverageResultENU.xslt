<?xml version="1.0" encoding="UTF-8"?>
<!-- Stand-in for TestConductor's stylesheet (not rebuilt here): a plain page of the merged model coverage. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="html"/>
	<xsl:template match="/CoverageResult">
		<html>
			<head><title>Merged Model Coverage</title></head>
			<body>
				<h1>Merged Model Coverage</h1>
				<xsl:for-each select="CoverageSummary/TestReport">
					<p>Report: <xsl:value-of select="@qualifiedName"/></p>
				</xsl:for-each>
				<xsl:for-each select="CoverageInfo/ClassItem">
					<h2><xsl:value-of select="@name"/>: <xsl:value-of select="@numberOfCoveredElements"/> of <xsl:value-of select="@numberOfElements"/> elements covered</h2>
					<ul>
						<xsl:for-each select=".//OperationItem | .//EventReceptionItem | .//StateItem[@covered] | .//TransitionItem">
							<li>
								<xsl:value-of select="@label"/>
								<xsl:text> </xsl:text>
								<xsl:choose>
									<xsl:when test="@hierarchicalName"><xsl:value-of select="@hierarchicalName"/></xsl:when>
									<xsl:otherwise><xsl:value-of select="@name"/></xsl:otherwise>
								</xsl:choose>
								<xsl:text>: </xsl:text>
								<xsl:value-of select="@covered"/>
							</li>
						</xsl:for-each>
					</ul>
				</xsl:for-each>
			</body>
		</html>
	</xsl:template>
</xsl:stylesheet>
