#!/bin/sh
# Stand-in for TestConductor's ComputeMergedModelCoverage.sh (the host's script, not rebuilt here):
# renders the merged model coverage XML into the HTML file with the given stylesheet.
# Arguments: OMROOT, TestConductor folder, stylesheet name, merged XML, report list file, HTML file.
tc="$2"; xml="$4"; list="$5"; html="$6"
if [ ! -f "$xml" ]; then
	# the older flow leaves the merge to this script: the XML lists the reports of the list file
	{
		echo '<?xml version="1.0" encoding="UTF-8"?>'
		echo '<CoverageResult kind="rk_mergedreport"><CoverageSummary>'
		tail -n +2 "$list" | while IFS= read -r report; do
			echo "<TestReport name=\"$(basename "$report")\" qualifiedName=\"$report\"/>"
		done
		echo '</CoverageSummary><CoverageInfo/></CoverageResult>'
	} > "$xml"
fi
exec java "$(dirname "$0")/Render.java" "$tc/$3" "$xml" "$html"
