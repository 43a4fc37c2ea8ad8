// Stand-in for the runtime's URI functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.uri.WDUri;

/** Files chosen by the user, read through the ContentResolver (content:) or java.io (file:). */
public class WDAPIUri {
    /** uriRecupereInfo: the name without its extension. */
    public static final int INFO_NOM = 1;
    /** uriRecupereInfo: the size in bytes. */
    public static final int INFO_TAILLE = 2;
    /** uriRecupereInfo: the MIME type, a tab, then the extension ("image/png\tpng"). */
    public static final int INFO_TYPE = 4;

    private static final Deque<String> choix = new ArrayDeque<>();

    /**
     * The URIs the user picks in the next selectors, in order (a run or test gives them before):
     * the picker's answer cannot come back while the code waits for it.
     */
    public static void repondre(String... uris) {
        synchronized (choix) {
            Collections.addAll(choix, uris);
        }
    }

    /**
     * Opens the system's file picker (ACTION_GET_CONTENT) and returns the chosen file's URI; the
     * answer is the next one given to repondre. None: the user gave up, ErreurDetectee is set.
     */
    public static WDObjet uriSelecteur() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
        Activity a = WDCollProcAndroid.getActiviteEnCours();
        try {
            if (a != null) a.startActivityForResult(intent, 1);
        } catch (RuntimeException e) {
            // no picker on this device: same as giving up
        }
        String uri;
        synchronized (choix) {
            uri = choix.poll();
        }
        WDObjet.ErreurDetectee.setValeur(uri == null);
        return new WDUri(uri);
    }

    private static Uri uri(WDObjet o) {
        WDObjet v = o.getValeur();
        Uri u = v instanceof WDUri ? ((WDUri) v).getUri() : null;
        return u != null ? u : Uri.parse(v.getString());
    }

    private static File fichier(Uri u) {
        return ContentResolver.SCHEME_FILE.equals(u.getScheme()) || u.getScheme() == null ? new File(u.getPath()) : null;
    }

    /** Information on the file: INFO_NOM, INFO_TAILLE or INFO_TYPE. */
    public static WDObjet uriRecupereInfo(WDObjet uriWD, int info) {
        Uri u = uri(uriWD);
        Context ctx = WDCollProcAndroid.getContexteApplication();
        String nom = null;
        long taille = -1;
        File f = fichier(u);
        if (f != null) {
            nom = f.getName();
            taille = f.length();
        } else {
            try (Cursor c = ctx.getContentResolver().query(u, new String[] { OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE }, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    nom = c.getString(0);
                    if (!c.isNull(1)) taille = c.getLong(1);
                }
            } catch (RuntimeException e) {
                // provider unknown: name from the URI below
            }
        }
        if (nom == null) nom = u.getLastPathSegment() == null ? "" : u.getLastPathSegment();
        int point = nom.lastIndexOf('.');
        String ext = point < 0 ? "" : nom.substring(point + 1);
        switch (info) {
            case INFO_NOM:
                return new WDChaineU(point < 0 ? nom : nom.substring(0, point));
            case INFO_TAILLE:
                if (taille < 0) {
                    byte[] b = lit(u);
                    taille = b == null ? 0 : b.length;
                }
                return WDObjet.valeurDe(taille);
            case INFO_TYPE:
                String type = f == null ? ctx.getContentResolver().getType(u) : null;
                if (type == null) type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
                if (type == null) type = "application/octet-stream";
                if (ext.isEmpty()) {
                    String e = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                    ext = e == null ? "" : e;
                }
                return new WDChaineU(type + "\t" + ext);
            default:
                return new WDChaineU(nom);
        }
    }

    private static byte[] lit(Uri u) {
        File f = fichier(u);
        try (InputStream in = f != null ? new FileInputStream(f)
                : WDCollProcAndroid.getContexteApplication().getContentResolver().openInputStream(u)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toByteArray();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Reads the whole file, then calls the procedure named (e.g. "FEN_NewMail.ProcChargement") with
     * (success, buffer); the buffer holds one character per byte. The call is made before this returns.
     */
    public static void uriVersBuffer(WDObjet uriWD, WDObjet procedure) {
        byte[] b = lit(uri(uriWD));
        WDObjet buffer = new WDChaineA(b == null ? "" : new String(b, StandardCharsets.ISO_8859_1));
        WDAPIThread.appelleProcedure(procedure.getString(), new WDBooleen(b != null), buffer);
    }
}
