package com.talnolio.perkacola.common.util;

import net.minecraft.util.ResourceLocation;

/**
 * Builds locations that are always in the "perkacola" namespace.
 */
public class ResourceHelper {
    /**
     * Function to get a resource location with its mod id included.
     * @param path The path from the resources folder.
     * @return Returns a resource location.
     */
    public static ResourceLocation getResourceLocation(String path) {
        return new ResourceLocation("perkacola", path);
    }

    /**
     * Function to get the GUI location from the resource pack.
     * @param guiName The first half of the file name before the .png
     * @return Returns a resource location.
     */
    public static ResourceLocation getGuiLocation(String guiName) {
        // For example, "main" gives perkacola:textures/gui/main.png. The name must not include the
        // extension, since ".png" is appended here.
        return getResourceLocation("textures/gui/" + guiName + ".png");
    }

    /**
     * Function to get the GUI icon (from 'icons' folder) location from the resource pack.
     * @param iconName The first half of the file name before the .png
     * @return Returns a resource location.
     */
    public static ResourceLocation getGuiIconLocation(String iconName) {
        return getResourceLocation("textures/gui/icons/" + iconName + ".png");
    }
}
