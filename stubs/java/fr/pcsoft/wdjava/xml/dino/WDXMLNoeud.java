// Stand-in for the runtime's XML node (an element reached from an XML document): written from this project's calls.
package fr.pcsoft.wdjava.xml.dino;

import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcourable;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A node of a parsed document (the document itself for the root node, else an element); a name
 * that has no element gives an empty node, whose text is "" and which has no children.
 */
public class WDXMLNoeud extends WDObjet implements IWDParcourable {
    private final Node noeud;

    public WDXMLNoeud(Node noeud) {
        this.noeud = noeud;
    }

    /** FOR EACH over a node: its child elements of the given name. */
    @Override
    public List<WDObjet> getElementsParcours(String nomElement) {
        return getFils(nomElement);
    }

    /** Child elements, in document order, with this name (all when nom is null or empty). */
    public List<WDObjet> getFils(String nom) {
        List<WDObjet> res = new ArrayList<>();
        if (noeud == null) return res;
        for (Node n = noeud.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() != Node.ELEMENT_NODE) continue;
            if (nom == null || nom.isEmpty() || nom.equals(n.getNodeName())) res.add(new WDXMLNoeud(n));
        }
        if (res.isEmpty() && nom != null && !nom.isEmpty()) {
            for (Node n = noeud.getFirstChild(); n != null; n = n.getNextSibling())
                if (n.getNodeType() == Node.ELEMENT_NODE && nom.equalsIgnoreCase(n.getNodeName())) res.add(new WDXMLNoeud(n));
        }
        return res;
    }

    /** First child element of this name (exact name first, else ignoring case). */
    @Override
    public WDObjet get(String nom) {
        List<WDObjet> fils = getFils(nom);
        return fils.isEmpty() ? new WDXMLNoeud(null) : fils.get(0);
    }

    /** n-th child element (1-based). */
    @Override
    public WDObjet get(int indice) {
        List<WDObjet> fils = getFils(null);
        return indice >= 1 && indice <= fils.size() ? fils.get(indice - 1) : new WDXMLNoeud(null);
    }

    @Override
    public String getString() {
        return noeud == null ? "" : noeud.getTextContent();
    }

    @Override
    public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_TEXTE:
            case PROP_VALEUR:
                return new WDChaineU(getString());
            case PROP_NOM:
                return new WDChaineU(noeud == null || noeud.getNodeType() != Node.ELEMENT_NODE ? "" : noeud.getNodeName());
            case PROP_OCCURRENCE:
                return new WDEntier4(getFils(null).size());
            default:
                return super.getProp(p);
        }
    }
}
