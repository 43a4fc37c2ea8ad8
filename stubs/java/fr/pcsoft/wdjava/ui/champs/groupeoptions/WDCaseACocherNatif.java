// Stand-in for the runtime's option of a check box or switch: written from this project's calls.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

/** One option of a check box or switch: the generated code sets its caption and name. */
public class WDCaseACocherNatif extends WDCaseACocher {
}
