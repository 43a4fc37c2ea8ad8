// Stand-in for the runtime's XML document type: written from this project's calls.
package fr.pcsoft.wdjava.xml.dino;

import org.w3c.dom.Document;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * An XML document: assigning a text parses it (org.w3c.dom); text that is empty or not XML gives
 * an empty document (its root node has no child). Members are reached by element name:
 * doc.get("DocumentElement").get("MessageUtilisateur")...
 */
public class WDXMLDocument extends WDObjet {
    private String source = "";
    private Document document;

    @Override
    public void setValeur(WDObjet v) {
        WDObjet val = v == null ? null : v.getValeur();
        if (val instanceof WDXMLDocument) {
            source = ((WDXMLDocument) val).source;
            document = ((WDXMLDocument) val).document;
            return;
        }
        source = val == null ? "" : val.getString();
        document = parse(source);
    }

    static Document parse(String xml) {
        if (xml == null || xml.trim().isEmpty()) return null;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setExpandEntityReferences(false);
            javax.xml.parsers.DocumentBuilder b = f.newDocumentBuilder();
            b.setErrorHandler(new org.xml.sax.helpers.DefaultHandler());
            return b.parse(new InputSource(new StringReader(xml.trim())));
        } catch (Exception e) {
            return null;
        }
    }

    /** The root node: the document, whose only child is its top element. */
    public WDXMLNoeud getRacine() {
        return new WDXMLNoeud(document);
    }

    @Override
    public WDObjet get(String nom) {
        return getRacine().get(nom);
    }

    @Override
    public String getString() {
        return source;
    }

    @Override
    public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_NOEUDRACINE) return getRacine();
        return getRacine().getProp(p);
    }

    @Override
    public WDObjet getClone() {
        WDXMLDocument d = new WDXMLDocument();
        d.setValeur(this);
        return d;
    }
}
