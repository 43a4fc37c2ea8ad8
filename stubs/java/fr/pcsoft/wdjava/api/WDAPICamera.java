// Stand-in for the runtime's camera functions: written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Camera settings; only "flash-mode" (the torch, through CameraManager) is handled. */
public class WDAPICamera {
    private static final String FLASH = "flash-mode";

    /** Id of the first camera that has a flash, or null. */
    private static String cameraAvecFlash(CameraManager cm) throws CameraAccessException {
        if (cm == null) return null;
        for (String id : cm.getCameraIdList()) {
            Boolean flash = cm.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (Boolean.TRUE.equals(flash)) return id;
        }
        return null;
    }

    private static CameraManager manager() {
        return (CameraManager) WDCollProcAndroid.getContexteApplication().getSystemService(Context.CAMERA_SERVICE);
    }

    /** flash-mode "torch" lights the flash, "off" turns it off; true when done. */
    public static WDObjet videoParametre(String parametre, WDObjet valeur) {
        if (!FLASH.equalsIgnoreCase(parametre)) return new WDBooleen(false);
        String mode = valeur.getString();
        try {
            CameraManager cm = manager();
            String id = cameraAvecFlash(cm);
            if (id == null || !(mode.equalsIgnoreCase("torch") || mode.equalsIgnoreCase("off"))) return new WDBooleen(false);
            cm.setTorchMode(id, mode.equalsIgnoreCase("torch"));
            return new WDBooleen(true);
        } catch (CameraAccessException | RuntimeException e) {
            return new WDBooleen(false);
        }
    }

    /** The values a parameter can take, one a line; "" when the device lacks it (no flash). */
    public static WDObjet videoListeParametre(String parametre) {
        if (!FLASH.equalsIgnoreCase(parametre)) return new WDChaineU("");
        try {
            return new WDChaineU(cameraAvecFlash(manager()) == null ? "" : "off\r\ntorch");
        } catch (CameraAccessException | RuntimeException e) {
            return new WDChaineU("");
        }
    }
}
